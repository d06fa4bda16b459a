/*
 * Inflates the store screen layout and gathers its views into final fields, giving typed access
 * without repeated lookups. inflate creates the view tree and hands it to bind. bind fetches each
 * required view by id in a fixed order inside a labeled block. The first lookup that returns null
 * jumps out, and the id held at that point is turned into a resource name for a
 * NullPointerException. When every view is found, the constructor stores them, and getRoot returns
 * the outer FrameLayout, which is also exposed as TABSTORES.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentStoreBinding implements ViewBinding {

    /**
     * Same object as TABSTORES; both come from the root cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout TABSTORES;

    @NonNull
    public final Button btnList;

    @NonNull
    public final Button btnMap;

    @NonNull
    public final LinearLayout enableLocation;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout loading;

    @NonNull
    public final LinearLayout locationPermission;

    /**
     * Container view for a fragment. This class only holds the reference and adds no fragment to
     * it.
     */
    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final TextView mapStoreAddress;

    @NonNull
    public final LinearLayout mapStoreInfo;

    @NonNull
    public final ImageView mapStoreInfoClose;

    @NonNull
    public final TextView mapStoreName;

    @NonNull
    public final TextView mapStorePhone;

    @NonNull
    public final ConstraintLayout options;

    @NonNull
    public final TextView requestEnableLocation;

    @NonNull
    public final TextView requestLocationPermission;

    @NonNull
    public final Button storeCall;

    @NonNull
    public final Button storeGo;

    @NonNull
    public final RecyclerView stores;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentStoreBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout TABSTORES,
                                @NonNull Button btnList,
                                @NonNull Button btnMap,
                                @NonNull LinearLayout enableLocation,
                                @NonNull Guideline guideline,
                                @NonNull ConstraintLayout loading,
                                @NonNull LinearLayout locationPermission,
                                @NonNull FragmentContainerView map,
                                @NonNull TextView mapStoreAddress,
                                @NonNull LinearLayout mapStoreInfo,
                                @NonNull ImageView mapStoreInfoClose,
                                @NonNull TextView mapStoreName,
                                @NonNull TextView mapStorePhone,
                                @NonNull ConstraintLayout options,
                                @NonNull TextView requestEnableLocation,
                                @NonNull TextView requestLocationPermission,
                                @NonNull Button storeCall,
                                @NonNull Button storeGo,
                                @NonNull RecyclerView stores) {
        this.rootView = rootView;
        this.TABSTORES = TABSTORES;
        this.btnList = btnList;
        this.btnMap = btnMap;
        this.enableLocation = enableLocation;
        this.guideline = guideline;
        this.loading = loading;
        this.locationPermission = locationPermission;
        this.map = map;
        this.mapStoreAddress = mapStoreAddress;
        this.mapStoreInfo = mapStoreInfo;
        this.mapStoreInfoClose = mapStoreInfoClose;
        this.mapStoreName = mapStoreName;
        this.mapStorePhone = mapStorePhone;
        this.options = options;
        this.requestEnableLocation = requestEnableLocation;
        this.requestLocationPermission = requestLocationPermission;
        this.storeCall = storeCall;
        this.storeGo = storeGo;
        this.stores = stores;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // is done by addView below, which means bind receives the layout's own root instead of the
        // parent.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. After a break it names the first view that was
        // missing.
        int id;
        // Each break leaves the block early, skipping the constructor call and falling through to
        // the exception below.
        missingId: {
            // Casting the root throws ClassCastException if the layout's root is not a
            // FrameLayout, and this happens before any id check runs.
            FrameLayout TABSTORES = (FrameLayout) rootView;

            id = br.com.petz.R.id.btnList;
            // findViewById searches the root and its descendants, and returns null when no view
            // has this id.
            Button btnList = rootView.findViewById(id);
            if (btnList == null) {
                break missingId;
            }

            // Example: if btnList is found but btnMap is not, id still holds btnMap's id when the
            // break runs, so the message names btnMap.
            id = br.com.petz.R.id.btnMap;
            Button btnMap = rootView.findViewById(id);
            if (btnMap == null) {
                break missingId;
            }

            id = br.com.petz.R.id.enableLocation;
            LinearLayout enableLocation = rootView.findViewById(id);
            if (enableLocation == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = br.com.petz.R.id.loading;
            ConstraintLayout loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = br.com.petz.R.id.locationPermission;
            LinearLayout locationPermission = rootView.findViewById(id);
            if (locationPermission == null) {
                break missingId;
            }

            id = br.com.petz.R.id.map;
            FragmentContainerView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = br.com.petz.R.id.map_store_address;
            TextView mapStoreAddress = rootView.findViewById(id);
            if (mapStoreAddress == null) {
                break missingId;
            }

            id = br.com.petz.R.id.map_store_info;
            LinearLayout mapStoreInfo = rootView.findViewById(id);
            if (mapStoreInfo == null) {
                break missingId;
            }

            id = R.id.map_store_info_close;
            ImageView mapStoreInfoClose = rootView.findViewById(id);
            if (mapStoreInfoClose == null) {
                break missingId;
            }

            id = br.com.petz.R.id.map_store_name;
            TextView mapStoreName = rootView.findViewById(id);
            if (mapStoreName == null) {
                break missingId;
            }

            id = br.com.petz.R.id.map_store_phone;
            TextView mapStorePhone = rootView.findViewById(id);
            if (mapStorePhone == null) {
                break missingId;
            }

            id = br.com.petz.R.id.options;
            ConstraintLayout options = rootView.findViewById(id);
            if (options == null) {
                break missingId;
            }

            id = br.com.petz.R.id.requestEnableLocation;
            TextView requestEnableLocation = rootView.findViewById(id);
            if (requestEnableLocation == null) {
                break missingId;
            }

            id = br.com.petz.R.id.requestLocationPermission;
            TextView requestLocationPermission = rootView.findViewById(id);
            if (requestLocationPermission == null) {
                break missingId;
            }

            id = br.com.petz.R.id.store_call;
            Button storeCall = rootView.findViewById(id);
            if (storeCall == null) {
                break missingId;
            }

            id = br.com.petz.R.id.store_go;
            Button storeGo = rootView.findViewById(id);
            if (storeGo == null) {
                break missingId;
            }

            id = br.com.petz.R.id.stores;
            RecyclerView stores = rootView.findViewById(id);
            if (stores == null) {
                break missingId;
            }

            // The root is passed twice: once as rootView for getRoot and once for the TABSTORES
            // field.
            return new FragmentStoreBinding((FrameLayout) rootView, TABSTORES, btnList, btnMap,
                    enableLocation, guideline, loading, locationPermission, map, mapStoreAddress,
                    mapStoreInfo, mapStoreInfoClose, mapStoreName, mapStorePhone, options,
                    requestEnableLocation, requestLocationPermission, storeCall, storeGo, stores);
        }
        // getResourceName returns the package:type/entry form of the id. It throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, instead of leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
