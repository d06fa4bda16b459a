/*
 * Binds the product quantity editor layout: inflate builds the tree and passes its root to bind,
 * which finds four child views by id and stores them in public final fields. bind either returns a
 * binding with every field set or throws naming the first id it could not find.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class LayoutProductAmountEditorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llProductQtyEditor;

    @NonNull
    public final RelativeLayout rlQtyMinus;

    @NonNull
    public final RelativeLayout rlQtyPlus;

    @NonNull
    public final TextView tvQty;

    private LayoutProductAmountEditorBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout llProductQtyEditor,
                                             @NonNull RelativeLayout rlQtyMinus,
                                             @NonNull RelativeLayout rlQtyPlus, @NonNull TextView tvQty) {
        this.rootView = rootView;
        this.llProductQtyEditor = llProductQtyEditor;
        this.rlQtyMinus = rlQtyMinus;
        this.rlQtyPlus = rlQtyPlus;
        this.tvQty = tvQty;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductAmountEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductAmountEditorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies layout params. addView attaches
        // the root afterwards, so attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_product_amount_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductAmountEditorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookups run in field order, so when rl_qty_minus and tv_qty are both absent, the message
        // names rl_qty_minus. Each result is cast to its declared type, so an id on a different
        // widget type throws ClassCastException instead of the missing-view error.
        missingId:
        {
            id = R.id.ll_product_qty_editor;
            LinearLayout llProductQtyEditor = rootView.findViewById(id);
            if (llProductQtyEditor == null) {
                break missingId;
            }

            // This id and the next two come from br.com.petz.R, while ll_product_qty_editor comes
            // from this package's R.
            id = br.com.petz.R.id.rl_qty_minus;
            RelativeLayout rlQtyMinus = rootView.findViewById(id);
            if (rlQtyMinus == null) {
                break missingId;
            }

            id = br.com.petz.R.id.rl_qty_plus;
            RelativeLayout rlQtyPlus = rootView.findViewById(id);
            if (rlQtyPlus == null) {
                break missingId;
            }

            id = br.com.petz.R.id.tv_qty;
            TextView tvQty = rootView.findViewById(id);
            if (tvQty == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, and only
            // after all four views were found.
            return new LayoutProductAmountEditorBinding((RelativeLayout) rootView, llProductQtyEditor,
                    rlQtyMinus, rlQtyPlus, tvQty);
        }
        // getResourceName turns the failing numeric id into its package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
