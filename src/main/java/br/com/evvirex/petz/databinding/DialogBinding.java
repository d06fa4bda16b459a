/*
 * Gives typed access to the views of the generic dialog layout: title and message texts, a
 * divider, an options container and an action row with OK and Cancel buttons, all under a root
 * LinearLayout. inflate builds the tree and calls bind. bind resolves each child by id in a fixed
 * order and throws on the first one missing, so a DialogBinding exists only when all seven
 * children were found.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogActions;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnOk;

  /**
   * Typed as plain View, so the layout can use any view class for the divider without breaking the
   * lookup.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final TextView dialogGenericMessage;

  @NonNull
  public final TextView dialogGenericTitle;

  @NonNull
  public final LinearLayout dialogOptContainer;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogActions,
      @NonNull Button dialogBtnCancel, @NonNull Button dialogBtnOk, @NonNull View dialogDivider,
      @NonNull TextView dialogGenericMessage, @NonNull TextView dialogGenericTitle,
      @NonNull LinearLayout dialogOptContainer) {
    this.rootView = rootView;
    this.dialogActions = dialogActions;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.dialogDivider = dialogDivider;
    this.dialogGenericMessage = dialogGenericMessage;
    this.dialogGenericTitle = dialogGenericTitle;
    this.dialogOptContainer = dialogOptContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false and done by hand so that root is the new layout itself, which bind
    // then casts and searches.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // Lookups run in declaration order. When several ids are absent, only the first one is
      // reported, here dialog_actions.
      id = R.id.dialog_actions;
      LinearLayout dialogActions = rootView.findViewById(id);
      if (dialogActions == null) {
        break missingId;
      }

      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = rootView.findViewById(id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      Button dialogBtnOk = rootView.findViewById(id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = rootView.findViewById(id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_generic_message;
      TextView dialogGenericMessage = rootView.findViewById(id);
      if (dialogGenericMessage == null) {
        break missingId;
      }

      id = R.id.dialog_generic_title;
      TextView dialogGenericTitle = rootView.findViewById(id);
      if (dialogGenericTitle == null) {
        break missingId;
      }

      id = R.id.dialog_opt_container;
      LinearLayout dialogOptContainer = rootView.findViewById(id);
      if (dialogOptContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every lookup has
      // passed.
      return new DialogBinding((LinearLayout) rootView, dialogActions, dialogBtnCancel, dialogBtnOk,
          dialogDivider, dialogGenericMessage, dialogGenericTitle, dialogOptContainer);
    }
    // id still holds the failed lookup's resource id, and getResourceName turns it into a readable
    // name for the message. If the id is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
