/*
 * Shows one page of the book list. The page number and page size come from optional request
 * parameters and default to the first page of 10 books. It also computes how many pages the full
 * catalogue spans so the view can render navigation.
 */
package bookstore.web;

import bookstore.business.BookOrderService;
import bookstore.business.impl.BookOrderServiceImpl;
import bookstore.dto.Book;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ListBookServlet extends HttpServlet {
    private BookOrderService bookOrderService = new BookOrderServiceImpl();

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doPost(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String pageNumStr = req.getParameter("pageNum");
        String maxSizeStr = req.getParameter("maxSize");
        int startAt = 0;
        int maxSize = 10;
        // page size must be known before computing the offset
        if (maxSizeStr != null) {
            maxSize = Integer.parseInt(maxSizeStr);
        }
        if (pageNumStr != null) {
            int pageNum = Integer.parseInt(pageNumStr);
            // Pages are 1-based, so pageNum 3 with maxSize 10 gives offset 20.
            startAt = (pageNum - 1) * maxSize;
        }
        List<Book> bookList = bookOrderService.getBookList(startAt, maxSize);
        req.setAttribute("bookList", bookList);

        int allBookCount = bookOrderService.getAllBookCount();
        // Ceiling division gives the page count: 25 books at 10 per page gives (25+9)/10 = 3. A
        // maxSize of 0 throws ArithmeticException here.
        int pageSize = (allBookCount + maxSize - 1) / maxSize;
        req.setAttribute("pageSize",  pageSize);
        req.getRequestDispatcher("/WEB-INF/jsp/bookList.jsp").forward(req, resp);
    }
}
