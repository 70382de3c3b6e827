<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Draw results</title><%@ include file="toggle.jspf" %></head>
<body>
<h1>Draw results</h1>
<p><a href="${ctx}/welcome">Home</a>
    <%-- A result still waiting for activation blocks adding the next one. --%>
    <c:if test="${not winningResponse.isAlredayAdded}">| <a href="${ctx}/winnings/add">Add a result</a></c:if>
</p>
<table border="1">
    <tr><th>Draw type</th><th>First</th><th>Second</th><th>Third</th><th>Lotto three</th><th>Enabled</th><th></th><th></th></tr>
    <c:forEach items="${data}" var="winning">
        <tr>
            <td>${winning.drawTypeId}</td>
            <td>${winning.firstNumber}</td>
            <td>${winning.secondNumber}</td>
            <td>${winning.thirdNumber}</td>
            <td>${winning.lottoThreeNumber}</td>
            <td>${winning.enabled}</td>
            <td><a href="${ctx}/winnings/${winning.id}">View</a></td>
            <td><c:if test="${not winning.enabled}"><button onclick="post('${ctx}/winnings/activeType', 'winningId', 'winning,${winning.id}')">Activate</button></c:if></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
