package br.com.evvirex.petz.commons.di;

import br.com.evvirex.petz.model.filter.CustomFilterContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the filter options the user picked, shared through Dagger by the search and filter
 * screens, which add to and clear the one list.
 */
public class SelectedFilters {
    private final List<CustomFilterContent> filters = new ArrayList<>();

    public List<CustomFilterContent> getFilters() {
        return filters;
    }
}
