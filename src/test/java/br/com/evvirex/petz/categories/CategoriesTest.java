/*
 * Walks from the home categories list into the first category and then its first subcategory,
 * checking each screen against the backend's answers. The expected subcategories, name and product
 * count come from Session.get with the stored token. The test relies on the lists showing rows in
 * the backend's order, since it pairs row 0 with array entry 0.
 */
package br.com.evvirex.petz.categories;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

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
 * From the home's categories to a category and one of its subcategories, whose screen shows the
 * products the search of the subcategory's token finds.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * Casts findViewById's generic result to RecyclerView. It returns null while no view with that
     * id is shown.
     */
    private static RecyclerView list(MainActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void opensACategoryThenASubcategoryWithItsProducts() {
        Session.logIn();
        // Takes the first category and its first subcategory. get(0) throws if either array is
        // empty.
        JsonObject first = Session.get("public/petz/categories").getAsJsonObject("result").getAsJsonArray("categories")
                .get(0).getAsJsonObject();
        JsonObject sub = first.getAsJsonArray("subCategories").get(0).getAsJsonObject();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for at least one laid-out row, since getChildAt(0) is null before that.
        Session.waitUntil(() -> list(a, R.id.categories) != null && list(a, R.id.categories).getChildCount() > 0);

        list(a, R.id.categories).getChildAt(0).findViewById(R.id.wrapper).performClick();
        // Ready only when the name is shown and there is one row per subcategory in the answer.
        // For example, a category with 3 subcategories needs 3 child views.
        Session.waitUntil(() -> a.findViewById(R.id.categoryName) != null && list(a, R.id.subcategories) != null
                && list(a, R.id.subcategories).getChildCount() == first.getAsJsonArray("subCategories").size());

        list(a, R.id.subcategories).getChildAt(0).findViewById(R.id.wrapper).performClick();
        Session.waitUntil(() -> a.findViewById(R.id.subCategoryName) != null);
        assertEquals(sub.get("name").getAsString(), ((TextView) a.findViewById(R.id.subCategoryName)).getText().toString());

        // Expected count is the size of page 1 of the token search, with sort 0 and filters off.
        int found = Session.get("public/petz/products/?token=" + sub.get("token").getAsString() + "&page=1&sort=0&filters=false")
                .getAsJsonObject("result").getAsJsonArray("products").size();
        Session.waitUntil(() -> {
            // Looked up again on each poll, because the carousel's adapter may be set only after
            // the subcategory screen appears.
            RecyclerView products = a.findViewById(R.id.subcategoryProductsCarouselWidget).findViewById(R.id.products);
            return products.getAdapter() != null && products.getAdapter().getItemCount() == found;
        });
    }
}
