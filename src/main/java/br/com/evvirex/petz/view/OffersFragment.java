/*
 * Shows a paged list of offer products and runs the searches that fill it through OffersPresenter,
 * which calls back into this view. onResume picks one of three search paths from the host
 * activity's intent extras, the selected filters and the fields query, token, tokenFilter and
 * queriesUrl, and only when the application's performSearch flag is set. Results come back through
 * updateSearch, which appends to mProducts, the list shared with the adapter. Scrolling near the
 * end requests the next page, and the sort options restart from page 1. The isLoading flag blocks
 * sorting, filtering and paging until the presenter calls hideLoading.
 */
package br.com.evvirex.petz.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.commons.di.Filters;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.SelectedFilters;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.presenter.OffersContract;
import br.com.evvirex.petz.presenter.OffersPresenter;
import br.com.evvirex.petz.presenter.interfaces.ProductSelectInterface;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.view.adapters.ProductsAdapter;
import br.com.evvirex.petz.viewmodel.MyViewModel;
import br.com.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 */
public class OffersFragment extends BaseFragment implements OffersContract.View, ProductSelectInterface {

    @BindView(R.id.rl_dark_layer) RelativeLayout rl_dark_layer;
    @BindView(R.id.rv_products) RecyclerView rv_products;
    @BindView(R.id.loading_product) RelativeLayout loading_product;
    @BindView(R.id.sortOptions) RelativeLayout rl_sort_options;
    @BindView(R.id.sort) RelativeLayout rl_sort_btn;
    @BindView(R.id.sortRelevant) ImageView iv_sort_relevant;
    @BindView(R.id.sortHigherPrice) ImageView iv_sort_price_higher;
    @BindView(R.id.sortLowerPrice) ImageView iv_sort_price_lower;
    @BindView(R.id.sortAlphabetically) ImageView iv_sort_alphabet;
    @BindView(R.id.tv_sort_price_higher) TextView tv_sort_price_higher;
    @BindView(R.id.tv_sort_price_lower) TextView tv_sort_price_lower;
    @BindView(R.id.tv_sort_relevant) TextView tv_sort_relevant;
    @BindView(R.id.tv_sort_alphabet) TextView tv_sort_alphabet;
    @BindView(R.id.iv_filter) ImageView iv_filter;

    @Inject
    ShoppingCartDi shoppingCartDi;

    @Inject
    NavigationDi navigationDi;

    /**
     * Set true before every presenter search and cleared only in hideLoading, so while it is true
     * the sort, filter and paging actions do nothing.
     */
    private boolean isLoading = false;
    /**
     * Set by updateSearch when the current page equals the total pages, and reset to false by
     * onResume and redoSearch.
     */
    private boolean isLastPage = false;
    private ProductsAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * This same list instance is handed to ProductsAdapter, so clearing or appending here changes
     * what the adapter shows once it is notified.
     */
    private List<Product> mProducts = new ArrayList<>();

    private OffersPresenter mPresenter;

    /**
     * Page numbers start at 1; the scroll listener increments this before asking for the next
     * page.
     */
    private int page = 1;

    //Relevância
    private int sort = 0;

    /**
     * Free-text search term; a non-empty value makes redoSearch and onResume use doSearch instead
     * of a token search.
     */
    private String query = new String();
    private String lastQuery = new String();

    /**
     * Token path of the current listing, taken from the intent or replaced in setupRedirect.
     */
    private String token = new String();
    private String lastToken = new String();
    /**
     * Path sent to the presenter: either "/" plus the filter tokens for a query search, or the
     * token plus an optional category and "/f" suffix for a token search.
     */
    private String tokenFilter = new String();

    private MenuItem menuSearch;
    private MenuItem menuCart;

    @Inject
    Filters filters;

    @Inject
    SelectedFilters selectedFilters;

    /**
     * Tokens of the selected non-category filters, each prefixed with "/", gathered only on the
     * token path of onResume.
     */
    private String queriesUrl = new String();
    private AppApplication mApplication;

    private OffersFragmentInterface offersFragmentInterface;

    private static final int EXCLUSIVE_OFFERS_LOGIN_REQUEST_CODE = 2;
    /**
     * Non-null while the login dialog exists; updateSearch shows a new one only when this is null,
     * and both dialog buttons set it back to null.
     */
    private AlertDialog alertaExclusiveOffersLogin;

    //Gets MyViewModel from dependency injection
    private MyViewModel mViewModel() {
        return viewModelDi.getViewModel();
    }

    public static OffersFragment newInstance() {
        OffersFragment fragment = new OffersFragment();
        return fragment;
    }

    public OffersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View root = inflater.inflate(R.layout.fragment_offers, container, false);
        ButterKnife.bind(this,root);
        return root;
    }

    /**
     * Runs a fresh search only when the application flag asks for one; otherwise it just resets
     * isLastPage and refreshes the filter icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume: ");

        Timber.d("query 1: "+query);
        Timber.d("token 1: "+token);
        Timber.d("tokenFilter 1: "+tokenFilter);
        isLastPage = false;

        // Blue filter icon when at least one filter is selected, black when the list is empty or
        // null.
        iv_filter.setImageDrawable( (selectedFilters.getFilters()!=null && selectedFilters.getFilters().size()>0) ? getResources().getDrawable(R.drawable.ic_filter_blue) : getResources().getDrawable(R.drawable.ic_filter_black));

        //Verifica se devemos executar a busca ou a acao do intent
        if (mApplication.isPerformSearch() == false) return;
        // The flag is cleared at once so that later resumes skip the search unless something sets
        // it again, as redoSearch does.
        mApplication.setPerformSearch(false);

        // A "clearToken" extra wipes both token and tokenFilter before the new extras are read,
        // and is removed so it acts once.
        if(mBaseActivity.getIntent().getStringExtra("clearToken") != null){
            Timber.d("clearToken");
            token = "";
            tokenFilter = "";
            mBaseActivity.getIntent().removeExtra("clearToken");
        }

        if(mBaseActivity.getIntent().getStringExtra("query") != null) {
            query = mBaseActivity.getIntent().getStringExtra("query");

        }
        if(mBaseActivity.getIntent().getStringExtra("token") != null) token = mBaseActivity.getIntent().getStringExtra("token");
        // Both extras are removed after reading, so a later resume reuses the stored fields
        // instead of reading them again.
        mBaseActivity.getIntent().removeExtra("query");
        mBaseActivity.getIntent().removeExtra("token");

        Timber.d("query 2: "+query+" from intent");
        Timber.d("token 2: "+token+" from intent");

        Timber.d("tokenFilter 2: "+tokenFilter);

        // First path: a non-empty query with no tokenFilter and no queriesUrl built by an earlier
        // pass, for example the first search after a text query arrives.
        if(tokenFilter != null && tokenFilter.isEmpty() && queriesUrl != null && queriesUrl.isEmpty() && query!=null && !query.isEmpty() ){

            Timber.d("=> QUERY FROM INTENT");
            Timber.d("query: "+query);
            Timber.d("token: "+token);

            if(query != null) {
                page = 1;
                sort = 0;
                mProducts.clear();
                lastQuery = query;
                isLoading = true;

                queriesUrl = "";
                // tokenFilter is empty here, so selected tokens "a" and "b" give "/a/b";
                // selectedFilters.getFilters() must be non-null on this path.
                for (int i = 0; i < selectedFilters.getFilters().size(); i++){
                    tokenFilter = tokenFilter + "/" + selectedFilters.getFilters().get(i).getToken();
                }
                Timber.d("tokenFilter: "+tokenFilter);
                Timber.d("doSearch");
                mPresenter.doSearch(query, page, sort, tokenFilter);
            }

        }
        else if((query!=null && !query.isEmpty()) || token == null) {

            // Second path: a non-empty query when a tokenFilter or queriesUrl already exists, or a
            // null token.
            Timber.d("=> MULTI-FILTER");
            Timber.d("query: "+query);
            Timber.d("token: "+token);
            Timber.d("tokenFilter: "+tokenFilter);

            page = 1;
            sort = 0;
            mProducts.clear();
            lastQuery = query;
            isLoading = true;

            // tokenFilter is rebuilt from empty on every pass. The contains check skips tokens
            // already present as a whole segment. For example, tokens "a" and "b" give
            // "/a/b".
            tokenFilter = "";
            for (int i = 0; i < selectedFilters.getFilters().size(); i++){
                if(!(tokenFilter + "/").contains("/" + selectedFilters.getFilters().get(i).getToken() + "/"))
                tokenFilter = tokenFilter + "/" + selectedFilters.getFilters().get(i).getToken();
            }

            Timber.d("tokenFilter: "+tokenFilter);
            mPresenter.doSearch(query, page, sort, tokenFilter);


            // Screen tracking is sent only from this path.
            AnalyticsManager.trackScreen(mContext,"Offers 1", "offers");

        } else {

            // Third path: a token search, used when there is no query, such as after setupRedirect
            // nulls the query.
            Timber.d("=> TOKEN FROM REDIRECT");
            Timber.d("query: "+query);
            Timber.d("token: "+token);
            Timber.d("tokenFilter: "+tokenFilter);

            queriesUrl = "";
            // tokenFilter starts as the bare token; a category filter replaces it below, and other
            // filters go to queriesUrl.
            tokenFilter = token;


            if(selectedFilters.getFilters()!=null){
                for (int i = 0; i < selectedFilters.getFilters().size(); i++){
                    // Each category filter overwrites tokenFilter, so only the last one is kept:
                    // token "t" with filters category "c1", non-category "x" and category "c2"
                    // gives tokenFilter "t/c2" and queriesUrl "/x".
                    if(selectedFilters.getFilters().get(i).isCategory() == false){
                        queriesUrl = queriesUrl + "/" + selectedFilters.getFilters().get(i).getToken();
                    } else {
                        tokenFilter = token + "/" + selectedFilters.getFilters().get(i).getToken();
                    }
                }
            }

            page = 1;
            sort = 0;
            mProducts.clear();
            // lastToken records the token this search was started with.
            lastToken = token;
            isLoading = true;

            if(queriesUrl != null && !queriesUrl.isEmpty()){
                // Continuing the example, "t/c2" + "/f" + "/x" gives the final path "t/c2/f/x".
                tokenFilter = tokenFilter + "/f" + queriesUrl;
            }
            Timber.d("final tokenFilter: "+tokenFilter);
            mPresenter.doTokenSearch(this, tokenFilter, page, sort);
        }
    }

    /**
     * Tapping either the sort button or the dark overlay shows or hides the sort panel; the button
     * background is grey while the panel is open.
     */
    @OnClick({R.id.sort, R.id.rl_dark_layer})
    public void toogleSortLayout(){
        //trava escolha do sort durante carregamento
        if (isLoading) return;

        Timber.d("toogleSortLayout: ");
        if((rl_sort_options.getVisibility() == View.VISIBLE)){
            rl_sort_options.setVisibility(View.GONE);
            rl_dark_layer.setVisibility(View.GONE);
            rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rl_sort_options.setVisibility(View.VISIBLE);
            rl_dark_layer.setVisibility(View.VISIBLE);
            rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.veryLightGray));
        }
    }

    /**
     * Shows the filter tab; ignored while a search is loading so the filters cannot change under a
     * running request.
     */
    @OnClick(R.id.iv_filter)
    public void openFilterActivity() {
        //trava escolha do filtro durante carregamento
        if (isLoading) return;

        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_FILTER);
    }

    /**
     * setHasOptionsMenu makes onPrepareOptionsMenu run, which is where the presenter sets up the
     * toolbar; mApplication is kept for onResume and error.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate: ");
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        mApplication = (AppApplication) mBaseActivity.getApplicationContext();
        mApplication.getDiComponent().inject(this);
    }
    /**
     * Restarts the listing at page 1 with the current sort, and sets performSearch so the next
     * onResume also searches again.
     */
    private void redoSearch(){

        Timber.d("redoSearch: ");
        mApplication.setPerformSearch(true);
        page = 1;
        isLastPage = false;
        isLoading = true;
        rl_sort_options.setVisibility(View.GONE);
        rl_dark_layer.setVisibility(View.GONE);
        mProducts.clear();
        // Notifying now clears the rows on screen before the new results arrive.
        if (rv_products.getAdapter() != null) rv_products.getAdapter().notifyDataSetChanged();
        //executa o search
        if(query!= null && !query.isEmpty()){
            mPresenter.doSearch(query,page,sort,tokenFilter);
        }else if(tokenFilter != null && tokenFilter.length() > token.length()){
            mPresenter.doTokenSearch(this,tokenFilter,page,sort);
        } else {
            mPresenter.doTokenSearch(this,token,page,sort);
        }

    }

    /**
     * Sort codes sent to the presenter: 0 relevance, 1 lower price, 2 higher price, 3
     * alphabetical.
     */
    @OnClick(R.id.sortRelevant)
    public void sortByRelevance(){
        //trava escolha do sort durante carregamento
        if (isLoading) return;

        Timber.d("sortByRelevance: ");
        unpressSortButtons();
        //troca icone sort para preenchido
        iv_sort_relevant.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_relevant_on));
        tv_sort_relevant.setTypeface(tv_sort_relevant.getTypeface(), Typeface.BOLD);
        rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.white));
        sort = 0;
    //redoSearch
          redoSearch();
    }

    /**
     * Higher price uses sort code 2.
     */
    @OnClick(R.id.sortHigherPrice)
    public void sortByHigherPrice(){
        //trava escolha do sort durante carregamento
        if (isLoading) return;
        Timber.d("sortByRelevance: ");
        unpressSortButtons();
        //troca icone sort para preenchido
        iv_sort_price_higher.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_higher_price_on));
        tv_sort_price_higher.setTypeface(tv_sort_price_higher.getTypeface(), Typeface.BOLD);
        rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.white));
        sort = 2;
        redoSearch();
    }


    /**
     * Lower price uses sort code 1.
     */
    @OnClick(R.id.sortLowerPrice)
    public void sortByLowerPrice(){
        //trava escolha do sort durante carregamento
        if (isLoading) return;
        Timber.d("sortByRelevance: ");
        unpressSortButtons();
        //troca icone sort para preenchido
        iv_sort_price_lower.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_lower_price_on));
        tv_sort_price_lower.setTypeface(tv_sort_price_lower.getTypeface(), Typeface.BOLD);
        sort = 1;
        rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.white));
        redoSearch();
    }


    /**
     * Alphabetical uses sort code 3; the first log line runs even while loading, before the guard
     * returns.
     */
    @OnClick(R.id.sortAlphabetically)
    public void sortByAlphabet(){
        Timber.d("sortByAlphabet: ");
        //trava escolha do sort durante carregamento
        if (isLoading) return;
        Timber.d("sortByRelevance: ");
        unpressSortButtons();
        //troca icone sort para preenchido
        iv_sort_alphabet.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_alphabet_on));
        tv_sort_alphabet.setTypeface(tv_sort_alphabet.getTypeface(), Typeface.BOLD);
        sort = 3;
        rl_sort_btn.setBackgroundColor(getResources().getColor(R.color.white));
        redoSearch();
    }

    /**
     * Sets all four options to their off icon and normal weight, so the caller can mark just the
     * chosen one.
     */
    private void unpressSortButtons(){
        Timber.d("unpressSortButtons: ");
        iv_sort_relevant.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_relevant_off));
        iv_sort_price_higher.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_higher_price_off));
        iv_sort_price_lower.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_lower_price_off));
        iv_sort_alphabet.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort_alphabet_off));

        tv_sort_relevant.setTypeface(null, Typeface.NORMAL);
        tv_sort_price_higher.setTypeface(null, Typeface.NORMAL);
        tv_sort_price_lower.setTypeface(null, Typeface.NORMAL);
        tv_sort_alphabet.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * The host context must implement OffersFragmentInterface, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        AppApplication app = (AppApplication) context.getApplicationContext();
        app.getDiComponent().inject(this);

        offersFragmentInterface = (OffersFragmentInterface) context;
    }

    /**
     * The presenter is created here, and onResume and onPrepareOptionsMenu use it, so they depend
     * on this running first in the lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Timber.d("onActivityCreated: ");

        super.onActivityCreated(savedInstanceState);

        Timber.d("onActivityCreated: ");
        mPresenter = new OffersPresenter(this, MyRepository.getInstance());

        layoutManager = new LinearLayoutManager(getActivity());
        rv_products.setLayoutManager(layoutManager);
        rv_products.addOnScrollListener(recyclerViewOnScrollListener);
    }


    /**
     * Starts loading the next page when the last item comes into view, unless a load is running or
     * the last page has been reached.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Timber.d("onScrolled: ");
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            Timber.d("onScrolled: isLoading: "+isLoading);
            Timber.d("onScrolled: isLastPage: "+isLastPage);
            if (!isLoading && !isLastPage) {
                // Example: 18 items, first visible at 14 and 4 visible gives 18 >= 18, so paging
                // starts; lists shorter than 18 items never page.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 18) {
                    showLoadingNextPageView(true);
                    // The prefix increment updates the field page before it is passed, so later
                    // sort or resume calls reset it to 1.
                    loadNextPage(++page);
                }
            }
        }
    };

    /**
     * The parameter hides the field page; it receives the value that was already incremented.
     */
    private void loadNextPage(int page) {
        Timber.d("loadNextPage: "+page);
        Timber.d("loadNextPage: query: "+query);
        Timber.d("loadNextPage: token: "+token);
        Timber.d("loadNextPage: tokenFilter: "+tokenFilter);

        isLoading = true;

        // A non-empty token means a token search, using tokenFilter when it is longer than the
        // token; otherwise the query search is continued with tokenFilter.
        if(token != null && token.length() > 0){
            if((tokenFilter != null && tokenFilter.length() > token.length()) & token != null){
                mPresenter.doTokenSearch(this,tokenFilter,page, sort);
            } else {
                mPresenter.doTokenSearch(this,token,page, sort);
            }
        } else {
            mPresenter.doSearch(query, page, sort, tokenFilter);
        }
    }

    @Override
    public void onStart() {
        Timber.d("onStart: ");
        super.onStart();
    }

    /**
     * Only logs; no progress view is shown.
     */
    @Override
    public void showProgress(String message) {
        Timber.d("showProgress: ");
    }

    /**
     * The only place isLoading goes back to false; if the presenter never calls this, sorting,
     * filtering and paging stay locked.
     */
    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        isLoading = false;
    }

    /**
     * Forwards the presenter's toolbar settings to the base activity.
     */
    @Override
    public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);

        mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    /**
     * Passes getUserVisibleHint to the presenter, which decides what to set up from it.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mPresenter.prepareFragment(getUserVisibleHint());
    }

    /**
     * The presenter calls this when a search returns nothing, and the product-not-found tab is
     * shown.
     */
    @Override
    public void onNoSearchResults() {
        Timber.d("onProductNotFound: ");

        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT_NOT_FOUND);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");

        //Do logout
        mainActivityControlInterface.tokenLogout();
    }

    /**
     * Marks the exclusive offers item in the bottom navigation.
     */
    @Override
    public void setupNavigationBottom() {
        Timber.d("setupNavigationBottom: ");

        navigationDi.getNavigationUtils().setNatigationBottomOptions(R.id.navigation_exclusive_offers);
    }

    /**
     * Ignored while the activity is not visible; otherwise the top back stack entry is popped and
     * the message is handed to the error tab through the intent extra "error".
     */
    @Override
    public void error(RestError error) {
        Timber.e("error: %s", error.getError());
        if (!mApplication.isActivityVisible()) return;
        mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
        mBaseActivity.getIntent().putExtra("error", error.getError());
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }

    private void showLoadingNextPageView(boolean show) {

        if (show) {
            loading_product.setVisibility(View.VISIBLE);
        } else {
            loading_product.setVisibility(View.GONE);
        }
    }




    /**
     * Adopts the server's redirect path as the token unless the current token already contains it;
     * nulling query sends later searches down the token paths.
     */
    @Override
    public void setupRedirect(String redirectPath) {
        Timber.d("setupRedirect: ");

        if(!token.contains(redirectPath)) {
            token = redirectPath;
            query = null;
            Timber.d("setupRedirect: token: "+ token);
        }
    }

    /**
     * Handles every page of results; the first non-empty page creates the adapter, and later pages
     * are appended to the shared list.
     */
    @Override
    public void updateSearch(SearchResult result) {
        Timber.d("updateProducts: ");
        Timber.d("query: "+query);
        Timber.d("token: "+token);
        Timber.d("tokenFilter: "+tokenFilter);

        //FiltersAdapter
        if(filters.getFilters() == null || filters.getFilters().size() == 0) {
            filters.setFilters(result.getFilters());
        }

        //hide next page loading
        showLoadingNextPageView(false);

        Timber.d("current page: "+result.getCurrentPage());
        Timber.d("last page: "+result.getTotalPages());

        if(result.getCurrentPage() == result.getTotalPages()) {
            isLastPage = true;
        }

        // The first non-empty result builds the adapter around mProducts; any later result is
        // appended and the existing adapter is notified.
        if (mProducts.size() == 0 && result.getProducts().size() > 0) {
            mProducts.addAll(result.getProducts());

            mAdapter = new ProductsAdapter(this, mProducts);
            rv_products.setAdapter(mAdapter);

            // The login prompt is scheduled only for anonymous users, when no dialog exists yet
            // and the view model's app info has offers active.
            if(PreferenceHelper.getInstance().getAnonymousLogin(getContext()) && alertaExclusiveOffersLogin==null && mViewModel().getSmartAppInfo().getValue().isOffersActive()) {
                mBaseActivity.handler.postDelayed(new Runnable() {
                    public void run() {
                        // Runs 1300 ms later, so it checks that the fragment is still visible
                        // first.
                        if (isVisible()) showAlertLogin();
                    }
                }, 1300);
            }
        }
        else {
            mProducts.addAll(result.getProducts());
            rv_products.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Formats epoch milliseconds as day, the literal "de" and the short month name, using the
     * default locale.
     */
    public String convertTime(long time){
        Date date = new Date(time);
        Format format = new SimpleDateFormat("dd 'de' MMM");
        return format.format(date);}

    /**
     * Lets outside code see whether the login dialog currently exists.
     */
    public AlertDialog getAlertaExclusiveOffersLogin() {
        return alertaExclusiveOffersLogin;
    }

    /**
     * Lets outside code drop the dialog reference so updateSearch can show it again.
     */
    public void setAlertaExclusiveOffersLoginNull() {
        alertaExclusiveOffersLogin = null;
    }

    /**
     * Builds the login dialog with an underlined "Não, obrigado" link; both clickable views
     * dismiss it and clear the reference.
     */
    public void showAlertLogin() {
        View view = getLayoutInflater().inflate(R.layout.dialog_exclusive_offers_login, null);

        String text = new String("Não, obrigado");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        ((TextView) view.findViewById(R.id.tv_no_thanks)).setText(spannableString);

        view.findViewById(R.id.tv_no_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertaExclusiveOffersLogin.dismiss();
                alertaExclusiveOffersLogin = null;
            }
        });

        view.findViewById(R.id.tv_alert_exclusive_offers_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertaExclusiveOffersLogin.dismiss();
                alertaExclusiveOffersLogin = null;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);

        alertaExclusiveOffersLogin = builder.create();
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        alertaExclusiveOffersLogin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertaExclusiveOffersLogin.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Container Activity deve implementar esta interface
    public interface OffersFragmentInterface {
        /**
         * Implemented by the host context, which onAttach casts to this type.
         */
        void showActivityTitle(String title);
        void showShoppingCartProductQtyIcon(boolean visible);
    }


    /**
     * A product row opens the product screen for its token.
     */
    @Override
    public void onProductSelected(String token) {
        // The product token is stored in the host activity's intent under "token", the same key
        // onResume reads and removes, before the product tab is shown.
        mBaseActivity.getIntent().putExtra("token", token);
        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);
    }
}
