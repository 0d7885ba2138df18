/*
 * Holds one book row as read by BookDaoImpl: the id used for lookups and paging order, its title,
 * and an integer price.
 */
package bookstore.dto;

public class Book {
    private int id;
    private String title;
    private int price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
