/*
 * Binds the item_subscription_error layout, a ConstraintLayout whose children are text views,
 * icons, two button containers and their buttons. inflate produces the tree, and bind resolves
 * twenty-one children in a fixed order, quitting at the first absent one so the thrown message
 * names exactly that view. On success every field is non-null and fixed for the binding's
 * lifetime.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class ItemSubscriptionErrorBinding implements ViewBinding
{

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView billingFrequency;

	/**
	 * Not a child: bind fills it with the root view itself, so it and getRoot() refer to the same
	 * ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout clFilterAdapterWrapper;

	@NonNull
	public final ImageView imageView4;

	@NonNull
	public final ImageView ivSubscriptionDeliveryPeriod;

	@NonNull
	public final ImageView ivSubscriptionNextBilling;

	@NonNull
	public final ImageView ivSubscriptionNextDelivery;

	/**
	 * Both layoutDoubleButton and layoutSingleButton are required; bind fails if either is absent
	 * from the layout.
	 */
	@NonNull
	public final LinearLayout layoutDoubleButton;

	@NonNull
	public final LinearLayout layoutSingleButton;

	@NonNull
	public final LinearLayout linearLayout;

	@NonNull
	public final LinearLayout linearLayout5;

	@NonNull
	public final TextView nextBillingDate;

	@NonNull
	public final TextView nextBillingDateTitle;

	@NonNull
	public final TextView nextDeliveryDate;

	/**
	 * Buttons are looked up by id and typed as Button, so the views at these ids must be Button or
	 * a subclass, or the typed assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final Button subscriptionDoubleButtonLeft;

	@NonNull
	public final Button subscriptionDoubleButtonRight;

	@NonNull
	public final TextView subscriptionItems;

	@NonNull
	public final TextView subscriptionName;

	@NonNull
	public final Button subscriptionSingleButton;

	@NonNull
	public final TextView tvSubscriptionDeliveryPeriodTitle;

	@NonNull
	public final TextView tvSubscriptionNextDeliveryTitle;

	@NonNull
	public final TextView warning;

	@NonNull
	public final TextView warningDesc;

	/**
	 * Private: instances come only from bind, which has already checked that every argument was
	 * found.
	 */
	private ItemSubscriptionErrorBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull TextView billingFrequency,
		@NonNull ConstraintLayout clFilterAdapterWrapper,
		@NonNull ImageView imageView4,
		@NonNull ImageView ivSubscriptionDeliveryPeriod,
		@NonNull ImageView ivSubscriptionNextBilling,
		@NonNull ImageView ivSubscriptionNextDelivery,
		@NonNull LinearLayout layoutDoubleButton,
		@NonNull LinearLayout layoutSingleButton,
		@NonNull LinearLayout linearLayout,
		@NonNull LinearLayout linearLayout5,
		@NonNull TextView nextBillingDate,
		@NonNull TextView nextBillingDateTitle,
		@NonNull TextView nextDeliveryDate,
		@NonNull Button subscriptionDoubleButtonLeft,
		@NonNull Button subscriptionDoubleButtonRight,
		@NonNull TextView subscriptionItems,
		@NonNull TextView subscriptionName,
		@NonNull Button subscriptionSingleButton,
		@NonNull TextView tvSubscriptionDeliveryPeriodTitle,
		@NonNull TextView tvSubscriptionNextDeliveryTitle,
		@NonNull TextView warning,
		@NonNull TextView warningDesc)
	{
		this.rootView = rootView;
		this.billingFrequency = billingFrequency;
		this.clFilterAdapterWrapper = clFilterAdapterWrapper;
		this.imageView4 = imageView4;
		this.ivSubscriptionDeliveryPeriod = ivSubscriptionDeliveryPeriod;
		this.ivSubscriptionNextBilling = ivSubscriptionNextBilling;
		this.ivSubscriptionNextDelivery = ivSubscriptionNextDelivery;
		this.layoutDoubleButton = layoutDoubleButton;
		this.layoutSingleButton = layoutSingleButton;
		this.linearLayout = linearLayout;
		this.linearLayout5 = linearLayout5;
		this.nextBillingDate = nextBillingDate;
		this.nextBillingDateTitle = nextBillingDateTitle;
		this.nextDeliveryDate = nextDeliveryDate;
		this.subscriptionDoubleButtonLeft = subscriptionDoubleButtonLeft;
		this.subscriptionDoubleButtonRight = subscriptionDoubleButtonRight;
		this.subscriptionItems = subscriptionItems;
		this.subscriptionName = subscriptionName;
		this.subscriptionSingleButton = subscriptionSingleButton;
		this.tvSubscriptionDeliveryPeriodTitle = tvSubscriptionDeliveryPeriodTitle;
		this.tvSubscriptionNextDeliveryTitle = tvSubscriptionNextDeliveryTitle;
		this.warning = warning;
		this.warningDesc = warningDesc;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}

	/**
	 * Convenience form: no parent and no attachment.
	 */
	@NonNull
	public static ItemSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * Passes the parent only so the inflater can build layout params, then attaches by hand when
	 * asked; attachToParent true with a null parent throws at addView.
	 */
	@NonNull
	public static ItemSubscriptionErrorBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.item_subscription_error, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSubscriptionErrorBinding bind(@NonNull View rootView)
	{
		// id is overwritten before each lookup so that, after a break, it holds the id whose
		// lookup came back null.
		int id;
		missingId:
		{
			// Here the first lookup comes before the root cast, so a missing billingFrequency is
			// reported as a missing view even when the root is the wrong type. When several views
			// are absent, only the first in this sequence appears in the message.
			id = br.com.petz.R.id.billingFrequency;
			TextView billingFrequency = rootView.findViewById(br.com.petz.R.id.billingFrequency);
			if (billingFrequency == null)
			{
				break missingId;
			}

			// The cast happens mid-sequence: once billingFrequency is found, a root that is not a
			// ConstraintLayout throws ClassCastException here.
			ConstraintLayout clFilterAdapterWrapper = (ConstraintLayout) rootView;

			// Ids alternate between the imported R class, with snake_case names such as
			// iv_subscription_delivery_period, and the fully qualified one. The fields are
			// camelCase either way, so renaming an id in the layout means changing the matching
			// constant here.
			id = R.id.imageView4;
			ImageView imageView4 = rootView.findViewById(R.id.imageView4);
			if (imageView4 == null)
			{
				break missingId;
			}

			id = R.id.iv_subscription_delivery_period;
			ImageView ivSubscriptionDeliveryPeriod = rootView.findViewById(R.id.iv_subscription_delivery_period);
			if (ivSubscriptionDeliveryPeriod == null)
			{
				break missingId;
			}

			id = R.id.iv_subscription_next_billing;
			ImageView ivSubscriptionNextBilling = rootView.findViewById(R.id.iv_subscription_next_billing);
			if (ivSubscriptionNextBilling == null)
			{
				break missingId;
			}

			id = R.id.iv_subscription_next_delivery;
			ImageView ivSubscriptionNextDelivery = rootView.findViewById(R.id.iv_subscription_next_delivery);
			if (ivSubscriptionNextDelivery == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.layoutDoubleButton;
			LinearLayout layoutDoubleButton = rootView.findViewById(br.com.petz.R.id.layoutDoubleButton);
			if (layoutDoubleButton == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.layoutSingleButton;
			LinearLayout layoutSingleButton = rootView.findViewById(br.com.petz.R.id.layoutSingleButton);
			if (layoutSingleButton == null)
			{
				break missingId;
			}

			id = R.id.linearLayout;
			LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
			if (linearLayout == null)
			{
				break missingId;
			}

			id = R.id.linearLayout5;
			LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
			if (linearLayout5 == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.nextBillingDate;
			TextView nextBillingDate = rootView.findViewById(br.com.petz.R.id.nextBillingDate);
			if (nextBillingDate == null)
			{
				break missingId;
			}

			id = R.id.nextBillingDateTitle;
			TextView nextBillingDateTitle = rootView.findViewById(R.id.nextBillingDateTitle);
			if (nextBillingDateTitle == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.nextDeliveryDate;
			TextView nextDeliveryDate = rootView.findViewById(br.com.petz.R.id.nextDeliveryDate);
			if (nextDeliveryDate == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.subscriptionDoubleButtonLeft;
			Button subscriptionDoubleButtonLeft = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonLeft);
			if (subscriptionDoubleButtonLeft == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.subscriptionDoubleButtonRight;
			Button subscriptionDoubleButtonRight = rootView.findViewById(br.com.petz.R.id.subscriptionDoubleButtonRight);
			if (subscriptionDoubleButtonRight == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.subscriptionItems;
			TextView subscriptionItems = rootView.findViewById(br.com.petz.R.id.subscriptionItems);
			if (subscriptionItems == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.subscriptionName;
			TextView subscriptionName = rootView.findViewById(br.com.petz.R.id.subscriptionName);
			if (subscriptionName == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.subscriptionSingleButton;
			Button subscriptionSingleButton = rootView.findViewById(br.com.petz.R.id.subscriptionSingleButton);
			if (subscriptionSingleButton == null)
			{
				break missingId;
			}

			id = R.id.tv_subscription_delivery_period_title;
			TextView tvSubscriptionDeliveryPeriodTitle = rootView.findViewById(R.id.tv_subscription_delivery_period_title);
			if (tvSubscriptionDeliveryPeriodTitle == null)
			{
				break missingId;
			}

			id = R.id.tv_subscription_next_delivery_title;
			TextView tvSubscriptionNextDeliveryTitle = rootView.findViewById(R.id.tv_subscription_next_delivery_title);
			if (tvSubscriptionNextDeliveryTitle == null)
			{
				break missingId;
			}

			id = br.com.petz.R.id.warning;
			TextView warning = rootView.findViewById(br.com.petz.R.id.warning);
			if (warning == null)
			{
				break missingId;
			}

			// warning_desc is the last check, so a layout can have every other view and still fail
			// here.
			id = R.id.warning_desc;
			TextView warningDesc = rootView.findViewById(R.id.warning_desc);
			if (warningDesc == null)
			{
				break missingId;
			}

			// All twenty-one lookups passed; the arguments follow the constructor's order, which
			// matches the field declarations.
			return new ItemSubscriptionErrorBinding(
				(ConstraintLayout) rootView,
				billingFrequency,
				clFilterAdapterWrapper,
				imageView4,
				ivSubscriptionDeliveryPeriod,
				ivSubscriptionNextBilling,
				ivSubscriptionNextDelivery,
				layoutDoubleButton,
				layoutSingleButton,
				linearLayout,
				linearLayout5,
				nextBillingDate,
				nextBillingDateTitle,
				nextDeliveryDate,
				subscriptionDoubleButtonLeft,
				subscriptionDoubleButtonRight,
				subscriptionItems,
				subscriptionName,
				subscriptionSingleButton,
				tvSubscriptionDeliveryPeriodTitle,
				tvSubscriptionNextDeliveryTitle,
				warning,
				warningDesc
			);
		}
		// Resolves the failing id to its resource name for the message; the NullPointerException
		// signals that the inflated layout does not match this binding.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
