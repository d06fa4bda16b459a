/*
 * Contracts for a paged order list. The repository reports orders and page counts through
 * Interaction, the presenter forwards them to the matching View methods, and the view reports how
 * many orders it already holds.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface OrdersContract extends BaseContract.View {

    interface View extends BaseContract.View {

        void onGetOrders(List<Order> orderList);

        void onGetOrdersPageSetup(int currentPage, int pagesTotal, int total);

        void doTokenLogout();

        /**
         * This count lets the presenter pick a full-screen progress for the first load and a page
         * indicator for later pages.
         */
        int getOrdersQty();

        void error(RestError rError);

        String getTitle();

        void showPageLoading(boolean isVisible);
    }


    interface Interaction extends BaseContract.Interaction {


        void onGetOrders(List<Order> orderList);

        void onGetOrdersPageSetup(int currentPage, int pagesTotal, int total);

        void doTokenLogout();

    }
}
