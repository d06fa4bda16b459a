/*
 * Feeds a ViewPager three pages, inflating each from its own layout when the pager asks for it and
 * removing it when the pager lets it go.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import br.com.evvirex.petz.R;

/**
 * The three pages of the exclusive offers tutorial, one layout each.
 */
public class TutorialPagerAdapter extends PagerAdapter {

    /**
     * The array's order is the page order and its length is the page count.
     */
    private static final int[] PAGES = {
            R.layout.view_tutorial_page_1,
            R.layout.view_tutorial_page_2,
            R.layout.view_tutorial_page_3
    };

    private Context mContext;

    public TutorialPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The page is inflated without attaching and then added by hand, because PagerAdapter
        // expects instantiateItem to add the page itself.
        View view = LayoutInflater.from(mContext).inflate(PAGES[position], collection, false);
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity tells whether a
        // view belongs to a key.
        return view == o;
    }
}
