/*
 * Turns the fragment_subscription_detail layout into one object with typed references to its
 * views, so callers reach each widget through a field instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required id in a
 * fixed order, wraps the included error view with FragmentErrorBinding.bind, and passes everything
 * to the private constructor. If any id has no matching view, bind stops at that id and throws.
 * Every field is final and set once by the constructor, so a binding never changes after it is
 * built.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget;
import br.com.evvirex.petz.subscription.ui.EstimatedDeliveriesModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionDiscontinuedModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionErrorModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingDateModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingFrequencyModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoItemsModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoPaymentMethodModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoShippingAddressModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionNoShippingTypeModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionOkModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionPausedModule;
import br.com.evvirex.petz.subscription.ui.SubscriptionUnAuthorizedModule;
import br.com.evvirex.petz.view.modules.CreditCardModule;
import br.com.evvirex.petz.view.modules.PickupStoreWidget;

/**
 * Only bind creates instances, through the private constructor, so every instance has all of its
 * views present.
 */
public final class FragmentSubscriptionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressWidget addressWidget;

  @NonNull
  public final CreditCardModule cards;

  /**
   * Holds the FragmentErrorBinding built from the view with id error, not the raw view itself.
   */
  @NonNull
  public final FragmentErrorBinding error;

  @NonNull
  public final EstimatedDeliveriesModule estimatedDeliveriesView;

  @NonNull
  public final FragmentContainerView productsFragment;

  @NonNull
  public final PickupStoreWidget storeWidget;

  /**
   * The field subscriptionActive holds a SubscriptionOkModule and is found by the id
   * subscriptionActive, so the field name and the type name differ.
   */
  @NonNull
  public final SubscriptionOkModule subscriptionActive;

  @NonNull
  public final NestedScrollView subscriptionDetailScroll;

  @NonNull
  public final SubscriptionDiscontinuedModule subscriptionDiscontinued;

  @NonNull
  public final SubscriptionErrorModule subscriptionError;

  @NonNull
  public final SubscriptionNoBillingDateModule subscriptionNoBillingDate;

  @NonNull
  public final SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency;

  @NonNull
  public final SubscriptionNoItemsModule subscriptionNoItems;

  @NonNull
  public final SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod;

  @NonNull
  public final SubscriptionNoShippingAddressModule subscriptionNoShippingAddress;

  @NonNull
  public final SubscriptionNoShippingTypeModule subscriptionNoShippingType;

  @NonNull
  public final SubscriptionPausedModule subscriptionPaused;

  /**
   * The type is spelled SubscriptionUnAuthorizedModule while the field and id use
   * subscriptionUnauthorized, so a search by one spelling misses the other.
   */
  @NonNull
  public final SubscriptionUnAuthorizedModule subscriptionUnauthorized;

  private FragmentSubscriptionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AddressWidget addressWidget, @NonNull CreditCardModule cards,
      @NonNull FragmentErrorBinding error, @NonNull EstimatedDeliveriesModule estimatedDeliveriesView,
      @NonNull FragmentContainerView productsFragment, @NonNull PickupStoreWidget storeWidget,
      @NonNull SubscriptionOkModule subscriptionActive,
      @NonNull NestedScrollView subscriptionDetailScroll,
      @NonNull SubscriptionDiscontinuedModule subscriptionDiscontinued,
      @NonNull SubscriptionErrorModule subscriptionError,
      @NonNull SubscriptionNoBillingDateModule subscriptionNoBillingDate,
      @NonNull SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency,
      @NonNull SubscriptionNoItemsModule subscriptionNoItems,
      @NonNull SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod,
      @NonNull SubscriptionNoShippingAddressModule subscriptionNoShippingAddress,
      @NonNull SubscriptionNoShippingTypeModule subscriptionNoShippingType,
      @NonNull SubscriptionPausedModule subscriptionPaused,
      @NonNull SubscriptionUnAuthorizedModule subscriptionUnauthorized) {
    this.rootView = rootView;
    this.addressWidget = addressWidget;
    this.cards = cards;
    this.error = error;
    this.estimatedDeliveriesView = estimatedDeliveriesView;
    this.productsFragment = productsFragment;
    this.storeWidget = storeWidget;
    this.subscriptionActive = subscriptionActive;
    this.subscriptionDetailScroll = subscriptionDetailScroll;
    this.subscriptionDiscontinued = subscriptionDiscontinued;
    this.subscriptionError = subscriptionError;
    this.subscriptionNoBillingDate = subscriptionNoBillingDate;
    this.subscriptionNoBillingFrequency = subscriptionNoBillingFrequency;
    this.subscriptionNoItems = subscriptionNoItems;
    this.subscriptionNoPaymentMethod = subscriptionNoPaymentMethod;
    this.subscriptionNoShippingAddress = subscriptionNoShippingAddress;
    this.subscriptionNoShippingType = subscriptionNoShippingType;
    this.subscriptionPaused = subscriptionPaused;
    this.subscriptionUnauthorized = subscriptionUnauthorized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows
    // as a covariant override.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false here, and the parent, if any, only supplies layout params.
    // Attaching is done separately below so that bind always receives the layout's own root; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; the single-argument overload
      // never reaches this branch.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the exception is thrown while the
    // root already sits in the parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and returns a fully populated
   * binding, or throws on the first id that has no view. findViewById checks rootView itself and
   * its descendants. Its generic return is cast to the declared local type, so a view of the wrong
   * class throws ClassCastException.
   */
  @NonNull
  public static FragmentSubscriptionDetailBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so when a lookup fails it still names the missing view
    // after the block exits.
    int id;
    // A labeled block rather than a loop: each break jumps straight past the constructor call to
    // the error path, and the only normal exit is the return inside.
    missingId: {
      id = br.com.petz.R.id.addressWidget;
      AddressWidget addressWidget = rootView.findViewById(id);
      if (addressWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.cards;
      CreditCardModule cards = rootView.findViewById(id);
      if (cards == null) {
        break missingId;
      }

      id = br.com.petz.R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // This is reached only once the error view exists. The included view is wrapped by
      // FragmentErrorBinding.bind, and that wrapper, not the view, goes into the error field.
      FragmentErrorBinding binding_error = FragmentErrorBinding.bind(error);

      id = br.com.petz.R.id.estimatedDeliveriesView;
      EstimatedDeliveriesModule estimatedDeliveriesView = rootView.findViewById(id);
      if (estimatedDeliveriesView == null) {
        break missingId;
      }

      // Unlike most lookups in this method, this id is read from br.com.evvirex.petz.R, not
      // br.com.petz.R.
      id = R.id.productsFragment;
      FragmentContainerView productsFragment = rootView.findViewById(id);
      if (productsFragment == null) {
        break missingId;
      }

      id = br.com.petz.R.id.storeWidget;
      PickupStoreWidget storeWidget = rootView.findViewById(id);
      if (storeWidget == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionActive;
      SubscriptionOkModule subscriptionActive = rootView.findViewById(id);
      if (subscriptionActive == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDetailScroll;
      NestedScrollView subscriptionDetailScroll = rootView.findViewById(id);
      if (subscriptionDetailScroll == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionDiscontinued;
      SubscriptionDiscontinuedModule subscriptionDiscontinued = rootView.findViewById(id);
      if (subscriptionDiscontinued == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionError;
      SubscriptionErrorModule subscriptionError = rootView.findViewById(id);
      if (subscriptionError == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoBillingDate;
      SubscriptionNoBillingDateModule subscriptionNoBillingDate = rootView.findViewById(id);
      if (subscriptionNoBillingDate == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoBillingFrequency;
      SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency = rootView.findViewById(id);
      if (subscriptionNoBillingFrequency == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoItems;
      SubscriptionNoItemsModule subscriptionNoItems = rootView.findViewById(id);
      if (subscriptionNoItems == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoPaymentMethod;
      SubscriptionNoPaymentMethodModule subscriptionNoPaymentMethod = rootView.findViewById(id);
      if (subscriptionNoPaymentMethod == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoShippingAddress;
      SubscriptionNoShippingAddressModule subscriptionNoShippingAddress = rootView.findViewById(id);
      if (subscriptionNoShippingAddress == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionNoShippingType;
      SubscriptionNoShippingTypeModule subscriptionNoShippingType = rootView.findViewById(id);
      if (subscriptionNoShippingType == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionPaused;
      SubscriptionPausedModule subscriptionPaused = rootView.findViewById(id);
      if (subscriptionPaused == null) {
        break missingId;
      }

      id = br.com.petz.R.id.subscriptionUnauthorized;
      SubscriptionUnAuthorizedModule subscriptionUnauthorized = rootView.findViewById(id);
      if (subscriptionUnauthorized == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout; any other root type
      // throws ClassCastException here even when all ids were found.
      return new FragmentSubscriptionDetailBinding((FrameLayout) rootView, addressWidget, cards,
          binding_error, estimatedDeliveriesView, productsFragment, storeWidget, subscriptionActive,
          subscriptionDetailScroll, subscriptionDiscontinued, subscriptionError,
          subscriptionNoBillingDate, subscriptionNoBillingFrequency, subscriptionNoItems,
          subscriptionNoPaymentMethod, subscriptionNoShippingAddress, subscriptionNoShippingType,
          subscriptionPaused, subscriptionUnauthorized);
    }
    // Example: if addressWidget and cards are found but error is not, id still equals the error
    // id. Resources.getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
