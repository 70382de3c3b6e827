<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Enterprises</title></head>
<body>
<h1>Enterprises</h1>
<p><a href="${ctx}/welcome">Home</a></p>
<form:form modelAttribute="newEnterprise" action="${ctx}/addEnterprise" method="post">
    <form:errors path="*"/>
    Name <form:input path="name"/>
    <button type="submit">Add</button>
</form:form>
<ul>
    <c:forEach items="${saveEnterprise}" var="enterprise">
        <li>${enterprise.name}</li>
    </c:forEach>
</ul>
</body>
</html>
