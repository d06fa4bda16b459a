/*
 * Fills PetRowView's six child-view fields from a source view by id and type, and clears them on
 * unbind, which may run only once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PetRowView_ViewBinding implements Unbinder {
  private PetRowView target;

  /**
   * The one-argument form uses the row as its own source, matching a view that inflated its layout
   * into itself.
   */
  public PetRowView_ViewBinding(PetRowView target) {
    this(target, target);
  }

  /**
   * A missing id or a view of another type throws an exception naming the field, so source must
   * contain all six ids.
   */
  public PetRowView_ViewBinding(PetRowView target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.pet_row_container, "field 'mContainer'", RelativeLayout.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_pet_image, "field 'mPhoto'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'mName'", TextView.class);
    target.mBreed = Utils.findRequiredViewAsType(source, R.id.pet_breed, "field 'mBreed'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.pet_weight, "field 'mWeight'", TextView.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.pet_checked, "field 'mCheck'", ImageView.class);
  }

  /**
   * Nulling target first makes a second call throw instead of clearing the fields again.
   */
  @Override
  public void unbind() {
    PetRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mPhoto = null;
    target.mName = null;
    target.mBreed = null;
    target.mWeight = null;
    target.mCheck = null;
  }
}
