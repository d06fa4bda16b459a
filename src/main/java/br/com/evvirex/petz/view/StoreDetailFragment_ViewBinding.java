/*
 * Wires StoreDetailFragment's views and click handlers to its layout; ButterKnife's bind call
 * creates this class for the fragment and its view at run time. The constructor looks up each
 * required view by id and assigns it into the fragment's fields. It then routes clicks on the call
 * and directions buttons to switchViews. unbind clears the same fields and listeners.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreDetailFragment_ViewBinding implements Unbinder {
  private StoreDetailFragment target;

  /**
   * Kept so unbind can detach the listeners set in the constructor.
   */
  private View storeCallView;
  private View storeGoView;

  public StoreDetailFragment_ViewBinding(final StoreDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time. The quoted text names the field in that
    // error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'mImage'", ImageView.class);
    target.mSchedule = Utils.findRequiredViewAsType(source, R.id.store_schedule, "field 'mSchedule'", TextView.class);
    target.mInfoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'mInfoList'", RecyclerView.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, br.com.petz.R.id.store_name, "field 'mStoreName'", TextView.class);
    target.mStorePhone = Utils.findRequiredViewAsType(source, br.com.petz.R.id.store_phone, "field 'mStorePhone'", TextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, br.com.petz.R.id.store_address, "field 'mStoreAddress'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.exchange_distance, "field 'mDistance'", TextView.class);
    target.store_hours = Utils.findRequiredViewAsType(source, br.com.petz.R.id.store_hours, "field 'store_hours'", TextView.class);
    target.store_hours_title = Utils.findRequiredViewAsType(source, R.id.store_hours_title, "field 'store_hours_title'", TextView.class);
    storeCallView = Utils.findRequiredView(source, br.com.petz.R.id.store_call, "method 'switchViews'");
    // DebouncingOnClickListener drops further clicks until the main thread has run once more after
    // the first, so a quick double tap starts only one intent.
    storeCallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViews(p0);
      }
    });
    storeGoView = Utils.findRequiredView(source, br.com.petz.R.id.store_go, "method 'switchViews'");
    storeGoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target. Clearing the fields and
    // listeners afterwards drops this object's references into the view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mSchedule = null;
    target.mInfoList = null;
    target.mStoreName = null;
    target.mStorePhone = null;
    target.mStoreAddress = null;
    target.mDistance = null;
    target.store_hours = null;
    target.store_hours_title = null;

    storeCallView.setOnClickListener(null);
    storeCallView = null;
    storeGoView.setOnClickListener(null);
    storeGoView = null;
  }
}
