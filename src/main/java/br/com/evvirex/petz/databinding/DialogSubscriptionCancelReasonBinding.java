/*
 * Binds the cancellation-reason dialog. Its ScrollView root holds a wrapper layout, a RadioGroup,
 * seven RadioButtons, a suggestion EditText, error and suggestion-header texts, a subscription
 * name, a close icon, and positive and negative button texts. inflate builds the tree from the
 * layout and hands it to bind. bind fetches each child by id in a fixed order and either returns
 * the filled holder or throws a NullPointerException naming the first id it could not find. Its
 * ids come from two resource classes, br.com.evvirex.petz.R and br.com.petz.R, so both must define
 * the entries used here.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

/**
 * Created only through bind, so each field refers to a view already confirmed present in the bound
 * tree.
 */
public final class DialogSubscriptionCancelReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView, so callers can scroll or size the whole dialog without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clFilterAdapterWrapper;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText etSuggestion;

  /**
   * Stored apart from radioId1 to radioId7; the binding itself does not check that those buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup groupradio;

  @NonNull
  public final ImageView ivSubscriptionCancelClose;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final RadioButton radioId1;

  @NonNull
  public final RadioButton radioId2;

  @NonNull
  public final RadioButton radioId3;

  @NonNull
  public final RadioButton radioId4;

  @NonNull
  public final RadioButton radioId5;

  @NonNull
  public final RadioButton radioId6;

  @NonNull
  public final RadioButton radioId7;

  @NonNull
  public final TextView topSearchSuggestion;

  @NonNull
  public final TextView tvSubscriptionName;

  /**
   * Private, so its arguments are always the non-null results of the lookups in bind.
   */
  private DialogSubscriptionCancelReasonBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clFilterAdapterWrapper, @NonNull TextView errorMessage,
      @NonNull EditText etSuggestion, @NonNull RadioGroup groupradio,
      @NonNull ImageView ivSubscriptionCancelClose, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull RadioButton radioId1,
      @NonNull RadioButton radioId2, @NonNull RadioButton radioId3, @NonNull RadioButton radioId4,
      @NonNull RadioButton radioId5, @NonNull RadioButton radioId6, @NonNull RadioButton radioId7,
      @NonNull TextView topSearchSuggestion, @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.clFilterAdapterWrapper = clFilterAdapterWrapper;
    this.errorMessage = errorMessage;
    this.etSuggestion = etSuggestion;
    this.groupradio = groupradio;
    this.ivSubscriptionCancelClose = ivSubscriptionCancelClose;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.radioId1 = radioId1;
    this.radioId2 = radioId2;
    this.radioId3 = radioId3;
    this.radioId4 = radioId4;
    this.radioId5 = radioId5;
    this.radioId6 = radioId6;
    this.radioId7 = radioId7;
    this.topSearchSuggestion = topSearchSuggestion;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent layout params; whoever shows the dialog sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind always receives the layout's own
    // ScrollView root and never the parent.
    View root = inflater.inflate(R.layout.dialog_subscription_cancel_reason, parent, false);
    if (attachToParent) {
      // attachToParent true is only valid with a non-null parent; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionCancelReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any missing child breaks out of this block to the error code below it; only a full set of
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.cl_filter_adapter_wrapper;
      ConstraintLayout clFilterAdapterWrapper = rootView.findViewById(id);
      if (clFilterAdapterWrapper == null) {
        break missingId;
      }

      // From here several ids are read from br.com.petz.R rather than this package's R.
      // findViewById matches only if those integers equal the ids the inflated layout actually
      // assigned.
      id = br.com.petz.R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = br.com.petz.R.id.groupradio;
      RadioGroup groupradio = rootView.findViewById(id);
      if (groupradio == null) {
        break missingId;
      }

      id = br.com.petz.R.id.iv_subscription_cancel_close;
      ImageView ivSubscriptionCancelClose = rootView.findViewById(id);
      if (ivSubscriptionCancelClose == null) {
        break missingId;
      }

      id = br.com.petz.R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = br.com.petz.R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The seven radio ids are checked in numeric order. If radio_id3 and radio_id6 are both
      // absent, bind stops at radio_id3 and only that one is reported.
      id = R.id.radio_id1;
      RadioButton radioId1 = rootView.findViewById(id);
      if (radioId1 == null) {
        break missingId;
      }

      id = R.id.radio_id2;
      RadioButton radioId2 = rootView.findViewById(id);
      if (radioId2 == null) {
        break missingId;
      }

      id = R.id.radio_id3;
      RadioButton radioId3 = rootView.findViewById(id);
      if (radioId3 == null) {
        break missingId;
      }

      id = R.id.radio_id4;
      RadioButton radioId4 = rootView.findViewById(id);
      if (radioId4 == null) {
        break missingId;
      }

      id = R.id.radio_id5;
      RadioButton radioId5 = rootView.findViewById(id);
      if (radioId5 == null) {
        break missingId;
      }

      id = R.id.radio_id6;
      RadioButton radioId6 = rootView.findViewById(id);
      if (radioId6 == null) {
        break missingId;
      }

      id = R.id.radio_id7;
      RadioButton radioId7 = rootView.findViewById(id);
      if (radioId7 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.top_search_suggestion;
      TextView topSearchSuggestion = rootView.findViewById(id);
      if (topSearchSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      TextView tvSubscriptionName = rootView.findViewById(id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a layout with another root type throws
      // ClassCastException here.
      return new DialogSubscriptionCancelReasonBinding((ScrollView) rootView, clFilterAdapterWrapper,
          errorMessage, etSuggestion, groupradio, ivSubscriptionCancelClose, negativeButton,
          positiveButton, radioId1, radioId2, radioId3, radioId4, radioId5, radioId6, radioId7,
          topSearchSuggestion, tvSubscriptionName);
    }
    // id still holds the lookup that just failed, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
