<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>ショッピングカート</title></head>
<body>
<h1>ショッピングカート</h1>
<table>
    <tr><th>タイトル</th><th>価格</th><th>数量</th></tr>
    <c:forEach var="orderItem" items="${shoppingCart.orderItemList}">
        <tr><td><c:out value="${orderItem.title}"/></td><td>${orderItem.price}円</td><td>${orderItem.quantity}</td></tr>
    </c:forEach>
</table>
<p>小計: ${shoppingCart.total.subTotal}円</p>
<p>税込合計: ${shoppingCart.total.totalWithTax}円</p>
<form action="confirmOrder" method="post">
    <p>お名前: <input type="text" name="customerName"></p>
    <p>ご住所: <input type="text" name="customerAddress"></p>
    <p>メール: <input type="email" name="customerEmail"></p>
    <p>電話番号: <input type="tel" name="customerPhone"></p>
    <p>配送方法:
        <select name="shippingMethodId">
            <c:forEach var="shippingMethod" items="${shippingMethodList}">
                <option value="${shippingMethod.id}"><c:out value="${shippingMethod.name}"/> (${shippingMethod.price}円)</option>
            </c:forEach>
        </select>
    </p>
    <input type="submit" value="注文内容を確認する">
</form>
<p><a href="listBook">買い物を続ける</a></p>
</body>
</html>
