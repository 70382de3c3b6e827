<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Add</title></head>
<body>
<h1>Add</h1>
<%-- No action: the form posts back to the URL that served it (/agents/add or /games/add). --%>
<form:form modelAttribute="newAgent" method="post">
    <form:errors path="*"/>
    <p>Agent code <form:input path="agentCode"/></p>
    <p>Password <form:password path="password"/></p>
    <c:if test="${not empty machineService}">
        <p>Machine <form:select path="userMachineId" items="${machineService}" itemValue="imei" itemLabel="imei"/></p>
    </c:if>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/welcome">Home</a></p>
</body>
</html>
