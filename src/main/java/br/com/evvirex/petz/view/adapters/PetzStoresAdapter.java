/*
 * Lists stores in a RecyclerView but leaves all row content to the host. The context or fragment
 * passed in must implement PetzStoresControl, and each bind is forwarded to it with the holder,
 * the position and the whole store list.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.PetzStore;

import java.util.List;

import timber.log.Timber;

public class PetzStoresAdapter extends RecyclerView.Adapter<PetzStoresAdapter.ViewHolder> {

    private static final String TAG = "PetzStoresAdapter";
    private List<PetzStore> mStores;
    private Context mContext;


    public interface PetzStoresControl {
        void onBindViewHolder(PetzStoresAdapter.ViewHolder holder, final int position,
                              List<PetzStore> storeItems);
    }

    private PetzStoresControl petzStoresControl;

    /**
     * Looks up each row's text fields and selection layout once per inflated row, so the host's
     * bind code can fill them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_store_name, tv_store_address, tv_working_hours, phone, preparationTime, tv_distance;
        public RelativeLayout rl_select_store;

        ViewHolder(View itemView) {
            super(itemView);
            tv_store_name = (TextView) itemView.findViewById(br.com.petz.R.id.storeName);
            tv_store_address = (TextView) itemView.findViewById(R.id.tv_store_address);
            tv_working_hours = (TextView) itemView.findViewById(R.id.tv_working_hours);
            phone = (TextView) itemView.findViewById(br.com.petz.R.id.phone);
            preparationTime = (TextView) itemView.findViewById(br.com.petz.R.id.tv_preparationTime);
            rl_select_store = (RelativeLayout) itemView.findViewById(br.com.petz.R.id.selectStore);
            tv_distance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }

    public PetzStoresAdapter(Context context, List<PetzStore> storeItems) {
        mContext = context;
        mStores = storeItems;
        // Throws ClassCastException if the context does not implement PetzStoresControl.
        petzStoresControl = (PetzStoresControl) context;
    }

    public PetzStoresAdapter(Fragment fragment, List<PetzStore> storeItems) {
        // getContext returns null when the fragment is not attached, and inflation needs this
        // context, so build the adapter from an attached fragment.
        mContext = fragment.getContext();
        mStores = storeItems;
        petzStoresControl = (PetzStoresControl) fragment;
    }

    @Override
    public PetzStoresAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_petz_stores, parent, false);
        return new PetzStoresAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PetzStoresAdapter.ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder()");
        // The list object given to the constructor is passed on unchanged, so the host reads the
        // store at the given position from it.
        petzStoresControl.onBindViewHolder(holder, position, mStores);
    }

    @Override
    public int getItemCount() {
        // Counts the list kept from the constructor; changes to that list show only after the
        // adapter is notified.
        return mStores.size();
    }
}
