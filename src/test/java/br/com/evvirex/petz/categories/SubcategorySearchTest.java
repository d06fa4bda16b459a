/*
 * Goes two levels down the category tree: from the home categories to the first category, then to
 * its first subcategory. That subcategory's screen lists its own subcategories, and tapping the
 * first one must open the search screen with the products found for its token. Several screens
 * stack in the app container and reuse list ids. Lookups therefore go through the fragment on top
 * with a given tag, so a same-id list on a screen underneath is never matched. The expected name
 * and product count are fetched from the backend before the activity starts.
 */
package br.com.evvirex.petz.categories;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A subcategory's own subcategories: from the home's categories to the subcategory screen, whose
 * list opens the search (666) of the tapped one's token with the products it finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SubcategorySearchTest {

    /**
     * Searches the whole activity, so it may hit a same-id list on a screen further down. topList
     * avoids that.
     */
    private static RecyclerView list(MainActivity a, int id) {
        return a.findViewById(id);
    }

    /** The view of the screen on top of the container, when its tag is the given one. */
    private static View top(MainActivity a, String tag) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.app_container);
        // Null unless the container's current fragment has this tag and has created its view, so
        // an early poll simply retries.
        return f != null && tag.equals(f.getTag()) && f.getView() != null ? f.getView() : null;
    }

    /**
     * Returns null while the tagged screen isn't on top, which lets wait conditions chain it with
     * &&.
     */
    private static RecyclerView topList(MainActivity a, String tag, int id) {
        View top = top(a, tag);
        return top == null ? null : top.findViewById(id);
    }

    @Test
    public void aSubcategoryOfASubcategoryOpensTheSearchOfItsToken() {
        Session.logIn();
        // Follows the first entry at three levels: category, subcategory, and that subcategory's
        // first inner one. get(0) throws at any empty level.
        JsonObject inner = Session.get("public/petz/categories").getAsJsonObject("result").getAsJsonArray("categories")
                .get(0).getAsJsonObject().getAsJsonArray("subCategories").get(0).getAsJsonObject()
                .getAsJsonArray("subCategories").get(0).getAsJsonObject();
        // Fixed before the UI runs, so the final wait can compare the search adapter's count to a
        // known number.
        int found = Session.get("public/petz/products/?token=" + inner.get("token").getAsString() + "&page=1&sort=0&filters=false")
                .getAsJsonObject("result").getAsJsonArray("products").size();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session.waitUntil(() -> list(a, R.id.categories) != null && list(a, R.id.categories).getChildCount() > 0);
        list(a, R.id.categories).getChildAt(0).findViewById(R.id.wrapper).performClick();
        // Here R.id.subcategories still belongs to the category screen, and its first row opens
        // the subcategory screen.
        Session.waitUntil(() -> list(a, R.id.subcategories) != null && list(a, R.id.subcategories).getChildCount() > 0);
        list(a, R.id.subcategories).getChildAt(0).findViewById(R.id.wrapper).performClick();
        // The list is taken from the TAB_SUB_CATEGORY fragment, and the test expects exactly two
        // inner rows there.
        Session.waitUntil(() -> topList(a, "TAB_SUB_CATEGORY", R.id.subcategories) != null
                && topList(a, "TAB_SUB_CATEGORY", R.id.subcategories).getChildCount() == 2);
        RecyclerView inners = topList(a, "TAB_SUB_CATEGORY", R.id.subcategories);
        // The first inner row's label must match the backend name, which ties that row to the
        // token searched below.
        assertEquals(inner.get("name").getAsString(), ((TextView) inners.getChildAt(0).findViewById(R.id.tv_subcategory)).getText().toString());

        inners.getChildAt(0).findViewById(R.id.wrapper).performClick();
        // Passes once the TAB_SEARCH screen is on top and its results adapter holds as many items
        // as page 1 of that token search returned.
        Session.waitUntil(() -> topList(a, "TAB_SEARCH", R.id.rv_products_search) != null
                && topList(a, "TAB_SEARCH", R.id.rv_products_search).getAdapter() != null
                && topList(a, "TAB_SEARCH", R.id.rv_products_search).getAdapter().getItemCount() == found);
    }
}
