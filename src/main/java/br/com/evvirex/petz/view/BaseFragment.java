/*
 * Injects dependencies when attached and caches the application, the host BaseActivity and its
 * context for subclasses. onAttach runs first and needs a host that implements
 * MainActivityControlInterface. onCreate then needs that host to be a BaseActivity, and getHandler
 * and hideKeyboard depend on it. changeViewHeight animates a view's height, and doScrollTo defers
 * a scroll until the next layout pass.
 */
package br.com.evvirex.petz.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.commons.di.AddressesDi;
import br.com.evvirex.petz.commons.di.Filters;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.commons.di.SelectedFilters;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.commons.di.ViewModelDi;
import br.com.evvirex.petz.presenter.interfaces.MainActivityControlInterface;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.viewmodel.MyViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseFragment extends Fragment {
    /**
     * Static, so every fragment shares one TAG; calling setTAG on any instance changes what getTAG
     * returns for all of them.
     */
    public static String TAG = "BaseFragment";
    public AppApplication mApplication;
    public Context mContext;
    public BaseActivity mBaseActivity;
    public MainActivityControlInterface mainActivityControlInterface;
    long startTime;
    long loadTime;
    @Inject
    public ViewModelDi viewModelDi;
    @Inject
    public ShoppingCartDi shoppingCartDi;
    @Inject
    public Filters filtersDi;
    @Inject
    public SelectedFilters selectedFiltersDi;
    @Inject
    public AddressesDi addressesDi;
    @Inject
    public NavigationDi navigationDi;

    /**
     * Injects and casts the host before onCreate runs; a host that does not implement
     * MainActivityControlInterface makes the cast throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mApplication = (AppApplication) context.getApplicationContext();
        mApplication.getDiComponent().inject(this);
        mainActivityControlInterface = (MainActivityControlInterface) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Requires the host activity to extend BaseActivity; mContext is that same activity
        // object.
        mBaseActivity = (BaseActivity) getActivity();
        mContext = mBaseActivity.getContext();
    }

    public MyViewModel getViewModel() {
        return viewModelDi.getViewModel();
    }

    /**
     * Returns the activity's shared Handler, so it must not be called before onCreate has set
     * mBaseActivity.
     */
    public Handler getHandler() {
        return mBaseActivity.handler;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    public void hideKeyboard() {
        AppUtils.hideKeyboard(mBaseActivity);
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        BaseFragment.TAG = TAG;
    }

    /**
     * Animates from the current measured height to height over 300 ms, writing the value into the
     * view's layout params on each frame. Example: a measured height of 400 with height 100 sets
     * values from 400 down to 100. For WRAP_CONTENT or MATCH_PARENT, each frame installs fresh
     * full-width ConstraintLayout params of that size instead. The height then jumps rather than
     * animates, and the earlier params, such as margins, are replaced.
     */
    public static void changeViewHeight(final View view, final int height) {
        Timber.d("changeViewHeight: ");
        ValueAnimator mAnimator = ValueAnimator.ofInt(view.getMeasuredHeight(), height);
        mAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            switch (height) {
                case ViewGroup.LayoutParams.WRAP_CONTENT:
                    params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    break;
                case ViewGroup.LayoutParams.MATCH_PARENT:
                    params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    break;
                // A target of 0 is treated like any other fixed height: the animated value is
                // applied.
                case 0:
                    params.height = (int) animation.getAnimatedValue();
                    break;
                default:
                    params.height = (int) animation.getAnimatedValue();
                    break;
            }

            view.setLayoutParams(params);
        });
        mAnimator.setDuration(300);
        mAnimator.start();
    }

    /**
     * Example: pos 200 scrolls to 130. A pos of 60 or less scrolls to 0. The scroll runs once, on
     * the next global layout of v, and v must be a ScrollView or NestedScrollView, or the cast in
     * the catch throws.
     */
    public void doScrollTo(final View v, final int pos) {
        Timber.d("doScrollTo: ");
        final int scrollTarget;
        // The threshold is 60 but 70 is subtracted, so a pos from 61 to 69 gives a negative
        // target; for example, pos 65 gives -5.
        if (pos - 60 > 0) scrollTarget = pos - 70;
        else scrollTarget = 0;
        final ViewTreeObserver vto = v.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before scrolling keeps it from firing again when the
                // scroll itself triggers another layout.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                try {
                    ((ScrollView) v).smoothScrollTo(0, scrollTarget);
                } catch (ClassCastException cce) {
                    ((NestedScrollView) v).smoothScrollTo(0, scrollTarget);
                }
            }
        });
    }
}
