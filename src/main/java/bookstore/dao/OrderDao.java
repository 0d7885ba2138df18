/*
 * Persists an order header through a JDBC connection the caller supplies and owns.
 */
package bookstore.dao;

import bookstore.dto.Order;

import java.sql.Connection;

public interface OrderDao {
    void insertOrder(Connection con, Order order);
}
