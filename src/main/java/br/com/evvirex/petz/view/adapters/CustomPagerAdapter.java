/*
 * Shows a list of banner links as swipeable image pages, with one ImageView built for each page
 * the pager asks for and removed when the pager discards it. Each page loads its banner's image
 * URL and reports a click on it, with that banner, and every touch to the listener given at
 * construction. The adapter keeps the caller's list reference, and getCount reads its size on each
 * call.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import br.com.evvirex.petz.model.actionlink.ActionLink;
import br.com.evvirex.petz.utils.ExtensionsKt;

import java.util.List;

import timber.log.Timber;

public class CustomPagerAdapter extends PagerAdapter {

    private Context mContext;

    private List<ActionLink> banners;

    private OnBannerClickListener mBannerListener;

    public CustomPagerAdapter (Context context, List<ActionLink> banners, OnBannerClickListener bannerListener) {
        mContext = context;
        this.banners = banners;
        this.mBannerListener = bannerListener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(ActionLink actionLink);
        void onBannerTouch();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {
        ImageView view = new ImageView(mContext);
        // Lets the view resize its bounds to keep the loaded image's aspect ratio.
        view.setAdjustViewBounds(true);
        try {
            ExtensionsKt.setImagemUrl(view, banners.get(position).getImageUrl(), null);
            view.setOnClickListener(v -> {
                mBannerListener.onBannerClick(banners.get(position));
            });
            // Returning false leaves the touch unconsumed, so the click listener above still fires
            // after onBannerTouch.
            view.setOnTouchListener((v, event) -> {
                mBannerListener.onBannerTouch();
                return false;
            });

        } catch (Exception e) {
            // A failure while loading or wiring listeners is only logged, and the bare view is
            // still added below; a null banner gets a log line without the URL.
            if (banners.get(position) != null) {
                Timber.e(e, "CustomPagerAdapter: instantiateItem: url: %s", banners.get(position).getImageUrl());
            } else {
                Timber.e(e, "CustomPagerAdapter: instantiateItem: url:");
            }
        }
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check matches a
        // page to its view.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "page title";
    }
}
