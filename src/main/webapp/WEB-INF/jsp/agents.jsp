<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Agents</title><%@ include file="toggle.jspf" %></head>
<body>
<h1>Agents</h1>
<p><a href="${ctx}/welcome">Home</a> | <a href="${ctx}/agents/add">Add an agent</a></p>
<table border="1">
    <tr><th>Agent code</th><th>Machine</th><th>Active</th><th></th><th></th><th></th></tr>
    <c:forEach items="${data}" var="agent">
        <tr>
            <td>${agent.agentCode}</td>
            <td>${agent.userMachineId}</td>
            <td>${agent.isactive}</td>
            <td><a href="${ctx}/agents/edit/${agent.id}">Edit</a></td>
            <td><a href="${ctx}/agents/remove/${agent.id}">Remove</a></td>
            <td><button onclick="post('${ctx}/agents/activeTypeOrdesaActive', 'agentId', 'agent,${agent.id}')">Activate/deactivate</button></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
