/*
 * Shows paginated product search results for a query or a category token, using a presenter that
 * runs the requests and reports back through the SearchContract.View methods here. Search
 * parameters arrive as extras on the host activity's intent and are removed as they are read, so
 * each one is used once. Fragment fields hold the search state: page, sort code, query, token,
 * tokenFilter and the isLoading and isLastPage flags. Sort taps and filter returns restart at page
 * 1; scrolling near the end of the list asks for the next page. Moving to other screens follows
 * one pattern: put extras on the activity intent, then call NavigationUtils.showFragment.
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.filter.CustomFilterContent;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.SearchContract;
import br.com.evvirex.petz.presenter.SearchPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionProductInterface;
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SubscriptionProductListAdapter;
import br.com.evvirex.petz.viewmodel.MyViewModel;
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class SearchFragment extends BaseFragment implements SearchContract.View {

    /**
     * Set true just before each request in redoSearch and loadNextPage and changed again only
     * through setupLoading; while true, sort taps, the filter icon and scroll paging are all
     * ignored.
     */
    private boolean isLoading = false; // if the request is loading return true
    /**
     * Set from setupResultPages when the current page equals the last page, and reset by
     * redoSearch; the scroll listener stops paging while it is true.
     */
    private boolean isLastPage = false; // returns true if the search filters result is in the last page
    private LinearLayoutManager layoutManager;
    @BindView(br.com.evvirex.petz.R.id.rv_products_search)
    RecyclerView rv_products;
    @BindView(br.com.evvirex.petz.R.id.loading_product)
    RelativeLayout loading_product;
    @BindView(br.com.evvirex.petz.R.id.parentShimmerLayout)
    ShimmerFrameLayout parentShimmerLayout;
    @BindView(br.com.evvirex.petz.R.id.tv_sort_relevant)
    TextView tv_sort_relevant;
    @BindView(br.com.evvirex.petz.R.id.tv_sort_price_higher)
    TextView tv_sort_price_higher;
    @BindView(br.com.evvirex.petz.R.id.tv_sort_price_lower)
    TextView tv_sort_price_lower;
    @BindView(br.com.evvirex.petz.R.id.tv_sort_alphabet)
    TextView tv_sort_alphabet;
    @BindView(R.id.sortOptions)
    RelativeLayout rl_sort_options;
    @BindView(R.id.sort)
    RelativeLayout rl_sort_btn;
    @BindView(br.com.evvirex.petz.R.id.rl_dark_layer)
    RelativeLayout rl_dark_layer;
    @BindView(R.id.sortRelevant)
    ImageView iv_sort_relevant;
    @BindView(R.id.sortHigherPrice)
    ImageView iv_sort_price_higher;
    @BindView(R.id.sortLowerPrice)
    ImageView iv_sort_price_lower;
    @BindView(R.id.sortAlphabetically)
    ImageView iv_sort_alphabet;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(br.com.evvirex.petz.R.id.searchTerm)
    TextView searchTerm;
    private SubscriptionProductListAdapter mAdapter;
    /**
     * One-based; the scroll listener pre-increments it before loadNextPage, and setupResultPages
     * overwrites it with the page reported back.
     */
    private int page = 1; // the current page(pagination)
    private List<Product> mProducts = new ArrayList<>(); //product list
    /**
     * Sort code set by the sort handlers: 0 relevance, 1 lowest price first, 2 highest price
     * first, 3 alphabetical; exposed through getSort.
     */
    private int sort = 0;
    private String query = new String(); // the query search
    private String token = new String(); // token search
    private String tokenFilter = new String();// token filter
    private boolean searchCollections = false; // true when the search includes collections
    /**
     * Copied from the clearProducts intent extra, true when absent; isClearProducts empties
     * mProducts only when this is true.
     */
    private boolean clearProducts = true;
    /**
     * Forced to false on each intent read and set true only by a true reloadable extra or by
     * setupReloadable.
     */
    private boolean reloadable = true;
    /**
     * Lets setFilters keep only the first filter list it receives; later lists are dropped.
     */
    private boolean firstFiltersLoading = true;
    private SearchPresenter mPresenter;
    /**
     * Kept in a field so the dialog's own click listeners can dismiss it.
     */
    private AlertDialog exclusiveOffersLoginAlert;
    private static final int EXCLUSIVE_OFFERS_LOGIN_REQUEST_CODE = 2;

    public SearchFragment() {
        Timber.d("SearchFragment: ");
    }

    public MyViewModel mViewModel() {
        // Looks the shared view model up through the injected holder on every call instead of
        // caching it.
        return this.viewModelDi.getViewModel();
    }

    public static SearchFragment newInstance() {
        Timber.d("newInstance: ");
        return new SearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View rootView = inflater.inflate(br.com.evvirex.petz.R.layout.fragment_search, container, false);
        // Views must be bound before setupUi touches rv_products, so this comes first.
        ButterKnife.bind(this, rootView);
        // The layout's root view must carry a tag, since its toString is taken here.
        setTAG(rootView.getTag().toString());
        mPresenter = new SearchPresenter(this, MyRepository.getInstance());
        // Reads the intent extras and resets page, sort and selected filters before the list is
        // configured.
        setupData();
        setupUi();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen logs the screen view again.
        AnalyticsManager.trackScreen(mContext, "Product Search", "product");
    }

    private void setupData() {
        Timber.d("setupData: ");
        getSearchParametersFromIntent();
        // Selected filters are shared through an injected holder, so they are cleared to start a
        // new search without filters.
        this.selectedFiltersDi.getFilters().clear();
        this.page = 1;
        this.sort = 0;
        this.selectedFiltersDi.getFilters().clear();
    }

    @Override
    public void getSearchParametersFromIntent() {
        Timber.d("getSearchParametersFromIntent: ");
        // Each string extra is copied and then removed, so a later read of the same intent does
        // not reapply a stale value.
        if (this.mBaseActivity.getIntent().getStringExtra("query") != null) {
            this.query = this.mBaseActivity.getIntent().getStringExtra("query");
            this.mBaseActivity.getIntent().removeExtra("query");
            // The search event is tracked only when a query extra is present, not for token
            // searches.
            AnalyticsManager.track(mContext, "Products Searched", AnalyticsManager.getProductsSearch(mContext, query));
        }
        if (this.mBaseActivity.getIntent().getStringExtra("token") != null) {
            this.token = this.mBaseActivity.getIntent().getStringExtra("token");
            this.mBaseActivity.getIntent().removeExtra("token");
        }
        if (this.mBaseActivity.getIntent().getStringExtra("tokenFilter") != null) {
            this.tokenFilter = this.mBaseActivity.getIntent().getStringExtra("tokenFilter");
            this.mBaseActivity.getIntent().removeExtra("tokenFilter");
        }
        // Only a true extra is copied; an absent or false extra leaves searchCollections as it
        // was.
        if (this.mBaseActivity.getIntent().getBooleanExtra("searchCollections", false)) {
            this.searchCollections = this.mBaseActivity.getIntent().getBooleanExtra("searchCollections", false);
            this.mBaseActivity.getIntent().removeExtra("searchCollections");
        }
        // A clearProducts extra is copied and removed whether true or false; without it the field
        // is true.
        this.clearProducts = this.mBaseActivity.getIntent().getBooleanExtra("clearProducts", true);
        this.mBaseActivity.getIntent().removeExtra("clearProducts");
        // Reset before the check below, so reloadable is true afterwards only when the intent
        // carried reloadable=true.
        reloadable = false;

        if (this.mBaseActivity.getIntent().getBooleanExtra("reloadable", false)) {
            this.reloadable = this.mBaseActivity.getIntent().getBooleanExtra("reloadable", false);
            this.mBaseActivity.getIntent().removeExtra("reloadable");
        }
        Timber.d("- query: %s", query);
        Timber.d("- token: %s", token);
        Timber.d("- tokenFilter: %s", tokenFilter);
        Timber.d("- searchCollections: %s", searchCollections);
        Timber.d("- clearProducts: %s", clearProducts);
        Timber.d("- reloadable: %s", reloadable);
    }

    @Override
    public boolean getReloadable() {
        return this.reloadable;
    }

    @Override
    public int getSort() {
        return this.sort;
    }

    @Override
    public void addProducts(List<Product> products) {
        Timber.d("addProducts: ");
        // popula o adapter com os produtos
        mAdapter.addProducts(products);
    }

    @Override
    public void showExclusiveOffersLoginDialog() {
        Timber.d("showExclusiveOffersLoginDialog: ");
        try {
            // Every condition must hold: smart app info loaded with offers active, the application
            // flag still set, the toolbar search item hidden and the user logged in anonymously;
            // the alert then opens one second later.
            if (mViewModel().getSmartAppInfo().getValue() != null && mViewModel().getSmartAppInfo().getValue().isOffersActive() && mApplication.isShouldShowExclusiveOffersLoginAlert() && !(mBaseActivity.mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_search).isVisible()) && PreferenceHelper.getInstance().getAnonymousLogin(mContext)) {
                // Exibe dialog login
                mBaseActivity.handler.postDelayed(new Runnable() {
                    public void run() {
                        showExclusiveOffersLoginAlert();
                    }
                }, 1000);
            }
        } catch (Exception e) {
            // Any exception while checking, such as a missing toolbar menu item, is logged and the
            // dialog is skipped.
            Timber.e(e, "showExclusiveOffersLoginDialog: ");
        }
    }

    @Override
    public void openProductFragment(String token) {
        Timber.d("openProductFragment: ");
        // The product screen reads the token from this extra.
        this.mBaseActivity.getIntent().putExtra("token", token);
        this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
    }

    @Override
    public void popupSearchFragment() {
        this.mBaseActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public String getToken() {
        // Adds a leading slash if missing: "racao" gives "/racao", "/racao" stays as is; the token
        // field itself is left unprefixed.
        return token.startsWith("/") ? token : "/" + token;
    }

    @Override
    public String getTokenFilter() {
        return tokenFilter;
    }

    @Override
    public boolean getSearchCollection() {
        return searchCollections;
    }

    @Override
    public void isClearProducts() {
        Timber.d("isClearProducts: ");

        // Returns nothing; it empties mProducts only when the clearProducts extra was true or
        // absent.
        if (clearProducts) {
            this.mProducts.clear();
        }
    }

    @Override
    public void setupReloadable(boolean reloadable) {
        Timber.d("setupReloadable: %s", reloadable);
        this.reloadable = reloadable;
    }

    @Override
    public void showShimmerLayout(boolean showLoading) {
        Timber.d("showShimmerLayout: %s", showLoading);
        // The shimmer placeholder is used only for page 1; later pages use the footer spinner from
        // showLoadingNextPageView. With showLoading true and page 3 the shimmer stops, is hidden,
        // and the list stays visible.
        if (showLoading && page == 1)
            parentShimmerLayout.startShimmer();
        else
            parentShimmerLayout.stopShimmer();

        parentShimmerLayout.setVisibility(showLoading && page == 1 ? View.VISIBLE : View.GONE);
        rv_products.setVisibility(showLoading && page == 1 ? View.GONE : View.VISIBLE);
    }

    private void setupUi() {
        Timber.d("setupUi: ");
        // seta o layoutManger para o recyclerview
        layoutManager = new LinearLayoutManager(getActivity());
        rv_products.setLayoutManager(layoutManager);
        // The scroll listener drives paging through layoutManager, so it must be created before
        // the listener first fires.
        rv_products.addOnScrollListener(recyclerViewOnScrollListener);
        rv_products.setAdapter(mAdapter);
    }

    @OnClick({R.id.sort, R.id.searchTerm})
    public void toogleSortLayout() {
        Timber.d("toogleSortLayout: ");

        // Taps are ignored while a request is running; otherwise the sort panel, the dark overlay
        // and the button background toggle together.
        if (!this.isLoading) {
            if (rl_sort_options.getVisibility() == View.VISIBLE) {
                rl_sort_options.setVisibility(View.GONE);
                rl_dark_layer.setVisibility(View.GONE);
                rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.white));
            } else {
                rl_sort_options.setVisibility(View.VISIBLE);
                rl_dark_layer.setVisibility(View.VISIBLE);
                rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.veryLightGray));
            }
        }
    }

    @Override
    public void setupFilteredIcon() {
        Timber.d("setupFilteredIcon: ");

        // A blue filter icon shows that at least one filter is selected; with none it is black.
        if (this.selectedFiltersDi.getFilters().size() > 0) {
            iv_filter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), br.com.evvirex.petz.R.drawable.ic_filter_blue, null));
        } else {
            iv_filter.setImageDrawable(ResourcesCompat.getDrawable(getResources(), br.com.evvirex.petz.R.drawable.ic_filter_black, null));
        }
    }

    /**
     * Method: shows the search filters fragment
     */
    @OnClick({R.id.iv_filter})
    public void showFilterFragment() {
        Timber.d("showFilterFragment: ");

        if (!this.isLoading) {
            // The filter screen gets query, token and searchCollections from the intent;
            // tokenFilter is not written here.
            putSearchParamentersOnIntent();
            this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_FILTER);
        }
    }

    /**
     * Method: insert the search parameters on the activity intent
     */
    private void putSearchParamentersOnIntent() {
        this.mBaseActivity.getIntent().putExtra("query", query);
        this.mBaseActivity.getIntent().putExtra("token", token);
        this.mBaseActivity.getIntent().putExtra("searchCollections", searchCollections);
    }


    //Method: executes the search from the beginning
    private void redoSearch() {
        Timber.d("redoSearch: ");

        // Raises the application-wide perform-search flag before the state is reset.
        this.mApplication.setPerformSearch(true);
        // Puts the fragment back at page 1 with paging enabled and marks it loading until the
        // presenter answers.
        page = 1;
        isLastPage = false;
        isLoading = true;
        rl_sort_options.setVisibility(View.GONE);
        rl_dark_layer.setVisibility(View.GONE);
        mProducts.clear();

        // Normalizes null to empty so the concatenation below never yields the text "null".
        if (tokenFilter == null)
            tokenFilter = "";

        // A non-empty query runs a text search; otherwise the token search gets the token with the
        // filter appended directly, so token "A" and filter "B" request "AB". loadNextPage checks
        // the token first instead.
        if (this.query != null && !this.query.isEmpty()) {
            this.mPresenter.doSearch(query, page, tokenFilter, searchCollections);
        } else {
            this.mPresenter.doTokenSearch(this.token + this.tokenFilter, page);
        }
    }

    // sort by relevance method;

    @OnClick(R.id.sortRelevant)
    public void sortByRelevance() {

        if (!this.isLoading) {
            Timber.d("sortByRelevance: ");
            // All sort icons are reset to off before the chosen one is highlighted, so only one
            // looks pressed.
            unpressSortButtons();
            iv_sort_relevant.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_relevant_on, null));
            tv_sort_relevant.setTypeface(tv_sort_relevant.getTypeface(), Typeface.BOLD);
            rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.white));
            // Relevance is code 0; page is reset before redoSearch, which resets it as well.
            sort = 0;
            page = 1;
            redoSearch();
        }
    }

    // sort by price from higher to lower method;

    @OnClick(R.id.sortHigherPrice)
    public void sortByHigherPrice() {

        if (!this.isLoading) {
            Timber.d("sortByRelevance: ");
            unpressSortButtons();
            iv_sort_price_higher.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_higher_price_on));
            tv_sort_price_higher.setTypeface(tv_sort_price_higher.getTypeface(), Typeface.BOLD);
            rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.white));
            // Highest price first is code 2.
            sort = 2;
            page = 1;
            redoSearch();
        }
    }

    // sort by price from lower to higher method;

    @OnClick(R.id.sortLowerPrice)
    public void sortByLowerPrice() {

        if (!this.isLoading) {
            Timber.d("sortByRelevance: ");
            unpressSortButtons();
            iv_sort_price_lower.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_lower_price_on, null));
            tv_sort_price_lower.setTypeface(tv_sort_price_lower.getTypeface(), Typeface.BOLD);
            // Lowest price first is code 1.
            sort = 1;
            page = 1;
            rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.white));
            redoSearch();
        }
    }

    // sort by alphabet method;

    @OnClick(R.id.sortAlphabetically)
    public void sortByAlphabet() {
        Timber.d("sortByAlphabet: ");
        if (!this.isLoading) {
            Timber.d("sortByRelevance: ");
            unpressSortButtons();
            iv_sort_alphabet.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_alphabet_on, null));
            tv_sort_alphabet.setTypeface(tv_sort_alphabet.getTypeface(), Typeface.BOLD);
            // Alphabetical order is code 3.
            sort = 3;
            page = 1;
            rl_sort_btn.setBackgroundColor(this.getResources().getColor(br.com.evvirex.petz.R.color.white));
            redoSearch();
        }
    }

    // method to restore the default image icons

    private void unpressSortButtons() {
        Timber.d("unpressSortButtons: ");
        // Restores every sort icon to its off drawable and every label to normal weight; callers
        // then mark the selected option.
        iv_sort_relevant.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_relevant_off, null));
        iv_sort_price_higher.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_higher_price_off, null));
        iv_sort_price_lower.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_lower_price_off, null));
        iv_sort_alphabet.setImageDrawable(this.getResources().getDrawable(br.com.evvirex.petz.R.drawable.ic_sort_alphabet_off, null));
        tv_sort_relevant.setTypeface(null, Typeface.NORMAL);
        tv_sort_price_higher.setTypeface(null, Typeface.NORMAL);
        tv_sort_price_lower.setTypeface(null, Typeface.NORMAL);
        tv_sort_alphabet.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Method: load the next result page of the search
     *
     * @param page the number page of the result
     */
    private void loadNextPage(int page) {
        Timber.d("loadNextPage: ");

        // Marked loading before the request so that scroll events during it cannot start the same
        // page again.
        isLoading = true;

        if (this.tokenFilter == null)
            this.tokenFilter = "";

        if (this.token != null && this.token.length() > 0) {
            // Avoids adding the filter twice: with token "AB" and filter "B" only "AB" is sent. An
            // empty filter is always contained, so the token then goes alone.
            if (!this.token.contains(this.tokenFilter)) {
                this.mPresenter.doTokenSearch(this.token + this.tokenFilter, page);
            } else {
                this.mPresenter.doTokenSearch(this.token, page);
            }
        } else {
            // With no token the text search carries the filter and collection flag as separate
            // arguments.
            this.mPresenter.doSearch(this.query, page, tokenFilter, searchCollections);
        }
    }

    @Override
    public void showProgress(String loadingTxt) {
        Timber.d("showProgress: ");
        mBaseActivity.showProgress(loadingTxt);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(boolean isSetToolbarVisible, String tituloToolbar, boolean showNavigationUp, boolean showSearchMenuAB, boolean showShoppingCartMenuAB) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", isSetToolbarVisible, tituloToolbar, showNavigationUp, showSearchMenuAB, showShoppingCartMenuAB);
        mBaseActivity.setupBaseToolbar(isSetToolbarVisible, tituloToolbar, showNavigationUp, showSearchMenuAB, showShoppingCartMenuAB);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        this.navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);

        // The filter screen can leave a new tokenFilter on the intent; it is consumed here before
        // the presenter prepares the screen.
        if (this.mBaseActivity.getIntent().getStringExtra("tokenFilter") != null) {
            tokenFilter = this.mBaseActivity.getIntent().getStringExtra("tokenFilter");
            this.mBaseActivity.getIntent().removeExtra("tokenFilter");
        }

        // Passes whether the fragment is currently visible to the user so the presenter can decide
        // what to do.
        this.mPresenter.prepareFragment(getUserVisibleHint());
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        this.mainActivityControlInterface.tokenLogout();
    }

    //loads the next page when the list is scrolled to its end
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Child count is the number of item views currently laid out, not the size of the
            // result list.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstItemVisiblePos = layoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage) {
                // Pages when the last item is in view: with 20 items, first visible at 14 and 6
                // visible, 14+6=20 reaches 20. A first position of -1 for an empty list is
                // excluded, and lists under 18 items never page.
                if ((visibleItemCount + firstItemVisiblePos >= totalItemCount)
                        && firstItemVisiblePos >= 0
                        && totalItemCount >= 18) {
                    showLoadingNextPageView(true);
                    // The field is incremented before the call, so page already holds the
                    // requested number during the request.
                    loadNextPage(++page);
                }
            }
        }
    };

    @Override
    public void showLoadingNextPageView(boolean show) {
        Timber.d("showLoadingNextPageView: %s", show);
        loading_product.setVisibility(show ? View.VISIBLE : View.GONE);
        // The list is disabled while the footer spinner shows and enabled again when it hides.
        rv_products.setEnabled(!show);
    }

    @Override
    public void setupResultPages(int page, int lastPage) {
        Timber.d("setupResultPages: ");
        this.page = page;
        // With page 3 of 3 this becomes true and the scroll listener stops asking for pages.
        this.isLastPage = page == lastPage;
    }

    @Override
    public void setupLoading(boolean loading) {
        Timber.d("setupLoading: %s", loading);
        // This is the path by which the presenter clears isLoading and lets sort taps and paging
        // work again.
        isLoading = loading;
    }

    /**
     * Puts the product found by token on the intent and opens the product fragment
     *
     * @param product
     */
    @Override
    public void onGetProductByToken(Product product) {
        Timber.d("onGetProductByToken: ");
        // The product object itself is passed as an extra, so the product screen can show it
        // without another lookup by token.
        this.mBaseActivity.getIntent().putExtra("product", product);
        this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
    }

    @Override
    public void setFilters(List<FilterBase> filters) {
        Timber.d("setFilters: ");
        if (this.firstFiltersLoading) {

            for (int i = 0; i < filters.size(); i++) {
                // Filters named "categorias", in any case and with surrounding spaces, have every
                // entry cast to CustomFilterContent and marked as a category.
                if (filters.get(i).getName().trim().toLowerCase().equals("categorias")) {
                    for (int j = 0; j < filters.get(i).getContent().size(); j++) {
                        ((CustomFilterContent) (filters.get(i).getContent().get(j))).setCategory(true);
                    }
                }
            }
            this.filtersDi.setFilters(filters);
        }

        // Cleared after the first call whether or not the list was stored, so later calls change
        // nothing.
        this.firstFiltersLoading = false;
    }

    @Override
    public void setupRedirect(String redirectPath) {
        Timber.d("setupRedirect: %s", redirectPath);
        // Switches the fragment to token search: with query null, redoSearch and loadNextPage both
        // take the token path using the redirect path without a filter.
        token = redirectPath;
        tokenFilter = "";
        query = null;
    }

    @Override
    public void onProductNotFound(String query, String token) {
        Timber.d("onProductNotFound: ");
        try {
            // A filterFields extra means the empty result came from filtering; the filter screen
            // reopens with the filter stripped from the token and a product_not_found marker,
            // instead of the not-found screen.
            if (mBaseActivity.getIntent().getStringExtra("filterFields") != null) {
                mBaseActivity.getIntent().removeExtra("filterFields");

                mBaseActivity.getIntent().putExtra("product_not_found", "product_not_found");
                mBaseActivity.getIntent().putExtra("query", query);
                // Removes the filter text from the token: "AB" with filter "B" gives "A"; an empty
                // filter leaves the token unchanged.
                mBaseActivity.getIntent().putExtra("token", token.replace(tokenFilter, ""));
                tokenFilter = "";
                mBaseActivity.getIntent().removeExtra("tokenFilter");
                // Clears the selected filters so the reopened filter screen starts with none
                // chosen.
                this.selectedFiltersDi.getFilters().clear();
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_FILTER);
            } else {
                // Passes the current back stack count to backPressed before the not-found screen
                // is shown on top.
                this.navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
                this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT_NOT_FOUND);
            }
        } catch (Exception e) {
            Timber.e(e, "onProductNotFound: ");
            // Any navigation failure is logged and reported to the user as a short toast.
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void error(RestError mRestError) {
        Timber.e("error: %s", mRestError.getError());
        try {
            // With a null name and no flags this pops only the top back stack entry before the
            // error screen opens.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            // The error screen reads the message from this extra.
            mBaseActivity.getIntent().putExtra("error", mRestError.getError());
            this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        } catch (Exception e) {
            Timber.e(e, "error: ");
            Toast.makeText(mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showShoppingCartProductQtyIcon() {
        Timber.d("showShoppingCartProductQtyIcon: true");
    }

    @Override
    public void setupNavigationBottom() {
        Timber.d("setupNavigationBottom: true");
        this.navigationDi.getNavigationUtils().showNavigationBottom(true);
    }

    @Override
    public void updateProducts(List<br.com.evvirex.petz.model.product.pojo.Product> products, int totalProducts, int page) {
        Timber.d("updateProducts: ");
        try {
            //reinicia o adapter
            mAdapter = new SubscriptionProductListAdapter(new SubscriptionProductInterface() {
                @Override
                public void getProduct(String sku, String token) {

                }

                @Override
                public void onClickProduct(Product product) {
                    // Logs the selection with the current query, then opens the product screen by
                    // token.
                    FirebaseAnalyticsManager.logSelectedItem(query, product);
                    mBaseActivity.getIntent().putExtra("token", product.getToken());
                    navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
                }
            });

            rv_products.setAdapter(mAdapter);
            //popula o adapter com os produtos
            mAdapter.addProducts(products);
            //popula os dados de busca

            if (query != null && !query.isEmpty()) {
                // The result header is formatted from a string resource with the total count and
                // the query.
                String mSearch = requireContext().getString(br.com.evvirex.petz.R.string.resultados_para, totalProducts, query);
                // Bolds from query length plus three characters before the end to one character
                // before it: a 30-character header with a 5-character query bolds 22 to 29, so
                // this relies on how the resource text ends.
                searchTerm.setText(AppUtils.makeTextBold(mSearch, mSearch.length() - query.length() - 3, mSearch.length() - 1));
                searchTerm.setVisibility(View.VISIBLE);
            } else searchTerm.setVisibility(View.GONE);

            // Enviar items do firebase
            FirebaseAnalyticsManager.logViewItemList(query, products);

        } catch (Exception e) {
            // Any failure while rebuilding the list is only logged; the previous adapter is
            // already replaced by then.
            Timber.e(e, "updateProducts: ");
        }
    }

    public String convertTime(long time) {
        Date date = new Date(time);
        // Formats as two-digit day, a literal "de", then the abbreviated month name in the default
        // locale.
        Format format = new SimpleDateFormat("dd 'de' MMM");
        return format.format(date);
    }
    public void showExclusiveOffersLoginAlert() {
        Timber.d("showExclusiveOffersLoginAlert: ");
        try {
            // Shown only when the fragment is visible; the application flag is cleared so
            // showExclusiveOffersLoginDialog does not schedule it again.
            if (getUserVisibleHint()) {
                this.mApplication.setShouldShowExclusiveOffersLoginAlert(false);
                View view = getLayoutInflater().inflate(br.com.evvirex.petz.R.layout.dialog_exclusive_offers_login, null);
                ((TextView) view.findViewById(br.com.evvirex.petz.R.id.tv_no_thanks)).setText(AppUtils.makeTextUnderline("N\u00e3o, obrigado", 0, 13));

                view.findViewById(br.com.evvirex.petz.R.id.tv_no_thanks).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        exclusiveOffersLoginAlert.dismiss();
                    }
                });

                view.findViewById(br.com.evvirex.petz.R.id.tv_alert_exclusive_offers_login).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        exclusiveOffersLoginAlert.dismiss();

                        // Leaves a destination extra naming the exclusive offers tab before the
                        // internal login screen opens.
                        mBaseActivity.getIntent().putExtra("destination_fragment", "TAB_EXCLUSIVE_OFFERS");
                        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_LOGIN_INTERNAL);
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(mBaseActivity.getContext());

                builder.setView(view);
                exclusiveOffersLoginAlert = builder.create();
                // Replaces the dialog window's default background with a transparent one so only
                // the inflated layout is drawn.
                this.exclusiveOffersLoginAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.exclusiveOffersLoginAlert.show();
            }
        } catch (Exception e) {
            // Failures while building or showing the dialog are logged by message only, without
            // the exception.
            Timber.e("showExclusiveOffersLoginAlert: ");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
