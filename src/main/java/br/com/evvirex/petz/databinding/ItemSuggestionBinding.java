/*
 * Binds a search suggestion row: a ConstraintLayout root holding a LinearLayout divider and a
 * TextView with the suggestion text. The inflate methods produce the tree and call bind. bind
 * looks up the divider first and then the text, and stops at the first one that is absent. The
 * root is exposed both through getRoot and as topSearchSuggestionWrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topSearchDivider;

  @NonNull
  public final TextView topSearchSuggestion;

  /**
   * This is the same object as rootView, taken by casting the root rather than by searching.
   */
  @NonNull
  public final ConstraintLayout topSearchSuggestionWrapper;

  private ItemSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topSearchDivider, @NonNull TextView topSearchSuggestion,
      @NonNull ConstraintLayout topSearchSuggestionWrapper) {
    this.rootView = rootView;
    this.topSearchDivider = topSearchDivider;
    this.topSearchSuggestion = topSearchSuggestion;
    this.topSearchSuggestionWrapper = topSearchSuggestionWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order: the divider, then the text. For example, a layout missing
      // both views throws naming topSearchDivider, because the text is never checked.
      id = R.id.topSearchDivider;
      LinearLayout topSearchDivider = rootView.findViewById(id);
      if (topSearchDivider == null) {
        break missingId;
      }

      // The text id comes from br.com.petz.R, while the divider id above comes from the imported
      // R.
      id = br.com.petz.R.id.top_search_suggestion;
      TextView topSearchSuggestion = rootView.findViewById(id);
      if (topSearchSuggestion == null) {
        break missingId;
      }

      // The cast happens only after both children are found. A root of the wrong type is therefore
      // reported only when both lookups succeed.
      ConstraintLayout topSearchSuggestionWrapper = (ConstraintLayout) rootView;

      return new ItemSuggestionBinding((ConstraintLayout) rootView, topSearchDivider,
          topSearchSuggestion, topSearchSuggestionWrapper);
    }
    // id holds whichever lookup failed last, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
