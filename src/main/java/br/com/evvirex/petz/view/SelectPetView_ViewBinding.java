/*
 * Finds the pet list container under a root view and assigns it to the SelectPetView; unbind()
 * clears it and throws if called twice.
 */
package br.com.evvirex.petz.view;

import android.view.View;
import android.widget.LinearLayout;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPetView_ViewBinding implements Unbinder {
  private SelectPetView target;

  /**
   * Uses the view itself as the root to search for the container.
   */
  public SelectPetView_ViewBinding(SelectPetView target) {
    this(target, target);
  }

  public SelectPetView_ViewBinding(SelectPetView target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.pet_list_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectPetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
