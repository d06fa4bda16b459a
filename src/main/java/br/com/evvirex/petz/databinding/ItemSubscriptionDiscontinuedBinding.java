/*
 * Gives typed access to the item_subscription_discontinued layout, whose FrameLayout root holds
 * one SubscriptionDiscontinuedModule view. inflate creates the tree and delegates to bind, which
 * either returns a binding holding the root and that child or throws naming the missing id.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionDiscontinuedModule;

public final class ItemSubscriptionDiscontinuedBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	/**
	 * Another reference to the root FrameLayout, not a separate child.
	 */
	@NonNull
	public final FrameLayout clFilterAdapterWrapper;

	@NonNull
	public final SubscriptionDiscontinuedModule subscriptionDiscontinued;

	private ItemSubscriptionDiscontinuedBinding(
		@NonNull FrameLayout rootView,
		@NonNull FrameLayout clFilterAdapterWrapper,
		@NonNull SubscriptionDiscontinuedModule subscriptionDiscontinued)
	{
		this.rootView = rootView;
		this.clFilterAdapterWrapper = clFilterAdapterWrapper;
		this.subscriptionDiscontinued = subscriptionDiscontinued;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ItemSubscriptionDiscontinuedBinding inflate(
		@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent is honoured by a separate addView call after inflation; a null parent with
	 * attachToParent true fails there.
	 */
	@NonNull
	public static ItemSubscriptionDiscontinuedBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.item_subscription_discontinued, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionDiscontinuedBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			// The root must be a FrameLayout; any other root type throws ClassCastException here.
			FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

			// With a single lookup, this is the only id the exception can ever report.
			id = br.com.petz.R.id.subscriptionDiscontinued;
			SubscriptionDiscontinuedModule subscriptionDiscontinued = rootView.findViewById(br.com.petz.R.id.subscriptionDiscontinued);
			if (subscriptionDiscontinued == null)
			{
				break missingId;
			}

			return new ItemSubscriptionDiscontinuedBinding(
				(FrameLayout) rootView,
				clFilterAdapterWrapper,
				subscriptionDiscontinued
			);
		}
		// Builds the message from the resource name of the failed id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
