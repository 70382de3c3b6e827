<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Sales report</title></head>
<body>
<h1>Sales report</h1>
<p><a href="${ctx}/welcome">Home</a></p>
<form:form id="reportForm" modelAttribute="reportSearchDateDto" action="${ctx}/winnings/reports" method="post">
    From <form:input path="startDate" type="date"/>
    to <form:input path="endDate" type="date"/>
    <button type="submit">Show</button>
</form:form>
<table border="1">
    <tr><th>Total sale</th><th>Total paid</th><th>Balance</th><th>Total won</th><th>Report date</th></tr>
    <tr>
        <td id="totalSale">${reportResponse.totalSale}</td>
        <td id="totalpay">${reportResponse.totalpay}</td>
        <td id="balance">${reportResponse.balance}</td>
        <td id="totaltoPaye">${reportResponse.totaltoPaye}</td>
        <td>${reportResponse.reportDate}</td>
    </tr>
</table>
<table border="1">
    <tr><th>Fiche code</th><th>Price</th><th>Ticket total</th><th>Agent</th><th>Draw type</th><th>Verdict</th><th>Amount won</th><th>Paid</th><th>Day</th></tr>
    <%-- Each row: price, fiche code, sum of prices, the Game columns (game_id, already_paye, draw_type,
         fiche_code, game_agent_id, game_amount_total, game_verdict, played_on, price_total), day. --%>
    <c:forEach items="${data}" var="row">
        <tr>
            <td>${row[1]}</td>
            <td>${row[0]}</td>
            <td>${row[2]}</td>
            <td>${row[7]}</td>
            <td>${row[5]}</td>
            <td>${row[9]}</td>
            <td>${row[8]}</td>
            <td>${row[4]}</td>
            <td>${row[12]}</td>
        </tr>
    </c:forEach>
</table>
<c:choose>
    <%-- A chosen day or interval is paged by posting the report form again with its dates. --%>
    <c:when test="${not empty reportSearchDateDto.startDate or not empty reportSearchDateDto.endDate}">
        <p>
            <c:if test="${number > 0}"><button type="submit" form="reportForm" name="page" value="${number - 1}">Previous</button></c:if>
            Page ${number + 1} of ${totalPages}
            <c:if test="${number + 1 < totalPages}"><button type="submit" form="reportForm" name="page" value="${number + 1}">Next</button></c:if>
        </p>
    </c:when>
    <c:otherwise><%@ include file="paging.jspf" %></c:otherwise>
</c:choose>
</body>
</html>
