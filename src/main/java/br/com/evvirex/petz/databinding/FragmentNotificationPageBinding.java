/*
 * Binds the views of the notification card layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or hands an already inflated root straight to bind. bind casts the
 * root to CardView and then resolves nine child ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds an immutable holder
 * whose getRoot returns the card itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentNotificationPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments. A
   * change made through either field affects the one card.
   */
  @NonNull
  public final CardView boxLogin;

  @NonNull
  public final TextView notificationCardCompleteText;

  @NonNull
  public final ScrollView notificationCardCompleteTextContainer;

  @NonNull
  public final View notificationCardDivider;

  @NonNull
  public final RelativeLayout notificationCardInfo;

  @NonNull
  public final TextView notificationCardText;

  @NonNull
  public final TextView notificationCardTitle;

  @NonNull
  public final ImageButton notificationDelete;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final LinearLayout notificationUnread;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentNotificationPageBinding(@NonNull CardView rootView, @NonNull CardView boxLogin,
      @NonNull TextView notificationCardCompleteText,
      @NonNull ScrollView notificationCardCompleteTextContainer, @NonNull View notificationCardDivider,
      @NonNull RelativeLayout notificationCardInfo, @NonNull TextView notificationCardText,
      @NonNull TextView notificationCardTitle, @NonNull ImageButton notificationDelete,
      @NonNull ImageView notificationImg, @NonNull LinearLayout notificationUnread) {
    this.rootView = rootView;
    this.boxLogin = boxLogin;
    this.notificationCardCompleteText = notificationCardCompleteText;
    this.notificationCardCompleteTextContainer = notificationCardCompleteTextContainer;
    this.notificationCardDivider = notificationCardDivider;
    this.notificationCardInfo = notificationCardInfo;
    this.notificationCardText = notificationCardText;
    this.notificationCardTitle = notificationCardTitle;
    this.notificationDelete = notificationDelete;
    this.notificationImg = notificationImg;
    this.notificationUnread = notificationUnread;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes have no parent to be resolved
    // against. Pass a parent through the other overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated view, and bind needs the card itself. The parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_notification_page, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that failed. Only a
    // complete run reaches the return inside it.
    missingId: {
      // The cast runs before any lookup. A root that is not a CardView throws ClassCastException
      // here instead of reaching the missing-id path.
      CardView boxLogin = (CardView) rootView;

      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the card. If several are missing, only the first in this order is reported.
      id = R.id.notification_card_complete_text;
      TextView notificationCardCompleteText = rootView.findViewById(id);
      if (notificationCardCompleteText == null) {
        break missingId;
      }

      id = R.id.notification_card_complete_text_container;
      // The lookup matches by id alone. A view with this id but a different class fails with
      // ClassCastException on assignment, not with the missing-id message.
      ScrollView notificationCardCompleteTextContainer = rootView.findViewById(id);
      if (notificationCardCompleteTextContainer == null) {
        break missingId;
      }

      id = R.id.notification_card_divider;
      View notificationCardDivider = rootView.findViewById(id);
      if (notificationCardDivider == null) {
        break missingId;
      }

      id = R.id.notification_card_info;
      RelativeLayout notificationCardInfo = rootView.findViewById(id);
      if (notificationCardInfo == null) {
        break missingId;
      }

      id = R.id.notification_card_text;
      TextView notificationCardText = rootView.findViewById(id);
      if (notificationCardText == null) {
        break missingId;
      }

      id = R.id.notification_card_title;
      TextView notificationCardTitle = rootView.findViewById(id);
      if (notificationCardTitle == null) {
        break missingId;
      }

      id = R.id.notification_delete;
      ImageButton notificationDelete = rootView.findViewById(id);
      if (notificationDelete == null) {
        break missingId;
      }

      id = R.id.notification_img;
      ImageView notificationImg = rootView.findViewById(id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notification_unread;
      LinearLayout notificationUnread = rootView.findViewById(id);
      if (notificationUnread == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as boxLogin.
      return new FragmentNotificationPageBinding((CardView) rootView, boxLogin,
          notificationCardCompleteText, notificationCardCompleteTextContainer,
          notificationCardDivider, notificationCardInfo, notificationCardText, notificationCardTitle,
          notificationDelete, notificationImg, notificationUnread);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
