/*
 * Binds PetsModuleFragment's RecyclerView field from the inflated view by id and type, and nulls
 * it on unbind.
 */
package br.com.evvirex.petz.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PetsModuleFragment_ViewBinding implements Unbinder {
  private PetsModuleFragment target;

  /**
   * Throws if rv_my_pets is absent from source or is not a RecyclerView.
   */
  public PetsModuleFragment_ViewBinding(PetsModuleFragment target, View source) {
    this.target = target;

    target.mPetsList = Utils.findRequiredViewAsType(source, R.id.rv_my_pets, "field 'mPetsList'", RecyclerView.class);
  }

  /**
   * A second call throws because target is nulled before the field is cleared.
   */
  @Override
  public void unbind() {
    PetsModuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetsList = null;
  }
}
