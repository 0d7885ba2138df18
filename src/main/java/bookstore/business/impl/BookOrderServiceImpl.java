/*
 * Prices a list of order items and stores or reads bookstore data through DAO objects. Totals are
 * computed in memory only: calculateTotal sums price times quantity, adds any shipping cost and a
 * 10 percent tax. Every database access goes through withConnection. It reads /db.properties,
 * opens a new JDBC connection and hands it to a lambda that calls one or more DAO methods. It then
 * closes the connection, so no connection outlives a single service call.
 */
package bookstore.business.impl;

import bookstore.business.BookOrderService;
import bookstore.business.OrderTotal;
import bookstore.dao.BookDao;
import bookstore.dao.OrderDao;
import bookstore.dao.OrderItemDao;
import bookstore.dao.ShippingMethodDao;
import bookstore.dao.impl.BookDaoImpl;
import bookstore.dao.impl.OrderDaoImpl;
import bookstore.dao.impl.OrderItemDaoImpl;
import bookstore.dao.impl.ShippingMethodDaoImpl;
import bookstore.dto.Book;
import bookstore.dto.Order;
import bookstore.dto.OrderItem;
import bookstore.dto.ShippingMethod;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.UUID;
import java.util.function.Function;

public class BookOrderServiceImpl implements BookOrderService {
    private static final int TAX_PERCENT = 10; // 消費税率

    /**
     * Each DAO method receives the connection opened by withConnection as an argument instead of
     * holding one.
     */
    private BookDao bookDao = new BookDaoImpl();
    private ShippingMethodDao shippingMethodDao = new ShippingMethodDaoImpl();
    private OrderDao orderDao = new OrderDaoImpl();
    private OrderItemDao orderItemDao = new OrderItemDaoImpl();

    @Override
    public OrderTotal calculateTotalWithoutShippingMethod(List<OrderItem> orderItemList) {
        return calculateTotal(orderItemList, 0);
    }

    @Override
    public OrderTotal calculateTotalWithShippingMethod(List<OrderItem> orderItemList, ShippingMethod shippingMethod) {
        // Uses the chosen method's price as the shipping cost; a null shippingMethod throws
        // NullPointerException here.
        return calculateTotal(orderItemList, shippingMethod.getPrice());
    }

    /**
     * An empty list yields a zero subtotal, so the result then holds only the shipping cost and
     * its tax.
     */
    private OrderTotal calculateTotal(List<OrderItem> orderItemList, int shippingCost) {
        int subTotal = 0;
        for (OrderItem orderItem : orderItemList) {
            subTotal += orderItem.getPrice() * orderItem.getQuantity();
        }
        int total = subTotal + shippingCost;
        OrderTotal orderTotal = new OrderTotal();
        orderTotal.setSubTotal(subTotal);
        orderTotal.setShippingCost(shippingCost);
        orderTotal.setTotal(total);
        // Integer division truncates the tax: a total of 2005 adds 20050 / 100 = 200, giving 2205,
        // and 6180 adds 618, giving 6798.
        orderTotal.setTotalWithTax(total + total * TAX_PERCENT / 100);
        return orderTotal;
    }

    @Override
    public void createOrder(Order order) {
        // The tracking id is set before the insert so it is written with the order row.
        order.setTrackingId(UUID.randomUUID().toString());
        withConnection(con -> {
            orderDao.insertOrder(con, order);
            // The order is inserted first and its id is read only afterwards, so any id
            // insertOrder assigns to the order reaches every item; all rows use the same
            // connection.
            for (OrderItem orderItem : order.getOrderItemList()) {
                orderItem.setOrderId(order.getId());
                orderItemDao.insertOrderItem(con, orderItem);
            }
            return null;
        });
    }

    @Override
    public Book getBookById(int id) {
        return withConnection(con -> bookDao.getBookById(con, id));
    }

    @Override
    public List<Book> getBookList(int startAt, int maxSize) {
        return withConnection(con -> bookDao.getBookList(con, startAt, maxSize));
    }

    @Override
    public int getAllBookCount() {
        return withConnection(con -> bookDao.getAllBookCount(con));
    }

    @Override
    public List<ShippingMethod> getShippingMethodList() {
        return withConnection(con -> shippingMethodDao.getAllShippingMethodList(con));
    }

    @Override
    public ShippingMethod getShippingMethodById(int shippingMethodId) {
        return withConnection(con -> shippingMethodDao.getShippingMethodById(con, shippingMethodId));
    }

    /**
     * Runs work on a fresh connection and returns its result; checked IOException and SQLException
     * become RuntimeException, while runtime exceptions from the DAOs pass through unchanged.
     */
    private <T> T withConnection(Function<Connection, T> work) {
        Properties settings = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/db.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Connection con = null;
        try {
            con = DriverManager.getConnection(settings.getProperty("url"),
                    settings.getProperty("user"), settings.getProperty("password"));
            return work.apply(con);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // con stays null if getConnection failed; a failed close is only printed, so it never
            // replaces the result or the exception already in flight.
            if(con != null) try { con.close(); } catch (SQLException e) { e.printStackTrace(); }
        }
    }
}
