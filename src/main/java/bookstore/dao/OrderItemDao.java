/*
 * Persists one order line through a JDBC connection the caller supplies.
 */
package bookstore.dao;

import bookstore.dto.OrderItem;

import java.sql.Connection;

public interface OrderItemDao {
    void insertOrderItem(Connection connection, OrderItem orderItem);
}
