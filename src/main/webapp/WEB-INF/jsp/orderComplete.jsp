<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><title>注文完了</title></head>
<body>
<h1>ご注文ありがとうございました</h1>
<p>追跡番号: <c:out value="${trackingId}"/></p>
<p><a href="listBook">書籍一覧へ</a></p>
</body>
</html>
