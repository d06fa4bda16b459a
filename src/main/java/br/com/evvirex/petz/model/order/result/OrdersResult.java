/*
 * One page of the client's orders, plus status, message and paging counters. The counters are
 * primitive ints, so a counter left unset reads as 0, while orders can be null.
 */
package br.com.evvirex.petz.model.order.result;

import br.com.evvirex.petz.model.order.pojo.Order;
import java.util.List;

/**
 * A page of the client's orders.
 */
public class OrdersResult {
    int status;
    String message;
    int currentPage;
    int totalPages;
    int totalOrders;
    List<Order> orders;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalOrders() {
        return totalOrders;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
