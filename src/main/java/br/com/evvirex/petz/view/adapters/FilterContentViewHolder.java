package br.com.evvirex.petz.view.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.CustomFilterContent;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.view.FilterFragment;

import timber.log.Timber;

/**
 * This is a plain holder for one filter row and does not extend RecyclerView.ViewHolder.
 */
public class FilterContentViewHolder {
    private CustomFilterContent mFilterContent;

    private TextView tv_filter_child;
    private CheckBox cb_item_selected;

    private final FilterFragment fragment;

    public FilterContentViewHolder (View view, final FilterFragment fragment) {
        Timber.d("FilterContentViewHolder: ");
        this.fragment = fragment;

        tv_filter_child = (TextView) view.findViewById(R.id.tv_filter_child);
        cb_item_selected = (CheckBox) view.findViewById(R.id.cb_item_selected);
        // A click still toggles the box visually until the next bind resets it from the item.
        cb_item_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no action: this checkbox only indicates the selection of a filter
            }
        });
    }

    /**
     * Check if filter is already in the selected filters list, which indicates that it is being selected by the user
     * @return true if it is, false it is not
     */
    private boolean isFilterAlreadySelected (String token) {
        Timber.d("isFilterAlreadySelected: ");
        // This is a linear scan of the fragment's selected filters, matched by token.
        for (int i = 0; i < fragment.selectedFiltersDi.getFilters().size(); i ++) {
            if (fragment.selectedFiltersDi.getFilters().get(i).getToken().equals(token)) {
                return true;
            }
        }
        return false;
    }

    private int findParentId(String token) {
        Timber.d("findParentId: ");
        // The result stays 0 when no filter contains the token. If several filters contain it, the
        // last match wins.
        int parentId = 0;

        for (int i = 0; i < fragment.filtersDi.getFilters().size(); i ++) {
            for (int j = 0; j < fragment.filtersDi.getFilters().get(i).getContent().size(); j++) {
                if (fragment.filtersDi.getFilters().get(i).getContent().get(j).getToken().equals(token)) {
                    parentId = fragment.filtersDi.getFilters().get(i).getId();
                }
            }
        }
        Timber.d("parentId: " + parentId);

        return parentId;
    }

    public void bind (final CustomFilterContent filterContent) {
        Timber.d("bind: ");

        mFilterContent = filterContent;

        // setting up child item in filter drop down
        tv_filter_child.setText(filterContent.getName());

        Timber.d("id: " + filterContent.getId() + ", item_content: " + filterContent.getName() + ", type: " + filterContent.getType() + ", token: " + filterContent.getToken() + ", category: " + filterContent.isCategory());

        // show the selection state of the filter in the checkbox
        cb_item_selected.setChecked(filterContent.isSelected());
    }
}
