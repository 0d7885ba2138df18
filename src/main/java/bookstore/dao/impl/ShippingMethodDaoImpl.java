/*
 * Reads shipping methods through a connection the caller owns, mapping id, name and price into
 * ShippingMethod objects. Both lookups go through select, which closes its result set and
 * statement but leaves the connection open.
 */
package bookstore.dao.impl;

import bookstore.dao.ShippingMethodDao;
import bookstore.dto.ShippingMethod;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ShippingMethodDaoImpl implements ShippingMethodDao {
    @Override
    public List<ShippingMethod> getAllShippingMethodList(Connection con) {
        // No parameters are passed, so the binding loop in select does nothing.
        return select(con, "select id, name, price from shipping_method order by id");
    }

    @Override
    public ShippingMethod getShippingMethodById(Connection con, int shippingMethodId) {
        List<ShippingMethod> list = select(con, "select id, name, price from shipping_method where id = ?", shippingMethodId);
        // An unknown id returns null rather than throwing.
        return list.isEmpty() ? null : list.get(0);
    }

    private List<ShippingMethod> select(Connection con, String sql, int... params) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = con.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setInt(i + 1, params[i]);
            }
            rs = ps.executeQuery();
            List<ShippingMethod> list = new ArrayList<>();
            while(rs.next()){
                ShippingMethod shippingMethod = new ShippingMethod();
                shippingMethod.setId(rs.getInt("id"));
                shippingMethod.setName(rs.getString("name"));
                shippingMethod.setPrice(rs.getInt("price"));
                list.add(shippingMethod);
            }
            return list;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            // The result set is closed before its statement, each in its own try, so one failed
            // close does not skip the other.
            if(rs != null) try { rs.close(); } catch (SQLException e) { e.printStackTrace(); }
            if(ps != null) try { ps.close(); } catch (SQLException e) { e.printStackTrace(); }
        }
    }
}
