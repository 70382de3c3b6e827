<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Add a machine</title></head>
<body>
<h1>Add a machine</h1>
<form:form modelAttribute="newMachine" action="${ctx}/machines/add" method="post">
    <form:errors path="*"/>
    <p>Serial number <form:input path="imei"/></p>
    <p>Latitude <form:input path="latitute"/></p>
    <p>Longitude <form:input path="longitude"/></p>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/machines">Back to the machines</a></p>
</body>
</html>
