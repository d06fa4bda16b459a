/*
 * Binds the top-search layout, rooted at a FrameLayout. It exposes the search box, back, barcode
 * and cancel controls, two titles, three RecyclerViews for autocomplete, history and top searches,
 * and the containers around them. Either inflate overload inflates the layout and passes its root
 * to bind, and bind can also be called on an existing view. bind resolves the fourteen child ids
 * one at a time in a fixed order and constructs the binding only when every one is found, so each
 * public field is non-null.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentTopSearchBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView autoCompleteList;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * Declared as a ConstraintLayout, so the view under relativeLayout must be of that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final LinearLayout scrollHistoryAndTopSearch;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final NestedScrollView svAutoComplete;

  @NonNull
  public final RecyclerView topSearchList;

  @NonNull
  public final TextView topSearchTitle;

  /**
   * Private, so an instance exists only after bind has found all fourteen views. Argument order
   * must match the call at the end of bind.
   */
  private FragmentTopSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView autoCompleteList, @NonNull ImageView back, @NonNull ImageView barcode,
      @NonNull Button cancel, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView historyList, @NonNull TextView historyTitle,
      @NonNull ConstraintLayout loading, @NonNull ConstraintLayout relativeLayout,
      @NonNull LinearLayout scrollHistoryAndTopSearch, @NonNull EditText searchBox,
      @NonNull NestedScrollView svAutoComplete, @NonNull RecyclerView topSearchList,
      @NonNull TextView topSearchTitle) {
    this.rootView = rootView;
    this.autoCompleteList = autoCompleteList;
    this.back = back;
    this.barcode = barcode;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.loading = loading;
    this.relativeLayout = relativeLayout;
    this.scrollHistoryAndTopSearch = scrollHistoryAndTopSearch;
    this.searchBox = searchBox;
    this.svAutoComplete = svAutoComplete;
    this.topSearchList = topSearchList;
    this.topSearchTitle = topSearchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only uses parent to
    // build layout params. The actual attach is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup jumps past the return to the throw, with id left at the id
    // that failed. For example, if searchBox is missing, the ten views before it are found, id
    // stays at searchBox's id, and svAutoComplete, topSearchList and topSearchTitle are not
    // searched.
    missingId: {
      // This id comes from br.com.petz.R, while some ids below, such as constraintLayout, come
      // from the imported R. findViewById matches only the numeric value, so each one must equal
      // an id in the inflated layout.
      id = br.com.petz.R.id.autoCompleteList;
      RecyclerView autoCompleteList = rootView.findViewById(id);
      if (autoCompleteList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = br.com.petz.R.id.barcode;
      ImageView barcode = rootView.findViewById(id);
      if (barcode == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.historyList;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = br.com.petz.R.id.historyTitle;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = br.com.petz.R.id.loading;
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // findViewById is generic, so assigning its result to a ConstraintLayout casts it. A view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = br.com.petz.R.id.scrollHistoryAndTopSearch;
      LinearLayout scrollHistoryAndTopSearch = rootView.findViewById(id);
      if (scrollHistoryAndTopSearch == null) {
        break missingId;
      }

      id = br.com.petz.R.id.searchBox;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.sv_auto_complete;
      NestedScrollView svAutoComplete = rootView.findViewById(id);
      if (svAutoComplete == null) {
        break missingId;
      }

      id = br.com.petz.R.id.topSearchList;
      RecyclerView topSearchList = rootView.findViewById(id);
      if (topSearchList == null) {
        break missingId;
      }

      id = R.id.topSearchTitle;
      TextView topSearchTitle = rootView.findViewById(id);
      if (topSearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It is reached only
      // after every lookup succeeds.
      return new FragmentTopSearchBinding((FrameLayout) rootView, autoCompleteList, back, barcode,
          cancel, constraintLayout, historyList, historyTitle, loading, relativeLayout,
          scrollHistoryAndTopSearch, searchBox, svAutoComplete, topSearchList, topSearchTitle);
    }
    // The message reports the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
