/*
 * Binds the update-user layout, whose root is a FrameLayout, to typed fields. These are seven
 * MaterialEditText inputs for the user's details, a gender ImageView and Spinner, and the
 * RelativeLayout and ScrollView that hold them. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also take a view directly. bind checks each child id in a fixed
 * order and constructs the object only when all are present. TABUPDATEUSER is not looked up at
 * all, because it is the root view itself.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentUpdateUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot(). bind takes it from the root instead of from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout TABUPDATEUSER;

  @NonNull
  public final MaterialEditText etUserBirthDate;

  @NonNull
  public final MaterialEditText etUserCellphone;

  @NonNull
  public final MaterialEditText etUserDocument;

  @NonNull
  public final MaterialEditText etUserEmail;

  @NonNull
  public final MaterialEditText etUserGender;

  @NonNull
  public final MaterialEditText etUserName;

  @NonNull
  public final MaterialEditText etUserPhone;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final RelativeLayout rlUpdateUser;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final ScrollView svUpdateUser;

  /**
   * Private, so instances come only from bind. rootView and TABUPDATEUSER receive the same
   * reference.
   */
  private FragmentUpdateUserBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABUPDATEUSER, @NonNull MaterialEditText etUserBirthDate,
      @NonNull MaterialEditText etUserCellphone, @NonNull MaterialEditText etUserDocument,
      @NonNull MaterialEditText etUserEmail, @NonNull MaterialEditText etUserGender,
      @NonNull MaterialEditText etUserName, @NonNull MaterialEditText etUserPhone,
      @NonNull ImageView ivUserGender, @NonNull RelativeLayout rlUpdateUser,
      @NonNull Spinner spinnerGender, @NonNull ScrollView svUpdateUser) {
    this.rootView = rootView;
    this.TABUPDATEUSER = TABUPDATEUSER;
    this.etUserBirthDate = etUserBirthDate;
    this.etUserCellphone = etUserCellphone;
    this.etUserDocument = etUserDocument;
    this.etUserEmail = etUserEmail;
    this.etUserGender = etUserGender;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.ivUserGender = ivUserGender;
    this.rlUpdateUser = rlUpdateUser;
    this.spinnerGender = spinnerGender;
    this.svUpdateUser = svUpdateUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent is only used for layout params. The attach happens
    // in addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks past the return to the throw, with id still set to
    // that lookup's id. For example, if et_user_email is missing, the birth date, cellphone and
    // document fields are found, id stays at R.id.et_user_email, and the six lookups after it
    // never run.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing id is checked. The matching cast at the return
      // therefore cannot fail.
      FrameLayout TABUPDATEUSER = (FrameLayout) rootView;

      id = R.id.et_user_birth_date;
      // findViewById's generic result is cast on assignment. A view of another class under this id
      // throws ClassCastException rather than breaking to the missing-id message.
      MaterialEditText etUserBirthDate = rootView.findViewById(id);
      if (etUserBirthDate == null) {
        break missingId;
      }

      id = R.id.et_user_cellphone;
      MaterialEditText etUserCellphone = rootView.findViewById(id);
      if (etUserCellphone == null) {
        break missingId;
      }

      id = R.id.et_user_document;
      MaterialEditText etUserDocument = rootView.findViewById(id);
      if (etUserDocument == null) {
        break missingId;
      }

      id = R.id.et_user_email;
      MaterialEditText etUserEmail = rootView.findViewById(id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.et_user_gender;
      MaterialEditText etUserGender = rootView.findViewById(id);
      if (etUserGender == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      MaterialEditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      MaterialEditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_gender;
      ImageView ivUserGender = rootView.findViewById(id);
      if (ivUserGender == null) {
        break missingId;
      }

      id = R.id.rl_update_user;
      RelativeLayout rlUpdateUser = rootView.findViewById(id);
      if (rlUpdateUser == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.sv_update_user;
      ScrollView svUpdateUser = rootView.findViewById(id);
      if (svUpdateUser == null) {
        break missingId;
      }

      return new FragmentUpdateUserBinding((FrameLayout) rootView, TABUPDATEUSER, etUserBirthDate,
          etUserCellphone, etUserDocument, etUserEmail, etUserGender, etUserName, etUserPhone,
          ivUserGender, rlUpdateUser, spinnerGender, svUpdateUser);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
