package br.com.evvirex.petz.model;

/**
 * Smart-app settings; faq holds the Faq as a JSON string.
 */
public class SmartApplicationInfo {
    String faq;

    public String getFaq() {
        return faq;
    }
}
