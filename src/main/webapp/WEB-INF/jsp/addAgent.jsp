<%@ include file="include.jspf" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><title>Add</title></head>
<body>
<h1>Add</h1>
<%-- No action: the form posts back to the URL that served it (/agents/add or /games/add). --%>
<form:form modelAttribute="newAgent" method="post">
    <form:errors path="*"/>
    <c:choose>
        <%-- GameController binds the posted fields into a Game. --%>
        <c:when test="${fn:startsWith(requestScope['javax.servlet.forward.servlet_path'], '/games')}">
            <p>Fiche code <input type="text" name="ficheCode"></p>
            <p>Agent <input type="text" name="gameAgentId"></p>
            <p>Draw type <input type="text" name="drawType"></p>
            <p>Played on <input type="text" name="playedOn" placeholder="yyyy-MM-dd HH:mm:ss"></p>
            <p>Total <input type="text" name="priceTotal"></p>
        </c:when>
        <c:otherwise>
            <p>Agent code <form:input path="agentCode"/></p>
            <p>Password <form:password path="password"/></p>
            <c:if test="${not empty machineService}">
                <p>Machine <form:select path="userMachineId" items="${machineService}" itemValue="imei" itemLabel="imei"/></p>
            </c:if>
        </c:otherwise>
    </c:choose>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/welcome">Home</a></p>
</body>
</html>
