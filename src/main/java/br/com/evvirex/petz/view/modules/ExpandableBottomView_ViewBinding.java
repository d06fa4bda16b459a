/*
 * Wires ExpandableBottomView's six views and its header click for ButterKnife, and undoes both in
 * unbind. The one-argument form searches the view itself, where its layout was inflated. The
 * header is looked up once and both assigned to a field and given a click listener that calls
 * onHeaderClick. unbind nulls every field, removes that listener and throws if called twice.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpandableBottomView_ViewBinding implements Unbinder {
  private ExpandableBottomView target;

  /**
   * Kept only so that unbind can remove the header's click listener.
   */
  private View clHeaderView;

  public ExpandableBottomView_ViewBinding(ExpandableBottomView target) {
    this(target, target);
  }

  public ExpandableBottomView_ViewBinding(final ExpandableBottomView target, View source) {
    this.target = target;

    View view;
    // The header is found first and cast afterwards, because the same view also needs the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.cl_header, "field 'cl_header' and method 'onHeaderClick'");
    target.cl_header = Utils.castView(view, R.id.cl_header, "field 'cl_header'", ConstraintLayout.class);
    clHeaderView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself
    // after handling one, so a rapid double tap toggles the group once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.iv_toggle_content = Utils.findRequiredViewAsType(source, R.id.iv_toggle_content, "field 'iv_toggle_content'", ImageView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_header = null;
    target.tv_header = null;
    target.iv_toggle_content = null;
    target.cl_content = null;
    target.rv_content = null;
    target.tv_debug = null;

    // Removing the listener also drops the reference to target that the anonymous listener
    // captured.
    clHeaderView.setOnClickListener(null);
    clHeaderView = null;
  }
}
