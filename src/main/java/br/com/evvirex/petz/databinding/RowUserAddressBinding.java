/*
 * Gives typed access to the two image views and five text views of the row_user_address layout,
 * whose root must be a RelativeLayout. Both inflate overloads end in bind. bind looks up the seven
 * ids one at a time, from this package's R, and stops at the first that is missing. It then throws
 * NullPointerException with that id's resource name; when all seven are present it builds the
 * binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class RowUserAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivSelectAddress and ivSelectedAddress are two separate views, each found by its own id, and
   * either one missing makes bind fail.
   */
  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ImageView ivSelectedAddress;

  @NonNull
  public final TextView tvUserAddressLine1;

  @NonNull
  public final TextView tvUserAddressLine2;

  @NonNull
  public final TextView tvUserAddressLine3;

  @NonNull
  public final TextView tvUserAddressName;

  @NonNull
  public final TextView tvUserAddressZipCode;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private RowUserAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectAddress, @NonNull ImageView ivSelectedAddress,
      @NonNull TextView tvUserAddressLine1, @NonNull TextView tvUserAddressLine2,
      @NonNull TextView tvUserAddressLine3, @NonNull TextView tvUserAddressName,
      @NonNull TextView tvUserAddressZipCode) {
    this.rootView = rootView;
    this.ivSelectAddress = ivSelectAddress;
    this.ivSelectedAddress = ivSelectedAddress;
    this.tvUserAddressLine1 = tvUserAddressLine1;
    this.tvUserAddressLine2 = tvUserAddressLine2;
    this.tvUserAddressLine3 = tvUserAddressLine3;
    this.tvUserAddressName = tvUserAddressName;
    this.tvUserAddressZipCode = tvUserAddressZipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so parent only supplies layout
    // params; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserAddressBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; after a break it names the view that was missing, for
    // example R.id.tv_user_address_line2 when only that line is absent.
    int id;
    missingId: {
      id = R.id.iv_select_address;
      ImageView ivSelectAddress = rootView.findViewById(R.id.iv_select_address);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_selected_address;
      ImageView ivSelectedAddress = rootView.findViewById(R.id.iv_selected_address);
      if (ivSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_address_line1;
      TextView tvUserAddressLine1 = rootView.findViewById(R.id.tv_user_address_line1);
      if (tvUserAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_user_address_line2;
      TextView tvUserAddressLine2 = rootView.findViewById(R.id.tv_user_address_line2);
      if (tvUserAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_user_address_line3;
      TextView tvUserAddressLine3 = rootView.findViewById(R.id.tv_user_address_line3);
      if (tvUserAddressLine3 == null) {
        break missingId;
      }

      id = R.id.tv_user_address_name;
      TextView tvUserAddressName = rootView.findViewById(R.id.tv_user_address_name);
      if (tvUserAddressName == null) {
        break missingId;
      }

      id = R.id.tv_user_address_zip_code;
      TextView tvUserAddressZipCode = rootView.findViewById(R.id.tv_user_address_zip_code);
      if (tvUserAddressZipCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new RowUserAddressBinding((RelativeLayout) rootView, ivSelectAddress,
          ivSelectedAddress, tvUserAddressLine1, tvUserAddressLine2, tvUserAddressLine3,
          tvUserAddressName, tvUserAddressZipCode);
    }
    // Reached only through a break; getResourceName turns the stored int into package:type/name
    // form, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
