/*
 * Binds ProfilePetsFragment's five view fields to an inflated layout by id and clears them again
 * on unbind. A missing view, or one of the wrong type, makes the constructor fail.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProfilePetsFragment_ViewBinding implements Unbinder {
  private ProfilePetsFragment target;

  public ProfilePetsFragment_ViewBinding(ProfilePetsFragment target, View source) {
    this.target = target;

    target.mPetImage = Utils.findRequiredViewAsType(source, R.id.petImg, "field 'mPetImage'", ImageView.class);
    target.mPetPlaceHolder = Utils.findRequiredViewAsType(source, R.id.pet_place_holder, "field 'mPetPlaceHolder'", ImageView.class);
    target.mPetName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'mPetName'", TextView.class);
    target.mPetLayout = Utils.findRequiredViewAsType(source, R.id.pet_layout, "field 'mPetLayout'", RelativeLayout.class);
    target.mNewPetLayout = Utils.findRequiredViewAsType(source, R.id.new_pet_layout, "field 'mNewPetLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfilePetsFragment target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are registered here, so unbinding only drops the view references.
    target.mPetImage = null;
    target.mPetPlaceHolder = null;
    target.mPetName = null;
    target.mPetLayout = null;
    target.mNewPetLayout = null;
  }
}
