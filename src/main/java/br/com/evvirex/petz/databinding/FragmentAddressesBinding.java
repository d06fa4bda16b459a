/*
 * Binds the fragment_addresses layout: a FrameLayout root with a ConstraintLayout footer, a
 * LinearLayout, a RelativeLayout, a RecyclerView and a TextView. bind casts the root first, then
 * looks up the five children in order, building the binding only when every lookup finds its view.
 * The root is reachable both through getRoot and through TABADDRESSES, which hold the same object.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field is identical to
   * rootView.
   */
  @NonNull
  public final FrameLayout TABADDRESSES;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout rlBtnContinue;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final TextView tvRegisterNewAddress;

  private FragmentAddressesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout TABADDRESSES, @NonNull ConstraintLayout clFooter,
      @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout rlBtnContinue,
      @NonNull RecyclerView rvAddresses, @NonNull TextView tvRegisterNewAddress) {
    this.rootView = rootView;
    this.TABADDRESSES = TABADDRESSES;
    this.clFooter = clFooter;
    this.linearLayout4 = linearLayout4;
    this.rlBtnContinue = rlBtnContinue;
    this.rvAddresses = rvAddresses;
    this.tvRegisterNewAddress = tvRegisterNewAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attachment is done by addView
    // below, so the bound root is what comes back.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout TABADDRESSES = (FrameLayout) rootView;

      // Ids qualified with br.com.petz.R and the unqualified R.id.linearLayout4 come from
      // different classes, and each must name a view present under this root.
      id = br.com.petz.R.id.cl_footer;
      ConstraintLayout clFooter = rootView.findViewById(id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_btn_continue;
      RelativeLayout rlBtnContinue = rootView.findViewById(id);
      if (rlBtnContinue == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rv_addresses;
      // The RecyclerView is stored as found; the binding sets no adapter or layout manager on it.
      RecyclerView rvAddresses = rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = br.com.petz.R.id.tv_register_new_address;
      TextView tvRegisterNewAddress = rootView.findViewById(id);
      if (tvRegisterNewAddress == null) {
        break missingId;
      }

      return new FragmentAddressesBinding((FrameLayout) rootView, TABADDRESSES, clFooter,
          linearLayout4, rlBtnContinue, rvAddresses, tvRegisterNewAddress);
    }
    // The message names whichever id was assigned last, which is the first view in lookup order
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
