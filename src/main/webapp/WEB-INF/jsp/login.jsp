<%@ page contentType="text/html;charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<% if (request.getParameter("error") != null) { %><p>Wrong username or password.</p><% } %>
<% if (request.getParameter("logout") != null) { %><p>You have been logged out.</p><% } %>
<form method="post" action="${pageContext.request.contextPath}/login">
    <label>Username <input type="text" name="username" autofocus></label>
    <label>Password <input type="password" name="password"></label>
    <input type="hidden" name="${_csrf.parameterName}" value="${_csrf.token}">
    <button type="submit">Log in</button>
</form>
</body>
</html>
