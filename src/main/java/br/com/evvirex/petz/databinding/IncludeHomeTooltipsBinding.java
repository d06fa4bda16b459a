/*
 * Holds references to the views of the home tooltips layout. Its content is four named groups
 * (entregaExpressa, freeShipping, parcelamento, pickup), each with a ConstraintLayout, an
 * ImageView, and title and description TextViews. Alongside them are a vantagens TextView and two
 * Guideline views, all under a ConstraintLayout root. inflate builds the tree and hands its root
 * to bind, which looks up nineteen child IDs in a fixed order. The first ID not found stops the
 * lookups and is reported by resource name in a NullPointerException; only when all are found is a
 * binding returned.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class IncludeHomeTooltipsBinding implements ViewBinding {

    /**
     * Description TextViews, one per group; bind checks these four before anything else.
     */
    public final TextView descEntregaExpressa;

    public final TextView descFreeShipping;

    public final TextView descParcelamento;

    public final TextView descPickup;

    /**
     * Group containers found by ID, not assumed from the layout structure.
     */
    public final ConstraintLayout entregaExpressa;

    public final ConstraintLayout freeShipping;

    /**
     * Guidelines draw nothing, yet bind still requires both to be present and fails if either is
     * absent.
     */
    public final Guideline guidelineHorizontal;

    public final Guideline guidelineVertical;

    public final ImageView imagemEntregaExpressa;

    public final ImageView imagemFreeShipping;

    public final ImageView imagemParcelamento;

    public final ImageView imagemPickup;

    public final ConstraintLayout parcelamento;

    public final ConstraintLayout pickup;

    /**
     * Private; callers reach it through getRoot or through wrapper, which holds the same object.
     */
    private final ConstraintLayout rootView;

    public final TextView titleEntregaExpressa;

    public final TextView titleFreeShipping;

    public final TextView titleParcelamento;

    public final TextView titlePickup;

    public final TextView vantagens;

    /**
     * Not looked up by ID: bind sets it to the root only after every lookup has succeeded.
     */
    public final ConstraintLayout wrapper;

    /**
     * Takes twenty views after the root, in the exact order bind passes them. Many parameters
     * share a type, so reordering them would compile but bind the wrong views to fields.
     */
    private IncludeHomeTooltipsBinding(ConstraintLayout rootView,  TextView descEntregaExpressa,  TextView descFreeShipping,  TextView descParcelamento,  TextView descPickup,  ConstraintLayout entregaExpressa,  ConstraintLayout freeShipping,  Guideline guidelineHorizontal,  Guideline guidelineVertical,  ImageView imagemEntregaExpressa,  ImageView imagemFreeShipping,  ImageView imagemParcelamento,  ImageView imagemPickup,  ConstraintLayout parcelamento,  ConstraintLayout pickup,  TextView titleEntregaExpressa,  TextView titleFreeShipping,  TextView titleParcelamento,  TextView titlePickup,  TextView vantagens,  ConstraintLayout wrapper) {
        this.rootView = rootView;
        this.descEntregaExpressa = descEntregaExpressa;
        this.descFreeShipping = descFreeShipping;
        this.descParcelamento = descParcelamento;
        this.descPickup = descPickup;
        this.entregaExpressa = entregaExpressa;
        this.freeShipping = freeShipping;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.imagemEntregaExpressa = imagemEntregaExpressa;
        this.imagemFreeShipping = imagemFreeShipping;
        this.imagemParcelamento = imagemParcelamento;
        this.imagemPickup = imagemPickup;
        this.parcelamento = parcelamento;
        this.pickup = pickup;
        this.titleEntregaExpressa = titleEntregaExpressa;
        this.titleFreeShipping = titleFreeShipping;
        this.titleParcelamento = titleParcelamento;
        this.titlePickup = titlePickup;
        this.vantagens = vantagens;
        this.wrapper = wrapper;
    }

    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout, the same instance stored in wrapper.
        return rootView;
    }

    public static IncludeHomeTooltipsBinding inflate(LayoutInflater inflater) {
        // Creates the tree detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    public static IncludeHomeTooltipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the returned view is the new root, not the parent. Attaching
        // is done afterwards by addView, which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.include_home_tooltips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeHomeTooltipsBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so the error path after the block can name the
        // view that failed.
        int id;
        missingId: {
            // Lookup order: four descriptions, then four group containers, two guidelines, four
            // images, four titles and vantagens. When several views are missing, only the earliest
            // in this order is reported.
            id = br.com.petz.R.id.descEntregaExpressa;
            TextView descEntregaExpressa = rootView.findViewById(id);
            if (descEntregaExpressa == null) {
                break missingId;
            }
            id = br.com.petz.R.id.descFreeShipping;
            TextView descFreeShipping = rootView.findViewById(id);
            if (descFreeShipping == null) {
                break missingId;
            }
            id = br.com.petz.R.id.descParcelamento;
            TextView descParcelamento = rootView.findViewById(id);
            if (descParcelamento == null) {
                break missingId;
            }
            id = br.com.petz.R.id.descPickup;
            TextView descPickup = rootView.findViewById(id);
            if (descPickup == null) {
                break missingId;
            }
            // Containers follow the descriptions; a missing container is reported only if every
            // description was found.
            id = br.com.petz.R.id.entregaExpressa;
            ConstraintLayout entregaExpressa = rootView.findViewById(id);
            if (entregaExpressa == null) {
                break missingId;
            }
            id = br.com.petz.R.id.freeShipping;
            ConstraintLayout freeShipping = rootView.findViewById(id);
            if (freeShipping == null) {
                break missingId;
            }
            // findViewById searches the whole subtree, so the guidelines need not be direct
            // children of the root.
            id = R.id.guidelineHorizontal;
            Guideline guidelineHorizontal = rootView.findViewById(id);
            if (guidelineHorizontal == null) {
                break missingId;
            }
            id = R.id.guidelineVertical;
            Guideline guidelineVertical = rootView.findViewById(id);
            if (guidelineVertical == null) {
                break missingId;
            }
            // The four images are checked after both guidelines.
            id = R.id.imagemEntregaExpressa;
            ImageView imagemEntregaExpressa = rootView.findViewById(id);
            if (imagemEntregaExpressa == null) {
                break missingId;
            }
            id = R.id.imagemFreeShipping;
            ImageView imagemFreeShipping = rootView.findViewById(id);
            if (imagemFreeShipping == null) {
                break missingId;
            }
            id = R.id.imagemParcelamento;
            ImageView imagemParcelamento = rootView.findViewById(id);
            if (imagemParcelamento == null) {
                break missingId;
            }
            id = R.id.imagemPickup;
            ImageView imagemPickup = rootView.findViewById(id);
            if (imagemPickup == null) {
                break missingId;
            }
            // The last two containers are checked here, after the images rather than beside the
            // other two.
            id = br.com.petz.R.id.parcelamento;
            ConstraintLayout parcelamento = rootView.findViewById(id);
            if (parcelamento == null) {
                break missingId;
            }
            id = br.com.petz.R.id.pickup;
            ConstraintLayout pickup = rootView.findViewById(id);
            if (pickup == null) {
                break missingId;
            }
            // Titles come near the end, so a missing title surfaces only after all earlier views
            // exist.
            id = R.id.titleEntregaExpressa;
            TextView titleEntregaExpressa = rootView.findViewById(id);
            if (titleEntregaExpressa == null) {
                break missingId;
            }
            id = R.id.titleFreeShipping;
            TextView titleFreeShipping = rootView.findViewById(id);
            if (titleFreeShipping == null) {
                break missingId;
            }
            id = R.id.titleParcelamento;
            TextView titleParcelamento = rootView.findViewById(id);
            if (titleParcelamento == null) {
                break missingId;
            }
            id = R.id.titlePickup;
            TextView titlePickup = rootView.findViewById(id);
            if (titlePickup == null) {
                break missingId;
            }
            // Last required lookup before the binding is built.
            id = R.id.vantagens;
            TextView vantagens = rootView.findViewById(id);
            if (vantagens == null) {
                break missingId;
            }
            // The root cast comes after all lookups, so with a root of the wrong type every child
            // is still checked before the ClassCastException.
            ConstraintLayout wrapper = (ConstraintLayout) rootView;
            // Reached only when all nineteen lookups found a view; the root is passed both as
            // rootView and as wrapper.
            return new IncludeHomeTooltipsBinding((ConstraintLayout) rootView,  descEntregaExpressa,  descFreeShipping,  descParcelamento,  descPickup,  entregaExpressa,  freeShipping,  guidelineHorizontal,  guidelineVertical,  imagemEntregaExpressa,  imagemFreeShipping,  imagemParcelamento,  imagemPickup,  parcelamento,  pickup,  titleEntregaExpressa,  titleFreeShipping,  titleParcelamento,  titlePickup,  vantagens,  wrapper);
        }
        // getResourceName converts the failing numeric ID into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
