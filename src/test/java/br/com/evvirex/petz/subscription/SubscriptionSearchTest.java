/*
 * Covers adding a product to a subscription through the search flow: choosing the every-delivery
 * scope, the top-searches screen with its completions and history, results with sorting, a brand
 * filter and paging, barcode scanning, and the product screen. Each test creates a subscription,
 * opens its detail, calls openSearch, and then drives the fragments returned by onTop and top. The
 * expected values come from subscription(id) for the order items and from backendNames, which
 * queries the public search endpoint directly. This lets the screen's rows be compared with the
 * backend name by name and in order. The waits use the navigation controller's current destination
 * to tell which screen is showing.
 */
package br.com.evvirex.petz.subscription;

import static br.com.evvirex.petz.commons.Session.logIn;
import static br.com.evvirex.petz.commons.Session.scan;
import static br.com.evvirex.petz.commons.Session.send;
import static br.com.evvirex.petz.commons.Session.waitUntil;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.click;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.idle;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.nav;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.newSubscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.onTop;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.openDetail;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.subscription;
import static br.com.evvirex.petz.subscription.SubscriptionTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductState;
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionProductFragment;
import br.com.evvirex.petz.subscription.ui.subscription_search.WhosawProductClickObserver;
import br.com.evvirex.petz.view.SimpleScannerActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a product to a subscription: the scope, the search screen (top searches, completions,
 * history), the results and the product screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionSearchTest {

    /**
     * Scans the order's items in a loop, returning true at the first item whose sku equals the
     * given one and false when none match or the list is empty.
     */
    private static boolean has(long id, String sku) {
        for (JsonElement item : subscription(id).getAsJsonObject("baseOrder").getAsJsonArray("items")) {
            if (sku.equals(item.getAsJsonObject().get("sku").getAsString())) return true;
        }
        return false;
    }

    /** From the detail: add products, for every delivery, to the search screen. */
    private static void openSearch(SubscriptionActivity activity) {
        // The add button opens a choice of scope, and the all-next-deliveries button picks every
        // delivery.
        click(activity.findViewById(R.id.addProducts));
        click(onTop(activity, R.id.btnAllNextDeliveries));
        waitUntil("the search screen", () -> nav(activity).getCurrentDestination().getId() == R.id.topSearchSubscriptionFragment);
    }

    private static void search(SubscriptionActivity activity, String text) {
        EditText box = onTop(activity, R.id.searchBox);
        box.setText(text);
        // The done action submits the search, and an empty box is answered with the
        // type_word_to_search toast, as the first test checks.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The newest search in the history list, or null when the list shows none. */
    private static String firstInHistory(SubscriptionActivity activity) {
        RecyclerView history = onTop(activity, R.id.historyList);
        // A hidden list, or one with no rows, counts as having no history. Otherwise row 0 is
        // taken as the newest entry.
        if (!history.isShown() || history.getChildCount() == 0) return null;
        return ((TextView) history.getChildAt(0).findViewById(R.id.history_search_suggestion)).getText().toString();
    }

    @Test
    public void addsAProductFoundBySearchToEveryDeliveryButSearchesNoEmptyBox() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);
        openSearch(activity);
        search(activity, "");
        assertEquals(activity.getString(R.string.type_word_to_search), ShadowToast.getTextOfLatestToast());

        search(activity, "tapete");
        waitUntil("the results", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment
                && ((RecyclerView) onTop(activity, R.id.products)).getChildCount() > 0);
        // The first result's add button opens its product screen, and the name check ties that
        // screen to the searched word.
        click(((RecyclerView) onTop(activity, R.id.products)).getChildAt(0).findViewById(R.id.addProduct));
        waitUntil("the product", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionProductFragment
                && ((TextView) onTop(activity, R.id.prodName)).getText().toString().contains("Tapete"));

        // Adding asks for confirmation in a MaterialDialog, and its positive button saves the
        // product.
        click(onTop(activity, R.id.addProductToSubscription));
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));

        // The product's sku must appear in the backend order, and the app must return to the
        // detail.
        waitUntil("the product in the subscription", () -> has(id, "TAP-SEC-30")
                && nav(activity).getCurrentDestination().getId() == R.id.subscriptionDetailFragment);
    }

    /** The products of a search as the backend lists them (names, in its order). */
    private static List<String> backendNames(String query) {
        List<String> names = new ArrayList<>();
        // searchCollections=false is sent on every call. The caller supplies q, page and any sort
        // or filter, already encoded.
        for (JsonElement p : send("GET", "public/petz/search?" + query + "&searchCollections=false", null)
                .getAsJsonObject("result").getAsJsonArray("products")) {
            names.add(p.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    /** The product names the results screen shows, laid out in full. */
    private static List<String> shownNames(SubscriptionActivity activity) {
        return Session.shownNames(onTop(activity, R.id.products));
    }

    @Test
    public void sortsTheResultsAndFiltersThemByABrand() throws Exception {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);
        openSearch(activity);
        search(activity, "ração");
        // Percent-encodes the word as UTF-8 because it contains non-ASCII letters. The same q is
        // reused with every sort and filter below.
        String q = "q=" + URLEncoder.encode("ração", "UTF-8") + "&page=1";
        // The screen's first, unsorted results must equal the backend's sort=0 list.
        List<String> relevant = backendNames(q + "&sort=0");
        waitUntil("the results", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment
                && relevant.equals(shownNames(activity)));

        click(onTop(activity, R.id.sort));
        click(onTop(activity, R.id.sortLowerPrice));
        // The lower-price option must match the backend's sort=1 order.
        List<String> cheaperFirst = backendNames(q + "&sort=1");
        waitUntil("the cheaper first", () -> cheaperFirst.equals(shownNames(activity)));

        click(onTop(activity, R.id.filter));
        waitUntil("the filters", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionFilterFragment
                && ((RecyclerView) onTop(activity, R.id.filterList)).getChildCount() > 0);
        RecyclerView groups = onTop(activity, R.id.filterList);
        // A RecyclerView only creates rows for the space it is laid out in, so laying the list out
        // 20000 pixels tall lets the loop reach the filter groups as children.
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        String token = null;
        // Stops after the first group that has a Golden entry. Every entry in that group whose
        // label starts with Golden gets its checkbox clicked.
        for (int g = 0; g < groups.getChildCount() && token == null; g++) {
            RecyclerView contents = groups.getChildAt(g).findViewById(R.id.content);
            contents.measure(0, 0);
            contents.layout(0, 0, 1080, 20000);
            for (int i = 0; i < contents.getChildCount(); i++) {
                if (((TextView) contents.getChildAt(i).findViewById(R.id.tv_item_content)).getText().toString().startsWith("Golden")) {
                    click(contents.getChildAt(i).findViewById(R.id.cb_item_content));
                    // The brand's token, appended to the path-style tokenFilter parameter of the
                    // backend query.
                    token = "marca-golden";
                }
            }
        }
        click(onTop(activity, R.id.applyFilter));
        // Keeps sort=1 because the filter is applied on top of the lower-price order already
        // chosen.
        List<String> golden = backendNames(q + "&sort=1&tokenFilter=/" + token);
        // Filtering must narrow the results, leaving fewer names than the unfiltered cheaper-first
        // list.
        waitUntil("the Golden products", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment
                && golden.equals(shownNames(activity)) && golden.size() < cheaperFirst.size());
    }

    @Test
    public void scrollingToTheEndOfTheResultsAppendsTheNextPageOnceEvenAfterASortedOnePageSearch() throws Exception {
        logIn();
        SubscriptionActivity activity = openDetail(newSubscription("GOL-ADU-3"));
        openSearch(activity);
        search(activity, "ração");
        // Runs a sorted search and then leaves it, so the next search is checked against
        // default-order pages that come after it.
        List<String> cheaperFirst = backendNames("q=" + URLEncoder.encode("ração", "UTF-8") + "&page=1&sort=1");
        waitUntil("the results", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment);
        click(onTop(activity, R.id.sort));
        click(onTop(activity, R.id.sortLowerPrice));
        waitUntil("the cheaper first", () -> cheaperFirst.equals(shownNames(activity)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitUntil("the search screen", () -> nav(activity).getCurrentDestination().getId() == R.id.topSearchSubscriptionFragment);

        search(activity, "cachorro");
        // The new search is compared with sort=0 pages, so the earlier lower-price choice must not
        // carry over. 'cachorro' is plain ASCII and needs no encoding.
        List<String> both = backendNames("q=cachorro&page=1&sort=0");
        // The first page is complete once the adapter holds as many items as backend page 1.
        waitUntil("the first page", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment
                && ((RecyclerView) onTop(activity, R.id.products)).getAdapter().getItemCount() == both.size());
        // both now holds pages 1 and 2 in order, which is the full list expected after scrolling.
        both.addAll(backendNames("q=cachorro&page=2&sort=0"));
        RecyclerView list = onTop(activity, R.id.products);
        list.measure(0, 0);
        // A phone-sized layout gives the list a viewport. Scrolling by a million pixels then runs
        // it to the end, so the next page is requested.
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 1_000_000);
        waitUntil("the next page", () -> both.equals(shownNames(activity)));
        assertTrue("a second page", both.size() > 20);
        // The list must have more than 20 names to prove a second page was appended, and the set
        // size equals the list size only if no name appears twice.
        assertEquals(both.size(), new HashSet<>(both).size());
    }

    @Test
    public void showsTopSearchesAndCompletionsAndKeepsTheHistory() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);
        openSearch(activity);
        // Five top-search rows must appear once the screen opens.
        waitUntil("the top searches", () -> ((RecyclerView) onTop(activity, R.id.topSearchList)).getChildCount() == 5);

        ((EditText) onTop(activity, R.id.searchBox)).setText("kon");
        // Typing without submitting is enough to bring up completions.
        waitUntil("the completions", () -> ((RecyclerView) onTop(activity, R.id.autoCompleteList)).getChildCount() > 0);

        search(activity, "petiscos");
        waitUntil("the results", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment);
        // navigateUp returns to the search screen, whose history must now start with the submitted
        // query.
        nav(activity).navigateUp();
        waitUntil("the history", () -> nav(activity).getCurrentDestination().getId() == R.id.topSearchSubscriptionFragment
                && "petiscos".equals(firstInHistory(activity)));

        // The delete icon on row 0 removes that entry. The wait passes once the first entry is
        // something else or the list is empty.
        click(((RecyclerView) onTop(activity, R.id.historyList)).getChildAt(0).findViewById(R.id.iv_delete_history));
        waitUntil("petiscos out of the history", () -> !"petiscos".equals(firstInHistory(activity)));
    }

    @Test
    public void findsAProductByItsBarcodeOnceTheScannerReadsOne() {
        logIn();
        long id = newSubscription("GOL-ADU-3");
        SubscriptionActivity activity = openDetail(id);
        openSearch(activity);
        // The fragment that starts the scan and receives its result.
        Fragment search = top(activity);

        // scan starts the scanner for result and returns the started intent, which must target
        // SimpleScannerActivity.
        ShadowActivity.IntentForResult scan = scan(activity, search);
        assertEquals(SimpleScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A cancelled scan is answered with a toast saying the barcode could not be read.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.nao_foi_possivel_ler_o_codido_de_barras), ShadowToast.getTextOfLatestToast());

        // A new scan is started and answered with a barcode extra, and the product that barcode
        // leads to opens on the product screen.
        shadowOf(activity).receiveResult(scan(activity, search).intent, Activity.RESULT_OK,
                new Intent().putExtra("barcode", "7896200000082"));
        waitUntil("the product", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionProductFragment
                && ((TextView) onTop(activity, R.id.prodName)).getText().toString().contains("Tapete"));
    }

    @Test
    public void aWhoSawLookupStillLoadingLeavesTheProductShownAsItIs() {
        logIn();
        SubscriptionActivity activity = openDetail(newSubscription("GOL-ADU-3"));
        openSearch(activity);
        search(activity, "tapete");
        waitUntil("the results", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionSearchResultFragment
                && ((RecyclerView) onTop(activity, R.id.products)).getChildCount() > 0);
        click(((RecyclerView) onTop(activity, R.id.products)).getChildAt(0).findViewById(R.id.addProduct));
        // The product screen must show the 10% OFF subscription discount before the observer is
        // fed.
        waitUntil("the product with its subscription discount", () -> nav(activity).getCurrentDestination().getId() == R.id.subscriptionProductFragment
                && "10% OFF".equals(((TextView) onTop(activity, R.id.subscriptionDiscount)).getText().toString()));

        // Feeds a Loading state to a new observer built for a product that has only a sku set. The
        // discount widget must still be showing afterwards.
        new WhosawProductClickObserver((SubscriptionProductFragment) top(activity), new Gson().fromJson("{\"sku\":\"KON-BOL-P\"}", Product.class))
                .onChanged(ProductState.Loading.INSTANCE);
        Session.waitForSecondTap();
        idle();
        assertTrue(onTop(activity, R.id.subscriptionDiscountWidget).isShown());
    }
}
