/*
 * Fills HomePageFragment's pet image and placeholder fields from its layout, and unbind clears
 * them again, at most once.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.ImageView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.mPetImage = Utils.findRequiredViewAsType(source, R.id.petImg, "field 'mPetImage'", ImageView.class);
    target.mPetPlaceHolder = Utils.findRequiredViewAsType(source, R.id.pet_place_holder, "field 'mPetPlaceHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetImage = null;
    target.mPetPlaceHolder = null;
  }
}
