/*
 * Checks the in-memory total calculation with an example whose tax has a fractional part, so the
 * rounding direction shows in the result.
 */
package bookstore.business.impl;

import bookstore.business.OrderTotal;
import bookstore.dto.OrderItem;

import java.util.Arrays;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BookOrderServiceImplTest {
    @Test
    public void totalWithTaxIsRoundedDown() {
        OrderItem first = new OrderItem();
        first.setPrice(1001);
        first.setQuantity(2);
        OrderItem second = new OrderItem();
        second.setPrice(3);
        second.setQuantity(1);
        OrderTotal total = new BookOrderServiceImpl().calculateTotalWithoutShippingMethod(Arrays.asList(first, second));
        assertEquals(2005, (int) total.getSubTotal());
        // Subtotal 1001 * 2 + 3 * 1 = 2005; tax 20050 / 100 truncates 200.5 to 200, giving 2205.
        assertEquals(2205, (int) total.getTotalWithTax());
    }
}
