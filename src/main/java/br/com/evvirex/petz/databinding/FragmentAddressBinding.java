/*
 * Binds the fragment_address layout: a FrameLayout root holding MaterialEditText address fields, a
 * CheckBox, a Spinner with an arrow image, two LinearLayouts, five RelativeLayouts and a
 * NestedScrollView. bind checks twenty child ids in a fixed order and builds the binding only when
 * all are found, so every public field is non-null afterward. The root is exposed twice, through
 * getRoot and as TABADDRESS, and both refer to the same object. Ids come partly from the imported
 * R class and partly from br.com.petz.R, and each must name a view inside the inflated tree for
 * its lookup to succeed.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout TABADDRESS;

  @NonNull
  public final CheckBox cbAddressNoNumber;

  @NonNull
  public final MaterialEditText etAddressAlias;

  @NonNull
  public final MaterialEditText etAddressCity;

  @NonNull
  public final MaterialEditText etAddressComplement;

  @NonNull
  public final MaterialEditText etAddressDistrict;

  @NonNull
  public final MaterialEditText etAddressNumber;

  @NonNull
  public final MaterialEditText etAddressReference;

  @NonNull
  public final MaterialEditText etAddressState;

  @NonNull
  public final MaterialEditText etAddressStreet;

  @NonNull
  public final MaterialEditText etAddressZip;

  @NonNull
  public final ImageView ivStateSpinnerArrow;

  @NonNull
  public final LinearLayout llAddressNumberNoNumber;

  @NonNull
  public final LinearLayout llScrollContainer;

  @NonNull
  public final Spinner mStates;

  @NonNull
  public final RelativeLayout rlBlockAllViews;

  @NonNull
  public final RelativeLayout rlBlockCityState;

  @NonNull
  public final RelativeLayout rlRegisterAddress;

  @NonNull
  public final RelativeLayout rlRemoveAddress;

  @NonNull
  public final RelativeLayout rlUpdateAddress;

  @NonNull
  public final NestedScrollView svAddress;

  /**
   * Takes the root twice, once as rootView and once as TABADDRESS. Only bind calls this
   * constructor, and it passes the same view for both.
   */
  private FragmentAddressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout TABADDRESS,
      @NonNull CheckBox cbAddressNoNumber, @NonNull MaterialEditText etAddressAlias,
      @NonNull MaterialEditText etAddressCity, @NonNull MaterialEditText etAddressComplement,
      @NonNull MaterialEditText etAddressDistrict, @NonNull MaterialEditText etAddressNumber,
      @NonNull MaterialEditText etAddressReference, @NonNull MaterialEditText etAddressState,
      @NonNull MaterialEditText etAddressStreet, @NonNull MaterialEditText etAddressZip,
      @NonNull ImageView ivStateSpinnerArrow, @NonNull LinearLayout llAddressNumberNoNumber,
      @NonNull LinearLayout llScrollContainer, @NonNull Spinner mStates,
      @NonNull RelativeLayout rlBlockAllViews, @NonNull RelativeLayout rlBlockCityState,
      @NonNull RelativeLayout rlRegisterAddress, @NonNull RelativeLayout rlRemoveAddress,
      @NonNull RelativeLayout rlUpdateAddress, @NonNull NestedScrollView svAddress) {
    this.rootView = rootView;
    this.TABADDRESS = TABADDRESS;
    this.cbAddressNoNumber = cbAddressNoNumber;
    this.etAddressAlias = etAddressAlias;
    this.etAddressCity = etAddressCity;
    this.etAddressComplement = etAddressComplement;
    this.etAddressDistrict = etAddressDistrict;
    this.etAddressNumber = etAddressNumber;
    this.etAddressReference = etAddressReference;
    this.etAddressState = etAddressState;
    this.etAddressStreet = etAddressStreet;
    this.etAddressZip = etAddressZip;
    this.ivStateSpinnerArrow = ivStateSpinnerArrow;
    this.llAddressNumberNoNumber = llAddressNumberNoNumber;
    this.llScrollContainer = llScrollContainer;
    this.mStates = mStates;
    this.rlBlockAllViews = rlBlockAllViews;
    this.rlBlockCityState = rlBlockCityState;
    this.rlRegisterAddress = rlRegisterAddress;
    this.rlRemoveAddress = rlRemoveAddress;
    this.rlUpdateAddress = rlUpdateAddress;
    this.svAddress = svAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lets the inflater build layout params. Attaching happens through
    // addView below, so the value passed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once and no missing-view message is produced.
      FrameLayout TABADDRESS = (FrameLayout) rootView;

      // Ids qualified with br.com.petz.R are taken from that class, while unqualified ones use the
      // imported R. findViewById only needs the numeric value to match a view under rootView.
      id = br.com.petz.R.id.cb_address_no_number;
      CheckBox cbAddressNoNumber = rootView.findViewById(id);
      if (cbAddressNoNumber == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_alias;
      // The found view is cast to MaterialEditText on assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking out of the block.
      MaterialEditText etAddressAlias = rootView.findViewById(id);
      if (etAddressAlias == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_city;
      MaterialEditText etAddressCity = rootView.findViewById(id);
      if (etAddressCity == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_complement;
      MaterialEditText etAddressComplement = rootView.findViewById(id);
      if (etAddressComplement == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_district;
      MaterialEditText etAddressDistrict = rootView.findViewById(id);
      if (etAddressDistrict == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_number;
      MaterialEditText etAddressNumber = rootView.findViewById(id);
      if (etAddressNumber == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_reference;
      MaterialEditText etAddressReference = rootView.findViewById(id);
      if (etAddressReference == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_state;
      MaterialEditText etAddressState = rootView.findViewById(id);
      if (etAddressState == null) {
        break missingId;
      }

      id = br.com.petz.R.id.et_address_street;
      MaterialEditText etAddressStreet = rootView.findViewById(id);
      if (etAddressStreet == null) {
        break missingId;
      }

      // This is the last of the ten text fields. Any earlier miss has already left the block, so
      // views later in the order are never looked up in that case.
      id = br.com.petz.R.id.et_address_zip;
      MaterialEditText etAddressZip = rootView.findViewById(id);
      if (etAddressZip == null) {
        break missingId;
      }

      id = R.id.iv_state_spinner_arrow;
      ImageView ivStateSpinnerArrow = rootView.findViewById(id);
      if (ivStateSpinnerArrow == null) {
        break missingId;
      }

      id = R.id.ll_address_number_no_number;
      LinearLayout llAddressNumberNoNumber = rootView.findViewById(id);
      if (llAddressNumberNoNumber == null) {
        break missingId;
      }

      id = R.id.ll_scroll_container;
      LinearLayout llScrollContainer = rootView.findViewById(id);
      if (llScrollContainer == null) {
        break missingId;
      }

      // The Spinner is only looked up here; the binding gives it no entries or adapter.
      id = br.com.petz.R.id.mStates;
      Spinner mStates = rootView.findViewById(id);
      if (mStates == null) {
        break missingId;
      }

      id = R.id.rl_block_all_views;
      RelativeLayout rlBlockAllViews = rootView.findViewById(id);
      if (rlBlockAllViews == null) {
        break missingId;
      }

      id = R.id.rl_block_city_state;
      RelativeLayout rlBlockCityState = rootView.findViewById(id);
      if (rlBlockCityState == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_register_address;
      RelativeLayout rlRegisterAddress = rootView.findViewById(id);
      if (rlRegisterAddress == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_remove_address;
      RelativeLayout rlRemoveAddress = rootView.findViewById(id);
      if (rlRemoveAddress == null) {
        break missingId;
      }

      id = br.com.petz.R.id.rl_update_address;
      RelativeLayout rlUpdateAddress = rootView.findViewById(id);
      if (rlUpdateAddress == null) {
        break missingId;
      }

      // This is the last check, so getting past it means all twenty lookups found their views.
      id = R.id.sv_address;
      NestedScrollView svAddress = rootView.findViewById(id);
      if (svAddress == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as TABADDRESS, so the two fields hold one
      // FrameLayout.
      return new FragmentAddressBinding((FrameLayout) rootView, TABADDRESS, cbAddressNoNumber,
          etAddressAlias, etAddressCity, etAddressComplement, etAddressDistrict, etAddressNumber,
          etAddressReference, etAddressState, etAddressStreet, etAddressZip, ivStateSpinnerArrow,
          llAddressNumberNoNumber, llScrollContainer, mStates, rlBlockAllViews, rlBlockCityState,
          rlRegisterAddress, rlRemoveAddress, rlUpdateAddress, svAddress);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in check order. getResourceName throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
