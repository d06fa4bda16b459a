/*
 * Drives screen navigation for MainActivity by turning integer screen ids into new BaseFragment
 * instances and string tags, then stacking them in the app_container view with one back-stack
 * entry per screen. showFragment and animateToFragment add the new fragment, hide the one at the
 * old top index and then realign the bottom navigation's checked item. backPressed pops an entry,
 * marks the fragment beneath as visible and realigns the bar the same way. All three rely on the
 * fragment list and the back stack growing in step, so that list index i matches back-stack entry
 * i. getFragmentTag and getFragmentId convert between ids and tags, and unknown input goes to the
 * home screen.
 */
package br.com.evvirex.petz.presenter.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager;
import br.com.evvirex.petz.attendance.ui.history.HistoryFragment;
import br.com.evvirex.petz.callcenter.CallCenterFragment;
import br.com.evvirex.petz.callcenter.ChatFragment;
import br.com.evvirex.petz.categories.ui.CategoryFragment;
import br.com.evvirex.petz.categories.ui.subcategory.SubCategoryFragment;
import br.com.evvirex.petz.home.view.HomeFragment;
import br.com.evvirex.petz.letmeknow.LetMeKnowFragment;
import br.com.evvirex.petz.letmeknow.LetMeKnowSuccessFragment;
import br.com.evvirex.petz.product.ProductFragment;
import br.com.evvirex.petz.productadded.ProductAddedFragment;
import br.com.evvirex.petz.stores.StoresFragment;
import br.com.evvirex.petz.topsearch.ui.TopSearchFragment;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.ChangePasswordFragment;
import br.com.evvirex.petz.view.CheckoutFragment;
import br.com.evvirex.petz.view.EmptyShoppingCartFragment;
import br.com.evvirex.petz.view.ErrorFragment;
import br.com.evvirex.petz.view.ExclusiveOffersFragment;
import br.com.evvirex.petz.view.FilterFragment;
import br.com.evvirex.petz.view.ImageZoomFragment;
import br.com.evvirex.petz.view.LoginFragment;
import br.com.evvirex.petz.view.LoginInternalFragment;
import br.com.evvirex.petz.view.MainActivity;
import br.com.evvirex.petz.view.MoreFragment;
import br.com.evvirex.petz.view.NoInternetFragment;
import br.com.evvirex.petz.view.NotificationsFragment;
import br.com.evvirex.petz.view.OffersFragment;
import br.com.evvirex.petz.view.OrderDetailsFragment;
import br.com.evvirex.petz.view.OrderFragment;
import br.com.evvirex.petz.view.OrdersFragment;
import br.com.evvirex.petz.view.PasswordRecoveryMethodFragment;
import br.com.evvirex.petz.view.PetFragment;
import br.com.evvirex.petz.view.PetzStoresFragment;
import br.com.evvirex.petz.view.ProductNotFoundFragment;
import br.com.evvirex.petz.view.RegisterUserFragment;
import br.com.evvirex.petz.view.ScheduleCalendarFragment;
import br.com.evvirex.petz.view.SearchFragment;
import br.com.evvirex.petz.view.ShoppingCartFragment;
import br.com.evvirex.petz.view.StoreDetailFragment;
import br.com.evvirex.petz.view.SubscriptionDescriptionFragment;
import br.com.evvirex.petz.view.SubscriptionSelectIntervalFragment;
import br.com.evvirex.petz.view.TermsAndConditionsExclusiveOffersFragment;
import br.com.evvirex.petz.view.TermsAndConditionsFragment;
import br.com.evvirex.petz.view.TypeDocumentFragment;
import br.com.evvirex.petz.view.TypeRecoveryCodeFragment;
import br.com.evvirex.petz.view.UpdateUserFragment;
import br.com.evvirex.petz.view.WebviewOldFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import timber.log.Timber;

public class NavigationUtils {

    /**
     * Four ids come from R.id resources and the rest are plain numbers; setNatigationBottomOptions
     * can only check a menu item whose id equals the value passed. Every id must differ from every
     * other, because getFragmentById and getFragmentTag use them as case labels and duplicate
     * labels do not compile.
     */
    public static final int TAB_HOME = R.id.navigation_home;
    public static final int TAB_OFFERS = 333;
    public static final int TAB_CATEGORIES = 444;
    public static final int TAB_EMPTY_SHOPPING_CART = 555;
    public static final int TAB_SEARCH = 666;
    public static final int TAB_PRODUCT = 777;
    public static final int TAB_PRODUCT_ADDED = 888;
    public static final int TAB_SHOPPING_CART = 999;
    public static final int TAB_PETZ_STORES = 1111;
    public static final int TAB_CHECKOUT = 1414;
    public static final int TAB_SUBSCRIPTION = 1515;
    public static final int TAB_SUBSCRIPTION_DESCRIPTION = 1616;
    /**
     * TAB_EDIT_SUBSCRIPTION, TAB_SUBSCRIPTION_DETAILS and TAB_HISTORY have a tag and a reverse
     * lookup but no case in getFragmentById. Showing any of them therefore falls to the default
     * branch and adds a HomeFragment tagged with that id's name.
     */
    public static final int TAB_EDIT_SUBSCRIPTION = 1717;
    public static final int TAB_SUBSCRIPTION_DETAILS = 1718;
    public static final int TAB_CALLCENTER = 1818;
    public static final int TAB_ORDERS = 1919;
    public static final int TAB_ORDER_DETAILS = 2020;
    public static final int TAB_CHANGE_PASSWORD = 2121;
    public static final int TAB_ERROR = 2222;
    public static final int TAB_WEBVIEW = 2323;
    public static final int TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS = 2424;
    public static final int TAB_STORE_DETAIL = 2525;
    public static final int TAB_IMAGE_ZOOM = 2626;
    public static final int TAB_ORDER = 2727;
    public static final int TAB_UPDATE_USER = 2828;
    public static final int TAB_LOGIN = 2929;
    public static final int TAB_LOGIN_INTERNAL = 2930;
    public static final int TAB_TYPE_DOCUMENT = 3030;
    public static final int TAB_PASSWORD_RECOVERY_METHOD = 3131;
    public static final int TAB_TYPE_RECOVERY_CODE = 3232;
    public static final int TAB_REGISTER_USER = 3333;
    public static final int TAB_TERMS_AND_CONDITIONS = 3434;
    public static final int TAB_NO_INTERNET = 3535;
    public static final int TAB_PRODUCT_NOT_FOUND = 3636;
    public static final int TAB_FILTER = 3737;
    public static final int TAB_PET = 3838;
    public static final int TAB_NOTIFICATIONS = 4242;
    public static final int TAB_TOP_SEARCH = 4243;
    public static final int TAB_ONLINE_CHAT = 4244;
    public static final int LET_ME_KNOW = 4245;
    public static final int LET_ME_KNOW_SUCCESS = 4246;
    public static final int TAB_SCHEDULE_CALENDAR = 4247;
    public static final int TAB_SUB_CATEGORY = 4441;
    public static final int TAB_HISTORY = 222;
    public static final int TAB_EXCLUSIVE_OFFERS = R.id.navigation_exclusive_offers;

    public static final int TAB_STORES = R.id.navigation_stores;
    public static final int TAB_MORE = R.id.navigation_more;

    /**
     * Held as MainActivity so its support FragmentManager can be reached; the navigation methods
     * read the fragment list and back stack from it on every call rather than caching them.
     */
    private MainActivity mActivity;

    /**
     * The bar's checked item is changed by setNatigationBottomOptions, and showNavigationBottom
     * toggles it together with mShadow.
     */
    private BottomNavigationView mBottomNavigationView;
    private View mShadow;

    /**
     * Leaves all fields null, so only getFragmentById and the static lookups work on such an
     * instance; the other instance methods hit a NullPointerException, which some of them catch
     * and log.
     */
    public NavigationUtils() {
    }

    public NavigationUtils(Context context, BottomNavigationView bottomNavigationView, View shadow) {
        Timber.d("NavigationUtils: ");
        // The cast throws ClassCastException unless the context is a MainActivity, so this must be
        // built with the activity itself and not an application or wrapped context.
        mActivity = (MainActivity) context;
        mBottomNavigationView = bottomNavigationView;
        mShadow = shadow;
    }

    /**
     * Adds a new fragment for id on top of the container without animation; for example
     * TAB_SHOPPING_CART adds a ShoppingCartFragment tagged "TAB_SHOPPING_CART". Earlier screens
     * stay added but hidden, so popping the entry later shows them again instead of recreating
     * them.
     */
    public void showFragment(int id) {
        Timber.d("showFragment: %s", getFragmentTag(id));
        try {

            // getFragmentById builds a new instance each time, so showing the same id twice stacks
            // two separate fragments with the same tag.
            BaseFragment fragment = getFragmentById(id);
            if(fragment != null) {
                FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                // add, not replace, keeps the previous fragment and its view in the container; the
                // previous fragment is only hidden below.
                transaction.add(R.id.app_container, fragment, getFragmentTag(id));

                // The incoming screen is marked visible here and the outgoing one gets false
                // below; backPressed sets the hint back to true on the screen it uncovers.
                fragment.setUserVisibleHint(true);

                // One back-stack entry per call keeps the entry count equal to the number of
                // stacked fragments, which the index arithmetic below and in backPressed depends
                // on.
                transaction.addToBackStack(fragment.getTag());
                transaction.show(fragment);

                // Read before commit, so this counts only the earlier screens; with the lists in
                // step, index size - 1 is the screen currently on top. For example, with three
                // screens already stacked, size is 3 and the fragment at index 2 is hidden.
                int size = mActivity.getSupportFragmentManager().getBackStackEntryCount();
                // Skipped when the back stack is empty, as for the first screen added. If the
                // fragment list is shorter than the count, get throws IndexOutOfBoundsException,
                // and the catch logs it before commit, so nothing is shown.
                if (mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0 &&
                        mActivity.getSupportFragmentManager().getFragments().get(size-1) != null) {
                    mActivity.getSupportFragmentManager().getFragments().get(size-1).setUserVisibleHint(false);
                    transaction.hide(mActivity.getSupportFragmentManager().getFragments().get(size-1));
                }

                // commitAllowingStateLoss lets this run even after the activity has saved its
                // state, at the cost that the change may be lost if the activity is later
                // restored.
                transaction.commitAllowingStateLoss();

                // commit only schedules the transaction, so the count here is still the one from
                // before it, and setupNavigationBottomOption inspects the fragment at that count
                // minus two. An index error thrown there is caught after the transaction is
                // committed, so the screen still appears.
                setupNavigationBottomOption(mActivity.getSupportFragmentManager().getBackStackEntryCount());
            }else{
                // Reached only if a newInstance factory returns null; the tag is reported so the
                // screen that failed can be identified.
                FirebaseAnalyticsManager.logFragmentNullEvent(getFragmentTag(id));
            }
        }catch (Exception e){
            Timber.e(e, "showFragment: ");
        }
    }

    /**
     * Same steps, hide logic and index rules as showFragment, but with slide animations and a
     * plain commit.
     */
    public void animateToFragment(int id) {
        try {
            BaseFragment fragment = getFragmentById(id);
            if(fragment != null) {
                FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
                // The four animations are enter, exit, pop-enter and pop-exit. Going forward
                // slides the new screen in from the right and the old one out to the left, and
                // popping this entry reverses both.
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                transaction.add(R.id.app_container, fragment, getFragmentTag(id));

                fragment.setUserVisibleHint(true);

                transaction.addToBackStack(fragment.getTag());
                transaction.show(fragment);

                int size = mActivity.getSupportFragmentManager().getBackStackEntryCount();
                if (mActivity.getSupportFragmentManager().getBackStackEntryCount() > 0 &&
                        mActivity.getSupportFragmentManager().getFragments().get(size-1) != null) {
                    mActivity.getSupportFragmentManager().getFragments().get(size-1).setUserVisibleHint(false);
                    transaction.hide(mActivity.getSupportFragmentManager().getFragments().get(size-1));
                }

                // Unlike commitAllowingStateLoss, commit throws IllegalStateException once the
                // activity has saved its state; that exception is caught and logged below, and the
                // screen is not shown.
                transaction.commit();

                setupNavigationBottomOption(mActivity.getSupportFragmentManager().getBackStackEntryCount());
            }else{
                FirebaseAnalyticsManager.logFragmentNullEvent(getFragmentTag(id));
            }
        }catch (Exception e){
            Timber.e(e, "showFragment: ");
        }

    }

    /**
     * Debug helper that, 500 ms after the call, logs one line per fragment then held by the
     * manager.
     */
    private void printFragments() {
        Timber.d("==>printFragments:<==");
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                int size = mActivity.getSupportFragmentManager().getFragments().size();
                for (int i = 0; i < size; i++) {
                    printFragmentDetails(i);

                }

            }
        }, 500);
    }

    /**
     * Logs fragment i next to back-stack entry i, which shows whether the two lists are still in
     * step.
     */
    private void printFragmentDetails(int i) {

        try {
            Timber.d(i+" - "+"TAG: " + mActivity.getSupportFragmentManager().getFragments().get(i).getTag() +
                    ", visible: " + mActivity.getSupportFragmentManager().getFragments().get(i).getUserVisibleHint() +
                    ", backStack: " + mActivity.getSupportFragmentManager().getBackStackEntryAt(i).getName());
        }catch (Exception e){
            // Reached, for example, when i has no back-stack entry, as for a fragment added
            // without addToBackStack; the exception itself is not logged.
            Timber.e("printFragmentDetails: ");
        }

    }

    /**
     * Checks the bottom menu item whose id equals id. Menu.findItem returns null when no item has
     * that id, so setChecked then throws, the exception is logged and the selection stays as it
     * was.
     */
    public void setNatigationBottomOptions(int id) {
        try {
            mBottomNavigationView.getMenu().findItem(id).setChecked(true);
        }catch (Exception e){
            Timber.e(e, "setNatigationBottomOptions: ");
        }
    }

    /**
     * GONE rather than INVISIBLE hides the bar and its shadow so that they also take no layout
     * space.
     */
    public void showNavigationBottom(boolean show) {
        Timber.d("showNavigationBottom: %s", show);
        mBottomNavigationView.setVisibility(show ? View.VISIBLE : View.GONE);
        mShadow.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a new fragment for id through each class's factory and caches nothing. Any id without
     * its own case goes to the default branch and yields a HomeFragment.
     */
    public BaseFragment getFragmentById(int id) {
        switch (id) {
            case TAB_OFFERS:
                return OffersFragment.newInstance();
            case TAB_CATEGORIES:
                return CategoryFragment.newInstance();
            case TAB_EMPTY_SHOPPING_CART:
                return EmptyShoppingCartFragment.newInstance();
            case TAB_SEARCH:
                return SearchFragment.newInstance();
            case TAB_PRODUCT:
                return ProductFragment.newInstance();
            case TAB_PRODUCT_ADDED:
                return ProductAddedFragment.newInstance();
            case TAB_SHOPPING_CART:
                return ShoppingCartFragment.newInstance();
            case TAB_PETZ_STORES:
                return PetzStoresFragment.newInstance();
            case TAB_CHECKOUT:
                return CheckoutFragment.newInstance();
            case TAB_SUBSCRIPTION:
                return SubscriptionSelectIntervalFragment.newInstance();
            case TAB_SUBSCRIPTION_DESCRIPTION:
                return SubscriptionDescriptionFragment.newInstance();
            case TAB_CALLCENTER:
                return CallCenterFragment.newInstance();
            case TAB_ORDERS:
                return OrdersFragment.newInstance();
            case TAB_ORDER_DETAILS:
                return OrderDetailsFragment.newInstance();
            case TAB_CHANGE_PASSWORD:
                return ChangePasswordFragment.newInstance();
            case TAB_ERROR:
                return ErrorFragment.newInstance();
            case TAB_WEBVIEW:
                return WebviewOldFragment.newInstance();
            case TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS:
                return TermsAndConditionsExclusiveOffersFragment.newInstance();
            case TAB_STORE_DETAIL:
                return StoreDetailFragment.newInstance();
            case TAB_IMAGE_ZOOM:
                return ImageZoomFragment.newInstance();
            case TAB_ORDER:
                return OrderFragment.newInstance();
            case TAB_UPDATE_USER:
                return UpdateUserFragment.newInstance();
            case TAB_LOGIN:
                return LoginFragment.newInstance();
            case TAB_LOGIN_INTERNAL:
                return LoginInternalFragment.newInstance();
            case TAB_TYPE_DOCUMENT:
                return TypeDocumentFragment.newInstance();
            case TAB_PASSWORD_RECOVERY_METHOD:
                return PasswordRecoveryMethodFragment.newInstance();
            case TAB_TYPE_RECOVERY_CODE:
                return TypeRecoveryCodeFragment.newInstance();
            case TAB_REGISTER_USER:
                return RegisterUserFragment.newInstance();
            case TAB_TERMS_AND_CONDITIONS:
                return TermsAndConditionsFragment.newInstance();
            case TAB_NO_INTERNET:
                return NoInternetFragment.newInstance();
            case TAB_PRODUCT_NOT_FOUND:
                return ProductNotFoundFragment.newInstance();
            case TAB_FILTER:
                return FilterFragment.newInstance();
            case TAB_PET:
                return PetFragment.newInstance();
            case TAB_NOTIFICATIONS:
                return NotificationsFragment.newInstance();
            case TAB_TOP_SEARCH:
                return TopSearchFragment.newInstance();
            case TAB_ONLINE_CHAT:
                return ChatFragment.newInstance();
            case LET_ME_KNOW:
                return LetMeKnowFragment.newInstance();
            case LET_ME_KNOW_SUCCESS:
                return LetMeKnowSuccessFragment.newInstance();
            case TAB_SCHEDULE_CALENDAR:
                return ScheduleCalendarFragment.newInstance();
            case TAB_SUB_CATEGORY:
                return SubCategoryFragment.newInstance();

            case TAB_STORES:
                return StoresFragment.getInstance();
            case TAB_EXCLUSIVE_OFFERS:
                return ExclusiveOffersFragment.newInstance();
            case TAB_MORE:
                return MoreFragment.newInstance();
            // TAB_HOME shares the default branch, so an unknown id such as 0 also produces the
            // home screen.
            case TAB_HOME:
            default:
                return HomeFragment.newInstance();
        }
    }

    /**
     * Reverse of getFragmentTag: each tag string returns the constant of the same name, so
     * getFragmentId(getFragmentTag(x)) gives x back for every id declared in this class. Any other
     * string maps to TAB_HOME, and a null TAG throws NullPointerException because a switch on a
     * null String does.
     */
    public static int getFragmentId(String TAG) {
        switch (TAG) {
            case "TAB_OFFERS":
                return TAB_OFFERS;
            case "TAB_CATEGORIES":
                return TAB_CATEGORIES;
            case "TAB_EMPTY_SHOPPING_CART":
                return TAB_EMPTY_SHOPPING_CART;
            case "TAB_SEARCH":
                return TAB_SEARCH;
            case "TAB_PRODUCT":
                return TAB_PRODUCT;
            case "TAB_PRODUCT_ADDED":
                return TAB_PRODUCT_ADDED;
            case "TAB_SHOPPING_CART":
                return TAB_SHOPPING_CART;
            case "TAB_PETZ_STORES":
                return TAB_PETZ_STORES;
            case "TAB_CHECKOUT":
                return TAB_CHECKOUT;
            case "TAB_SUBSCRIPTION":
                return TAB_SUBSCRIPTION;
            case "TAB_SUBSCRIPTION_DESCRIPTION":
                return TAB_SUBSCRIPTION_DESCRIPTION;
            case "TAB_EDIT_SUBSCRIPTION":
                return TAB_EDIT_SUBSCRIPTION;
            case "TAB_SUBSCRIPTION_DETAILS":
                return TAB_SUBSCRIPTION_DETAILS;
            case "TAB_CALLCENTER":
                return TAB_CALLCENTER;
            case "TAB_ORDERS":
                return TAB_ORDERS;
            case "TAB_ORDER_DETAILS":
                return TAB_ORDER_DETAILS;
            case "TAB_CHANGE_PASSWORD":
                return TAB_CHANGE_PASSWORD;
            case "TAB_ERROR":
                return TAB_ERROR;
            case "TAB_WEBVIEW":
                return TAB_WEBVIEW;
            case "TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS":
                return TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS;
            case "TAB_STORE_DETAIL":
                return TAB_STORE_DETAIL;
            case "TAB_IMAGE_ZOOM":
                return TAB_IMAGE_ZOOM;
            case "TAB_ORDER":
                return TAB_ORDER;
            case "TAB_UPDATE_USER":
                return TAB_UPDATE_USER;
            case "TAB_LOGIN":
                return TAB_LOGIN;
            case "TAB_LOGIN_INTERNAL":
                return TAB_LOGIN_INTERNAL;
            case "TAB_TYPE_DOCUMENT":
                return TAB_TYPE_DOCUMENT;
            case "TAB_PASSWORD_RECOVERY_METHOD":
                return TAB_PASSWORD_RECOVERY_METHOD;
            case "TAB_TYPE_RECOVERY_CODE":
                return TAB_TYPE_RECOVERY_CODE;
            case "TAB_REGISTER_USER":
                return TAB_REGISTER_USER;
            case "TAB_TERMS_AND_CONDITIONS":
                return TAB_TERMS_AND_CONDITIONS;
            case "TAB_NO_INTERNET":
                return TAB_NO_INTERNET;
            case "TAB_PRODUCT_NOT_FOUND":
                return TAB_PRODUCT_NOT_FOUND;
            case "TAB_FILTER":
                return TAB_FILTER;
            case "TAB_PET":
                return TAB_PET;
            case "TAB_NOTIFICATIONS":
                return TAB_NOTIFICATIONS;
            case "TAB_TOP_SEARCH":
                return TAB_TOP_SEARCH;
            case "TAB_ONLINE_CHAT":
                return TAB_ONLINE_CHAT;
            case "TAB_SCHEDULE_CALENDAR":
                return TAB_SCHEDULE_CALENDAR;
            case "LET_ME_KNOW":
                return LET_ME_KNOW;
            case "LET_ME_KNOW_SUCCESS":
                return LET_ME_KNOW_SUCCESS;
            case "TAB_SUB_CATEGORY":
                return TAB_SUB_CATEGORY;

            case "TAB_HISTORY":
                return TAB_HISTORY;
            case "TAB_STORES":
                return TAB_STORES;
            case "TAB_EXCLUSIVE_OFFERS":
                return TAB_EXCLUSIVE_OFFERS;
            case "TAB_MORE":
                return TAB_MORE;
            case "TAB_HOME":
            default:
                return TAB_HOME;
        }
    }

    /**
     * Handles a back press, where size is the number of stacked screens before this press. It
     * returns true when a lower screen is uncovered, and false when fewer than two were stacked,
     * when the activity is not visible, or after recovery. For example, with size 3 the top entry
     * is popped, the fragment at index 1 gets its visible hint back and the bar follows it.
     */
    public boolean backPressed(int size) {
        Timber.d("backPressed: ");
        try {

            // When the activity is not visible, nothing is popped and false is returned.
            if(!((AppApplication) mActivity.getApplication()).isActivityVisible()){
                return false;
            }

            // popBackStack only schedules the pop, so the fragment list read below still contains
            // the top screen, and index size - 2 is the one it uncovers. The pop also runs when
            // size is under 2, so a lone screen is removed before false is returned.
            if (mActivity.getSupportFragmentManager().getFragments().size() > 0) {
                mActivity.getSupportFragmentManager().popBackStack();
            }

            if (size < 2) {
                return false;
            } else {
                mActivity.getSupportFragmentManager().getFragments().get(size - 2).setUserVisibleHint(true);

                // Passing the same size makes setupNavigationBottomOption inspect index size - 2
                // as well, so the checked tab follows the uncovered screen.
                setupNavigationBottomOption(size);

                return true;
            }

        } catch (Exception e) {
            // Recovery path for any failure above, such as an index out of range. A null name with
            // POP_BACK_STACK_INCLUSIVE pops every entry, and the home screen is then added again
            // with its tab checked.
            if (mActivity.getSupportFragmentManager().getFragments().size() > 0) {
                mActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            showFragment(TAB_HOME);
            setNatigationBottomOptions(TAB_HOME);

            return false;
        }
    }

    /**
     * Chooses the bottom tab from the fragment at index size - 2, and leaves the selection alone
     * when size is under 2 or that fragment matches none of the types below. For example, size 4
     * with a StoresFragment at index 2 checks TAB_STORES. An index outside the fragment list
     * throws to the caller.
     */
    private void setupNavigationBottomOption(int size) {
        if(size >= 2) {
            // Home, category and search screens all map to the home tab.
            if (mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof HomeFragment ||
                    mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof CategoryFragment
            ) {
                setNatigationBottomOptions(TAB_HOME);
            }else if(mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof SearchFragment){
                setNatigationBottomOptions(TAB_HOME);
            }else if(mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof StoresFragment){
                setNatigationBottomOptions(TAB_STORES);
            }else if(mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof HistoryFragment){
                // TAB_NOTIFICATIONS is looked up like any other id, so the result depends on the
                // menu holding an item with that value.
                setNatigationBottomOptions(TAB_NOTIFICATIONS);
            }else if(mActivity.getSupportFragmentManager().getFragments().get(size - 2) instanceof MoreFragment){
                setNatigationBottomOptions(TAB_MORE);
            }
        }
    }

    /**
     * Gives each id its constant's name as a tag; showFragment and animateToFragment use it both
     * as the fragment tag and as the name they log or report. Unknown ids get "TAB_HOME", so by
     * tag they cannot be told apart from the home screen.
     */
    public static String getFragmentTag(int idNavigation) {
        switch (idNavigation) {
            case TAB_OFFERS:
                return "TAB_OFFERS";
            case TAB_CATEGORIES:
                return "TAB_CATEGORIES";
            case TAB_EMPTY_SHOPPING_CART:
                return "TAB_EMPTY_SHOPPING_CART";
            case TAB_SEARCH:
                return "TAB_SEARCH";
            case TAB_PRODUCT:
                return "TAB_PRODUCT";
            case TAB_PRODUCT_ADDED:
                return "TAB_PRODUCT_ADDED";
            case TAB_SHOPPING_CART:
                return "TAB_SHOPPING_CART";
            case TAB_PETZ_STORES:
                return "TAB_PETZ_STORES";
            case TAB_CHECKOUT:
                return "TAB_CHECKOUT";
            case TAB_SUBSCRIPTION:
                return "TAB_SUBSCRIPTION";
            case TAB_SUBSCRIPTION_DESCRIPTION:
                return "TAB_SUBSCRIPTION_DESCRIPTION";
            case TAB_EDIT_SUBSCRIPTION:
                return "TAB_EDIT_SUBSCRIPTION";
            case TAB_SUBSCRIPTION_DETAILS:
                return "TAB_SUBSCRIPTION_DETAILS";
            case TAB_CALLCENTER:
                return "TAB_CALLCENTER";
            case TAB_ORDERS:
                return "TAB_ORDERS";
            case TAB_ORDER_DETAILS:
                return "TAB_ORDER_DETAILS";
            case TAB_CHANGE_PASSWORD:
                return "TAB_CHANGE_PASSWORD";
            case TAB_ERROR:
                return "TAB_ERROR";
            case TAB_WEBVIEW:
                return "TAB_WEBVIEW";
            case TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS:
                return "TAB_TERMS_AND_CONDITIONS_EXCLUSIVE_OFFERS";
            case TAB_STORE_DETAIL:
                return "TAB_STORE_DETAIL";
            case TAB_IMAGE_ZOOM:
                return "TAB_IMAGE_ZOOM";
            case TAB_ORDER:
                return "TAB_ORDER";
            case TAB_UPDATE_USER:
                return "TAB_UPDATE_USER";
            case TAB_LOGIN:
                return "TAB_LOGIN";
            case TAB_LOGIN_INTERNAL:
                return "TAB_LOGIN_INTERNAL";
            case TAB_TYPE_DOCUMENT:
                return "TAB_TYPE_DOCUMENT";
            case TAB_PASSWORD_RECOVERY_METHOD:
                return "TAB_PASSWORD_RECOVERY_METHOD";
            case TAB_TYPE_RECOVERY_CODE:
                return "TAB_TYPE_RECOVERY_CODE";
            case TAB_REGISTER_USER:
                return "TAB_REGISTER_USER";
            case TAB_TERMS_AND_CONDITIONS:
                return "TAB_TERMS_AND_CONDITIONS";
            case TAB_NO_INTERNET:
                return "TAB_NO_INTERNET";
            case TAB_PRODUCT_NOT_FOUND:
                return "TAB_PRODUCT_NOT_FOUND";
            case TAB_FILTER:
                return "TAB_FILTER";
            case TAB_PET:
                return "TAB_PET";
            case TAB_NOTIFICATIONS:
                return "TAB_NOTIFICATIONS";
            case TAB_TOP_SEARCH:
                return "TAB_TOP_SEARCH";
            case TAB_ONLINE_CHAT:
                return "TAB_ONLINE_CHAT";
            case TAB_SCHEDULE_CALENDAR:
                return "TAB_SCHEDULE_CALENDAR";
            case LET_ME_KNOW:
                return "LET_ME_KNOW";
            case LET_ME_KNOW_SUCCESS:
                return "LET_ME_KNOW_SUCCESS";
            case TAB_SUB_CATEGORY:
                return "TAB_SUB_CATEGORY";
            case TAB_HISTORY:
                return "TAB_HISTORY";

            case TAB_HOME:
                return "TAB_HOME";
            case TAB_STORES:
                return "TAB_STORES";
            case TAB_EXCLUSIVE_OFFERS:
                return "TAB_EXCLUSIVE_OFFERS";
            case TAB_MORE:
                return "TAB_MORE";
            default:
                return "TAB_HOME";
        }
    }

}
