<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Add winning prices</title></head>
<body>
<h1>Add winning prices</h1>
<form:form modelAttribute="newWinningPrice" action="${ctx}/winningPrices/add" method="post">
    <%@ include file="priceFields.jspf" %>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/winningPrices">Back to the winning prices</a></p>
</body>
</html>
