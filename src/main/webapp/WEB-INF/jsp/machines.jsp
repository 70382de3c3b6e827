<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Machines</title><%@ include file="toggle.jspf" %></head>
<body>
<h1>Machines</h1>
<p><a href="${ctx}/welcome">Home</a> | <a href="${ctx}/machines/add">Add a machine</a></p>
<table border="1">
    <tr><th>Serial number</th><th>Enabled</th><th>In use</th><th>Latitude</th><th>Longitude</th><th></th><th></th></tr>
    <c:forEach items="${data}" var="machine">
        <tr>
            <td>${machine.imei}</td>
            <td>${machine.enabled}</td>
            <td>${machine.isInUse}</td>
            <td>${machine.latitute}</td>
            <td>${machine.longitude}</td>
            <td><button onclick="post('${ctx}/machines/activeTypeOrdesaActive', 'machineId', 'machine,${machine.id}')">Enable/disable</button></td>
            <td><a href="${ctx}/machines/view/${machine.id}">Location</a></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
