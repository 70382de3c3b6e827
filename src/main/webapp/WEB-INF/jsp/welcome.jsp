<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Welcome</title></head>
<body>
<h1>Welcome ${pageContext.request.userPrincipal.name}</h1>
<ul>
    <li><a href="${ctx}/agents">Agents</a></li>
    <li><a href="${ctx}/machines">Machines</a></li>
    <li><a href="${ctx}/games">Games</a></li>
    <li><a href="${ctx}/tiragetypes">Tirage types</a></li>
    <li><a href="${ctx}/winningPrices">Winning prices</a></li>
    <li><a href="${ctx}/winnings">Draw results</a></li>
    <li><a href="${ctx}/winnings/reports">Reports</a></li>
    <li><a href="${ctx}/addEnterprise">Enterprises</a></li>
</ul>
<form method="post" action="${ctx}/logout">
    <input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
    <button type="submit">Log out</button>
</form>
</body>
</html>
