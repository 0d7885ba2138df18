/*
 * Reads books through a caller-supplied JDBC connection: one by id, one page by offset and size,
 * or the total count.
 */
package bookstore.dao;

import bookstore.dto.Book;

import java.sql.Connection;
import java.util.List;

public interface BookDao {
    Book getBookById(Connection con, int id);
    List<Book> getBookList(Connection con, int startAt, int maxSize);
    int getAllBookCount(Connection con);
}
