/*
 * Shows exclusive offers as up to four horizontal showcase lists under a top banner, with a second
 * panel of activated offers that the toolbar badge opens. An ExclusiveOffersPresenter is created
 * in onCreateView with this fragment as its view. User actions such as activating an offer,
 * tapping a product or fetching offers are forwarded to it, and the View contract methods
 * implemented here are the entry points that fill showcases, update the badge count, toggle
 * progress overlays and navigate. Three fields tie the calls together: offersCounter feeds the
 * badge, shouldShowOfferActivated defers the activation dialog until the next offers callback, and
 * isBlockedScrollView lets the horizontal lists stop the outer ScrollView. setupUi and
 * loadTopBanner read settings from the view model's smart app info, so that value must be present
 * when the view is created.
 */
package br.com.evvirex.petz.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.offer.pojo.ExclusiveOffer;
import br.com.evvirex.petz.model.product.pojo.Product;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.result.SearchResult;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.ExclusiveOffersPresenter;
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.adapters.ActivatedOffersAdapter;
import br.com.evvirex.petz.view.adapters.ExclusiveOffersAdapter;
import br.com.evvirex.petz.view.adapters.TutorialPagerAdapter;
import br.com.evvirex.petz.viewmodel.MyViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Acts as the contract view, as the item control for both the showcase and the activated-offers
 * adapters, and as the back-press handler. Nearly every method wraps its work in try/catch and
 * only logs, so a failed step leaves the screen as it was.
 */
public class ExclusiveOffersFragment extends BaseFragment implements ExclusiveOffersContract.View, ExclusiveOffersAdapter.ExclusiveOffersControl,
        ActivatedOffersAdapter.ActivatedOffersControl, IOnBackPressed {

    /**
     * Created again on each onCreateView, so a recreated view gets a new presenter bound to this
     * fragment.
     */
    private ExclusiveOffersPresenter mPresenter;

    /**
     * Reads through the injected provider on every call instead of caching. Callers chain
     * getSmartAppInfo().getValue() without null checks, so a missing value throws inside their try
     * blocks.
     */
    private MyViewModel mViewModel() {
        return viewModelDi.getViewModel();
    }

    /**
     * Badge text inside the offers menu item's action view. It stays null until
     * showExclusiveOffersMenuIcons looks it up, which is why hideActivatedOffers checks it for
     * null.
     */
    private TextView textCartItemCount;
    /**
     * One adapter per showcase. Each is built in setupUi over the initially empty list, and the
     * matching showVitrine method later passes it new lists through updateProducts.
     */
    private ExclusiveOffersAdapter adapter_exclusive_offers_1;
    private ExclusiveOffersAdapter adapter_exclusive_offers_2;
    private ExclusiveOffersAdapter adapter_exclusive_offers_3;
    private ExclusiveOffersAdapter adapter_exclusive_offers_4;

    /**
     * ButterKnife fills these in onCreateView, so they refer to the most recently inflated view.
     */
    @BindView(R.id.ll_vitrine1) LinearLayout ll_vitrine1;
    @BindView(R.id.ll_vitrine2) LinearLayout ll_vitrine2;
    @BindView(R.id.ll_vitrine3) LinearLayout ll_vitrine3;
    @BindView(R.id.ll_vitrine4) LinearLayout ll_vitrine4;
    /**
     * Separators are shown by showVitrine2 to showVitrine4 only when an earlier showcase is
     * visible, so no divider appears above the first visible list.
     */
    @BindView(R.id.ll_separator_1) LinearLayout ll_separator_1;
    @BindView(R.id.ll_separator_2) LinearLayout ll_separator_2;
    @BindView(R.id.ll_separator_3) LinearLayout ll_separator_3;
    @BindView(R.id.tv_vitrine_1_title) TextView tv_vitrine_1_title;
    @BindView(R.id.tv_vitrine_2_title) TextView tv_vitrine_2_title;
    @BindView(R.id.tv_vitrine_3_title) TextView tv_vitrine_3_title;
    @BindView(R.id.tv_vitrine_4_title) TextView tv_vitrine_4_title;
    @BindView(R.id.rv_exclusive_offers_1) RecyclerView rv_exclusive_offers_1;
    @BindView(R.id.rv_exclusive_offers_2) RecyclerView rv_exclusive_offers_2;
    @BindView(R.id.rv_exclusive_offers_3) RecyclerView rv_exclusive_offers_3;
    @BindView(R.id.rv_exclusive_offers_4) RecyclerView rv_exclusive_offers_4;
    @BindView(R.id.rl_exclusive_offers) RelativeLayout rl_exclusive_offers;
    @BindView(R.id.iv_exclusive_offers_banner) ImageView iv_exclusive_offers_banner;
    @BindView(R.id.sv_exclusive_offers) ScrollView sv_exclusive_offers;
    @BindView(R.id.rv_activated_offers) RecyclerView rv_activated_offers;
    @BindView(R.id.rl_activated_offers) RelativeLayout rl_activated_offers;
    @BindView(R.id.rl_no_activated_offers) RelativeLayout rl_no_activated_offers;
    @BindView(R.id.ll_bottom_disclaimer) LinearLayout ll_bottom_disclaimer;
    @BindView(R.id.ll_bottom_disclaimer2) LinearLayout ll_bottom_disclaimer2;
    /**
     * Overlay used while an offer activation is in progress, driven by showProgressActivate and
     * hideLoadingActivate.
     */
    @BindView(R.id.cl_progress) ConstraintLayout cl_progress;
    @BindView(R.id.progressBar2) ProgressBar progressBar2;

    /**
     * Last count passed to onGetExclusiveOffers, and -1 before that. Only values above zero show
     * the badge and the first disclaimer, so -1 and 0 behave the same in every check below.
     */
    private int offersCounter = -1;
    /**
     * True only while a showcase list reports ACTION_MOVE. The outer ScrollView's touch listener
     * returns this value to consume its own events, so it does not scroll vertically at the same
     * time.
     */
    private boolean isBlockedScrollView;

    /**
     * Each of these is replaced by the list from the matching showVitrine call. The adapters were
     * built with the original empty lists and receive the new ones through updateProducts.
     */
    private List<ExclusiveOffer> vitrine1 = new ArrayList<>();
    private List<ExclusiveOffer> vitrine2 = new ArrayList<>();
    private List<ExclusiveOffer> vitrine3 = new ArrayList<>();
    private List<ExclusiveOffer> vitrine4 = new ArrayList<>();

    /**
     * Set by showOfferActivatedPopup and read by the delayed task in onGetExclusiveOffers, so the
     * dialog appears only after the next offers refresh and not when the activation happens.
     */
    private boolean shouldShowOfferActivated = false;

    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private AlertDialog offerActivated;

    public ExclusiveOffersFragment() {

        Timber.d("ExclusiveOffersFragment: ");

    }

    /**
     * Takes no arguments, so nothing is placed in a Bundle and the new fragment starts with
     * default field values.
     */
    public static ExclusiveOffersFragment newInstance() {

        Timber.d("newInstance: ");

        return new ExclusiveOffersFragment();

    }

    /**
     * Back closes the activated-offers panel when it is showing. Otherwise the back-stack size
     * goes to the navigation helper. The method returns false on every path, including after a
     * caught exception.
     */
    @Override
    public boolean onBackPressed() {

        FirebaseAnalyticsManager.logOnBackPressedEvent(NavigationUtils.getFragmentTag(R.id.navigation_exclusive_offers));

        try {

            // This is the single check that decides whether back stays inside this screen or
            // leaves it.
            if (isDisplayingActivatedOffers()) {

                hideActivatedOffers();

            } else {

                navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());

            }

        } catch (Exception e) {

            Timber.e(e, "onBackPressed: ");

        }

        return false;

    }

    /**
     * Binds views, takes the fragment tag, creates the presenter and then runs setupUi. Any
     * failure is reported through error with -999 codes and a null view is returned. error itself
     * returns early while the activity is not visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Timber.d("onCreateView: ");

        try {

            View view = inflater.inflate(R.layout.fragment_exclusive_offers, container, false);
            ButterKnife.bind(this, view);

            // The layout root must carry a tag. A null tag throws here, which skips presenter
            // creation and goes to the catch.
            setTAG(view.getTag().toString());

            // The presenter must exist before onPrepareOptionsMenu runs, because that method calls
            // it without a null check.
            mPresenter = new ExclusiveOffersPresenter(this, MyRepository.getInstance());

            setupUi();

            return view;

        } catch (Exception e) {

            error(new RestError(-999, -999, "ExclusiveOffersFragment: onCreateView: " + e.getMessage()));

            return null;

        }

    }

    /**
     * Logs a screen view to analytics on every resume, not only the first time.
     */
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsManager.trackScreen(mContext, "Offers 2", "offers");

    }

    /**
     * Configures each of the four showcases the same way: a horizontal LinearLayoutManager, an
     * adapter with the buy limit from the smart app info, and a touch listener. Everything sits in
     * one try, so a failure at one showcase skips the remaining ones and the banner.
     */
    private void setupUi() {

        try {

            adapter_exclusive_offers_1 = new ExclusiveOffersAdapter(mContext, vitrine1, this, mViewModel().getSmartAppInfo().getValue().getBuyLimit());
            rv_exclusive_offers_1.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false));
            rv_exclusive_offers_1.setAdapter(adapter_exclusive_offers_1);
            // Returning false leaves the event to the list, so its horizontal scrolling still
            // works. handleScroll only records whether a drag is in progress.
            rv_exclusive_offers_1.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {

                    handleScroll(ev);

                    return false;

                }
            });

            adapter_exclusive_offers_2 = new ExclusiveOffersAdapter(mContext, vitrine2, this, mViewModel().getSmartAppInfo().getValue().getBuyLimit());
            rv_exclusive_offers_2.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false));
            rv_exclusive_offers_2.setAdapter(adapter_exclusive_offers_2);
            rv_exclusive_offers_2.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {

                    handleScroll(ev);

                    return false;

                }
            });

            adapter_exclusive_offers_3 = new ExclusiveOffersAdapter(mContext, vitrine3, this, mViewModel().getSmartAppInfo().getValue().getBuyLimit());
            rv_exclusive_offers_3.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false));
            rv_exclusive_offers_3.setAdapter(adapter_exclusive_offers_3);
            rv_exclusive_offers_3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {

                    handleScroll(ev);

                    return false;

                }
            });

            adapter_exclusive_offers_4 = new ExclusiveOffersAdapter(mContext, vitrine4, this, mViewModel().getSmartAppInfo().getValue().getBuyLimit());
            rv_exclusive_offers_4.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false));
            rv_exclusive_offers_4.setAdapter(adapter_exclusive_offers_4);
            rv_exclusive_offers_4.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {

                    handleScroll(ev);

                    return false;

                }
            });

            // While a list is being dragged this returns true and consumes the ScrollView's own
            // events, so a horizontal swipe does not also scroll the page vertically.
            sv_exclusive_offers.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    return isBlockedScrollView;

                }
            });

            // The banner loads last, after all the lists and touch listeners are in place.
            loadTopBanner();

        } catch (Exception e) {

            Timber.e(e, "setupUi: ");

        }

    }

    /**
     * Any event other than ACTION_MOVE clears the block, so the outer ScrollView scrolls again
     * on the next touch.
     */
    private void handleScroll(MotionEvent ev) {

        try {

            // getActionMasked strips the pointer index bits, so move events during multi-touch
            // still count as ACTION_MOVE.
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {

                isBlockedScrollView = true;

            } else {

                isBlockedScrollView = false;

            }

        } catch (Exception e) {

            Timber.e(e, "handleScroll: ");

        }

    }

    /**
     * Loads the banner from the URL in the smart app info's ad offers through the setImagemUrl
     * extension, with a Picasso Callback reporting the result.
     */
    private void loadTopBanner() {

        Timber.d("loadTopBanner: ");

        try {

            // A null smart app info or ad offers throws before any load starts and goes to the
            // catch below.
            ExtensionsKt.setImagemUrl(
                    iv_exclusive_offers_banner,
                    mViewModel().getSmartAppInfo().getValue().getAdOffers().getImageUrl(),
                    new Callback() {
                        @Override
                        public void onSuccess() {

                            Timber.d("onSuccess: ");

                        }

                        @Override
                        public void onError(Exception e) {

                            Timber.e(e, "onError: ");

                            // The failure callback can arrive after the fragment is no longer
                            // resumed. The banner is hidden only while the fragment is resumed, so
                            // a view that is not in front is left unchanged.
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {

                                iv_exclusive_offers_banner.setVisibility(View.GONE);

                            }

                        }
                    }
            );

        } catch (Exception e) {

            // Checks each link of the chain in turn only to choose the log message. Any null link
            // logs without a URL.
            if (mViewModel().getSmartAppInfo() != null &&
                    mViewModel().getSmartAppInfo().getValue() != null &&
                    mViewModel().getSmartAppInfo().getValue().getAdOffers() != null &&
                    mViewModel().getSmartAppInfo().getValue().getAdOffers().getImageUrl() != null) {

                Timber.e(e, "onCreateView: ProfilePetsFragment: url: %s", mViewModel().getSmartAppInfo().getValue().getAdOffers().getImageUrl());

            } else {

                Timber.e(e, "onCreateView: ProfilePetsFragment: url:");

            }

        }

    }

    /**
     * The panel counts as displayed only when it is VISIBLE. INVISIBLE, GONE and an unbound view
     * that throws all return false.
     */
    public boolean isDisplayingActivatedOffers() {

        Timber.d("isDisplayingActivatedOffers: ");

        try {

            return (rl_activated_offers.getVisibility() == View.VISIBLE);

        } catch (Exception e) {

            Timber.e(e, "isDisplayingActivatedOffers: ");

        }

        return false;

    }

    @Override
    public void showProgress(String msg) {

        Timber.d("showProgress: ");

        try {

            mBaseActivity.showProgress(msg);

        } catch (Exception e) {

            Timber.e(e, "showProgress: ");

        }

    }

    @Override
    public void showShimmerAdapter(boolean enabled) {

        // não faz nada

    }

    /**
     * Unlike most methods here this has no try block, so an exception from the activity reaches
     * the caller.
     */
    @Override
    public void hideLoading() {

        Timber.d("hideLoading: ");

        mBaseActivity.hideLoading();

    }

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
     * Each menu preparation asks the presenter to set up the screen and passes whether the
     * fragment is currently visible to the user. The menu items changed in
     * showExclusiveOffersMenuIcons belong to the activity's toolbar menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        Timber.d("onPrepareOptionsMenu: ");

        super.onPrepareOptionsMenu(menu);

        // getUserVisibleHint is passed as it stands, so the presenter decides what a hidden
        // fragment does.
        mPresenter.prepareFragment(getUserVisibleHint());

    }

    @Override
    public void onNoSearchResults() {

        Timber.d("onProductNotFound: ");

        navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT_NOT_FOUND);

    }

    @Override
    public void doTokenLogout() {

        Timber.d("doTokenLogout: ");

        mainActivityControlInterface.tokenLogout();

    }

    /**
     * Stores the count, updates the badge, schedules the activation-dialog check, then reveals the
     * banner, the scroll view and the first disclaimer.
     */
    @Override
    public void onGetExclusiveOffers(int counter) {

        Timber.d("onGetExclusiveOffers: ");

        try {

            // The count is stored before the badge is touched, so it is kept even if the next line
            // throws.
            offersCounter = counter;
            // textCartItemCount is set only by showExclusiveOffersMenuIcons. If it is still null
            // here, setText throws and the catch opens the error tab with the message in the
            // activity intent.
            textCartItemCount.setText(String.valueOf(counter));
            textCartItemCount.setVisibility(counter > 0 ? View.VISIBLE : View.GONE);

            // Runs 700 ms later on the activity's handler and reads the flag and the preference at
            // that moment. The flag is cleared only when the dialog is shown, so while the
            // preference says not to show it, the flag stays set.
            mBaseActivity.handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    if (shouldShowOfferActivated && !PreferenceHelper.getInstance().getDoNotShowOfferActivatedPopup(mContext)) {

                        showDialogOfferActivated();

                        shouldShowOfferActivated = false;

                    }

                }
            }, 700);

            iv_exclusive_offers_banner.setVisibility(View.VISIBLE);
            sv_exclusive_offers.setVisibility(View.VISIBLE);
            // The first disclaimer follows the count. For example, counter 0 hides it and counter
            // 3 shows it.
            ll_bottom_disclaimer.setVisibility(counter > 0 ? View.VISIBLE : View.GONE);

        } catch (Exception e) {

            Timber.e(e, "showVitrine1: ");

            mBaseActivity.getIntent().putExtra("error", "onGetExclusiveOffers:" + e.getMessage());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);

        }

    }

    /**
     * Replaces the stored list, refreshes the adapter and shows or hides the section. The title is
     * set and made visible only when the section is shown. When the section is hidden, the title
     * keeps its old text, but its container is GONE.
     */
    @Override
    public void showVitrine1(boolean visibility, List<ExclusiveOffer> showcase, String title) {

        Timber.d("showVitrine1: ");

        try {

            vitrine1 = showcase;
            adapter_exclusive_offers_1.updateProducts(showcase);

            if (visibility) {

                tv_vitrine_1_title.setText(title);
                tv_vitrine_1_title.setVisibility(View.VISIBLE);

            }

            // Later showcases read this container's visibility to decide their separators, so it
            // must be updated before showVitrine2 runs.
            ll_vitrine1.setVisibility(visibility ? View.VISIBLE : View.GONE);

        } catch (Exception e) {

            Timber.e(e, "showVitrine1: ");

        }

    }

    @Override
    public void showVitrine2(boolean visibility, List<ExclusiveOffer> showcase, String title) {

        Timber.d("showVitrine2: ");

        try {

            vitrine2 = showcase;
            adapter_exclusive_offers_2.updateProducts(showcase);

            if (visibility) {

                tv_vitrine_2_title.setText(title);
                tv_vitrine_2_title.setVisibility(View.VISIBLE);

            }

            ll_vitrine2.setVisibility(visibility ? View.VISIBLE : View.GONE);

            // The separator is shown only when both showcase 1 and this one are visible. For
            // example, showcase 1 GONE and showcase 2 visible leaves no divider above showcase 2.
            if (ll_vitrine1.getVisibility() == View.VISIBLE && visibility) {

                ll_separator_1.setVisibility(View.VISIBLE);

            } else {

                ll_separator_1.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            Timber.e(e, "showVitrine2: ");

        }

    }

    @Override
    public void showVitrine3(boolean visibility, List<ExclusiveOffer> showcase, String title) {

        Timber.d("showVitrine3: ");

        try {

            vitrine3 = showcase;
            adapter_exclusive_offers_3.updateProducts(showcase);

            if (visibility) {

                tv_vitrine_3_title.setText(title);
                tv_vitrine_3_title.setVisibility(View.VISIBLE);

            }

            ll_vitrine3.setVisibility(visibility ? View.VISIBLE : View.GONE);

            // Reads the current visibility of the earlier containers, so showVitrine1 and
            // showVitrine2 must run first for this to reflect the new state. For example, 1 GONE,
            // 2 VISIBLE and visibility true shows separator 2.
            if ((ll_vitrine1.getVisibility() == View.VISIBLE || ll_vitrine2.getVisibility() == View.VISIBLE) && visibility) {

                ll_separator_2.setVisibility(View.VISIBLE);

            } else {

                ll_separator_2.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            Timber.e(e, "showVitrine3: ");

        }

    }

    @Override
    public void showVitrine4(boolean visibility, List<ExclusiveOffer> showcase, String title) {

        Timber.d("showVitrine4: ");

        try {

            vitrine4 = showcase;
            adapter_exclusive_offers_4.updateProducts(showcase);

            if (visibility) {

                tv_vitrine_4_title.setText(title);
                tv_vitrine_4_title.setVisibility(View.VISIBLE);

            }

            ll_vitrine4.setVisibility(visibility ? View.VISIBLE : View.GONE);

            // Shows the divider when any of showcases 1 to 3 is visible and this one is too. For
            // example, 1 and 2 GONE, 3 VISIBLE and visibility true shows separator 3, while
            // visibility false always hides it.
            if ((ll_vitrine1.getVisibility() == View.VISIBLE || ll_vitrine2.getVisibility() == View.VISIBLE || ll_vitrine3.getVisibility() == View.VISIBLE) && visibility) {

                ll_separator_3.setVisibility(View.VISIBLE);

            } else {

                ll_separator_3.setVisibility(View.GONE);

            }

        } catch (Exception e) {

            Timber.e(e, "showVitrine4: ");

        }

    }

    @Override
    public void getExclusiveOffers() {

        Timber.d("getExclusiveOffers: ");

        mPresenter.getExclusiveOffers();

    }

    /**
     * Shows the offers and tutorial items in the toolbar and wires them. The offers item's own
     * listener returns false and does nothing. Switching panels is handled by the action view's
     * click listener below.
     */
    @Override
    public void showExclusiveOffersMenuIcons() {

        Timber.d("showExclusiveOffersMenuIcons: ");

        try {

            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers).setVisible(true);
            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    return false;

                }
            });

            // The badge is found inside the action view and given the stored count, so a count
            // received earlier is displayed immediately.
            actionView = MenuItemCompat.getActionView(mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers));
            textCartItemCount = (TextView) actionView.findViewById(R.id.tv_cart_badge);
            textCartItemCount.setText(String.valueOf(offersCounter));

            // Switches to the activated-offers panel and hides both offer menu items. The
            // empty-state layout shows when the count is zero or less, including the initial -1.
            actionView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    rl_exclusive_offers.setVisibility(View.GONE);
                    rl_activated_offers.setVisibility(View.VISIBLE);

                    textCartItemCount.setVisibility(View.GONE);
                    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers).setVisible(false);
                    mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers_tut).setVisible(false);

                    // The badge was hidden two lines above and is shown again only for a positive
                    // count. The same test decides the empty-state layout.
                    if (offersCounter > 0) {

                        textCartItemCount.setVisibility(View.VISIBLE);
                        rl_no_activated_offers.setVisibility(View.GONE);

                    } else {

                        textCartItemCount.setVisibility(View.GONE);
                        rl_no_activated_offers.setVisibility(View.VISIBLE);

                    }

                }

            });

            // The tutorial item opens the paged tutorial dialog. Returning false means the tap is
            // not marked as consumed.
            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers_tut).setVisible(true);
            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers_tut).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    exemplo_layout();

                    return false;

                }
            });

        } catch (Exception e) {

            Timber.e(e, "showExclusiveOffersMenuIcons: ");

        }

    }

    /**
     * Hides both offer items without touching the badge view or the panels.
     */
    @Override
    public void hideExclusiveOffersMenuIcons() {

        Timber.d("hideExclusiveOffersMenuIcons: ");

        try {

            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers).setVisible(false);
            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers_tut).setVisible(false);

        } catch (Exception e) {

            Timber.e(e, "hideExclusiveOffersMenuIcons: ");

        }

    }

    /**
     * Passes the product token to the product tab through the activity intent's "token" extra,
     * then opens that tab. A null product throws and is only logged.
     */
    @Override
    public void onGetProductBySkuSuccess(Product product) {

        Timber.d("onGetProductBySkuSuccess: ");

        try {

            mBaseActivity.getIntent().putExtra("token", product.getToken());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_PRODUCT);

        } catch (Exception e) {

            Timber.e(e, "onGetProductBySkuSuccess: ");

        }

    }

    /**
     * Only this method changes the second disclaimer, and it only ever shows it.
     */
    @Override
    public void showBottomDisclaimer() {

        Timber.d("showBottomDisclaimer: ");

        try {

            ll_bottom_disclaimer2.setVisibility(View.VISIBLE);

        } catch (Exception e) {

            Timber.e(e, "showBottomDisclaimer: ");

        }

    }

    /**
     * Builds a new adapter and a vertical layout manager on every call instead of updating an
     * existing adapter.
     */
    @Override
    public void populateActivatedOffers(List<ExclusiveOffer> activatedOffers) {

        Timber.d("populateActivatedOffers: ");

        try {

            // This fragment is passed as the control, so activate and product taps from this list
            // come back to onActivateOffer and onProductClicked.
            ActivatedOffersAdapter adapter = new ActivatedOffersAdapter(mContext, activatedOffers, this);
            rv_activated_offers.setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false));
            rv_activated_offers.setAdapter(adapter);

        } catch (Exception e) {

            Timber.e(e, "populateActivatedOffers: ");

        }

    }

    @Override
    public void updateSearch(SearchResult searchResult) {

        // não faz nada

    }

    /**
     * Does nothing while the activity is not visible. Otherwise it pops the top back-stack entry,
     * sets the application's perform-search flag and opens the search tab with extras placed in
     * the activity intent.
     */
    @Override
    public void showGenericOffersFragment() {

        Timber.d("showGenericOffersFragment: ");

        try {

            // Returns before any back-stack change, so a call that arrives in the background has
            // no effect.
            if (!mApplication.isActivityVisible()) {

                return;

            }

            mBaseActivity.getSupportFragmentManager().popBackStack();
            mApplication.setPerformSearch(true);

            mBaseActivity.getIntent().putExtra("reloadable", true);
            // The search tab receives the literal token "promocoes" through the same "token" extra
            // that the product hand-off uses.
            mBaseActivity.getIntent().putExtra("token", "promocoes");
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SEARCH);

        } catch (Exception e) {

            Timber.e(e, "showGenericOffersFragment: ");

        }

    }

    /**
     * Shows the overlay at 0.5 alpha with its spinner hidden.
     */
    @Override
    public void showProgressActivate() {

        Timber.d("showProgressActivate: ");

        try {

            progressBar2.setVisibility(View.GONE);
            cl_progress.setAlpha(0.5f);
            cl_progress.setVisibility(View.VISIBLE);

        } catch (Exception e) {

            Timber.e(e, "showProgressActivate: ");

        }

    }

    /**
     * Restores the spinner and 0.7 alpha before hiding the overlay, which reverses what
     * showProgressActivate changed.
     */
    @Override
    public void hideLoadingActivate() {

        Timber.d("hideLoadingActivate: ");

        try {

            progressBar2.setVisibility(View.VISIBLE);
            cl_progress.setAlpha(0.7f);
            cl_progress.setVisibility(View.GONE);

        } catch (Exception e) {

            Timber.e(e, "hideLoadingActivate: ");

        }

    }

    /**
     * Only sets the flag. The dialog itself appears on the next onGetExclusiveOffers after its 700
     * ms delay.
     */
    @Override
    public void showOfferActivatedPopup() {

        Timber.d("showOfferActivatedPopup: ");

        shouldShowOfferActivated = true;

    }

    /**
     * Logs the message, then returns early when the activity is not visible. Otherwise it pops one
     * back-stack entry, stores the message under the "error" extra and opens the error tab.
     */
    @Override
    public void error(RestError error) {

        Timber.e("error: %s", error.getError());

        try {

            if (!mApplication.isActivityVisible()) {

                return;

            }

            // With a null name and flags 0, popBackStack pops only the top entry, not the whole
            // stack.
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            mBaseActivity.getIntent().putExtra("error", error.getError());
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);

        } catch (Exception e) {

            Timber.e(e, "error: ");

        }

    }

    @Override
    public void setupRedirect(String redirect) {

        Timber.d("setupRedirect: ");

    }

    @Override
    public void onActivateOffer(int id) {

        Timber.d("onActivateOffer: ");

        mPresenter.onActivateOffer(id);

    }

    @Override
    public void onProductClicked(String sku) {

        Timber.d("onProductClicked: ");

        mPresenter.getProductBySku(sku);

    }

    /**
     * Restores the showcase panel and both menu items. The badge follows the stored count, so for
     * example a count of 2 shows it and 0 or -1 hides it.
     */
    public void hideActivatedOffers() {

        Timber.d("hideActivatedOffers: ");

        try {

            rl_no_activated_offers.setVisibility(View.GONE);
            rl_activated_offers.setVisibility(View.GONE);
            rl_exclusive_offers.setVisibility(View.VISIBLE);

            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers).setVisible(true);
            mBaseActivity.mToolbar.getMenu().findItem(R.id.menu_offers_tut).setVisible(true);

            // The badge view exists only after showExclusiveOffersMenuIcons has run, so without
            // this check an early back press would throw.
            if (textCartItemCount != null) {

                if (offersCounter > 0) {

                    textCartItemCount.setVisibility(View.VISIBLE);

                } else {

                    textCartItemCount.setVisibility(View.GONE);

                }

            }

        } catch (Exception e) {

            Timber.e(e, "hideActivatedOffers: ");

        }

    }

    private ViewPager viewPager;
    private AlertDialog alertTermsAndConditions;
    private AlertDialog alerta;
    private View actionView;

    /**
     * Builds a non-cancelable tutorial dialog with a three-page ViewPager and a dot indicator.
     * Back presses and outside taps do not close it. Only the got-it and skip texts dismiss it
     * through the alerta field.
     */
    private void exemplo_layout() {

        try {

            // Inflated with a null parent because the dialog becomes its container through
            // setView.
            View view = getLayoutInflater().inflate(R.layout.dialog_terms_and_conditions, null);

            viewPager = view.findViewById(R.id.masterViewPager);
            viewPager.setAdapter(new TutorialPagerAdapter(mContext));

            SpringDotsIndicator dotsIndicator = (SpringDotsIndicator) view.findViewById(br.com.petz.R.id.spring_dots_indicator);
            dotsIndicator.setViewPager(viewPager);

            // Botao de fechar
            final TextView tv_gotit = (TextView) view.findViewById(R.id.tv_gotit);
            tv_gotit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    alerta.dismiss();

                }

            });

            // Botao de fechar
            final TextView tv_skip = (TextView) view.findViewById(R.id.tv_skip);
            tv_skip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    alerta.dismiss();

                }

            });

            // Botao de avancar
            final TextView tv_next = (TextView) view.findViewById(R.id.tv_next);
            // Page 0 moves to page 1 and page 1 moves to page 2, setting the buttons for the
            // target page. On page 2 the next text is already hidden, so that case does nothing.
            tv_next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    switch (viewPager.getCurrentItem()) {

                        case 0:

                            tv_gotit.setVisibility(View.GONE);
                            tv_next.setVisibility(View.VISIBLE);
                            tv_skip.setVisibility(View.VISIBLE);

                            viewPager.setCurrentItem(1, true);

                            break;

                        case 1:

                            tv_gotit.setVisibility(View.VISIBLE);
                            tv_next.setVisibility(View.GONE);
                            tv_skip.setVisibility(View.GONE);

                            viewPager.setCurrentItem(2, true);

                            break;

                        // Page 2 is the last page, so there is nowhere further to go.
                        case 2:

                            break;

                    }

                }

            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                // Swipes reach only this listener, so it also sets the buttons: pages 0 and 1 show
                // next and skip, and page 2 replaces them with got-it.
                @Override
                public void onPageSelected(int i) {

                    switch (viewPager.getCurrentItem()) {

                        case 0:

                            tv_gotit.setVisibility(View.GONE);
                            tv_next.setVisibility(View.VISIBLE);
                            tv_skip.setVisibility(View.VISIBLE);

                            break;

                        case 1:

                            tv_gotit.setVisibility(View.GONE);
                            tv_next.setVisibility(View.VISIBLE);
                            tv_skip.setVisibility(View.VISIBLE);

                            break;

                        case 2:

                            tv_gotit.setVisibility(View.VISIBLE);
                            tv_next.setVisibility(View.GONE);
                            tv_skip.setVisibility(View.GONE);

                            break;

                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

            });

            // The dialog is created after every listener is attached. The close listeners read
            // alerta only when clicked, by which time it has been assigned.
            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);

            mBuilder.setView(view);
            alerta = mBuilder.create();
            // Makes the got-it and skip texts the only ways to close the tutorial.
            alerta.setCancelable(false);

            // A transparent window background removes the default dialog frame, so only the
            // inflated layout's own drawing appears.
            alerta.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alerta.show();

        } catch (Exception e) {

            Timber.e(e, "exemplo_layout: ");

        }

    }

    @Override
    public void showProduct(String sku) {

        Timber.d("showProduct: ");

        mPresenter.getProductBySku(sku);

    }

    /**
     * Shows a cancelable dialog listing four numbered rules, rendered from HTML so the bold parts
     * appear bold. The do-not-show choice is saved only through the linearLayout2 tap. Closing
     * with back or an outside tap saves nothing.
     */
    private void showDialogOfferActivated() {

        try {

            View view = getLayoutInflater().inflate(R.layout.dialog_offer_activated, null);

            // Tapping this area dismisses the dialog and stores the checkbox state as the
            // preference that onGetExclusiveOffers checks before showing the dialog again.
            view.findViewById(R.id.linearLayout2).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    offerActivated.dismiss();

                    // The checkbox is read when the area is tapped, so the state the user left it
                    // in is what gets saved.
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
                    PreferenceHelper.getInstance().storeDoNotShowOfferActivatedPopup(checkBox.isChecked(), mContext);

                }

            });

            TextView tv_1 = view.findViewById(R.id.tv_1);
            TextView tv_2 = view.findViewById(R.id.tv_2);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_4 = view.findViewById(R.id.tv_4);

            // Html.fromHtml turns the b tags into bold spans inside plain TextViews.
            tv_1.setText(Html.fromHtml("<b>1.</b> Verifique a disponibilidade de sua oferta em nossos canais de venda;"));
            tv_2.setText(Html.fromHtml("<b>2.</b> Antes de finalizar a sua compra, <b>identifique-se</b> com o seu CPF;"));
            tv_3.setText(Html.fromHtml("<b>3.</b> O desconto será aplicado automaticamente. Oferta <b>não cumulativa</b> com outas promoções;"));
            tv_4.setText(Html.fromHtml("<b>4.</b> Caso exista outra oferta para o mesmo produto, será aplicada aquela com maior valor de desconto."));

            final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);

            mBuilder.setView(view);
            offerActivated = mBuilder.create();
            // Unlike the tutorial dialog, this one also closes on back or an outside tap, which
            // skips saving the checkbox state.
            offerActivated.setCancelable(true);

            offerActivated.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            offerActivated.show();

        } catch (Exception e) {

            Timber.e(e, "showDialogOfferActivated: ");

        }

    }

}
