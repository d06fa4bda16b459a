/*
 * Binds a search history row: a RelativeLayout root with the past query in a TextView and an
 * ImageView for deleting that entry. inflate builds the tree and passes its root to bind. bind
 * checks the text, casts the root as the wrapper, then checks the delete icon. It returns
 * references to all three views, or throws on the first view it cannot find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemSuggestionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historySearchSuggestion;

  @NonNull
  public final RelativeLayout historySearchSuggestionWrapper;

  /**
   * This is the delete icon of the row, found by iv_delete_history inside the root.
   */
  @NonNull
  public final ImageView ivDeleteHistory;

  private ItemSuggestionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historySearchSuggestion,
      @NonNull RelativeLayout historySearchSuggestionWrapper, @NonNull ImageView ivDeleteHistory) {
    this.rootView = rootView;
    this.historySearchSuggestion = historySearchSuggestion;
    this.historySearchSuggestionWrapper = historySearchSuggestionWrapper;
    this.ivDeleteHistory = ivDeleteHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The text is checked first. If both children are missing, the error names
      // history_search_suggestion.
      id = br.com.petz.R.id.history_search_suggestion;
      TextView historySearchSuggestion = rootView.findViewById(id);
      if (historySearchSuggestion == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With the text present but a root that is not a
      // RelativeLayout, a ClassCastException is thrown before the delete icon is ever checked.
      RelativeLayout historySearchSuggestionWrapper = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so a break here reports iv_delete_history rather than
      // the earlier id.
      id = br.com.petz.R.id.iv_delete_history;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      return new ItemSuggestionHistoryBinding((RelativeLayout) rootView, historySearchSuggestion,
          historySearchSuggestionWrapper, ivDeleteHistory);
    }
    // This point is reachable only through one of the two breaks, both of which leave id set to
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
