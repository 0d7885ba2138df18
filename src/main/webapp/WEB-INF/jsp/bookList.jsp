<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>書籍一覧</title></head>
<body>
<h1>書籍一覧</h1>
<table>
    <tr><th>タイトル</th><th>価格</th><th></th></tr>
    <c:forEach var="book" items="${bookList}">
        <tr>
            <td><c:out value="${book.title}"/></td>
            <td>${book.price}円</td>
            <td>
                <form action="addShoppingCart" method="post">
                    <input type="hidden" name="bookId" value="${book.id}">
                    <input type="number" name="quantity" value="1" min="1">
                    <input type="submit" value="カートに入れる">
                </form>
            </td>
        </tr>
    </c:forEach>
</table>
<p>
    <c:forEach var="pageNum" begin="1" end="${pageSize}">
        <a href="listBook?pageNum=${pageNum}">${pageNum}</a>
    </c:forEach>
</p>
</body>
</html>
