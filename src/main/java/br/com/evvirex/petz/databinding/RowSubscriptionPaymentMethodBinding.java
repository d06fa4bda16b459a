/*
 * Binds the row_subscription_payment_method layout, whose root ConstraintLayout holds credit-card
 * and status TextViews, a change-payment-method TextView, and an installments group. That group is
 * a MaterialEditText, an arrow ImageView, a Spinner and a TextView. Callers inflate through either
 * overload or pass an existing root to bind. bind casts the root, finds the seven children by id
 * and builds the binding only if none is missing; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Does not change after construction: every field is final and set once by the private
 * constructor.
 */
public final class RowSubscriptionPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view under a second name; bind passes the same cast object for this and for
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clSubscriptionPaymentMethod;

    /**
     * A view type from the com.rengwuxian.materialedittext library. The layout must declare that
     * class or a subclass at this id, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MaterialEditText etSubscriptionPaymentMethodInstallments;

    @NonNull
    public final ImageView ivSubscriptionPaymentMethodArrowInstallments;

    @NonNull
    public final Spinner spinnerSubscriptionPaymentMethodInstallments;

    @NonNull
    public final TextView tvSubscriptionPaymentCreditCard;

    @NonNull
    public final TextView tvSubscriptionPaymentCreditCardStatus;

    @NonNull
    public final TextView tvSubscriptionPaymentMethodChangePaymentMethod;

    @NonNull
    public final TextView tvSubscriptionPaymentMethodInstallments;

    private RowSubscriptionPaymentMethodBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSubscriptionPaymentMethod,
            @NonNull MaterialEditText etSubscriptionPaymentMethodInstallments,
            @NonNull ImageView ivSubscriptionPaymentMethodArrowInstallments,
            @NonNull Spinner spinnerSubscriptionPaymentMethodInstallments,
            @NonNull TextView tvSubscriptionPaymentCreditCard,
            @NonNull TextView tvSubscriptionPaymentCreditCardStatus,
            @NonNull TextView tvSubscriptionPaymentMethodChangePaymentMethod,
            @NonNull TextView tvSubscriptionPaymentMethodInstallments) {
        this.rootView = rootView;
        this.clSubscriptionPaymentMethod = clSubscriptionPaymentMethod;
        this.etSubscriptionPaymentMethodInstallments = etSubscriptionPaymentMethodInstallments;
        this.ivSubscriptionPaymentMethodArrowInstallments = ivSubscriptionPaymentMethodArrowInstallments;
        this.spinnerSubscriptionPaymentMethodInstallments = spinnerSubscriptionPaymentMethodInstallments;
        this.tvSubscriptionPaymentCreditCard = tvSubscriptionPaymentCreditCard;
        this.tvSubscriptionPaymentCreditCardStatus = tvSubscriptionPaymentCreditCardStatus;
        this.tvSubscriptionPaymentMethodChangePaymentMethod = tvSubscriptionPaymentMethodChangePaymentMethod;
        this.tvSubscriptionPaymentMethodInstallments = tvSubscriptionPaymentMethodInstallments;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubscriptionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubscriptionPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the returned view is the layout root; the optional parent is
        // used only for its layout params.
        View root = inflater.inflate(R.layout.row_subscription_payment_method, parent, false);
        if (attachToParent) {
            // Attaches by hand when asked; a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubscriptionPaymentMethodBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view error.
        ConstraintLayout clSubscriptionPaymentMethod = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.et_subscription_payment_method_installments;
            // findViewById infers its return type from the variable. If a view of another class
            // sits at this id, the assignment throws ClassCastException instead of yielding null.
            MaterialEditText etSubscriptionPaymentMethodInstallments = rootView.findViewById(id);
            if (etSubscriptionPaymentMethodInstallments == null) {
                break missingId;
            }

            id = R.id.iv_subscription_payment_method_arrow_installments;
            ImageView ivSubscriptionPaymentMethodArrowInstallments = rootView.findViewById(id);
            if (ivSubscriptionPaymentMethodArrowInstallments == null) {
                break missingId;
            }

            id = R.id.spinner_subscription_payment_method_installments;
            Spinner spinnerSubscriptionPaymentMethodInstallments = rootView.findViewById(id);
            if (spinnerSubscriptionPaymentMethodInstallments == null) {
                break missingId;
            }

            id = R.id.tv_subscription_payment_credit_card;
            TextView tvSubscriptionPaymentCreditCard = rootView.findViewById(id);
            if (tvSubscriptionPaymentCreditCard == null) {
                break missingId;
            }

            id = R.id.tv_subscription_payment_credit_card_status;
            TextView tvSubscriptionPaymentCreditCardStatus = rootView.findViewById(id);
            if (tvSubscriptionPaymentCreditCardStatus == null) {
                break missingId;
            }

            id = R.id.tv_subscription_payment_method_change_payment_method;
            TextView tvSubscriptionPaymentMethodChangePaymentMethod = rootView.findViewById(id);
            if (tvSubscriptionPaymentMethodChangePaymentMethod == null) {
                break missingId;
            }

            id = R.id.tv_subscription_payment_method_installments;
            TextView tvSubscriptionPaymentMethodInstallments = rootView.findViewById(id);
            if (tvSubscriptionPaymentMethodInstallments == null) {
                break missingId;
            }

            // All seven lookups succeeded, so every @NonNull field receives a real view.
            return new RowSubscriptionPaymentMethodBinding((ConstraintLayout) rootView,
                    clSubscriptionPaymentMethod, etSubscriptionPaymentMethodInstallments,
                    ivSubscriptionPaymentMethodArrowInstallments, spinnerSubscriptionPaymentMethodInstallments,
                    tvSubscriptionPaymentCreditCard, tvSubscriptionPaymentCreditCardStatus,
                    tvSubscriptionPaymentMethodChangePaymentMethod, tvSubscriptionPaymentMethodInstallments);
        }
        // id still holds the failing lookup, so if only the spinner is absent the message names
        // the spinner's id. An id the resources do not know would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
