<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>注文確認</title></head>
<body>
<h1>注文確認</h1>
<p>お名前: <c:out value="${order.customerName}"/></p>
<p>ご住所: <c:out value="${order.customerAddress}"/></p>
<p>メール: <c:out value="${order.customerEmail}"/></p>
<p>電話番号: <c:out value="${order.customerPhone}"/></p>
<table>
    <tr><th>タイトル</th><th>価格</th><th>数量</th></tr>
    <c:forEach var="orderItem" items="${order.orderItemList}">
        <tr><td><c:out value="${orderItem.title}"/></td><td>${orderItem.price}円</td><td>${orderItem.quantity}</td></tr>
    </c:forEach>
</table>
<p>小計: ${order.subTotal}円</p>
<p>送料: ${order.shippingCost}円</p>
<p>合計: ${order.total}円</p>
<p>税込合計: ${order.totalWithTax}円</p>
<form action="completeOrder" method="post">
    <input type="submit" value="注文を確定する">
</form>
</body>
</html>
