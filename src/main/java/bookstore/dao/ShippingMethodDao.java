/*
 * Reads shipping methods, either all of them or one by id, over a connection supplied by the
 * caller.
 */
package bookstore.dao;

import bookstore.dto.ShippingMethod;

import java.sql.Connection;
import java.util.List;

public interface ShippingMethodDao {
    List<ShippingMethod> getAllShippingMethodList(Connection con);
    ShippingMethod getShippingMethodById(Connection con, int shippingMethodId);
}
