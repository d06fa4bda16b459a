/*
 * Displays a paged list of orders in a RecyclerView, fed by an OrdersPresenter built on the
 * repository singleton. onCreateView binds the views, creates the presenter, then builds the
 * adapter (setupData) and the layout manager with its scroll listener (setupUi). setupUi attaches
 * the adapter that setupData created, so that order matters. The presenter's callbacks deliver the
 * list (onGetOrders), the paging indexes (onGetOrdersPageSetup) and the page-loading state
 * (showPageLoading). The scroll listener reads the indexes and the loading row's visibility to
 * decide whether to ask for the next page. Toolbar, progress, error and logout callbacks are
 * passed on to the hosting activity and the navigation helpers.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.OrdersContract;
import br.com.evvirex.petz.presenter.OrdersPresenter;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.adapters.OrdersAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrdersFragment extends BaseFragment implements OrdersContract.View {

    @BindView(R.id.cl_progress)
    ConstraintLayout cl_progress;
    @BindView(R.id.rl_page_loading)
    RelativeLayout rl_page_loading;
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;
    @BindView(R.id.tv_no_orders)
    TextView tv_no_orders;
    @BindView(R.id.rl_orders)
    RelativeLayout rl_orders;

    /**
     * Created in onCreateView, so any callback that uses it, such as onPrepareOptionsMenu, must
     * run after the view has been created.
     */
    private OrdersPresenter mPresenter;
    private OrdersAdapter ordersAdapter;
    private int page = 0;
    /**
     * Sent as the page size with each next-page request, and also used as the minimum item count
     * before paging starts. With 10, a list of 7 orders never triggers another request.
     */
    private int pageSize = 10;
    /**
     * Paging indexes reported by the presenter. Both start at 0, so no next page is requested
     * until onGetOrdersPageSetup reports a lastPageIndex above currentPageIndex.
     */
    private int currentPageIndex = 0;
    private int lastPageIndex = 0;
    private int totalOrders = 0;

    public OrdersFragment() {
        Timber.d("OrdersFragment: ");
    }

    public static OrdersFragment newInstance() {
        Timber.d("newInstance: ");
        OrdersFragment fragment = new OrdersFragment();
        return fragment;
    }

    /**
     * Requests the following page once the user scrolls to the end of the loaded items.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // layoutManager is assigned in setupUi before this listener is registered, so it is
            // set whenever scroll events arrive.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            Timber.d("visibleItemCount: %s", visibleItemCount);
            Timber.d("totalItemCount: %s", totalItemCount);
            Timber.d("firstVisibleItemPosition: %s", firstVisibleItemPosition);

            // The end is reached when the visible items reach the last loaded item. With 4
            // visible, the first at position 6 and 10 loaded, 4+6 >= 10 passes. A position of -1
            // means nothing is laid out, and lists shorter than pageSize are skipped.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= pageSize) {

                // The loading row's visibility serves as the in-flight flag. While
                // showPageLoading(true) keeps it visible, further scroll events request nothing,
                // and once the last page index is reached requests stop.
                if (currentPageIndex < lastPageIndex && rl_page_loading.getVisibility() == View.GONE) {
                    // With currentPageIndex 2 and lastPageIndex 5, this asks for page 3 with 10
                    // items.
                    mPresenter.getOrders(currentPageIndex + 1, pageSize);
                }
            }
        }
    };
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_orders, container, false);
        ButterKnife.bind(this, view);
        // The inflated root must carry a tag, because its toString becomes this fragment's tag.
        setTAG(view.getTag().toString());

        // The presenter is created before setupData and setupUi so that it exists before the
        // scroll listener can fire.
        mPresenter = new OrdersPresenter(this, MyRepository.getInstance());
        setupData();
        setupUi();

        return view;


    }

    private void setupData() {
        Timber.d("setupData: ");
        //Load ordersAdapter
        ordersAdapter = new OrdersAdapter(this, new ArrayList<>());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Hands the visibility hint and the cart dependency to the presenter each time the options
        // menu is prepared.
        mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
    }

    @Override
    public void showProgress(String mensagem) {
        Timber.d("showProgress: ");
        mBaseActivity.showProgress(mensagem);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        mBaseActivity.hideLoading();
    }


    @Override
    public void setupToolbar(boolean mostrarToolBar, String title,
                             boolean mostrarBotaoVoltar, boolean mostrarBotaoPesquisar,
                             boolean mostrarBotaoCarrinho) {

        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", mostrarToolBar, title, mostrarBotaoVoltar, mostrarBotaoPesquisar, mostrarBotaoCarrinho);
        mBaseActivity.setupBaseToolbar(mostrarToolBar, title, mostrarBotaoVoltar, mostrarBotaoPesquisar, mostrarBotaoCarrinho);
    }

    @Override
    public void setupNavigationBottom(boolean visible) {
        Timber.d("setupNavigationBottom: %s", visible);
        navigationDi.getNavigationUtils().showNavigationBottom(visible);
    }

    @Override
    public void onGetOrders(List<Order> orders) {
        // An empty list shows the "no orders" text and hides the list container, and a non-empty
        // list does the reverse.
        ordersAdapter.updateList(orders);
        tv_no_orders.setVisibility(orders.size() > 0 ? View.GONE : View.VISIBLE);
        rl_orders.setVisibility(orders.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mainActivityControlInterface.tokenLogout();
    }

    @Override
    public String getTitle() {
        Timber.d("getTitle: ");
        return mContext.getResources().getString(R.string.tb_title_meus_pedidos);
    }

    @Override
    public void error(RestError restError) {
        // When the activity is not visible, the error is only logged. Otherwise the top back stack
        // entry is popped and the message is stored as the intent's "error" extra before the error
        // tab is shown, so that screen can read it.
        Timber.e("error: %s", restError.getError());
        if (mApplication.isActivityVisible()) {
            mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);
            mBaseActivity.getIntent().putExtra("error", restError.getError());
            // error screen
            navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
        }
    }

    @Override
    public int getOrdersQty() {
        Timber.d("getOrdersQty: ");
        // Counts what the adapter currently holds rather than the totalOrders value reported by
        // the presenter.
        return ordersAdapter.getItemCount();
    }

    @Override
    public void showPageLoading(boolean loading) {
        Timber.d("showPageLoading: ");
        // While a page loads, the list is dimmed to half opacity and disabled, and the loading row
        // becomes visible, which also pauses paging in the scroll listener.
        rl_orders.setAlpha(loading ? 0.5f : 1f);
        rl_orders.setEnabled(!loading);
        rl_page_loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetOrdersPageSetup(int currentPageIndex, int lastPageIndex, int totalOrders) {
        // Stores the indexes that the scroll listener compares to decide whether more pages
        // remain.
        this.currentPageIndex = currentPageIndex;
        this.lastPageIndex = lastPageIndex;
        this.totalOrders = totalOrders;
    }


    private void setupUi() {
        // Vertical and not reversed, so the listener's end check looks at the bottom of the list.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_orders.setLayoutManager(layoutManager);
        rv_orders.setAdapter(ordersAdapter);
        rv_orders.addOnScrollListener(recyclerViewOnScrollListener);


    }
}
