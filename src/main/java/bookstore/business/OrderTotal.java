/*
 * Carries the price breakdown the service returns: subtotal, shipping cost, total and total with
 * tax, held as Integer fields that stay null until set.
 */
package bookstore.business;

public class OrderTotal {
    private Integer subTotal;
    private Integer shippingCost;
    private Integer total;
    /**
     * ConfirmOrderServlet copies this and the other three amounts one by one into the Order it
     * builds.
     */
    private Integer totalWithTax;

    public Integer getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Integer subTotal) {
        this.subTotal = subTotal;
    }

    public Integer getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(Integer shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer totalPrice) {
        this.total = totalPrice;
    }

    public Integer getTotalWithTax() {
        return totalWithTax;
    }

    public void setTotalWithTax(Integer totalPriceWithTax) {
        this.totalWithTax = totalPriceWithTax;
    }
}
