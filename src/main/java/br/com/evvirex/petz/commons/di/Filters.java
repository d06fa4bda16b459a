package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.model.filter.FilterBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the filter groups of the last search, shared through Dagger by the search and filter
 * screens.
 */
public class Filters {
    private List<FilterBase> filters = new ArrayList<>();

    public List<FilterBase> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterBase> filters) {
        this.filters = filters;
    }
}
