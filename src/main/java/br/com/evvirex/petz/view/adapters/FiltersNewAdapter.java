/*
 * Lists filter groups one per row, and each row holds an ExpandableBottomView that draws and
 * handles its group. The adapter only passes the hosting fragment, the FilterBase at a position
 * and that position to the view's prepare call. The row count comes from the list given to the
 * constructor. That list is stored as given, not copied, so later changes to it show after a
 * refresh.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.view.modules.ExpandableBottomView;

import java.util.List;

import timber.log.Timber;

public class FiltersNewAdapter extends RecyclerView.Adapter<FiltersNewAdapter.ViewHolder> {

    private Fragment mFragment;
    private Context mContext;
    private List<FilterBase> mFilters;

    public FiltersNewAdapter(Fragment filterFragment, List<FilterBase> filters) {

        Timber.d("FiltersNewAdapter: ");

        this.mFragment = filterFragment;
        this.mContext = filterFragment.getContext();
        this.mFilters = filters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: ");
        View v = LayoutInflater.from(mContext).inflate(R.layout.row_filter, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder: %s", mFilters.get(position).getName());

        // A recycled holder is prepared again here with the new group and position, so all per-row
        // state has to flow through this single call.
        holder.expandableBottomView.prepare(mFragment, mFilters.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ExpandableBottomView expandableBottomView;

        ViewHolder(View itemView) {
            super(itemView);
            Timber.d("ViewHolder: ");

            expandableBottomView = itemView.findViewById(R.id.expandable);
        }
    }
}
