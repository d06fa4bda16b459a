package br.com.evvirex.petz.model.event;

/**
 * An event of the smart-app info (Faq.events); the app reads none of its fields.
 */
public class Event {
}
