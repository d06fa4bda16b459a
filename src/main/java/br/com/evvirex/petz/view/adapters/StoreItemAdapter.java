/*
 * Binds a list of store information items, each with a name and an image, into rows of the store
 * detail screen. The list passed to the constructor is kept and read directly for each position
 * and for the row count. Images load through the shared image extension; a failed load is replaced
 * by a placeholder only while the fragment is resumed.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.store.StoreInfoItem;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.StoreDetailFragment;

import com.squareup.picasso.Callback;

import java.util.List;

import timber.log.Timber;

public class StoreItemAdapter extends RecyclerView.Adapter<StoreItemAdapter.ViewHolder>{

    private final StoreDetailFragment mFragment;
    private final List<StoreInfoItem> mValues;
    Context mContext;

    /**
     * Keeps the given list itself, so later changes to it show only after the adapter is notified
     * of them.
     */
    public StoreItemAdapter(StoreDetailFragment parentActivity, List<StoreInfoItem> items) {

        mValues = items;
        mFragment = parentActivity;
    }

    @Override
    public StoreItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_store_info_item, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The bound item is kept on the holder so the error log below can report its URL.
        holder.mItem = mValues.get(position);

        holder.mText.setText(holder.mItem.name);

        try {

            ExtensionsKt.setImagemUrl(holder.mImage, holder.mItem.imageURL, new Callback() {
                @Override
                public void onSuccess() {
                    Timber.d("onSuccess: ");
                }

                @Override
                public void onError(Exception e) {
                    Timber.e(e, "onError: ");
                    // Checking the lifecycle keeps a late failure from touching a row of a
                    // fragment that has been paused or torn down.
                    if(mFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                        holder.mImage.setImageResource(R.drawable.ic_placeholder);
                    }

                }
            });
        } catch (Exception e){

            // A failure while starting the load is only logged; the row keeps its new name and
            // whatever image it last showed.
            if(holder.mItem != null && holder.mItem.imageURL != null){
                Timber.e(e, "StoreItemAdapter: onBindViewHolder: url: %s", holder.mItem.imageURL);
            } else {
                Timber.e(e, "StoreItemAdapter: onBindViewHolder: url:");
            }
        }

    }

    @Override public int getItemCount() { return mValues.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        RelativeLayout mContainer;
        ImageView mImage;
        TextView mText;
        StoreInfoItem mItem;

        ViewHolder(View view) {

            super(view);
            mView = view;
            mContainer = mView.findViewById(R.id.pet_row_container);
            mImage = mView.findViewById(R.id.info_image);
            mText = mView.findViewById(R.id.info_name);
        }

    }
}
