/*
 * Injects dependencies into each activity built on this class and offers shared helpers for a
 * toolbar held in mToolbar, a soft-keyboard watcher and a progress dialog. onCreate must run
 * before any helper that reads injected fields, such as keyboardObserver. The toolbar helpers
 * dereference mToolbar, which this class never assigns, so a subclass must set it first; only
 * setActivityTitle tolerates null. setupBaseToolbar hides the items listed in hideAllToolbarMenus
 * and then shows cart and search again as its flags ask.
 */
package br.com.evvirex.petz.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.Filters;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.SelectedFilters;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.commons.di.ViewModelDi;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.petz.R;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the activity; hideLoading and BaseFragment.getHandler share it.
     */
    public Handler handler = new Handler();
    public AppApplication mApplication;
    public Toolbar mToolbar;
    /**
     * Filled by the DI component in onCreate. viewModelDi is public and the others are
     * package-private, so only classes in this package reach those directly.
     */
    @Inject
    public ViewModelDi viewModelDi;
    @Inject
    Filters filters;
    @Inject
    SelectedFilters selectedFilters;
    @Inject
    AddressesDi addressesDi;
    @Inject
    NavigationDi navigationDi;
    @Inject
    ShoppingCartDi shoppingCartDi;
    /**
     * Reused by every layout callback in keyboardObserver instead of allocating a new Rect; it
     * holds the latest visible window frame.
     */
    private Rect measureRect = new Rect();
    /**
     * Last keyboard state sent to the view model; the observer pushes a value only when this
     * flips.
     */
    boolean keyboardOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Substitutes an empty Bundle for null, so super.onCreate always receives a non-null
        // argument.
        super.onCreate(savedInstanceState != null ? savedInstanceState : new Bundle());
        mApplication = (AppApplication) getApplicationContext();
        // Injection happens here, after super.onCreate, so subclasses must call super.onCreate
        // before touching viewModelDi or the other injected fields.
        mApplication.getDiComponent().inject(this);
    }

    /**
     * Always clears the framework title, then shows the text in the toolbar_title view. A null
     * title hides that view and shows toolbar_icon instead; with no mToolbar, only the framework
     * title is cleared.
     */
    public void setActivityTitle(String title) {
        super.setTitle(null);
        if (mToolbar != null) {
            if (title != null) {
                ((TextView) mToolbar.findViewById(R.id.toolbar_title)).setText(title);
                mToolbar.findViewById(R.id.toolbar_title).setVisibility(View.VISIBLE);
                mToolbar.findViewById(br.com.evvirex.petz.R.id.toolbar_icon).setVisibility(View.GONE);
            } else {
                mToolbar.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
                mToolbar.findViewById(br.com.evvirex.petz.R.id.toolbar_icon).setVisibility(View.VISIBLE);
            }
        }
    }

    public void showToolbar(boolean show) {
        mToolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the toolbar to a known state. Every item from hideAllToolbarMenus is hidden, then
     * only cart and search are shown again as requested; the search field is hidden and the right
     * padding is set to 2 pixels. The navigation listener is set whether or not a back arrow is
     * shown.
     */
    public void setupBaseToolbar(boolean showToolbar, String title, boolean hasBackArrow, boolean hasSearchMenu, boolean hasCartMenu) {
        hideAllToolbarMenus();
        mToolbar.findViewById(br.com.evvirex.petz.R.id.toolbar_search).setVisibility(View.GONE);
        mToolbar.setPadding(0, 0, 2, 0);
        mToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        setActivityTitle(title);
        mToolbar.setNavigationIcon(hasBackArrow ? getDrawable(br.com.evvirex.petz.R.drawable.ic_new_chevron) : null);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_shopping_cart).setVisible(hasCartMenu);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_search).setVisible(hasSearchMenu);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    /**
     * Hides the title, the icon and the search menu item and shows toolbar_search;
     * setupBaseToolbar hides the search view again.
     */
    public void showToolbarSearch() {
        mToolbar.findViewById(R.id.toolbar_title).setVisibility(View.GONE);
        mToolbar.findViewById(br.com.evvirex.petz.R.id.toolbar_icon).setVisibility(View.GONE);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_search).setVisible(false);
        mToolbar.findViewById(br.com.evvirex.petz.R.id.toolbar_search).setVisibility(View.VISIBLE);
    }


    /**
     * Each findItem result is used directly, so the toolbar menu must already contain all eight
     * ids or this throws a NullPointerException.
     */
    public void hideAllToolbarMenus() {
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_search).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_shopping_cart).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_store_filter).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_offers_tut).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_offers).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_edit).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_edit_address).setVisible(false);
        mToolbar.getMenu().findItem(br.com.evvirex.petz.R.id.menu_cancel).setVisible(false);
    }

    /**
     * Adds a global layout listener that compares the root view height with the bottom of the
     * visible frame. Example: a root of 2000 px with a visible bottom of 1200 gives a difference
     * of 800; with bottomView measured at 150, the keyboard counts as open. A difference exactly
     * equal to that height changes nothing, and each call adds another listener that is never
     * removed.
     */
    public void keyboardObserver(View mRootView, View bottomView) {
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            mRootView.getWindowVisibleDisplayFrame(measureRect);
            int heightDiff = mRootView.getRootView().getHeight() - (measureRect.bottom);
            if (heightDiff > bottomView.getMeasuredHeight() && !keyboardOpen) {
                keyboardOpen = true;
                viewModelDi.getViewModel().setKeyboardOpen(true);
            } else if (heightDiff < bottomView.getMeasuredHeight() && keyboardOpen) {
                keyboardOpen = false;
                viewModelDi.getViewModel().setKeyboardOpen(false);
            }
        });
    }

    /**
     * Shows the shared dialog only when none is showing, so a nested call keeps the first message.
     */
    public void showProgress(String message) {
        if (DialogUtils.getInstance().isNotShowing())
            DialogUtils.getInstance().showProgress(this, message);
    }

    /**
     * The dismissal is posted 60 ms later on handler instead of running at once.
     */
    public void hideLoading() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.getInstance().dismiss();
            }
        }, 60);
    }

    /**
     * Returns the activity itself; BaseFragment takes its mContext from here.
     */
    public Context getContext() {
        return this;
    }
}
