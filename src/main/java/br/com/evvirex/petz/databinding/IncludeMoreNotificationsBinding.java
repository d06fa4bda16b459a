/*
 * Binds the include_more_notifications layout: a ConstraintLayout root, two ImageViews, a
 * RelativeLayout and a TextView. inflate creates the tree and passes it to bind. bind casts the
 * root, then runs four id lookups in a fixed order and stops at the first one that fails. Every
 * field of a returned binding is therefore non-null. A failed lookup produces a
 * NullPointerException naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeMoreNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself; bind passes one cast reference for both rootView and this field.
   */
  @NonNull
  public final ConstraintLayout clMoreNotifications;

  /**
   * Found by R.id.iv_badge anywhere under the root, and checked first among the children.
   */
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMoreNotifications;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView tvMoreNotifications;

  private IncludeMoreNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreNotifications, @NonNull ImageView ivBadge,
      @NonNull ImageView ivMoreNotifications, @NonNull RelativeLayout relativeLayout4,
      @NonNull TextView tvMoreNotifications) {
    this.rootView = rootView;
    this.clMoreNotifications = clMoreNotifications;
    this.ivBadge = ivBadge;
    this.ivMoreNotifications = ivMoreNotifications;
    this.relativeLayout4 = relativeLayout4;
    this.tvMoreNotifications = tvMoreNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMoreNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMoreNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does, and only when asked. A true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_more_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMoreNotificationsBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups, so the error names the first one that came back
    // null.
    int id;
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException. A null root passes the cast and
      // fails at the first findViewById.
      ConstraintLayout clMoreNotifications = (ConstraintLayout) rootView;

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_more_notifications;
      ImageView ivMoreNotifications = rootView.findViewById(id);
      if (ivMoreNotifications == null) {
        break missingId;
      }

      // Third lookup. It is reached only if the badge and icon were both found.
      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = rootView.findViewById(id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_more_notifications;
      TextView tvMoreNotifications = rootView.findViewById(id);
      if (tvMoreNotifications == null) {
        break missingId;
      }

      return new IncludeMoreNotificationsBinding((ConstraintLayout) rootView,
          clMoreNotifications, ivBadge, ivMoreNotifications, relativeLayout4, tvMoreNotifications);
    }
    // Example: if the badge and icon exist but relativeLayout4 does not, id is
    // R.id.relativeLayout4. The tv_more_notifications lookup is then skipped, and the message
    // names relativeLayout4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
