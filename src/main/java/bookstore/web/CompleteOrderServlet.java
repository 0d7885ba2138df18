/*
 * Final checkout step: saves the Order that the confirm step stored in the session, clears both
 * the cart and the order from the session, and shows the tracking id.
 */
package bookstore.web;

import bookstore.business.BookOrderService;
import bookstore.business.impl.BookOrderServiceImpl;
import bookstore.dto.Order;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CompleteOrderServlet extends HttpServlet {
    private BookOrderService bookOrderService = new BookOrderServiceImpl();

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doPost(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        Order order = (Order) req.getSession(true).getAttribute("order");
        // Without a pending order, for example when the confirm step was skipped, the request gets
        // 400.
        if (order == null) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        bookOrderService.createOrder(order);
        // Read after createOrder, so any value set while saving appears on the page.
        req.setAttribute("trackingId", order.getTrackingId());
        // Removing both attributes after saving means a repeat request hits the 400 branch instead
        // of saving the order again.
        req.getSession(false).removeAttribute("shoppingCart");
        req.getSession(false).removeAttribute("order");
        req.getRequestDispatcher("/WEB-INF/jsp/orderComplete.jsp").forward(req, resp);
    }
}
