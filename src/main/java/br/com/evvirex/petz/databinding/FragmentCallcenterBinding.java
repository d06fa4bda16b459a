/*
 * Binds the call-center layout, whose root FrameLayout holds chat, email and phone widgets, into a
 * holder with typed references. inflate builds the tree and hands it to bind. bind casts the root
 * and looks up each widget in order, throwing a NullPointerException with the resource name of the
 * first widget it does not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.callcenter.CallCenterChatWidget;
import br.com.evvirex.petz.callcenter.CallCenterEmailWidget;
import br.com.evvirex.petz.callcenter.CallCenterPhoneWidget;

public final class FragmentCallcenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot: it is the cast root view, not a separate child.
   */
  @NonNull
  public final FrameLayout TABCALLCENTER;

  @NonNull
  public final CallCenterChatWidget callcenterChat;

  @NonNull
  public final CallCenterEmailWidget callcenterEmail;

  @NonNull
  public final CallCenterPhoneWidget callcenterPhone;

  private FragmentCallcenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABCALLCENTER, @NonNull CallCenterChatWidget callcenterChat,
      @NonNull CallCenterEmailWidget callcenterEmail,
      @NonNull CallCenterPhoneWidget callcenterPhone) {
    this.rootView = rootView;
    this.TABCALLCENTER = TABCALLCENTER;
    this.callcenterChat = callcenterChat;
    this.callcenterEmail = callcenterEmail;
    this.callcenterPhone = callcenterPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_callcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallcenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout TABCALLCENTER = (FrameLayout) rootView;

    // The root has already been cast above, so a root of the wrong type fails with
    // ClassCastException before any widget is searched. id is set before each lookup so the error
    // path after the block can report which widget was missing.
    int id;
    missingId: {
      id = br.com.petz.R.id.callcenter_chat;
      CallCenterChatWidget callcenterChat = rootView.findViewById(id);
      if (callcenterChat == null) {
        break missingId;
      }

      id = R.id.callcenter_email;
      CallCenterEmailWidget callcenterEmail = rootView.findViewById(id);
      if (callcenterEmail == null) {
        break missingId;
      }

      id = R.id.callcenter_phone;
      CallCenterPhoneWidget callcenterPhone = rootView.findViewById(id);
      if (callcenterPhone == null) {
        break missingId;
      }

      // Reached only when all three widgets were found. The root is passed twice, once as rootView
      // and once as TABCALLCENTER.
      return new FragmentCallcenterBinding((FrameLayout) rootView, TABCALLCENTER, callcenterChat,
          callcenterEmail, callcenterPhone);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // which makes the missing widget recognisable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
