/*
 * Inflates the store detail layout and collects its views into final fields for typed access,
 * including an embedded nearest-store item. bind looks up each required view by id in a fixed
 * order inside a labeled block and stops at the first null. The id held at that point is turned
 * into a resource name for a NullPointerException. The store_info view is not stored directly: it
 * is passed to ItemNearestStoreBinding.bind, and the resulting binding is kept in storeInfo.
 */
package br.com.evvirex.petz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.evvirex.petz.R;

public final class FragmentStoreDetailBinding implements ViewBinding {

    /**
     * Same RelativeLayout as TABSTOREDETAIL; both are cast from the root passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout TABSTOREDETAIL;

    /**
     * Typed as a plain View, so any view class at that id is accepted without a cast check.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView infoList;

    @NonNull
    public final Button storeCall;

    @NonNull
    public final Button storeGo;

    @NonNull
    public final ImageView storeImage;

    @NonNull
    public final RelativeLayout storeImageLayout;

    /**
     * A nested binding, not a view. It is built from the view found under the store_info id.
     */
    @NonNull
    public final ItemNearestStoreBinding storeInfo;

    @NonNull
    public final LinearLayout storeOptions;

    @NonNull
    public final TextView storeSchedule;

    private FragmentStoreDetailBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout TABSTOREDETAIL,
                                      @NonNull View divider,
                                      @NonNull RecyclerView infoList,
                                      @NonNull Button storeCall,
                                      @NonNull Button storeGo,
                                      @NonNull ImageView storeImage,
                                      @NonNull RelativeLayout storeImageLayout,
                                      @NonNull ItemNearestStoreBinding storeInfo,
                                      @NonNull LinearLayout storeOptions,
                                      @NonNull TextView storeSchedule) {
        this.rootView = rootView;
        this.TABSTOREDETAIL = TABSTOREDETAIL;
        this.divider = divider;
        this.infoList = infoList;
        this.storeCall = storeCall;
        this.storeGo = storeGo;
        this.storeImage = storeImage;
        this.storeImageLayout = storeImageLayout;
        this.storeInfo = storeInfo;
        this.storeOptions = storeOptions;
        this.storeSchedule = storeSchedule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root. Attaching, when asked, happens
        // through addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Throws ClassCastException if the layout root is not a RelativeLayout, before any id
            // lookup runs.
            RelativeLayout TABSTOREDETAIL = (RelativeLayout) rootView;

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.info_list;
            RecyclerView infoList = rootView.findViewById(id);
            if (infoList == null) {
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

            id = R.id.store_image;
            ImageView storeImage = rootView.findViewById(id);
            if (storeImage == null) {
                break missingId;
            }

            id = R.id.store_image_layout;
            RelativeLayout storeImageLayout = rootView.findViewById(id);
            if (storeImageLayout == null) {
                break missingId;
            }

            id = R.id.store_info;
            // Looked up as a plain View because it is handed to ItemNearestStoreBinding.bind
            // instead of being stored.
            View storeInfo = rootView.findViewById(id);
            if (storeInfo == null) {
                break missingId;
            }
            // Runs before the remaining checks. This nested bind therefore still happens when a
            // later view such as store_options is missing and the exception follows.
            ItemNearestStoreBinding binding_storeInfo = ItemNearestStoreBinding.bind(storeInfo);

            id = R.id.store_options;
            LinearLayout storeOptions = rootView.findViewById(id);
            if (storeOptions == null) {
                break missingId;
            }

            id = R.id.store_schedule;
            TextView storeSchedule = rootView.findViewById(id);
            if (storeSchedule == null) {
                break missingId;
            }

            // Argument order must match the private constructor. The nested binding, not the raw
            // store_info view, fills the storeInfo slot.
            return new FragmentStoreDetailBinding((RelativeLayout) rootView, TABSTOREDETAIL,
                    divider, infoList, storeCall, storeGo, storeImage, storeImageLayout,
                    binding_storeInfo, storeOptions, storeSchedule);
        }
        // Example: if every view up to store_image_layout exists but store_info does not, id holds
        // store_info's id and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
