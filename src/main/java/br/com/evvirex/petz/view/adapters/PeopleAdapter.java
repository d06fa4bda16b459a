/*
 * Builds an expandable list of filter groups on top of ExpandableRecyclerAdapter. View type 1000
 * marks header rows, and every other type, such as TYPE_CONTENT, marks content rows with a check
 * box. The constructor turns each FilterBase name into a header item and passes the items to
 * setItems. Binding dispatches on getItemViewType to the matching holder, which reads its text
 * from the base class's visibleItems.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.FilterBase;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends ExpandableRecyclerAdapter<PeopleAdapter.FilterListItem> {

    public static final int TYPE_CONTENT  = 1001;


    public PeopleAdapter(Context context, List<FilterBase> filters) {
        super(context);
        setItems(getSampleItems(filters));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 1000 gets the header layout and every other type the content layout.
        // onBindViewHolder casts with the same test, so the two checks have to stay in step.
        if (viewType != 1000) {
            return new PersonViewHolder(inflate(R.layout.item_content, parent));
        } else {
            return new HeaderViewHolder(inflate(R.layout.item_header, parent));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) != 1000)
            ((PersonViewHolder) holder).bind(position);
        else
            ((HeaderViewHolder) holder).bind(position);
    }


    /**
     * Creates only header items, one per filter in list order, each with the group's name, so
     * three filters give three headers. No content items are made here.
     */
    private List<FilterListItem> getSampleItems(List<FilterBase> filters) {
        List<FilterListItem> items = new ArrayList<>();


        for (int i = 0; i < filters.size(); i++) {
            items.add(new FilterListItem(filters.get(i).getName()));
        }

        return items;
    }


    public static class FilterListItem extends ExpandableRecyclerAdapter.ListItem {


        public String Text;

        public FilterListItem(String filterCategory) {
            super(1000);
            Text = filterCategory;
        }

        /**
         * The boolean is not read; using the two-argument form is what selects TYPE_CONTENT.
         */
        public FilterListItem(String filterName, boolean isContent) {
            super(TYPE_CONTENT);
            Text = filterName;
        }
    }


    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;

        public HeaderViewHolder(View view) {
            // The arrow image is handed to the base header holder.
            super(view, (ImageView) view.findViewById(R.id.img_arrow));

            name = (TextView) view.findViewById(R.id.txt_header_name);
        }

        public void bind(int position) {
            // The base bind runs first, and then the name is read from visibleItems at the same
            // position.
            super.bind(position);

            name.setText(visibleItems.get(position).Text);
        }


    }


    public class PersonViewHolder extends ExpandableRecyclerAdapter.ViewHolder {

        CheckBox check_box;
        TextView item_content;

        public PersonViewHolder(View view) {
            super(view);

            check_box = (CheckBox) view.findViewById(br.com.petz.R.id.cb_item_content);
            item_content = (TextView) view.findViewById(br.com.petz.R.id.tv_item_content);

        }

        public void bind(int position) {
            item_content.setText(visibleItems.get(position).Text);
        }
    }
}
