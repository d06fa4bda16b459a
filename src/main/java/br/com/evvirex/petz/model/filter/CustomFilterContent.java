/*
 * Adds a selected flag, a category flag and a parent id to the filter data inherited from
 * FilterContentBase.
 */
package br.com.evvirex.petz.model.filter;

/**
 * Filter content extension with properties related to the UI.
 */
public class CustomFilterContent extends FilterContentBase {
    private boolean selected = false;
    private boolean category = false;
    /**
     * Defaults to 0; no constructor sets it, so only setParentId changes it.
     */
    private int parentId;

    public CustomFilterContent() {
    }

    /**
     * Runs FilterContentBase's no-argument constructor, then fills the inherited values through
     * setters; category stays false.
     */
    public CustomFilterContent(Integer id, String name, String type, Integer quantity, String token, boolean selected) {
        setId(id);
        setName(name);
        setType(type);
        setQuantity(quantity);
        setToken(token);
        setSelected(selected);
    }

    /**
     * Passes the five shared values to the base constructor and sets both flags directly.
     */
    public CustomFilterContent(Integer id, String name, String type, Integer quantity, String token, boolean selected,
            boolean category) {
        super(id, name, type, quantity, token);
        this.selected = selected;
        this.category = category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCategory() {
        return category;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public void setParentId(int id) {
        parentId = id;
    }

    public int getParentId() {
        return parentId;
    }
}
