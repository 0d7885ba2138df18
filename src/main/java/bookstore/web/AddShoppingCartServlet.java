/*
 * Adds a book to the shopping cart kept in the HTTP session, then shows the cart page. The book's
 * current title and price are copied into a new OrderItem appended to the cart. The totals are
 * then recomputed over the whole cart without shipping, and the shipping method list is passed
 * along so the page can offer a choice.
 */
package bookstore.web;

import bookstore.business.BookOrderService;
import bookstore.business.OrderTotal;
import bookstore.business.impl.BookOrderServiceImpl;
import bookstore.dto.Book;
import bookstore.dto.OrderItem;
import bookstore.web.shoppingcart.ShoppingCart;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AddShoppingCartServlet extends HttpServlet {
    /**
     * A single service instance serves every request this servlet handles.
     */
    private BookOrderService bookOrderService = new BookOrderServiceImpl();

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doPost(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // getSession(true) creates a session if none exists, so the first add starts a new cart.
        ShoppingCart shoppingCart = (ShoppingCart) req.getSession(true).getAttribute("shoppingCart");
        if (shoppingCart == null) {
            shoppingCart = new ShoppingCart();
            req.getSession(true).setAttribute("shoppingCart", shoppingCart);
        }

        // A missing or non-numeric bookId or quantity throws NumberFormatException.
        int bookId = Integer.parseInt(req.getParameter("bookId"));
        Book book = bookOrderService.getBookById(bookId);
        int quantity = Integer.parseInt(req.getParameter("quantity"));
        // The book is looked up before this check. A quantity of zero or less returns 400 and
        // leaves the cart untouched.
        if (quantity < 1) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        OrderItem orderItem = new OrderItem();
        orderItem.setBookId(bookId);
        orderItem.setTitle(book.getTitle());
        orderItem.setPrice(book.getPrice());
        orderItem.setQuantity(quantity);
        // Adding the same book twice appends a second line rather than merging the quantities.
        shoppingCart.getOrderItemList().add(orderItem);

        OrderTotal total = bookOrderService.calculateTotalWithoutShippingMethod(shoppingCart.getOrderItemList());
        shoppingCart.setTotal(total);
        req.setAttribute("shippingMethodList", bookOrderService.getShippingMethodList());
        req.getRequestDispatcher("/WEB-INF/jsp/shoppingCart.jsp").forward(req, resp);
    }
}
