/*
 * Data-binding implementation for the home layout. On construction, mapBindings scans the view
 * tree into a 12-slot array, with sViewsWithIds giving slots 4–11 for views with ids. Slots 0–3
 * hold the root, a LinearLayout and two included layouts. The constructor hands the typed slots to
 * the superclass, binds the includes, tags the views, and marks the binding dirty. executeBindings
 * only clears the dirty flags.
 */
package br.com.evvirex.petz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.petz.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids come from br.com.petz.R, except
        // nearestStoreFragment, which comes from br.com.evvirex.petz.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_home, 4);
        sViewsWithIds.put(R.id.categoriesWidget, 5);
        sViewsWithIds.put(R.id.banner_top, 6);
        sViewsWithIds.put(R.id.purchasedProductsWidget, 7);
        sViewsWithIds.put(R.id.petsWidget, 8);
        sViewsWithIds.put(br.com.evvirex.petz.R.id.nearestStoreFragment, 9);
        sViewsWithIds.put(R.id.inTransitWidget, 10);
        sViewsWithIds.put(R.id.registerPetWidget, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final br.com.evvirex.petz.databinding.IncludeHomeBannersBinding mboundView11;
    @Nullable
    private final br.com.evvirex.petz.databinding.IncludeHomeTooltipsBinding mboundView12;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest slot, 11, registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (br.com.evvirex.petz.view.modules.HomeSubscriptionBannerWidget) bindings[6]
            , (br.com.evvirex.petz.categories.ui.CategoriesWidget) bindings[5]
            , (br.com.evvirex.petz.intransit.view.InTransitWidget) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (br.com.evvirex.petz.pets.pets_widget.PetsWidget) bindings[8]
            , (br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget) bindings[7]
            , (br.com.evvirex.petz.intransit.view.RegisterPetWidget) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            );
        this.TABHOME.setTag("TAB_HOME");
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // If an included layout is absent from the tree, its slot is null and the field stays null
        // instead of failing.
        this.mboundView11 = bindings[2] != null ? br.com.evvirex.petz.databinding.IncludeHomeBannersBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? br.com.evvirex.petz.databinding.IncludeHomeTooltipsBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here; executeBindings clears all flags without
                // reading them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false, telling the caller the
        // variable was not set.
        if (2 == variableId) {
            setMApp((br.com.evvirex.petz.AppApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMApp(@Nullable br.com.evvirex.petz.AppApplication MApp) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mMApp = MApp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
