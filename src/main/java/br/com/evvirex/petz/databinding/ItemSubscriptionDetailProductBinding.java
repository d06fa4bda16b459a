/*
 * Wraps the item_subscription_detail_product layout so callers get typed, non-null references to
 * its views instead of repeated lookups. inflate builds the view tree and passes it to bind. bind
 * finds each child by id and stops at the first one that is absent; otherwise it packs them all
 * into an immutable binding whose getRoot returns the top ConstraintLayout. Each field is set once
 * in the private constructor, so a binding describes exactly one inflated tree.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemSubscriptionDetailProductBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Same object as rootView: bind takes it from the root itself, not from a child lookup.
	 */
	@NonNull
	public final ConstraintLayout clSubscriptionProduct;

	@NonNull
	public final TextView decreaseItem;

	@NonNull
	public final TextView increaseItem;

	@NonNull
	public final TextView mainPrice;

	@NonNull
	public final TextView nextOnlyView;

	@NonNull
	public final ImageView productImage;

	@NonNull
	public final TextView productName;

	@NonNull
	public final TextView qty;

	@NonNull
	public final ImageView removeProduct;

	@NonNull
	public final TextView uni;

	private ItemSubscriptionDetailProductBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull ConstraintLayout clSubscriptionProduct,
		@NonNull TextView decreaseItem,
		@NonNull TextView increaseItem,
		@NonNull TextView mainPrice,
		@NonNull TextView nextOnlyView,
		@NonNull ImageView productImage,
		@NonNull TextView productName,
		@NonNull TextView qty,
		@NonNull ImageView removeProduct,
		@NonNull TextView uni)
	{
		this.rootView = rootView;
		this.clSubscriptionProduct = clSubscriptionProduct;
		this.decreaseItem = decreaseItem;
		this.increaseItem = increaseItem;
		this.mainPrice = mainPrice;
		this.nextOnlyView = nextOnlyView;
		this.productImage = productImage;
		this.productName = productName;
		this.qty = qty;
		this.removeProduct = removeProduct;
		this.uni = uni;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Inflates without a parent, so the root gets no parent-supplied layout params and stays
	 * detached.
	 */
	@NonNull
	public static ItemSubscriptionDetailProductBinding inflate(
		@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * The inflater never attaches. The view is added by hand only when attachToParent is true, and
	 * then parent must be non-null or addView throws. Either way the same root is returned through
	 * bind.
	 */
	@NonNull
	public static ItemSubscriptionDetailProductBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.item_subscription_detail_product, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionDetailProductBinding bind(
		@NonNull View rootView)
	{
		// id always holds the id of the lookup being tried, so when a break leaves the labelled
		// block it still names the view that was not found.
		int id;
		missingId:
		{
			// Casting the root means bind needs a ConstraintLayout at the top of the tree; any
			// other root type throws ClassCastException before any child is checked.
			ConstraintLayout clSubscriptionProduct = (ConstraintLayout) rootView;

			// Most ids here come from the fully qualified R class, while uni and the layout itself
			// come from the imported one; each must resolve to a view inside this tree.
			id = br.com.petz.R.id.decreaseItem;
			TextView decreaseItem = rootView.findViewById(br.com.petz.R.id.decreaseItem);
			if (decreaseItem == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.increaseItem;
			TextView increaseItem = rootView.findViewById(br.com.petz.R.id.increaseItem);
			if (increaseItem == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.mainPrice;
			TextView mainPrice = rootView.findViewById(br.com.petz.R.id.mainPrice);
			if (mainPrice == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.nextOnlyView;
			TextView nextOnlyView = rootView.findViewById(br.com.petz.R.id.nextOnlyView);
			if (nextOnlyView == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.productImage;
			ImageView productImage = rootView.findViewById(br.com.petz.R.id.productImage);
			if (productImage == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.productName;
			TextView productName = rootView.findViewById(br.com.petz.R.id.productName);
			if (productName == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.qty;
			TextView qty = rootView.findViewById(br.com.petz.R.id.qty);
			if (qty == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.removeProduct;
			ImageView removeProduct = rootView.findViewById(br.com.petz.R.id.removeProduct);
			if (removeProduct == null)
			{
				break missingId;
			}

			id = R.id.uni;
			TextView uni = rootView.findViewById(R.id.uni);
			if (uni == null)
			{
				break missingId;
			}

			// Reached only when every lookup succeeded, so no null ever reaches the constructor.
			return new ItemSubscriptionDetailProductBinding(
				(ConstraintLayout) rootView,
				clSubscriptionProduct,
				decreaseItem,
				increaseItem,
				mainPrice,
				nextOnlyView,
				productImage,
				productName,
				qty,
				removeProduct,
				uni
			);
		}
		// Turns the numeric id into its resource name, so a tree missing qty fails with a message
		// naming that id rather than a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
