/*
 * Describes one line of an order: which book, how many, and the price and title held on the item
 * itself. calculateTotal multiplies this price by quantity, so the price stored here, not the
 * book's current one, drives totals. orderId is filled in by createOrder.
 */
package bookstore.dto;

public class OrderItem {
    private int id;
    private int orderId;
    private int bookId;
    private String title;
    private int price;
    private int quantity;

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
