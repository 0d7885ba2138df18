/*
 * Business operations the web layer relies on: pricing a list of order items with or without a
 * shipping method, saving an order, and reading books and shipping methods.
 */
package bookstore.business;

import bookstore.dto.Book;
import bookstore.dto.Order;
import bookstore.dto.OrderItem;
import bookstore.dto.ShippingMethod;

import java.util.List;

public interface BookOrderService {
    OrderTotal calculateTotalWithoutShippingMethod(List<OrderItem> orderItemList);
    OrderTotal calculateTotalWithShippingMethod(List<OrderItem> orderItemList, ShippingMethod shippingMethod);
    void createOrder(Order order);
    Book getBookById(int id);
    /**
     * startAt is a zero-based row offset and maxSize the page length, as ListBookServlet computes
     * them.
     */
    List<Book> getBookList(int startAt, int maxSize);
    int getAllBookCount();
    List<ShippingMethod> getShippingMethodList();
    ShippingMethod getShippingMethodById(int shippingMethodId);
}
