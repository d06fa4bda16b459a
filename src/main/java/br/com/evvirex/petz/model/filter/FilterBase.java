package br.com.evvirex.petz.model.filter;

import java.util.List;

/**
 * A filter group of a search (for example "Categorias") and its options.
 */
public class FilterBase {
    Integer id;
    String name;
    List<CustomFilterContent> content;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomFilterContent> getContent() {
        return content;
    }
}
