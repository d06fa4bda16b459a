/*
 * Provides typed access to the item_subscription_no_billing_date layout, a FrameLayout wrapping
 * one SubscriptionNoBillingDateModule. Both inflate forms end in bind, which returns a binding
 * only when that module is found under the root and otherwise throws with the missing id's
 * resource name.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingDateModule;

public final class ItemSubscriptionNoBillingDateBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	/**
	 * Holds the root FrameLayout again, assigned from the cast in bind.
	 */
	@NonNull
	public final FrameLayout clFilterAdapterWrapper;

	@NonNull
	public final SubscriptionNoBillingDateModule subscriptionNoBillingDate;

	private ItemSubscriptionNoBillingDateBinding(
		@NonNull FrameLayout rootView,
		@NonNull FrameLayout clFilterAdapterWrapper,
		@NonNull SubscriptionNoBillingDateModule subscriptionNoBillingDate)
	{
		this.rootView = rootView;
		this.clFilterAdapterWrapper = clFilterAdapterWrapper;
		this.subscriptionNoBillingDate = subscriptionNoBillingDate;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ItemSubscriptionNoBillingDateBinding inflate(
		@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * Inflation never attaches; addView runs only when attachToParent is true, which needs a
	 * non-null parent.
	 */
	@NonNull
	public static ItemSubscriptionNoBillingDateBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.item_subscription_no_billing_date, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionNoBillingDateBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			// Requires a FrameLayout root; any other type throws ClassCastException before the
			// module lookup.
			FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

			id = br.com.petz.R.id.subscriptionNoBillingDate;
			// The view at this id must be a SubscriptionNoBillingDateModule or a subclass, or the
			// typed assignment throws ClassCastException.
			SubscriptionNoBillingDateModule subscriptionNoBillingDate = rootView.findViewById(br.com.petz.R.id.subscriptionNoBillingDate);
			if (subscriptionNoBillingDate == null)
			{
				break missingId;
			}

			return new ItemSubscriptionNoBillingDateBinding(
				(FrameLayout) rootView,
				clFilterAdapterWrapper,
				subscriptionNoBillingDate
			);
		}
		// Reached only through the break, when the module lookup returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
