/*
 * Mutable holder for one filter option, filled by Gson or built directly with the five-argument
 * constructor. Every field has a getter and a setter except quantity, which can only be set.
 */
package br.com.evvirex.petz.model.filter;

/**
 * An option of a filter group: its name, type, product count and the token that applies it.
 */
public class FilterContentBase {
    private Integer id;
    private String name;
    private String type;
    private Integer quantity;
    private String token;

    /**
     * Gson instantiates through this constructor, and the fields stay null until the JSON fills
     * them.
     */
    public FilterContentBase() {
    }

    /**
     * Takes the five values in field order: id, name, type, quantity, token.
     */
    public FilterContentBase(Integer id, String name, String type, Integer quantity, String token) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.quantity = quantity;
        this.token = token;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
