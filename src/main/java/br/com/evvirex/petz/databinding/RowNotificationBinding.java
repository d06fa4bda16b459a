/*
 * Holds the row_notification layout's root LinearLayout and its NotificationModule child in final
 * fields. inflate builds the tree and passes its root to bind, which returns an instance only if
 * notification_module is found. llNotificationWrapper and getRoot both give back the root itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.modules.NotificationModule;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotificationWrapper;

  @NonNull
  public final NotificationModule notificationModule;

  private RowNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotificationWrapper,
      @NonNull NotificationModule notificationModule) {
    this.rootView = rootView;
    this.llNotificationWrapper = llNotificationWrapper;
    this.notificationModule = notificationModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row's root, not parent, goes to bind; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if notification_module exists.
    LinearLayout llNotificationWrapper = (LinearLayout) rootView;

    // id holds the view being looked up, for the error message below.
    int id;
    missingId: {
      // The only id checked; a miss leaves id here and the message names notification_module.
      id = R.id.notification_module;
      NotificationModule notificationModule = rootView.findViewById(id);
      if (notificationModule == null) {
        break missingId;
      }

      return new RowNotificationBinding((LinearLayout) rootView, llNotificationWrapper,
          notificationModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
