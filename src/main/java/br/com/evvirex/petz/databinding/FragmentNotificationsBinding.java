/*
 * Holds typed references to the views of the notifications layout, whose root is a FrameLayout.
 * Instances come only from bind, which the inflate overloads also reach. bind looks up six child
 * ids in a fixed order, and either builds the holder or throws a NullPointerException naming the
 * first id that resolved to nothing.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, because bind passes the same cast object for it and for rootView.
   * TABNOTIFICATIONS and getRoot() therefore return one FrameLayout.
   */
  @NonNull
  public final FrameLayout TABNOTIFICATIONS;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llNotificationWrapper;

  @NonNull
  public final RelativeLayout rlNotificationsEmpty;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind can build an instance, and only after every lookup has returned
   * non-null.
   */
  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABNOTIFICATIONS, @NonNull ImageView ivImage,
      @NonNull LinearLayout llNotificationWrapper, @NonNull RelativeLayout rlNotificationsEmpty,
      @NonNull RecyclerView rvNotifications, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TABNOTIFICATIONS = TABNOTIFICATIONS;
    this.ivImage = ivImage;
    this.llNotificationWrapper = llNotificationWrapper;
    this.rlNotificationsEmpty = rlNotificationsEmpty;
    this.rvNotifications = rvNotifications;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated FrameLayout rather
    // than the parent. The parent still supplies layout params, and the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // ahead of the id checks.
      FrameLayout TABNOTIFICATIONS = (FrameLayout) rootView;

      // If more than one id is missing, only the first in this order is named: iv_image,
      // ll_notification_wrapper, rl_notifications_empty, rv_notifications, tv_content, tv_title.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_notification_wrapper;
      LinearLayout llNotificationWrapper = rootView.findViewById(id);
      if (llNotificationWrapper == null) {
        break missingId;
      }

      id = R.id.rl_notifications_empty;
      RelativeLayout rlNotificationsEmpty = rootView.findViewById(id);
      if (rlNotificationsEmpty == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      // findViewById matches on id only. A non-RecyclerView carrying this id throws
      // ClassCastException on assignment instead of taking the break.
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNotificationsBinding((FrameLayout) rootView, TABNOTIFICATIONS, ivImage,
          llNotificationWrapper, rlNotificationsEmpty, rvNotifications, tvContent, tvTitle);
    }
    // When this line runs, id holds the lookup that broke out, and getResourceName turns it into a
    // readable "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
