/*
 * Binds the call-center chat layout, whose ConstraintLayout root is also stored as the
 * llCallcenterEmail field. bind resolves six views by id, two of them through the br.com.petz R
 * class, and throws a NullPointerException naming the first id that finds no view. inflate only
 * builds the tree and delegates to bind.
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

@SuppressWarnings("all")
public final class WidgetCallcenterChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatNow;

  @NonNull
  public final RelativeLayout emailTitleLayout;

  @NonNull
  public final ImageView ivCallcenterChat;

  /**
   * Typed as View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View linearLayout7;

  /**
   * Same object as rootView, since bind assigns the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llCallcenterEmail;

  @NonNull
  public final TextView tvCallcenterChatTitle;

  @NonNull
  public final TextView tvCallcenterChatUpTitle;

  private WidgetCallcenterChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatNow, @NonNull RelativeLayout emailTitleLayout,
      @NonNull ImageView ivCallcenterChat, @NonNull View linearLayout7,
      @NonNull ConstraintLayout llCallcenterEmail, @NonNull TextView tvCallcenterChatTitle,
      @NonNull TextView tvCallcenterChatUpTitle) {
    this.rootView = rootView;
    this.chatNow = chatNow;
    this.emailTitleLayout = emailTitleLayout;
    this.ivCallcenterChat = ivCallcenterChat;
    this.linearLayout7 = linearLayout7;
    this.llCallcenterEmail = llCallcenterEmail;
    this.tvCallcenterChatTitle = tvCallcenterChatTitle;
    this.tvCallcenterChatUpTitle = tvCallcenterChatUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallcenterChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCallcenterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added by hand afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_callcenter_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCallcenterChatBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out with its id to report it below.
    int id;
    // id is set before each lookup, so a break reports the view that was absent; if
    // emailTitleLayout is missing, id holds that br.com.petz id when the error is built.
    missingId: {
      // This id and the next come from the br.com.petz R class, and each lookup succeeds only if
      // that id is present in this layout.
      id = br.com.petz.R.id.chatNow;
      TextView chatNow = rootView.findViewById(id);
      if (chatNow == null) {
        break missingId;
      }

      id = br.com.petz.R.id.emailTitleLayout;
      RelativeLayout emailTitleLayout = rootView.findViewById(id);
      if (emailTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_callcenter_chat;
      ImageView ivCallcenterChat = rootView.findViewById(id);
      if (ivCallcenterChat == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      View linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // There is no lookup and id is left unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the two title lookups run.
      ConstraintLayout llCallcenterEmail = (ConstraintLayout) rootView;

      id = R.id.tv_callcenter_chat_title;
      TextView tvCallcenterChatTitle = rootView.findViewById(id);
      if (tvCallcenterChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_callcenter_chat_up_title;
      TextView tvCallcenterChatUpTitle = rootView.findViewById(id);
      if (tvCallcenterChatUpTitle == null) {
        break missingId;
      }

      // Repeats the root cast done for llCallcenterEmail, so rootView and llCallcenterEmail refer
      // to the same object.
      return new WidgetCallcenterChatBinding((ConstraintLayout) rootView, chatNow,
          emailTitleLayout, ivCallcenterChat, linearLayout7, llCallcenterEmail,
          tvCallcenterChatTitle, tvCallcenterChatUpTitle);
    }
    // getResourceName gives the failing id's package:type/name form and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
