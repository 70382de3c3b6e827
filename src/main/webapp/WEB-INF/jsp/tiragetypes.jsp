<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Tirage types</title><%@ include file="toggle.jspf" %></head>
<body>
<h1>Tirage types</h1>
<p><a href="${ctx}/welcome">Home</a> | <a href="${ctx}/tiragetypes/add">Add a tirage type</a></p>
<table border="1">
    <tr><th>Draw type</th><th>Enabled</th><th></th><th></th><th></th></tr>
    <%-- Each row: id, created_by, draw_type_id, enabled, updated_by, drawtype_id, draw_type_name. --%>
    <c:forEach items="${data}" var="row">
        <tr>
            <td>${row[6]}</td>
            <td>${row[3]}</td>
            <td><a href="${ctx}/tiragetypes/${row[0]}">View</a></td>
            <td><a href="${ctx}/tiragetypes/edit/${row[0]}">Edit</a></td>
            <td><button onclick="post('${ctx}/tiragetypes/activeTypeOrdesaActive', 'tiragetypeId', 'tiragetype,${row[0]}')">Enable/disable</button></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
