/*
 * Collapsible filter group made of a header with name and option count, an arrow and a
 * non-scrolling list of the group's options. prepare must run before any interaction: it stores
 * the filter, fragment and context, builds the list adapter, and opens the group if any selected
 * filter belongs to it. Header clicks flip expanded, swap the arrow and resize the content
 * container. Selection events from the adapter reach the fragment through
 * ExpandableBottomViewInterface, so the fragment must be a FilterFragment that also implements
 * that interface.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.filter.CustomFilterContent;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.view.BaseFragment;
import br.com.evvirex.petz.view.FilterFragment;
import br.com.evvirex.petz.view.adapters.ExpandableBottomViewContentAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;

import timber.log.Timber;

public class ExpandableBottomView extends ConstraintLayout implements ExpandableBottomViewContentAdapter.ExpandableBottomViewContentInterface {
    private final static String TAG = ExpandableBottomView.class.getSimpleName();

    @BindView(R.id.cl_header)           ConstraintLayout    cl_header;
    @BindView(R.id.tv_header)           TextView            tv_header;
    @BindView(R.id.iv_toggle_content)   ImageView           iv_toggle_content;
    @BindView(R.id.cl_content)          ConstraintLayout    cl_content;
    @BindView(R.id.rv_content)          RecyclerView        rv_content;
    @BindView(R.id.tv_debug)            TextView            tv_debug;

    /**
     * Set in prepare and used by toggleHeight for the unit conversion, so toggling before prepare
     * fails.
     */
    private Context             mContext;
    private FilterFragment      mFragment;
    private FilterBase          mFilter;
    /**
     * Read by toggleArrow and toggleHeight to pick the arrow icon and the content height.
     */
    private boolean             expanded            = false;
    private ExpandableBottomViewInterface expandableBottomViewInterface;

    public ExpandableBottomView(Context context) {
        super(context);
        bind(context);
    }

    public ExpandableBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
    }

    public ExpandableBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
    }

    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = Objects.requireNonNull(inflater).inflate(R.layout.layout_expandable_bottom_view, this);
        ButterKnife.bind(this, rootView);

        tv_debug.setText(getResources().getString(R.string.ExpandableBottomView));
        tv_debug.setVisibility(GONE);
    }

    public void prepare(Fragment fragment, FilterBase filterFields, int position) {
        Timber.d("prepare: filterFields: %s, position: %s", filterFields.getName(), position);
        mFilter = filterFields;
        mContext = fragment.getContext();
        // Throws ClassCastException if the fragment is not a FilterFragment.
        mFragment = (FilterFragment) fragment;

        ExpandableBottomViewContentAdapter adapter = new ExpandableBottomViewContentAdapter(
                this,
                mFilter.getId(),
                mFilter.getName().toLowerCase().equals("categorias"),
                mFilter.getContent()
        );
        // Vertical scrolling is turned off, so the list never scrolls and all rows must fit in the
        // height set by toggleHeight.
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_content.setAdapter(adapter);
        // A second cast of the same fragment, which must also implement
        // ExpandableBottomViewInterface or this line throws.
        expandableBottomViewInterface = (ExpandableBottomViewInterface) fragment;

        // A filter named "Size" with three options shows the header "Size (3)".
        setHeader(String.format("%s (%s)", filterFields.getName(), filterFields.getContent().size()));
        // Runs last because it reads both mFragment and mFilter, which are set above.
        expandFiltersWithSelection();
    }

    private void expandFiltersWithSelection() {
        Timber.d("expandFiltersWithSelection: ");
        // Opens the group at the first selected filter whose parentId equals this filter's id; the
        // return makes it expand at most once.
        for (int i = 0; i < mFragment.selectedFiltersDi.getFilters().size(); i++) {
            if (mFragment.selectedFiltersDi.getFilters().get(i).getParentId() == mFilter.getId()) {
                expandContent();
                return;
            }
        }
    }

    @OnClick(R.id.cl_header)
    public void onHeaderClick() {
        Timber.d("onHeaderClick: ");
        // Hides the fragment's nothing-found animation, if it is showing, before the group
        // toggles.
        if (mFragment.isShowingNothingFound()) mFragment.hideNothingFoundAnimation();
        toggleContent();
    }

    public void setHeader(String header) {
        tv_header.setText(String.format("%s", header));
    }

    /**
     * Only stores the flag; the arrow and height follow only when toggleArrow and toggleHeight run
     * afterwards, as expandContent and toggleContent do.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public void doCollapseFromExpandableBottomView(int position) {
        Timber.d("doCollapseFromExpandableBottomView: ");
    }

    @Override
    public void doExpandFromExpandableBottomView(int position) {
        Timber.d("doExpandFromExpandableBottomView: ");
    }

    @Override
    public void addSelectedFilterFromExpandableBottomView(CustomFilterContent myFilterContent) {
        Timber.d("addSelectedFilterFromExpandableBottomView: ");
        // Passes the adapter's selection straight to the fragment; this view keeps no selection
        // state of its own.
        expandableBottomViewInterface.onAddedSelectedFilter(myFilterContent);
    }

    @Override
    public void removeSelectedFilterFromExpandableBottomView(CustomFilterContent myFilterContent) {
        Timber.d("removeSelectedFilterFromExpandableBottomView: ");
        expandableBottomViewInterface.onRemoveSelectedFilter(myFilterContent);
    }

    public interface ExpandableBottomViewInterface {
        void onExpandableBottomCollapse(int position);
        void onAddedSelectedFilter(CustomFilterContent myFilterContent);
        void onRemoveSelectedFilter(CustomFilterContent myFilterContent);
    }

    /**
     * Forces expanded to true, so a group that is already open stays open, unlike toggleContent.
     */
    private void expandContent() {
        Timber.d("toggleContent: ");
        setExpanded(true);
        toggleArrow();
        toggleHeight();
    }

    private void toggleContent() {
        Timber.d("toggleContent: ");
        // Arrow and height are updated after the flag flips, so both reflect the new state.
        setExpanded(!expanded);
        toggleArrow();
        toggleHeight();
    }

    /**
     * When expanded, the height is 50 per option passed through AppUtils.convertPxTodp, so 4
     * options give 200 before conversion; when collapsed, the height is 0.
     */
    private void toggleHeight() {
        Timber.d("toggleHeight: ");
        BaseFragment.changeViewHeight(
            cl_content,
            expanded ? AppUtils.convertPxTodp(mContext, mFilter.getContent().size() * 50) : 0
        );
    }

    private void toggleArrow() {
        Timber.d("toggleArrow: ");
        // Passing null as the theme loads the drawable without theme attributes.
        iv_toggle_content.setImageDrawable(getResources().getDrawable(
                expanded ? R.drawable.ic_arrow_blue_up : R.drawable.ic_arrow_blue_down,
                null
        ));
    }
}
