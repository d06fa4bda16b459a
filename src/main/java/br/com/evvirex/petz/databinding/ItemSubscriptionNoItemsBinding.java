/*
 * Gives typed access to the item_subscription_no_items layout, whose FrameLayout root contains one
 * SubscriptionNoItemsModule. bind is the sole way to build an instance, and it either returns both
 * views or throws naming the absent id.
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
import br.com.evvirex.petz.subscription.ui.SubscriptionNoItemsModule;

public final class ItemSubscriptionNoItemsBinding implements ViewBinding
{

	@NonNull
	private final FrameLayout rootView;

	/**
	 * Alias for the root FrameLayout rather than a child view.
	 */
	@NonNull
	public final FrameLayout clFilterAdapterWrapper;

	@NonNull
	public final SubscriptionNoItemsModule subscriptionNoItems;

	private ItemSubscriptionNoItemsBinding(
		@NonNull FrameLayout rootView,
		@NonNull FrameLayout clFilterAdapterWrapper,
		@NonNull SubscriptionNoItemsModule subscriptionNoItems)
	{
		this.rootView = rootView;
		this.clFilterAdapterWrapper = clFilterAdapterWrapper;
		this.subscriptionNoItems = subscriptionNoItems;
	}

	@Override
	@NonNull
	public FrameLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ItemSubscriptionNoItemsBinding inflate(
		@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * Attaches only when attachToParent is true, via addView after inflating, so parent may be
	 * null only when that flag is false.
	 */
	@NonNull
	public static ItemSubscriptionNoItemsBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.item_subscription_no_items, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionNoItemsBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			// The cast throws ClassCastException if the root is not a FrameLayout.
			FrameLayout clFilterAdapterWrapper = (FrameLayout) rootView;

			id = br.com.petz.R.id.subscriptionNoItems;
			// Must find a SubscriptionNoItemsModule, or a subclass, anywhere in the tree; null
			// sends control to the throw.
			SubscriptionNoItemsModule subscriptionNoItems = rootView.findViewById(br.com.petz.R.id.subscriptionNoItems);
			if (subscriptionNoItems == null)
			{
				break missingId;
			}

			return new ItemSubscriptionNoItemsBinding(
				(FrameLayout) rootView,
				clFilterAdapterWrapper,
				subscriptionNoItems
			);
		}
		// Reached only through the break above.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
