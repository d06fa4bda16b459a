/*
 * Binds the item_subscription_no_billing_frequency layout: a FrameLayout root around a single
 * SubscriptionNoBillingFrequencyModule. inflate creates the tree and attaches it only on request,
 * and bind checks for that one child, returning a binding of root and module or throwing when the
 * module is absent.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoBillingFrequencyModule;

public final class ItemSubscriptionNoBillingFrequencyBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	/**
	 * Same view as rootView, exposed publicly under this name.
	 */
	@NonNull
	public final FrameLayout clFilterAdapterWrapper;

	@NonNull
	public final SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency;

	private ItemSubscriptionNoBillingFrequencyBinding(
		@NonNull FrameLayout rootView,
		@NonNull FrameLayout clFilterAdapterWrapper,
		@NonNull SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency)
	{
		this.rootView = rootView;
		this.clFilterAdapterWrapper = clFilterAdapterWrapper;
		this.subscriptionNoBillingFrequency = subscriptionNoBillingFrequency;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Equivalent to inflate(inflater, null, false), so the root is detached and has no parent
	 * layout params.
	 */
	@NonNull
	public static ItemSubscriptionNoBillingFrequencyBinding inflate(
		@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemSubscriptionNoBillingFrequencyBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		// Passing parent lets the inflater build matching layout params, even though attachment is
		// left to the addView below.
		View root = inflater.inflate(R.layout.item_subscription_no_billing_frequency, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionNoBillingFrequencyBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

			id = br.com.petz.R.id.subscriptionNoBillingFrequency;
			// A null result, meaning no view with this id exists in the tree, skips to the throw
			// below.
			SubscriptionNoBillingFrequencyModule subscriptionNoBillingFrequency = rootView.findViewById(br.com.petz.R.id.subscriptionNoBillingFrequency);
			if (subscriptionNoBillingFrequency == null)
			{
				break missingId;
			}

			return new ItemSubscriptionNoBillingFrequencyBinding(
				(FrameLayout) rootView,
				clFilterAdapterWrapper,
				subscriptionNoBillingFrequency
			);
		}
		// Only one id can appear here: the module's.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
