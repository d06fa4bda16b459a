/*
 * Holds typed references to the list and pull-to-refresh views of the fragment_pets layout.
 * inflate builds the tree and passes its root to bind, which looks up both views by ID and hands
 * them to the private constructor. If either view is missing, bind throws instead.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentPetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  private FragmentPetsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView petList,
      @NonNull SwipeRefreshLayout pullRefresh) {
    this.rootView = rootView;
    this.petList = petList;
    this.pullRefresh = pullRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot is false, so the inflated root
    // is returned and attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break here jumps past the return with id still set to the missing view's ID, which the
    // error path then names.
    missingId: {
      id = R.id.pet_list;
      RecyclerView petList = rootView.findViewById(id);
      if (petList == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      SwipeRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws even when both views were
      // found.
      return new FragmentPetsBinding((RelativeLayout) rootView, petList, pullRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
