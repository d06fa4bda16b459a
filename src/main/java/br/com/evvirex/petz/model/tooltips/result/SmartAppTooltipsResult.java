/*
 * Holds a single tooltips string behind a plain getter and setter.
 */
package br.com.evvirex.petz.model.tooltips.result;

public class SmartAppTooltipsResult  {
    String tooltips;

    public String getTooltips() {
        return tooltips;
    }

    public void setTooltips(String tooltips) {
        this.tooltips = tooltips;
    }
}
