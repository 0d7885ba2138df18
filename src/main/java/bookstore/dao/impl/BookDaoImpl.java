/*
 * Reads book rows through a connection the caller owns. Each method prepares one statement, maps
 * its rows, and closes its result set and statement, but never closes the connection. Single-book
 * and paged lookups share select, which binds every int argument in order; the count query reads
 * its single value directly.
 */
package bookstore.dao.impl;

import bookstore.dao.BookDao;
import bookstore.dto.Book;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BookDaoImpl implements BookDao {
    @Override
    public Book getBookById(Connection con, int id) {
        List<Book> bookList = select(con, "select id, title, price from book where id = ?", id);
        // A missing id gives an empty list and so null, not an exception.
        return bookList.isEmpty() ? null : bookList.get(0);
    }

    @Override
    public List<Book> getBookList(Connection con, int startAt, int maxSize) {
        // Arguments go in placeholder order, maxSize for limit then startAt for offset; startAt is
        // a row offset, so startAt 2 and maxSize 2 return the third and fourth books by id.
        return select(con, "select id, title, price from book order by id limit ? offset ?", maxSize, startAt);
    }

    @Override
    public int getAllBookCount(Connection con) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = con.prepareStatement("select count(*) from book");
            rs = ps.executeQuery();
            // count(*) always yields one row, so the result of next() is not checked.
            rs.next();
            return rs.getInt(1);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            if(rs != null) try { rs.close(); } catch (SQLException e) { e.printStackTrace(); }
            if(ps != null) try { ps.close(); } catch (SQLException e) { e.printStackTrace(); }
        }
    }

    private List<Book> select(Connection con, String sql, int... params) {
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps = con.prepareStatement(sql);
            // JDBC parameter indexes start at 1.
            for (int i = 0; i < params.length; i++) {
                ps.setInt(i + 1, params[i]);
            }
            rs = ps.executeQuery();
            List<Book> bookList = new ArrayList<>();
            while(rs.next()){
                Book book = new Book();
                book.setId(rs.getInt("id"));
                book.setTitle(rs.getString("title"));
                book.setPrice(rs.getInt("price"));
                bookList.add(book);
            }
            return bookList;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            if(rs != null) try { rs.close(); } catch (SQLException e) { e.printStackTrace(); }
            if(ps != null) try { ps.close(); } catch (SQLException e) { e.printStackTrace(); }
        }
    }
}
