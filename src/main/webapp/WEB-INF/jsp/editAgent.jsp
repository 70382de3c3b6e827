<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Edit an agent</title></head>
<body>
<h1>Edit an agent</h1>
<c:choose>
    <c:when test="${not empty command or not empty newAgent}">
        <%-- The GET puts the agent under "command"; a refused save shows the posted one as "newAgent". --%>
        <form:form modelAttribute="${empty command ? 'newAgent' : 'command'}" action="${ctx}/agents/editUpdate" method="post">
            <form:errors path="*"/>
            <form:hidden path="id"/>
            <form:hidden path="password"/>
            <form:hidden path="createdBy"/>
            <p>Agent code <form:input path="agentCode"/></p>
            <p>Machine
                <c:choose>
                    <c:when test="${not empty machineService}">
                        <form:select path="userMachineId" items="${machineService}" itemValue="imei" itemLabel="imei"/>
                    </c:when>
                    <c:otherwise><form:input path="userMachineId"/></c:otherwise>
                </c:choose>
            </p>
            <p>Active <form:checkbox path="isactive"/></p>
            <button type="submit">Save</button>
        </form:form>
    </c:when>
    <c:otherwise><p>No such agent.</p></c:otherwise>
</c:choose>
<p><a href="${ctx}/agents">Back to the agents</a></p>
</body>
</html>
