/*
 * Gives typed access to the views of the include_user_profile layout: a root LinearLayout holding
 * an email text, a name text and a profile image. Both inflate methods build the layout and end in
 * bind, and bind can also be called on a view tree that already exists. bind looks up each child
 * by id once and keeps the references in final fields, so later reads need no lookups.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userEmailProfile;

  @NonNull
  public final TextView userNameProfile;

  @NonNull
  public final ImageView userProfileImage;

  private IncludeUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userEmailProfile, @NonNull TextView userNameProfile,
      @NonNull ImageView userProfileImage) {
    this.rootView = rootView;
    this.userEmailProfile = userEmailProfile;
    this.userNameProfile = userNameProfile;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block reports the
    // first view not found, in the order email, name, image.
    missingId: {
      id = R.id.user_email_profile;
      TextView userEmailProfile = rootView.findViewById(id);
      if (userEmailProfile == null) {
        break missingId;
      }

      id = R.id.user_name_profile;
      TextView userNameProfile = rootView.findViewById(id);
      if (userNameProfile == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id exception.
      return new IncludeUserProfileBinding((LinearLayout) rootView, userEmailProfile,
          userNameProfile, userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
