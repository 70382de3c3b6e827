<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Winning prices</title></head>
<body>
<h1>Winning prices</h1>
<p><a href="${ctx}/welcome">Home</a> | <a href="${ctx}/winningPrices/add">Add winning prices</a></p>
<table border="1">
    <tr><th>Draw type</th><th>First</th><th>Second</th><th>Third</th><th>Lotto three</th><th>Lotto four</th><th>Lotto five</th><th>Marriage</th><th></th><th></th></tr>
    <c:forEach items="${data}" var="price">
        <tr>
            <td>${price.drawType}</td>
            <td>${price.firstNumberPrice}</td>
            <td>${price.secondNumberPrice}</td>
            <td>${price.thirdNumberPrice}</td>
            <td>${price.lottoThreeNumberPrice}</td>
            <td>${price.lottoFourNumberFirstOptionPrice}</td>
            <td>${price.lottoFiveNumberFirstOptionPrice}</td>
            <td>${price.marriageDoublePrice}</td>
            <td><a href="${ctx}/winningPrices/${price.id}">View</a></td>
            <td><a href="${ctx}/winningPrices/edit/${price.id}">Edit</a></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
