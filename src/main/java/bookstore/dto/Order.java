/*
 * Carries one customer order, with its own fields and the list of items stored with it.
 * createOrder sets trackingId, inserts the order, then copies id into each item before inserting
 * the items. It does not compute the money fields, so they must already hold the intended figures
 * when it is called.
 */
package bookstore.dto;

import java.util.Date;
import java.util.List;

public class Order {
    /**
     * Read by createOrder after insertOrder and copied into each item's orderId.
     */
    private int id;
    private String orderStatus;
    /**
     * Stored as a plain int id rather than a ShippingMethod object.
     */
    private int shippingMethodId;
    /**
     * The four money fields correspond to the figures calculateTotal produces: item sum, shipping,
     * their sum, and the taxed total.
     */
    private int subTotal;
    private int shippingCost;
    private int total;
    private int totalWithTax;
    private String customerName;
    private String customerAddress;
    private String customerEmail;
    private String customerPhone;
    /**
     * Both dates stay null until set.
     */
    private Date orderDate;
    private Date shippingDate;
    /**
     * Overwritten with a random UUID string by createOrder, so any earlier value is lost.
     */
    private String trackingId;
    private List<OrderItem> orderItemList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(int shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }

    public int getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(int shippingCost) {
        this.shippingCost = shippingCost;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalWithTax() {
        return totalWithTax;
    }

    public void setTotalWithTax(int totalWithTax) {
        this.totalWithTax = totalWithTax;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(Date shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public List<OrderItem> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it are seen by createOrder.
     */
    public void setOrderItemList(List<OrderItem> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
