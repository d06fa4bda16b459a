/*
 * Tests StoresViewModel directly with real repositories, outside any screen. An observer copies
 * the store names of each OnNearestStoresLoaded state into shown. Each load adds exactly one
 * entry, so after each fetch or filter call the test waits for shown to reach the next size and
 * then reads last(). The filters work on the stores from the last near search, so fetchStores must
 * come first.
 */
package br.com.evvirex.petz.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.stores.model.StoresClient;
import br.com.evvirex.petz.stores.model.StoresLocationRepository;
import br.com.evvirex.petz.stores.model.StoresRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stores tab's filter: by state, city or CEP over the stores the last search near the
 * device's location brought, an empty choice meaning all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresFilterTest {

    /**
     * One list of names for each nearest-stores emission, in order. JUnit makes a new instance for
     * each test, so it starts empty.
     */
    private final List<List<String>> shown = new ArrayList<>();

    private List<String> last() {
        // This would fail on an empty list, which is why every call follows a wait on shown's
        // size.
        return shown.get(shown.size() - 1);
    }

    @Test
    public void filtersTheNearStoresByStateCityAndCep() {
        StoresViewModel viewModel = new StoresViewModel(new StoresRepository(new StoresClient()),
                new StoresLocationRepository(RuntimeEnvironment.getApplication()));
        viewModel.getState().observeForever(state -> {
            if (state instanceof StoresState.OnNearestStoresLoaded) {
                List<String> names = new ArrayList<>();
                for (NearestStore s : ((StoresState.OnNearestStoresLoaded) state).getNearestStores()) names.add(s.name);
                shown.add(names);
            }
        });
        Map<String, String> paulista = new HashMap<>();
        paulista.put("latitude", "-23.5613");
        paulista.put("longitude", "-46.6565");

        // Near these Paulista coordinates, "Petz Paulista" must be first. The full count is kept
        // to compare against once the filter is cleared.
        viewModel.fetchStores(paulista);
        Session.waitUntil(() -> shown.size() == 1);
        assertEquals("Petz Paulista", last().get(0));
        int all = last().size();

        viewModel.filterStoresByState("RJ");
        Session.waitUntil(() -> shown.size() == 2);
        assertEquals(List.of("Petz Copacabana"), last());

        viewModel.filterStoresByCity("São Paulo");
        Session.waitUntil(() -> shown.size() == 3);
        assertEquals(2, last().size());

        viewModel.filterStoresByZip("05422000");
        Session.waitUntil(() -> shown.size() == 4);
        assertEquals(List.of("Petz Pinheiros"), last());

        // An unknown CEP must still emit, as an empty list; otherwise the wait for a fifth entry
        // would never end.
        viewModel.filterStoresByZip("99999999");
        Session.waitUntil(() -> shown.size() == 5);
        assertEquals(0, last().size());

        // An empty state choice must bring back every store of the near search, for example the
        // count recorded in all.
        viewModel.filterStoresByState("");
        Session.waitUntil(() -> shown.size() == 6);
        assertEquals(all, last().size());
    }

    @Test
    public void keepsTheOtherCitiesToPickOnceACityIsPicked() {
        StoresViewModel viewModel = new StoresViewModel(new StoresRepository(new StoresClient()),
                new StoresLocationRepository(RuntimeEnvironment.getApplication()));
        List<List<String>> cities = new ArrayList<>();
        viewModel.getState().observeForever(state -> {
            // Here shown only counts loads, with empty lists, while cities collects each
            // OnCitiesLoaded list.
            if (state instanceof StoresState.OnNearestStoresLoaded) shown.add(new ArrayList<>());
            if (state instanceof StoresState.OnCitiesLoaded) cities.add(((StoresState.OnCitiesLoaded) state).getCities());
        });
        Map<String, String> paulista = new HashMap<>();
        paulista.put("latitude", "-23.5613");
        paulista.put("longitude", "-46.6565");
        viewModel.fetchStores(paulista);
        Session.waitUntil(() -> shown.size() == 1);
        viewModel.loadCities();
        Session.waitUntil(() -> cities.size() == 1);
        assertTrue(cities.get(0).contains("Rio de Janeiro"));

        viewModel.filterStoresByCity("São Paulo");
        Session.waitUntil(() -> shown.size() == 2);
        // After the city filter, half a second of wall time is allowed to pass so that any later
        // cities emission arrives. The latest city list must still offer Rio de Janeiro.
        long shownAt = System.currentTimeMillis();
        Session.waitUntil(() -> System.currentTimeMillis() - shownAt > 500);
        assertTrue(cities.get(cities.size() - 1).contains("Rio de Janeiro"));
    }
}
