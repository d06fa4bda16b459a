/*
 * Tests the shop's top-search screen inside MainActivity. openSearch starts the activity, taps the
 * toolbar search and waits for five top-search rows. shown finds a screen by the fragment tag
 * NavigationUtils gives its screen id, and the tests poll it with waitUntil to follow navigation
 * from top searches to results and from a scan to a product. Scanner results are fed back through
 * Robolectric's shadow activity.
 */
package br.com.evvirex.petz.topsearch;

import static br.com.evvirex.petz.commons.Session.scan;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;
import br.com.evvirex.petz.view.SimpleScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop's own search screen, as its search bar opens it: each top search opening its results, a
 * scanned barcode opening its product.
 */
@RunWith(RobolectricTestRunner.class)
public class TopSearchTest {

    /** The screen on top of the shop's container once it is the given one (a NavigationUtils screen id). */
    private static Fragment shown(MainActivity activity, int screen) {
        // Only the fragment currently in app_container is considered, so a screen further back in
        // the stack counts as not shown.
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.app_container);
        // The tag must match and the view must exist, so callers can use requireView without it
        // throwing.
        boolean is = top != null && NavigationUtils.getFragmentTag(screen).equals(top.getTag()) && top.getView() != null;
        return is ? top : null;
    }

    private static MainActivity openSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.toolbar_search).performClick();
        // Exactly five rows must be attached before the screen counts as ready, and the tests rely
        // on rows 0 to 4 existing.
        waitUntil("the top searches", () -> shown(activity, NavigationUtils.TAB_TOP_SEARCH) != null
                && ((RecyclerView) shown(activity, NavigationUtils.TAB_TOP_SEARCH).requireView().findViewById(R.id.topSearchList)).getChildCount() == 5);
        return activity;
    }

    @Test
    public void eachTopSearchOpensItsResultsButAnEmptyBoxDoesNot() {
        MainActivity activity = openSearch();
        Fragment search = shown(activity, NavigationUtils.TAB_TOP_SEARCH);
        ((EditText) search.requireView().findViewById(R.id.searchBox)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(R.string.type_word_to_search), ShadowToast.getTextOfLatestToast());

        // Row 0 reuses the activity already open, while every later row gets a freshly opened
        // search, because tapping a row replaces the top-search screen with the results.
        for (int row = 0; row < 5; row++) opensItsResults(row == 0 ? activity : openSearch(), row);
    }

    /** Taps that top search and waits for its results, at least one product. */
    private static void opensItsResults(MainActivity activity, int row) {
        RecyclerView top = shown(activity, NavigationUtils.TAB_TOP_SEARCH).requireView().findViewById(R.id.topSearchList);
        // The row's text is read before the tap so the wait can check that the results screen's
        // searchTerm contains it.
        String text = ((TextView) top.getChildAt(row).findViewById(R.id.top_search_suggestion)).getText().toString();
        top.getChildAt(row).findViewById(R.id.top_search_suggestion_wrapper).performClick();
        waitUntil("the results of " + text, () -> shown(activity, NavigationUtils.TAB_SEARCH) != null
                && ((TextView) shown(activity, NavigationUtils.TAB_SEARCH).requireView().findViewById(R.id.searchTerm)).getText().toString().contains(text)
                && ((RecyclerView) shown(activity, NavigationUtils.TAB_SEARCH).requireView().findViewById(R.id.rv_products_search)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void aScannedBarcodeOpensItsProductButAFailedScanSaysSo() {
        MainActivity activity = openSearch();
        Fragment search = shown(activity, NavigationUtils.TAB_TOP_SEARCH);

        ShadowActivity.IntentForResult scan = scan(activity, search);
        assertEquals(SimpleScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A cancelled scan with null data must produce the could-not-read-barcode toast.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.nao_foi_possivel_ler_o_codido_de_barras), ShadowToast.getTextOfLatestToast());

        // A scan answered RESULT_OK with a "barcode" extra must open the product screen, and the
        // wait checks that the product name contains "Tapete".
        shadowOf(activity).receiveResult(scan(activity, search).intent, Activity.RESULT_OK,
                new Intent().putExtra("barcode", "7896200000082"));
        waitUntil("the product", () -> shown(activity, NavigationUtils.TAB_PRODUCT) != null
                && ((TextView) shown(activity, NavigationUtils.TAB_PRODUCT).requireView().findViewById(R.id.tv_prod_name)).getText().toString().contains("Tapete"));
    }

    @Test
    public void twoLettersShowNoLoadingAndOnlySpacesSearchNothing() {
        MainActivity activity = openSearch();
        Fragment search = shown(activity, NavigationUtils.TAB_TOP_SEARCH);
        EditText box = search.requireView().findViewById(R.id.searchBox);
        box.setText("ra");
        waitUntil(() -> true);
        // With two letters typed, the loading view is expected to stay GONE.
        assertEquals(View.GONE, search.requireView().findViewById(R.id.loading).getVisibility());

        // Text made only of spaces must count as empty: the same toast appears and the same
        // top-search fragment instance stays on top.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitUntil(() -> true);
        assertEquals(activity.getString(R.string.type_word_to_search), ShadowToast.getTextOfLatestToast());
        assertEquals(search, shown(activity, NavigationUtils.TAB_TOP_SEARCH));
    }
}
