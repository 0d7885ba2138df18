/*
 * Inserts one row into the orders table from an Order and writes the database-generated key back
 * into the order's id. Order items can then reference that id. The connection is neither closed
 * nor committed here, so the caller owns it and its transaction. SQL errors are rethrown
 * unchecked, while failures during closing are only printed.
 */
package bookstore.dao.impl;

import bookstore.dao.OrderDao;
import bookstore.dto.Order;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OrderDaoImpl implements OrderDao {
    @Override
    public void insertOrder(Connection con, Order order) {
        PreparedStatement ps = null;
        ResultSet key = null;
        try {
            // RETURN_GENERATED_KEYS is required for getGeneratedKeys below to return the new row's
            // key.
            ps = con.prepareStatement("insert into orders (" +
                    "order_status, " +
                    "shipping_method_id, " +
                    "sub_total, " +
                    "shipping_cost, " +
                    "total, " +
                    "total_with_tax, " +
                    "customer_name, " +
                    "customer_address, " +
                    "customer_email, " +
                    "customer_phone, " +
                    "order_date, " +
                    "shipping_date, " +
                    "tracking_id " +
                    ") values (?,?,?,?,?,?,?,?,?,?,?,?,?)", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, order.getOrderStatus());
            ps.setInt(2, order.getShippingMethodId());
            ps.setInt(3, order.getSubTotal());
            ps.setInt(4, order.getShippingCost());
            ps.setInt(5, order.getTotal());
            ps.setInt(6, order.getTotalWithTax());
            ps.setString(7, order.getCustomerName());
            ps.setString(8, order.getCustomerAddress());
            ps.setString(9, order.getCustomerEmail());
            ps.setString(10, order.getCustomerPhone());
            // Both dates become java.sql.Date. A null order or shipping date throws
            // NullPointerException at getTime.
            ps.setDate(11, new Date(order.getOrderDate().getTime()));
            ps.setDate(12, new Date(order.getShippingDate().getTime()));
            ps.setString(13, order.getTrackingId());
            ps.executeUpdate();
            key = ps.getGeneratedKeys();
            // If the driver returns no key, the order's id is left unchanged.
            if(key.next()){
                order.setId(key.getInt(1));
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The result set is closed before the statement. Each close is attempted separately so
            // that one failure does not skip the other.
            if(key != null) try { key.close(); } catch (SQLException e) { e.printStackTrace(); }
            if(ps != null) try { ps.close(); } catch (SQLException e) { e.printStackTrace(); }
        }
    }
}
