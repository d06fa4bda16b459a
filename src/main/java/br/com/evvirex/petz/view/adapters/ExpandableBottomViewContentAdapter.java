/*
 * Lists the options of one filter group as checkbox rows and turns row taps into selection changes
 * reported to the ExpandableBottomView that owns it. The constructor stamps the group's parentId
 * and category flag onto every item of the given list, changing those shared item objects.
 * Selection lives on the items themselves. A tap flips the matching item's selected flag, tells
 * the bottom view to add or remove it, and rebinds all rows so the checkboxes follow the flags.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.CustomFilterContent;
import br.com.evvirex.petz.model.filter.FilterContentBase;
import br.com.evvirex.petz.view.modules.ExpandableBottomView;

import java.util.List;

import timber.log.Timber;

public class ExpandableBottomViewContentAdapter extends RecyclerView.Adapter<ExpandableBottomViewContentAdapter.ViewHolder> {

    private static final String TAG = "FiltersContentAdapter";

    private Context mContext;
    private List<CustomFilterContent> mFilterContentList;
    private ExpandableBottomViewContentInterface mInterfaceToExpandableBottomView;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_item_content;
        public CheckBox cb_item_content;
        public RelativeLayout rl_item_content_wrapper;
        public FilterContentBase filterContent;

        ViewHolder(View itemView) {
            super(itemView);
            rl_item_content_wrapper = (RelativeLayout) itemView.findViewById(R.id.rl_item_content_wrapper);
            tv_item_content = (TextView) itemView.findViewById(br.com.petz.R.id.tv_item_content);
            cb_item_content = (CheckBox) itemView.findViewById(br.com.petz.R.id.cb_item_content);
        }
    }

    public interface ExpandableBottomViewContentInterface {
        void doExpandFromExpandableBottomView(int position);
        void doCollapseFromExpandableBottomView(int position);
        void removeSelectedFilterFromExpandableBottomView(CustomFilterContent content);
        void addSelectedFilterFromExpandableBottomView(CustomFilterContent content);
    }

    /**
     * The bottom view supplies the Context and is assigned to the interface field, so
     * ExpandableBottomView must implement ExpandableBottomViewContentInterface; the items are
     * stamped before any row is bound.
     */
    public ExpandableBottomViewContentAdapter (ExpandableBottomView expandableBottomView, int parentId, boolean isCategory, List<CustomFilterContent> filterContent) {
        Timber.d("FiltersContentAdapter: ");
        mContext = expandableBottomView.getContext();
        this.mFilterContentList = filterContent;
        setupCustomFilterContent(parentId, isCategory);
        this.mInterfaceToExpandableBottomView = expandableBottomView;
    }

    private void setupCustomFilterContent(int parentId, boolean isCategory) {
        Timber.d("setParentIdInContent: ");
        for (int i = 0; i < mFilterContentList.size(); i++) {
            mFilterContentList.get(i).setParentId(parentId);
            mFilterContentList.get(i).setCategory(isCategory);
        }
    }

    @Override
    public ExpandableBottomViewContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View rowView = LayoutInflater.from(mContext).inflate(R.layout.item_content, parent, false);

        // Return a new holder instance
        ExpandableBottomViewContentAdapter.ViewHolder vh = new ExpandableBottomViewContentAdapter.ViewHolder(rowView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ExpandableBottomViewContentAdapter.ViewHolder itemHolder, final int position) {
        // Keeping the bound item on the holder lets the click handler match by that item's id
        // instead of by a list index.
        itemHolder.filterContent = mFilterContentList.get(position);
        itemHolder.tv_item_content.setText(String.format("%s", mFilterContentList.get(position).getName()));
        itemHolder.cb_item_content.setChecked(mFilterContentList.get(position).isSelected());
        // Tapping the checkbox forwards to the row, so both share one toggle path. The box's own
        // checked change is overwritten when notifyDataSetChanged rebinds it from the item's flag.
        itemHolder.cb_item_content.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * Simulate a click on parent's row
                 *
                 * Simula um click no row pai
                 */
                itemHolder.rl_item_content_wrapper.performClick();
            }
        });
        itemHolder.rl_item_content_wrapper.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.d("onBannerTopClick: holderName: %s, holderId: %s", itemHolder.filterContent.getName(), itemHolder.filterContent.getId());
                // Every item with the same id as the tapped one is flipped, so items that share an
                // id each toggle and each trigger their own add or remove call.
                for (int i = 0; i < mFilterContentList.size(); i++) {
                    if (itemHolder.filterContent.getId().equals(mFilterContentList.get(i).getId())) {
                        // TOGGLE ISSELECTED
                        mFilterContentList.get(i).setSelected(!mFilterContentList.get(i).isSelected());

                        // The new flag picks the callback: an item that is now selected is
                        // reported as added, a cleared one as removed. The helpers set the flag
                        // again to the same value before calling the bottom view.
                        if (mFilterContentList.get(i).isSelected()) {
                            addSelectedFilter(i);
                        } else {
                            removeSelectedFilter(i);
                        }
                    }
                }

                // Rebinds every row so each checkbox matches its item's flag after the toggle.
                notifyDataSetChanged();
            }
        });
    }

    private void removeSelectedFilter (int i) {
        Timber.d("-remove: id: %s, name: %s", mFilterContentList.get(i).getId(), mFilterContentList.get(i).getName());

        mFilterContentList.get(i).setSelected(false);

        mInterfaceToExpandableBottomView.removeSelectedFilterFromExpandableBottomView(mFilterContentList.get(i));
    }

    private void addSelectedFilter (int i) {
        Timber.d("-add: id: %s, name: %s", mFilterContentList.get(i).getId(), mFilterContentList.get(i).getName());

        mFilterContentList.get(i).setSelected(true);

        mInterfaceToExpandableBottomView.addSelectedFilterFromExpandableBottomView(mFilterContentList.get(i));
    }

    private boolean isSelectedFilterContent (int i, ExpandableBottomViewContentAdapter.ViewHolder holder) {
        Timber.d("isSelectedFilterContent: %s", mFilterContentList.get(i).getId().equals(holder.filterContent.getId()));
        return (mFilterContentList.get(i).getId().equals(holder.filterContent.getId()));
    }

    @Override
    public int getItemCount() {
        return mFilterContentList.size();
    }

    /**
     * Swaps the list reference without the parentId and category stamping done in the constructor,
     * so new items keep the values they already carry.
     */
    public void updateData(List<CustomFilterContent> filterContent) {
        mFilterContentList = filterContent;
        notifyDataSetChanged();
    }
}
