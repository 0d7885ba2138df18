/*
 * Builds an Order from the customer form fields and the session cart, prices it with the chosen
 * shipping method, and stores it in the session for the confirmation page. Nothing is persisted
 * here; CompleteOrderServlet later reads this session order and saves it. The order and shipping
 * dates are both set to the current time, and the status is set to a fixed initial value.
 */
package bookstore.web;

import bookstore.business.BookOrderService;
import bookstore.business.OrderTotal;
import bookstore.business.impl.BookOrderServiceImpl;
import bookstore.dto.Order;
import bookstore.dto.ShippingMethod;
import bookstore.web.shoppingcart.ShoppingCart;

import java.io.IOException;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConfirmOrderServlet extends HttpServlet {
    private BookOrderService bookOrderService = new BookOrderServiceImpl();

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        doPost(req, resp);
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        String customerName = req.getParameter("customerName");
        String customerAddress = req.getParameter("customerAddress");
        String customerEmail = req.getParameter("customerEmail");
        String customerPhone = req.getParameter("customerPhone");
        // Parsed before the cart is checked, so a missing or non-numeric shippingMethodId fails
        // with NumberFormatException.
        int shippingMethodId = Integer.parseInt(req.getParameter("shippingMethodId"));
        Order order = new Order();
        order.setCustomerName(customerName);
        order.setCustomerAddress(customerAddress);
        order.setCustomerEmail(customerEmail);
        order.setCustomerPhone(customerPhone);
        order.setOrderDate(new Date());
        order.setShippingDate(new Date());
        order.setShippingMethodId(shippingMethodId);
        order.setOrderStatus("配送手配中");

        // The cart is checked only after the order is built. Without a cart the response is 400
        // and no order is stored.
        ShoppingCart shoppingCart = (ShoppingCart)req.getSession(true).getAttribute("shoppingCart");
        if (shoppingCart == null) {
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return;
        }
        order.setOrderItemList(shoppingCart.getOrderItemList());

        ShippingMethod shippingMethod = bookOrderService.getShippingMethodById(shippingMethodId);
        // Totals are recomputed from the current cart with this shipping method, replacing the
        // cart's earlier no-shipping figures in the order.
        OrderTotal total = bookOrderService.calculateTotalWithShippingMethod(shoppingCart.getOrderItemList(), shippingMethod);
        order.setShippingCost(total.getShippingCost());
        order.setSubTotal(total.getSubTotal());
        order.setTotal(total.getTotal());
        order.setTotalWithTax(total.getTotalWithTax());
        // Submitting the form again replaces any pending order already in the session.
        req.getSession(true).setAttribute("order", order);
        req.getRequestDispatcher("/WEB-INF/jsp/orderConfirm.jsp").forward(req, resp);
    }
}
