/*
 * Fills ExclusiveOffersFragment's view fields from an inflated layout and clears them on unbind.
 * The constructor resolves every field by resource ID with Utils.findRequiredViewAsType, which
 * throws when an ID is absent or the view is not of the expected class. The layout must therefore
 * contain all of these IDs with matching widget types. No click listeners are installed, so unbind
 * only has to drop the fragment reference and the fields.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExclusiveOffersFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ExclusiveOffersFragment target;

  /**
   * Lookups search the source view and its descendants, so source must be the fragment's inflated
   * root or an ancestor of every bound ID.
   */
  public ExclusiveOffersFragment_ViewBinding(ExclusiveOffersFragment target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when a lookup fails.
    target.ll_bottom_disclaimer2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_disclaimer2, "field 'll_bottom_disclaimer2'", LinearLayout.class);
    target.rl_no_activated_offers = Utils.findRequiredViewAsType(source, R.id.rl_no_activated_offers, "field 'rl_no_activated_offers'", RelativeLayout.class);
    target.ll_bottom_disclaimer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_disclaimer, "field 'll_bottom_disclaimer'", LinearLayout.class);
    // Four numbered groups follow (titles, containers and recycler lists), each using suffixes 1
    // to 4 in the same order.
    target.tv_vitrine_1_title = Utils.findRequiredViewAsType(source, R.id.tv_vitrine_1_title, "field 'tv_vitrine_1_title'", TextView.class);
    target.tv_vitrine_2_title = Utils.findRequiredViewAsType(source, R.id.tv_vitrine_2_title, "field 'tv_vitrine_2_title'", TextView.class);
    target.tv_vitrine_3_title = Utils.findRequiredViewAsType(source, R.id.tv_vitrine_3_title, "field 'tv_vitrine_3_title'", TextView.class);
    target.tv_vitrine_4_title = Utils.findRequiredViewAsType(source, R.id.tv_vitrine_4_title, "field 'tv_vitrine_4_title'", TextView.class);
    target.ll_vitrine1 = Utils.findRequiredViewAsType(source, R.id.ll_vitrine1, "field 'll_vitrine1'", LinearLayout.class);
    target.ll_vitrine2 = Utils.findRequiredViewAsType(source, R.id.ll_vitrine2, "field 'll_vitrine2'", LinearLayout.class);
    target.ll_vitrine3 = Utils.findRequiredViewAsType(source, R.id.ll_vitrine3, "field 'll_vitrine3'", LinearLayout.class);
    target.ll_vitrine4 = Utils.findRequiredViewAsType(source, R.id.ll_vitrine4, "field 'll_vitrine4'", LinearLayout.class);
    // The lists are bound as RecyclerView, so a layout with another widget type under these IDs
    // fails here.
    target.rv_exclusive_offers_1 = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_offers_1, "field 'rv_exclusive_offers_1'", RecyclerView.class);
    target.rv_exclusive_offers_2 = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_offers_2, "field 'rv_exclusive_offers_2'", RecyclerView.class);
    target.rv_exclusive_offers_3 = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_offers_3, "field 'rv_exclusive_offers_3'", RecyclerView.class);
    target.rv_exclusive_offers_4 = Utils.findRequiredViewAsType(source, R.id.rv_exclusive_offers_4, "field 'rv_exclusive_offers_4'", RecyclerView.class);
    target.rl_activated_offers = Utils.findRequiredViewAsType(source, R.id.rl_activated_offers, "field 'rl_activated_offers'", RelativeLayout.class);
    target.rv_activated_offers = Utils.findRequiredViewAsType(source, R.id.rv_activated_offers, "field 'rv_activated_offers'", RecyclerView.class);
    // The progress container and the progress bar are bound separately, as ConstraintLayout and
    // ProgressBar.
    target.cl_progress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'cl_progress'", ConstraintLayout.class);
    target.rl_exclusive_offers = Utils.findRequiredViewAsType(source, R.id.rl_exclusive_offers, "field 'rl_exclusive_offers'", RelativeLayout.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.iv_exclusive_offers_banner = Utils.findRequiredViewAsType(source, R.id.iv_exclusive_offers_banner, "field 'iv_exclusive_offers_banner'", ImageView.class);
    // The type check casts the view to the given class, so subclasses of that class are also
    // accepted.
    target.sv_exclusive_offers = Utils.findRequiredViewAsType(source, R.id.sv_exclusive_offers, "field 'sv_exclusive_offers'", ScrollView.class);
    // Only three separators are bound, numbered 1 to 3.
    target.ll_separator_1 = Utils.findRequiredViewAsType(source, R.id.ll_separator_1, "field 'll_separator_1'", LinearLayout.class);
    target.ll_separator_2 = Utils.findRequiredViewAsType(source, R.id.ll_separator_2, "field 'll_separator_2'", LinearLayout.class);
    target.ll_separator_3 = Utils.findRequiredViewAsType(source, R.id.ll_separator_3, "field 'll_separator_3'", LinearLayout.class);
  }

  /**
   * Sets every bound field back to null so the fragment holds no view references afterwards; code
   * that reads these fields after unbind sees null.
   */
  @Override
  public void unbind() {
    ExclusiveOffersFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bottom_disclaimer2 = null;
    target.rl_no_activated_offers = null;
    target.ll_bottom_disclaimer = null;
    target.tv_vitrine_1_title = null;
    target.tv_vitrine_2_title = null;
    target.tv_vitrine_3_title = null;
    target.tv_vitrine_4_title = null;
    target.ll_vitrine1 = null;
    target.ll_vitrine2 = null;
    target.ll_vitrine3 = null;
    target.ll_vitrine4 = null;
    target.rv_exclusive_offers_1 = null;
    target.rv_exclusive_offers_2 = null;
    target.rv_exclusive_offers_3 = null;
    target.rv_exclusive_offers_4 = null;
    target.rl_activated_offers = null;
    target.rv_activated_offers = null;
    target.cl_progress = null;
    target.rl_exclusive_offers = null;
    target.progressBar2 = null;
    target.iv_exclusive_offers_banner = null;
    target.sv_exclusive_offers = null;
    target.ll_separator_1 = null;
    target.ll_separator_2 = null;
    target.ll_separator_3 = null;
  }
}
