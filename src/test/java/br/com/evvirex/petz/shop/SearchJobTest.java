/*
 * Exercises product search against the backend replacement. Each test starts the app through
 * Shopper, then searches or taps a banner, and compares the names the results list shows, in
 * order, with the names Session.get returns for the matching backend path. Waits go through
 * Session.waitUntil with a label, since the list fills only after the request answers. Sorting and
 * filtering reuse the same search screen, so the expected lists come from query strings that
 * differ only in sort and tokenFilter.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.petz.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Searching from the toolbar's search bar: the results of a text, their sort orders, and a filter
 * chosen on the filter screen, each checked against the backend replacement's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /**
     * Names in display order, read from the search screen's results list.
     */
    private static List<String> shownNames(Fragment search) {
        return Session.shownNames(search.requireView().findViewById(R.id.rv_products_search));
    }

    /** Starts the app, opens the toolbar's search and searches for the words. */
    private static MainActivity searchFromTheToolbar(String words) {
        MainActivity activity = Shopper.start();
        activity.findViewById(R.id.toolbar_search).performClick();
        EditText box = Shopper.top(activity, NavigationUtils.TAB_TOP_SEARCH).requireView().findViewById(R.id.searchBox);
        box.setText(words);
        // Sending IME_ACTION_DONE after setting the text is what submits the search, as the
        // keyboard's done key would.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return activity;
    }

    /** Ticks a brand in the filter screen's brand group, opening the group from its header when it is shut (no brand ticked yet). */
    private static void pickBrand(Fragment filter, String brand) {
        // The list is measured and laid out by hand at a tall 20000 px so its rows exist as
        // children; group 1 is taken as the brand group.
        RecyclerView groups = filter.requireView().findViewById(R.id.rv_filters);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        View group = groups.getChildAt(1);
        // Waits 400 ms for any expanding animation; a content height of 0 means the group is shut,
        // and a click on its header opens it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        if (group.findViewById(R.id.cl_content).getLayoutParams().height == 0) {
            group.findViewById(R.id.cl_header).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
        // Laid out again after opening, so the inner brand list has children to scan.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        RecyclerView brands = group.findViewById(R.id.rv_content);
        for (int i = 0; i < brands.getChildCount(); i++) {
            // Matched by prefix, so text after the brand name in the label doesn't stop a match;
            // every matching row is ticked.
            if (((TextView) brands.getChildAt(i).findViewById(R.id.tv_item_content)).getText().toString().startsWith(brand)) {
                brands.getChildAt(i).findViewById(R.id.cb_item_content).performClick();
            }
        }
    }

    private static List<String> backendNames(String query) {
        return productNames("public/petz/search?" + query);
    }

    /**
     * Reads result.products[].name from the backend replacement's JSON answer, in its order.
     */
    private static List<String> productNames(String path) {
        JsonArray products = Session.get(path).getAsJsonObject("result").getAsJsonArray("products");
        List<String> names = new ArrayList<>();
        for (JsonElement p : products) names.add(p.getAsJsonObject().get("name").getAsString());
        return names;
    }

    @Test
    public void searchesSortsAndFilters() {
        MainActivity activity = searchFromTheToolbar("ração");

        Fragment search = Shopper.top(activity, NavigationUtils.TAB_SEARCH);
        Session.waitUntil("results", () -> Shopper.rows(search, R.id.rv_products_search) > 0);
        // The app searched "ração" while the expected list comes from q=racao on page 1 with sort
        // 0, so both must yield the same names.
        assertEquals(backendNames("q=racao&page=1&sort=0"), shownNames(search));
        assertTrue(((TextView) search.requireView().findViewById(R.id.searchTerm)).getText().toString().contains("ração"));

        // The sort panel opens from its button, with a label per order.
        View sortPanel = search.requireView().findViewById(R.id.sortOptions);
        assertEquals(View.GONE, sortPanel.getVisibility());
        Shopper.click(search, R.id.sort);
        assertEquals(View.VISIBLE, sortPanel.getVisibility());
        assertEquals("Menor preço", ((TextView) sortPanel.findViewById(R.id.tv_sort_price_lower)).getText().toString());
        Shopper.click(search, R.id.sortLowerPrice);
        // The test pairs lower price with sort=1 and alphabetical with sort=3; each expected list
        // is fetched before the result of the click is awaited.
        List<String> lower = backendNames("q=racao&page=1&sort=1");
        Session.waitUntil("the cheaper first", () -> lower.equals(shownNames(search)));
        Shopper.click(search, R.id.sortAlphabetically);
        List<String> alphabet = backendNames("q=racao&page=1&sort=3");
        Session.waitUntil("the alphabetical order", () -> alphabet.equals(shownNames(search)));

        Shopper.click(search, R.id.filter);
        Fragment filter = Shopper.top(activity, NavigationUtils.TAB_FILTER);
        pickBrand(filter, "Whiskas");
        Shopper.click(filter, R.id.btn_apply);

        Fragment filtered = Shopper.top(activity, NavigationUtils.TAB_SEARCH);
        // The brand filter adds tokenFilter=/marca-whiskas to the last sort order, and exactly one
        // product is expected to match.
        List<String> whiskas = backendNames("q=racao&page=1&sort=3&tokenFilter=/marca-whiskas");
        assertEquals(1, whiskas.size());
        Session.waitUntil("the filtered results", () -> whiskas.equals(shownNames(filtered)));

        // Two brands at once match no product: the filter screen comes back with its notice.
        Shopper.click(filtered, R.id.filter);
        Fragment again = Shopper.top(activity, NavigationUtils.TAB_FILTER);
        pickBrand(again, "Golden");
        Shopper.click(again, R.id.btn_apply);
        // After the empty combination is applied, the filter screen is on top again instead of the
        // search results.
        Fragment notice = Shopper.top(activity, NavigationUtils.TAB_FILTER);
        Session.waitUntil("the nothing-found notice", () -> notice.requireView().findViewById(R.id.cl_nothing_found).getVisibility() == View.VISIBLE);
    }

    @Test
    public void scrollingToTheEndOfTheResultsAppendsTheNextPageOnce() {
        MainActivity activity = searchFromTheToolbar("cachorro");

        Fragment search = Shopper.top(activity, NavigationUtils.TAB_SEARCH);
        List<String> both = backendNames("q=cachorro&page=1&sort=0");
        // Waits for exactly the first page's count before page 2's names are added to the same
        // list, so the later wait expects both pages in order.
        Session.waitUntil("the first page", () -> Shopper.rows(search, R.id.rv_products_search) == both.size());
        both.addAll(backendNames("q=cachorro&page=2&sort=0"));
        RecyclerView list = search.requireView().findViewById(R.id.rv_products_search);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A scroll far past the end of a list laid out at 1080 by 1920 reaches its last row, which
        // asks for the next page.
        list.scrollBy(0, 1_000_000);
        Session.waitUntil("the next page", () -> both.equals(shownNames(search)));
        assertTrue("a second page", both.size() > 20);
        // No repeated name means the next page was appended once, not twice.
        assertEquals(both.size(), new HashSet<>(both).size());
    }

    @Test
    public void aSearchWithoutResultsShowsProductNotFoundWithTheCategories() {
        MainActivity activity = searchFromTheToolbar("dinossauro");

        Fragment notFound = Shopper.top(activity, NavigationUtils.TAB_PRODUCT_NOT_FOUND);
        // The not-found screen is expected to show the backend's categories, capped at eight.
        int categories = Math.min(8, Session.get("public/petz/categories").getAsJsonObject("result").getAsJsonArray("categories").size());
        Session.waitUntil("the category shortcuts", () -> Shopper.rows(notFound, R.id.categories) == categories);
        RecyclerView shortcuts = notFound.requireView().findViewById(R.id.categories);
        shortcuts.measure(0, 0);
        shortcuts.layout(0, 0, 1080, 4000);
        shortcuts.getChildAt(0).performClick();
        // Tapping the first shortcut must bring the categories screen up within the wait.
        Shopper.top(activity, NavigationUtils.TAB_CATEGORIES);
    }

    @Test
    public void aHomeBannerOpensTheProductsOfItsCategory() {
        MainActivity activity = Shopper.start();
        Fragment home = Shopper.top(activity, NavigationUtils.TAB_HOME);
        ViewPager banners = home.requireView().findViewById(R.id.vp_product_images);
        Session.waitUntil("the banners", () -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();

        Fragment search = Shopper.top(activity, NavigationUtils.TAB_SEARCH);
        // The faq field holds JSON as a string, so it is parsed a second time to reach
        // banners[0].actionLink.
        JsonElement faq = Session.get("public/petz/smartAppInfo").getAsJsonObject("result").getAsJsonObject("smartApplicationInfo").get("faq");
        String token = com.google.gson.JsonParser.parseString(faq.getAsString()).getAsJsonObject().getAsJsonArray("banners")
                .get(0).getAsJsonObject().get("actionLink").getAsString();
        // The first banner's link becomes the category token of the products path, on page 1 with
        // sort 0.
        List<String> category = productNames("public/petz/products?token=/" + token + "&page=1&sort=0");
        Session.waitUntil("the category's products", () -> category.equals(shownNames(search)));
    }
}
