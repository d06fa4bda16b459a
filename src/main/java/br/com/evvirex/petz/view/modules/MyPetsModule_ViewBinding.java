/*
 * Fills MyPetsModule's list, title and loading fields from their ids when ButterKnife binds the
 * module, and nulls them on unbind.
 */
package br.com.evvirex.petz.view.modules;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyPetsModule_ViewBinding implements Unbinder {
  private MyPetsModule target;

  @UiThread
  public MyPetsModule_ViewBinding(MyPetsModule target) {
    this(target, target);
  }

  @UiThread
  public MyPetsModule_ViewBinding(MyPetsModule target, View source) {
    this.target = target;

    // The field mPetsList is matched to the id rv_my_pets. The quoted text names the field in any
    // lookup error, which is raised for a missing id or a wrong view type.
    target.mPetsList = Utils.findRequiredViewAsType(source, R.id.rv_my_pets, "field 'mPetsList'", RecyclerView.class);
    target.tv_my_pets_title = Utils.findRequiredViewAsType(source, R.id.tv_my_pets_title, "field 'tv_my_pets_title'", TextView.class);
    target.rl_my_pets_loading = Utils.findRequiredViewAsType(source, R.id.rl_my_pets_loading, "field 'rl_my_pets_loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPetsModule target = this.target;
    // Unbind may run only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetsList = null;
    target.tv_my_pets_title = null;
    target.rl_my_pets_loading = null;
  }
}
