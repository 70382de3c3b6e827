<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Edit winning prices</title></head>
<body>
<h1>Edit winning prices</h1>
<c:choose>
    <c:when test="${not empty command or not empty newWinningPrice}">
        <%-- The GET puts the row under "command"; a refused save shows the posted one as "newWinningPrice". --%>
        <form:form modelAttribute="${empty command ? 'newWinningPrice' : 'command'}" action="${ctx}/winningPrices/editUpdate" method="post">
            <form:hidden path="id"/>
            <form:hidden path="createdBy"/>
            <form:hidden path="createdOn"/>
            <%@ include file="priceFields.jspf" %>
            <input type="hidden" name="updatedBy" value="${updated_by}">
            <button type="submit">Save</button>
        </form:form>
    </c:when>
    <c:otherwise><p>No such winning prices.</p></c:otherwise>
</c:choose>
<p><a href="${ctx}/winningPrices">Back to the winning prices</a></p>
</body>
</html>
