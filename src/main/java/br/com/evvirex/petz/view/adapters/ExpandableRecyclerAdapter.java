/*
 * Keeps the full list of headers and items and derives from it the list the RecyclerView shows, in
 * which the items after a collapsed header are left out until the next header. A tap on a header
 * flips that header's state and rebuilds the shown list. RecyclerView positions index
 * visibleItems, while the collapse state is kept as indices into allItems.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of headers (type 1000) each followed by its items; tapping a header shows or hides the
 * items up to the next header. Subclasses create and bind the holders from visibleItems.
 */
public abstract class ExpandableRecyclerAdapter<T extends ExpandableRecyclerAdapter.ListItem>
        extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {

    public static final int TYPE_HEADER = 1000;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    protected List<T> visibleItems = new ArrayList<>();
    /**
     * Indices into allItems of the headers now collapsed; they are valid only for the current
     * allItems, which is why setItems() clears them.
     */
    private final List<Integer> collapsedHeaders = new ArrayList<>();

    public ExpandableRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static class ListItem {
        public int ItemType;

        public ListItem(int itemType) {
            ItemType = itemType;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public class HeaderViewHolder extends ViewHolder {
        ImageView arrow;

        public HeaderViewHolder(View view, ImageView arrow) {
            super(view);
            this.arrow = arrow;
            // The position is read when the tap happens, not at construction, since the holder is
            // reused for other rows.
            view.setOnClickListener(v -> toggle(getAdapterPosition()));
        }

        public void bind(int position) {
            if (arrow != null) {
                // The arrow sits at 0 degrees for a collapsed header and 180 for an expanded one.
                // indexOf returns the first equal item, so headers that are equal share one state.
                arrow.setRotation(collapsedHeaders.contains(allItems.indexOf(visibleItems.get(position))) ? 0 : 180);
            }
        }
    }

    protected View inflate(int resourceID, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false);
    }

    public void setItems(List<T> items) {
        allItems = items;
        collapsedHeaders.clear();
        refresh();
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Boxed as Integer so that remove() takes the object overload and deletes this value, not
        // the entry at that index.
        Integer header = allItems.indexOf(visibleItems.get(position));
        // remove() returns false when the header was expanded, and the header is then added, so
        // one call flips the state either way.
        if (!collapsedHeaders.remove(header)) {
            collapsedHeaders.add(header);
        }
        refresh();
    }

    private void refresh() {
        visibleItems = new ArrayList<>();
        // Items before the first header are always shown, because hidden starts false. Example:
        // with [H, a, b, H, c] and the header at 0 collapsed, the shown list is [H, H, c].
        boolean hidden = false;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.ItemType == TYPE_HEADER) {
                hidden = collapsedHeaders.contains(i);
                visibleItems.add(item);
            } else if (!hidden) {
                visibleItems.add(item);
            }
        }
        // Rebinds every row, so each header's arrow picks up its new rotation.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
