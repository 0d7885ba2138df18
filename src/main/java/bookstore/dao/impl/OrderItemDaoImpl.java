/*
 * Inserts one order line into order_item and copies the generated key back into the item's id. The
 * order id must already be set on the item before this runs. The caller's connection stays open
 * and uncommitted.
 */
package bookstore.dao.impl;

import bookstore.dao.OrderItemDao;
import bookstore.dto.OrderItem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class OrderItemDaoImpl implements OrderItemDao {
    @Override
    public void insertOrderItem(Connection con, OrderItem orderItem) {
        PreparedStatement ps = null;
        ResultSet key = null;
        try {
            ps = con.prepareStatement("insert into order_item (order_id, book_id, title, price, quantity)" +
                    " values (?,?,?,?,?)", Statement.RETURN_GENERATED_KEYS);
            // Both ids are bound as long values, while price and quantity are bound as ints.
            ps.setLong(1, orderItem.getOrderId());
            ps.setLong(2, orderItem.getBookId());
            ps.setString(3, orderItem.getTitle());
            ps.setInt(4, orderItem.getPrice());
            ps.setInt(5, orderItem.getQuantity());
            ps.executeUpdate();
            key = ps.getGeneratedKeys();
            // Without a returned key, the item's id keeps whatever value it had.
            if(key.next()){
                orderItem.setId(key.getInt(1));
            }

        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The key result set is closed first, then the statement. Close errors are printed,
            // not thrown.
            if(key != null) try {
                key.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if(ps != null) try {
                ps.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
