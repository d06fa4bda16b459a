/*
 * Binds the address widget layout: a FrameLayout root holding address text fields, selection and
 * edit icons, container layouts, a link and a button. inflate builds the tree from widget_address
 * and passes its root to bind. bind resolves each child by id in field order and fails fast on the
 * first one not found. Most ids come from an R class in another package, and the title id comes
 * from a library R class. Lookups succeed only where those integer values match the ids in the
 * inflated layout. The root is exposed twice, through getRoot and through flUserAddressWrapper.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class WidgetAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressLine1;

  @NonNull
  public final TextView addressLine2;

  @NonNull
  public final TextView addressLine3;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView addressSelectable;

  @NonNull
  public final ImageView addressSelected;

  /**
   * Typed as a ConstraintLayout, so the view with this id in the layout must be one. Otherwise the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout barrier;

  @NonNull
  public final ConstraintLayout bulletView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout dividerBottom;

  @NonNull
  public final ImageView edit;

  /**
   * Same object as rootView: bind assigns the root itself here with no lookup, so the root must be
   * a FrameLayout.
   */
  @NonNull
  public final FrameLayout flUserAddressWrapper;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapper;

  @NonNull
  public final TextView zipcode;

  private WidgetAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView addressDescription,
      @NonNull ImageView addressIcon, @NonNull TextView addressLine1, @NonNull TextView addressLine2,
      @NonNull TextView addressLine3, @NonNull TextView addressName,
      @NonNull ImageView addressSelectable, @NonNull ImageView addressSelected,
      @NonNull ConstraintLayout barrier, @NonNull ConstraintLayout bulletView,
      @NonNull Button button, @NonNull RelativeLayout dividerBottom, @NonNull ImageView edit,
      @NonNull FrameLayout flUserAddressWrapper, @NonNull TextView link, @NonNull TextView title,
      @NonNull ConstraintLayout wrapper, @NonNull TextView zipcode) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.addressIcon = addressIcon;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.addressName = addressName;
    this.addressSelectable = addressSelectable;
    this.addressSelected = addressSelected;
    this.barrier = barrier;
    this.bulletView = bulletView;
    this.button = button;
    this.dividerBottom = dividerBottom;
    this.edit = edit;
    this.flUserAddressWrapper = flUserAddressWrapper;
    this.link = link;
    this.title = title;
    this.wrapper = wrapper;
    this.zipcode = zipcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while returning the inflated root. The manual addView then needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block runs every lookup in turn, and a null result breaks out of it before the
    // constructor call. Code after the block therefore runs only on failure, with id holding the
    // view that was not found.
    missingId: {
      id = br.com.petz.R.id.addressDescription;
      TextView addressDescription = rootView.findViewById(id);
      if (addressDescription == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressIcon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressLine1;
      TextView addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressLine2;
      TextView addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressLine3;
      TextView addressLine3 = rootView.findViewById(id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressName;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressSelectable;
      ImageView addressSelectable = rootView.findViewById(id);
      if (addressSelectable == null) {
        break missingId;
      }

      id = br.com.petz.R.id.addressSelected;
      ImageView addressSelected = rootView.findViewById(id);
      if (addressSelected == null) {
        break missingId;
      }

      id = br.com.petz.R.id.barrier;
      ConstraintLayout barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = br.com.petz.R.id.bulletView;
      ConstraintLayout bulletView = rootView.findViewById(id);
      if (bulletView == null) {
        break missingId;
      }

      id = br.com.petz.R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = br.com.petz.R.id.dividerBottom;
      RelativeLayout dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = br.com.petz.R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // No lookup here: the wrapper is the root itself, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout flUserAddressWrapper = (FrameLayout) rootView;

      id = br.com.petz.R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      // The title id is taken from a library's R class instead of the app's. The layout's title
      // view must carry that same id value, or binding stops here.
      id = coil.base.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = br.com.petz.R.id.wrapper;
      ConstraintLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      id = br.com.petz.R.id.zipcode;
      TextView zipcode = rootView.findViewById(id);
      if (zipcode == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root cast here again requires a
      // FrameLayout.
      return new WidgetAddressBinding((FrameLayout) rootView, addressDescription, addressIcon,
          addressLine1, addressLine2, addressLine3, addressName, addressSelectable, addressSelected,
          barrier, bulletView, button, dividerBottom, edit, flUserAddressWrapper, link, title,
          wrapper, zipcode);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message. For example, a missing zipcode view yields a message ending in id/zipcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
