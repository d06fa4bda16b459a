/*
 * Runs the product filter screen: a vertical list of filter groups, plus a wrapping strip of the
 * filters already chosen, which are kept in the shared selectedFiltersDi list.
 * getSearchParametersFromIntent reads the search parameters (query, token, searchCollections) from
 * the host activity's intent, removes them, and holds them in fields. On apply or back,
 * putSearchParametersOnIntent writes them back together with a path-like token filter built from
 * the chosen filters, and the fragment then navigates back. A "product_not_found" extra clears
 * every selection and shows a "nothing found" panel shortly afterwards. A back press while that
 * panel is visible only dismisses it.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.filter.CustomFilterContent;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.presenter.FilterContract;
import br.com.evvirex.petz.presenter.FilterPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.adapters.FilterSelectedAdapter;
import br.com.evvirex.petz.view.adapters.FiltersNewAdapter;
import br.com.evvirex.petz.view.modules.ExpandableBottomView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the presenter's view, receives add and remove callbacks from the selected-filters
 * adapter, and takes part in back-press handling.
 */
public class FilterFragment extends BaseFragment implements FilterContract.View, FilterSelectedAdapter.FilterSelectedAdapterInterface,
        ExpandableBottomView.ExpandableBottomViewInterface, IOnBackPressed {

    @BindView(R.id.rv_filters)
    RecyclerView rv_filters;

    @BindView(R.id.iv_close_nothing_found)
    ImageView iv_close_nothing_found;

    @BindView(R.id.rv_selected_filters)
    RecyclerView rv_selected_filters;

    @BindView(R.id.cl_filters_selected)
    ConstraintLayout cl_filters_selected;

    @BindView(R.id.tv_selected_filters)
    TextView tv_selected_filters;

    @BindView(R.id.cl_nothing_found)
    ConstraintLayout cl_nothing_to_show;

    @BindView(R.id.btn_apply)
    Button btn_apply;

    @BindView(br.com.petz.R.id.btn_cancel)
    Button btn_cancel;

    private LinearLayoutManager layoutManager;
    private FlexboxLayoutManager flexLayoutManager;

    private FilterPresenter mPresenter;
    /**
     * Holds the most recent panel animation; each show or hide call replaces it.
     */
    private Animation animation;

    private FiltersNewAdapter filtersNewAdapter;

    /**
     * query, token and searchCollections carry the search parameters from
     * getSearchParametersFromIntent until putSearchParametersOnIntent writes them back;
     * getTokenFilter also reads token.
     */
    private String query;
    private String token;
    private boolean searchCollections;

    public FilterFragment() {
        // Required empty public constructor
        Timber.d("FilterFragment: ");
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     */
    public static FilterFragment newInstance() {
        Timber.d("newInstance: ");
        FilterFragment newInstance = new FilterFragment();

        return newInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        ButterKnife.bind(this, view);
        // The inflated root must carry a tag, because a null tag makes toString throw here.
        this.setTAG(view.getTag().toString());

        // A new presenter is created on each view creation, backed by the repository singleton.
        mPresenter = new FilterPresenter(this, MyRepository.getInstance());

        // setupUi must run before setupData. setupData may call cleanFilter, which calls
        // notifyDataSetChanged on both RecyclerView adapters and would fail if they were not set
        // yet.
        setupUi();
        setupData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.trackScreen(mContext,"Filter","product");
    }

    private void setupData() {
        Timber.d("setupData: ");
        try {
            // The extra is removed once it is seen, so a later view creation does not clear the
            // filters and show the panel again.
            if(mBaseActivity.getIntent().getStringExtra("product_not_found") != null) {
                mBaseActivity.getIntent().removeExtra("product_not_found");

                cleanFilter();
                // The panel is posted 250 ms later on the activity's handler because
                // showNothingFoundAnimation does nothing unless the fragment is RESUMED, and it is
                // not resumed during onCreateView. If it is still not resumed after the delay, the
                // panel is never shown.
                mBaseActivity.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNothingFoundAnimation();
                    }
                }, 250);
            }
        } catch (Exception e) {
            // Any exception, for example from reading the intent, is only logged; the screen still
            // opens.
            Timber.e(e, "setupData: ");
        }
    }

    public void showNothingFoundAnimation()
    {
        try {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_subscription_up);
                cl_nothing_to_show.startAnimation(animation);
                // Visibility is set right after the slide-up animation starts, so the panel
                // appears as it animates in.
                cl_nothing_to_show.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Timber.e(e, "showNothingFoundAnimation: ");
        }
    }

    public void hideNothingFoundAnimation()
    {
        try {
            // The panel stays VISIBLE until the slide-down animation ends, and only the end
            // callback sets it to GONE. During that time isShowingNothingFound and onBackPressed
            // still treat it as showing.
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_subscription_down);
            cl_nothing_to_show.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    cl_nothing_to_show.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}
            });
        } catch (Exception e) {
            Timber.e(e, "showNothingFoundAnimation: ");
        }
    }

    private void setupUi() {
        Timber.d("setupUi: ");
        setupRecyclerViewFilters();

        setupRecyclerViewFiltersSelected();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Each menu preparation passes the fragment's user-visible hint and shoppingCartDi to the
        // presenter.
        mPresenter.prepareFragment(this.getUserVisibleHint(),shoppingCartDi);
    }

    @Override
    public void showProgress(String title) {
        Timber.d("showProgress: ");
        DialogUtils.getInstance().showProgress(getContext(),title);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        DialogUtils.getInstance().dismiss();
    }

    @Override
    public void setupToolbar(boolean show, String tilsolbarTitle, boolean showNavigationUp, boolean showSearchMenu, boolean showCartMenu) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", show, tilsolbarTitle, showNavigationUp, showSearchMenu, showCartMenu);
        mBaseActivity.setupBaseToolbar(show, tilsolbarTitle, showNavigationUp, showSearchMenu, showCartMenu);
    }

    @Override
    public void setupNavigationBottom(boolean show) {
        Timber.d("setupNavigationBottom: %s", show);
        navigationDi.getNavigationUtils().showNavigationBottom(show);
    }

    @Override
    public void refreshSelectedFilters() {
        Timber.d("refreshSelectedFilters: ");
        // The chosen-filters panel is visible only while at least one filter is selected. The
        // panel's visibility and the chip list are updated together so they stay consistent.
        cl_filters_selected.setVisibility(selectedFiltersDi.getFilters().size() > 0 ? View.VISIBLE : View.GONE);
        rv_selected_filters.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setupNavigationBottom() {
    	// The overload without arguments always hides the bottom navigation.
    	navigationDi.getNavigationUtils().showNavigationBottom(false);
    }

    @Override
    public void getSearchParametersFromIntent() {
        Timber.d("getSearchParametersFromIntent: ");
        // Each extra is read and then removed, so it is consumed once; putSearchParametersOnIntent
        // puts the values back when the user applies filters or goes back.
        this.query = mBaseActivity.getIntent().getStringExtra("query");
        mBaseActivity.getIntent().removeExtra("query");
        this.token = mBaseActivity.getIntent().getStringExtra("token");
        // A missing token becomes "" so that getTokenFilter can call split and contains on it.
        this.token = token != null ? token : "";
        mBaseActivity.getIntent().removeExtra("token");
        // searchCollections falls back to false when the extra is absent.
        this.searchCollections = mBaseActivity.getIntent().getBooleanExtra("searchCollections",false);
        mBaseActivity.getIntent().removeExtra("searchCollections");
    }

    @Override
    public void refreshFilters() {
        Timber.d("refreshFilters: ");
        rv_filters.getAdapter().notifyDataSetChanged();
        rv_selected_filters.getAdapter().notifyDataSetChanged();
    }

    private void setupRecyclerViewFilters() {
        Timber.d("setupRecyclerViewFilters: ");
        layoutManager = new LinearLayoutManager(getContext());
        rv_filters.setLayoutManager(layoutManager);

        // Creates an empty list when none exists, so the adapter never receives null.
        if(filtersDi.getFilters() == null) {
            filtersDi.setFilters(new ArrayList<>());
        }

        filtersNewAdapter = new FiltersNewAdapter(this, filtersDi.getFilters());
        rv_filters.setAdapter(filtersNewAdapter);
    }

    @OnClick(R.id.btn_apply)
    public void applyFilter() {
        Timber.d("applyFilter: ");
        // The parameters and the "filterFields" marker extra are written before navigating, so
        // they are already on the intent when backPressed runs with the current back-stack count.
        putSearchParametersOnIntent();
        mBaseActivity.getIntent().putExtra("filterFields", "filterFields");
        navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
    }

    public void putSearchParametersOnIntent() {
        Timber.d("putSearchParametersOnIntent: ");
        mBaseActivity.getIntent().putExtra("query", this.query);
        mBaseActivity.getIntent().putExtra("token", this.token);
        mBaseActivity.getIntent().putExtra("searchCollections", this.searchCollections);
        // tokenFilter is computed from the current selection at call time, and clearProducts and
        // reloadable are always set to true.
        mBaseActivity.getIntent().putExtra("tokenFilter", getTokenFilter());
        mBaseActivity.getIntent().putExtra("clearProducts", true);
        mBaseActivity.getIntent().putExtra("reloadable", true);
    }

    @Override
    public String getTokenFilter() {
        Timber.d("getTokenFilter: ");
        try {
            // Walks the selected filters once, appending "/token" to the categories builder or the
            // features builder depending on isCategory, so categories always come before features
            // in the result.
            StringBuilder tokenFilter = new StringBuilder();
            StringBuilder categories = new StringBuilder();
            StringBuilder features = new StringBuilder();

            for (int i = 0; i < selectedFiltersDi.getFilters().size(); i++) {
                if(selectedFiltersDi.getFilters().get(i).isCategory()) {
                    categories.append("/");
                    categories.append(selectedFiltersDi.getFilters().get(i).getToken());
                } else {
                    features.append("/");
                    features.append(selectedFiltersDi.getFilters().get(i).getToken());
                }
            }

            // "/f" is placed between the two groups when both are non-empty, when the search token
            // has more than one "/" part and there are features, or when the token contains
            // "promocoes". Examples: category a and feature b give "/a/f/b"; only feature b with
            // token "x/y" gives "/f/b"; only feature b with token "x" gives "/b"; nothing selected
            // with token "x" gives "".
            if((!categories.toString().isEmpty() && !features.toString().isEmpty()) ||
                    (token.split("/").length > 1 && features.length() > 0) ||
                    token.contains("promocoes")) {

                tokenFilter.append(categories);
                tokenFilter.append("/f");
                tokenFilter.append(features);
            } else {
                tokenFilter.append(categories);
                tokenFilter.append(features);
            }

            Timber.d("- tokenFilter: %s", tokenFilter);

            return tokenFilter.toString();
        } catch (Exception e) {
            // If token is still null because the parameters were never read, split throws here.
            // That error, like any other, is logged, and "" is returned.
            Timber.e(e, "getTokenFilter: ");

            return "";
        }
    }

    @Override
    public void onGetFilters(List<FilterBase> listFiltersBase) {
        Timber.d("onGetFilters: ");
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mainActivityControlInterface.tokenLogout();
    }

    @OnClick(br.com.petz.R.id.btn_cancel)
    public void cleanFilter() {
        Timber.d("cleanFilter: ");
        if(filtersDi.getFilters() != null) {
            // The application is flagged to perform a search, even if nothing was selected before.
            mApplication.setPerformSearch(true);

            // Clears the chosen list and resets the selected flag on every item of every group, so
            // both lists agree that nothing is chosen.
            selectedFiltersDi.getFilters().clear();
            for (int i = 0; i < filtersDi.getFilters().size(); i++) {
                for (int j = 0; j < filtersDi.getFilters().get(i).getContent().size(); j++) {
                    filtersDi.getFilters().get(i).getContent().get(j).setSelected(false);
                }
            }

            // Both adapters are refreshed so that checkmarks and chips disappear together.
            rv_filters.getAdapter().notifyDataSetChanged();

            rv_selected_filters.getAdapter().notifyDataSetChanged();
            // The list was just cleared, so this call hides the chosen-filters panel.
            showFiltersSelected();
        }
    }

    @OnClick(R.id.iv_close_nothing_found)
    public void closeNothingFound() {
        hideNothingFoundAnimation();
    }

    private void setupRecyclerViewFiltersSelected() {
        Timber.d("setupRecyclerViewFiltersSelected: ");
        flexLayoutManager = new FlexboxLayoutManager(getContext());
        // Chips are laid out in rows that wrap onto new lines when the width runs out.
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.canScrollVertically();
        rv_selected_filters.setLayoutManager(flexLayoutManager);

        FilterSelectedAdapter filterSelectedAdapter = new FilterSelectedAdapter(this);
        rv_selected_filters.setAdapter(filterSelectedAdapter);
    }

    private void showFiltersSelected() {
        Timber.d("showFiltersSelected: ");
        // Hides the panel when empty; otherwise shows it and logs each chosen token with its
        // index.
        if(selectedFiltersDi.getFilters().size() == 0) {
            cl_filters_selected.setVisibility(View.GONE);
        } else {
            cl_filters_selected.setVisibility(View.VISIBLE);

            for (int i = 0; i < selectedFiltersDi.getFilters().size(); i++) {
                Timber.d(i + " - " + selectedFiltersDi.getFilters().get(i).getToken());
            }
        }
    }

    @Override
    public void onRemoveSelectedFilter() {
        Timber.d("onRemoveSelectedFilter: ");
        refreshSelectedFilters();
        // Also refreshes the main filter list, so an item removed from the chips appears
        // deselected there too.
        filtersNewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExpandableBottomCollapse(int position) {
        Timber.d("onExpandableBottomCollapse: ");

    }

    @Override
    public void onAddedSelectedFilter(CustomFilterContent customFilterContent) {
        Timber.d("onAddedSelectedFilter: ");
        // contains uses equals, so an equal item is added only once, and the panel refreshes only
        // when something was actually added.
        if(!selectedFiltersDi.getFilters().contains(customFilterContent)) {
            selectedFiltersDi.getFilters().add(customFilterContent);

            refreshSelectedFilters();
        }
    }

    @Override
    public void onRemoveSelectedFilter(CustomFilterContent customFilterContent) {
        Timber.d("onRemoveSelectedFilter: ");
        // Removing an item that is not in the list changes nothing, but the panel is still
        // refreshed.
        selectedFiltersDi.getFilters().remove(customFilterContent);

        refreshSelectedFilters();
    }

    @Override
    public boolean onBackPressed() {
        // The back event is logged on every press, before deciding how to handle it.
        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(NavigationUtils.TAB_FILTER));

        // While the nothing-found panel is visible, back only starts hiding it and returns true.
        // Otherwise the search parameters are written and the fragment navigates back itself,
        // returning false.
        if(cl_nothing_to_show.getVisibility() == View.VISIBLE) {
            hideNothingFoundAnimation();

            return true;
        } else {
            putSearchParametersOnIntent();
            navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());

            return false;
        }
    }

    public boolean isShowingNothingFound() {
        // Returns true while the hide animation is still running, since GONE is set only when it
        // ends.
        return this.cl_nothing_to_show.getVisibility() == View.VISIBLE;
    }
}
