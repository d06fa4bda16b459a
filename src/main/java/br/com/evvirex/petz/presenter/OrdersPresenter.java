/*
 * Loads the order list page by page. getOrders picks an indicator from how many orders the view
 * holds, then asks the repository, which answers through onGetOrders, onGetOrdersPageSetup or
 * error. The result and error paths both clear both indicators.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.commons.di.ShoppingCartDi;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

import timber.log.Timber;

public class OrdersPresenter
        extends BasePresenter<OrdersContract.View, MyRepository>
        implements OrdersContract.Interaction {

    public OrdersPresenter(OrdersContract.View mView, MyRepository mRepository) {
        super(mView, mRepository);
    }

    @Override
    public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void onGetOrders(List<Order> orders) {
        Timber.d("onGetOrders: ");
        mView.hideLoading();
        mView.showPageLoading(false);
        mView.onGetOrders(orders);
    }

    /**
     * Page setup is only forwarded and leaves the indicators alone; onGetOrders or error clears
     * them.
     */
    @Override
    public void onGetOrdersPageSetup(int currentPage, int pagesTotal, int total) {
        mView.onGetOrdersPageSetup(currentPage, pagesTotal, total);
    }

    @Override
    public void error(RestError rError) {
        Timber.e("error: %s", rError.getError());
        mView.hideLoading();
        mView.showPageLoading(false);
        mView.error(rError);
    }

    public void getOrders(int currentPage, int size) {
        Timber.d("getOrdersQty: ");

        // An empty list gets the blocking "Aguarde..." progress. A list that already has orders
        // keeps showing them behind the smaller page indicator.
        if (mView.getOrdersQty() == 0) {
            mView.showProgress("Aguarde...");
        } else {
            mView.showPageLoading(true);
        }

        mRepository.getOrders(this,currentPage, size);

    }

    public void prepareFragment(boolean caller, ShoppingCartDi who) {
        if (caller) {
            mView.setupToolbar(true, mView.getTitle(), true, false, false);
            mView.setupNavigationBottom(false);
            // The first load asks for page 0 with 10 orders.
            getOrders(0,10);

        }
    }
}
