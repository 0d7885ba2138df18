/*
 * Drives the running webapp over HTTP and checks the pages it returns, then reads the database
 * directly to confirm stored orders. JUnit creates a new instance for each test, so each test gets
 * its own client, cookie store, session and empty cart. Requests within one test share that
 * session, which is why items added in one call appear in later pages.
 */
package bookstore;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static org.junit.Assert.*;

/** Runs against the webapp that `mvn verify` starts on port 8080, with the books of schema.sql. */
public class BookstoreIT {
    /**
     * The cookie manager carries the session cookie from one call to the next.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    private HttpResponse<String> send(String path, String form) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:8080/" + path));
        // A non-null form turns the request into a URL-encoded POST; otherwise the builder's
        // default GET is sent.
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private String confirmBooks3And4() throws Exception {
        send("addShoppingCart?bookId=3&quantity=1", null);
        send("addShoppingCart?bookId=4&quantity=1", null);
        // Posts the customer details with shipping method 2 and returns the confirmation page
        // body.
        return send("confirmOrder", "customerName=Taro&customerAddress=Tokyo&customerEmail=t%40example.com"
                + "&customerPhone=0312345678&shippingMethodId=2").body();
    }

    @Test
    public void listBookShowsOnePageAndEveryPageLink() throws Exception {
        String body = send("listBook?maxSize=2&pageNum=2", null).body();
        assertTrue(body.contains("Servlet/JSP実践") && body.contains("はじめてのWeb開発"));
        assertFalse(body.contains("SQL基礎") || body.contains("アルゴリズム図鑑"));
        // Splitting on the link pattern gives one more piece than there are matches, so this
        // expects exactly three page links.
        assertEquals(3, body.split("listBook\\?pageNum=").length - 1);
    }

    @Test
    public void cartShowsItemsAndTotalsAndRefusesQuantityZero() throws Exception {
        send("addShoppingCart?bookId=1&quantity=2", null);
        String body = send("addShoppingCart", "bookId=2&quantity=1").body();
        assertTrue(body.contains("Java入門") && body.contains("SQL基礎"));
        // The taxed total is the subtotal plus 10 percent: 8000 + 8000 * 10 / 100 = 8800.
        assertTrue(body.contains("小計: 8000円") && body.contains("税込合計: 8800円"));
        assertEquals(400, send("addShoppingCart?bookId=1&quantity=0", null).statusCode());
    }

    @Test
    public void confirmOrderAddsShippingCost() throws Exception {
        String body = confirmBooks3And4();
        // Shipping 1000 implies a subtotal of 5180; tax on 6180 is 618, giving 6798.
        assertTrue(body.contains("送料: 1000円") && body.contains("合計: 6180円") && body.contains("税込合計: 6798円"));
    }

    @Test
    public void completeOrderStoresOrderWithItsItems() throws Exception {
        confirmBooks3And4();
        // The captured group accepts word characters and hyphens, which covers the UUID string
        // createOrder stores.
        Matcher trackingId = Pattern.compile("追跡番号: ([\\w-]+)").matcher(send("completeOrder", "").body());
        assertTrue(trackingId.find());
        Properties settings = new Properties();
        settings.load(getClass().getResourceAsStream("/db.properties"));
        try (Connection con = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
             PreparedStatement ps = con.prepareStatement("select count(*) from order_item i join orders o"
                     + " on i.order_id = o.id where o.tracking_id = ?")) {
            ps.setString(1, trackingId.group(1));
            ResultSet rs = ps.executeQuery();
            rs.next();
            // Two rows, one per book added in confirmBooks3And4, must be linked to the order with
            // this tracking id.
            assertEquals(2, rs.getInt(1));
        }
    }

    @Test
    public void sample3KeepsInputHistoryInOrder() throws Exception {
        send("sample3?input_str=first", null);
        String body = send("sample3?input_str=second", null).body();
        // (?s) lets the dots span line breaks, and the whitespace pattern allows any spacing
        // between items, so only the order first-then-second is checked.
        assertTrue(body.matches("(?s).*<li>first</li>\\s*<li>second</li>.*"));
    }
}
