/*
 * Holds typed references to the views of the module_notification layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands it to bind. bind looks up the image, wrapper,
 * progress bar and four text views by id and stops at the first missing one with a
 * NullPointerException naming it. The rlNotification field is the root itself, so it and getRoot
 * return the same object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ModuleNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llNotificationWrapper;

  @NonNull
  public final ProgressBar progressBarImage;

  /**
   * bind does not look this up by id. It assigns the root view here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvTitle;

  private ModuleNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llNotificationWrapper, @NonNull ProgressBar progressBarImage,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvContent,
      @NonNull TextView tvDebug, @NonNull TextView tvNotificationDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llNotificationWrapper = llNotificationWrapper;
    this.progressBarImage = progressBarImage;
    this.rlNotification = rlNotification;
    this.tvContent = tvContent;
    this.tvDebug = tvDebug;
    this.tvNotificationDate = tvNotificationDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout_ attributes are not applied until
    // someone adds the view with their own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.module_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps to the throw with id naming the absent view. For example, a missing
    // tv_debug is reported after tv_content was found, and tv_notification_date and tv_title are
    // never checked.
    missingId: {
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

      id = R.id.progress_bar_image;
      ProgressBar progressBarImage = rootView.findViewById(id);
      if (progressBarImage == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup. A non-RelativeLayout root throws
      // ClassCastException here rather than the missing-id exception. The cast leaves id
      // unchanged, and the next line sets id before any later lookup can fail.
      RelativeLayout rlNotification = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = rootView.findViewById(id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.tv_notification_date;
      TextView tvNotificationDate = rootView.findViewById(id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleNotificationBinding((RelativeLayout) rootView, ivImage, llNotificationWrapper,
          progressBarImage, rlNotification, tvContent, tvDebug, tvNotificationDate, tvTitle);
    }
    // Turns the int id into its package:id/entry name for the message. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
