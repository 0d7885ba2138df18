/*
 * Keeps a cart's items and its last computed total. The getter hands out the list itself, so items
 * are added by changing it; total stays null until set.
 */
package bookstore.web.shoppingcart;

import bookstore.business.OrderTotal;
import bookstore.dto.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCart {
    private List<OrderItem> orderItemList = new ArrayList<>();
    private OrderTotal total;

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    public OrderTotal getTotal() {
        return total;
    }

    public void setTotal(OrderTotal total) {
        this.total = total;
    }
}
