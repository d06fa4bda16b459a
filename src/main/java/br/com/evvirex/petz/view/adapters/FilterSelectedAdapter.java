/*
 * Shows the filters currently chosen in a FilterFragment as tappable rows, and a tap deselects
 * one. The row count and each row's name come straight from the fragment's selectedFiltersDi list,
 * so the adapter keeps no copy of its own. A tap searches the fragment's full filtersDi catalogue
 * for a content entry with the same id as the tapped row. On a match it clears that entry's
 * selected flag, drops the row from the selected list and calls back into the fragment, which must
 * implement FilterSelectedAdapterInterface.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.view.FilterFragment;

import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class FilterSelectedAdapter extends RecyclerView.Adapter<FilterSelectedAdapter.ViewHolder> {

    /**
     * Callback the hosting fragment gets after a row has been removed from the selected list. The
     * adapter makes no notify call of its own, so redrawing the list is left to the receiver.
     */
    public interface FilterSelectedAdapterInterface {

        void onRemoveSelectedFilter();
    }

    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();
    private final FilterFragment fragment;
    private Context mContext;

    private FilterSelectedAdapterInterface filterSelectedAdapterInterface;

    public FilterSelectedAdapter(FilterFragment fragment) {
        Timber.d("SequencesListAdapter:");
        // The same fragment is kept as the data source and assigned below as the listener, so it
        // must implement FilterSelectedAdapterInterface. Its context is read once, here, and used
        // for inflating every row.
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        this.filterSelectedAdapterInterface = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        Timber.d("onCreateViewHolder: ");
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.row_filter_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder()");

        String name = fragment.selectedFiltersDi.getFilters().get(position).getName();
        holder.tv_filter_content_name.setText(name);

        holder.cl_filter_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nested scan over every filter group and each content entry in it, comparing each
                // content id with the tapped row's id. For example, if the tapped row has id 7 and
                // the third content of group 0 also has id 7, that content is unselected and the
                // scan stops.
                for (int i = 0; i < fragment.filtersDi.getFilters().size(); i++) {
                    for (int k = 0; k < fragment.filtersDi.getFilters().get(i).getContent().size(); k++) {

                        long selectedId = fragment.filtersDi.getFilters().get(i).getContent().get(k).getId();
                        long id = fragment.selectedFiltersDi.getFilters().get(position).getId();

                        if (selectedId == id) {

                            fragment.filtersDi.getFilters().get(i).getContent().get(k).setSelected(false);

                            // The catalogue entry is unselected first and the callback runs last,
                            // so the fragment sees both lists already updated. If no id matches,
                            // nothing is removed and no callback fires.
                            fragment.selectedFiltersDi.getFilters().remove(position);

                            filterSelectedAdapterInterface.onRemoveSelectedFilter();

                            // Returning leaves both loops at the first match, so at most one
                            // catalogue entry is unselected per tap, even when ids repeat.
                            return;
                        }
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        return fragment.selectedFiltersDi.getFilters().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_filter_content_name;
        ImageView iv_remove_filter_content;
        ConstraintLayout cl_filter_content;

        ViewHolder(View itemView) {

            super(itemView);

            this.cl_filter_content = itemView.findViewById(R.id.cl_filter_content);
            this.tv_filter_content_name = itemView.findViewById(br.com.petz.R.id.name);
            this.iv_remove_filter_content = itemView.findViewById(br.com.petz.R.id.removeFilter);
        }
    }

}
