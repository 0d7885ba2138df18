<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>Sample3</title></head>
<body>
<form action="sample3" method="get">
    <input type="text" name="input_str">
    <input type="submit" value="送信">
</form>
<h2>入力履歴</h2>
<ol>
    <c:forEach var="inputStr" items="${sessionScope.inputHistory}">
        <li><c:out value="${inputStr}"/></li>
    </c:forEach>
</ol>
</body>
</html>
