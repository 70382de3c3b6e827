<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Edit a tirage type</title></head>
<body>
<h1>Edit a tirage type</h1>
<c:choose>
    <c:when test="${not empty command or not empty newTiragetype}">
        <%-- The GET puts the row under "command"; a refused save shows the posted one as "newTiragetype". --%>
        <form:form modelAttribute="${empty command ? 'newTiragetype' : 'command'}" action="${ctx}/tiragetypes/editUpdate" method="post">
            <form:errors path="*"/>
            <form:hidden path="id"/>
            <form:hidden path="createdBy"/>
            <p>Draw type: ${draw_name}</p>
            <p>New draw type
                <form:select path="drawTypeId">
                    <form:options items="${draw_types}" itemValue="id" itemLabel="drawType"/>
                </form:select>
            </p>
            <p>Enabled <form:checkbox path="enabled"/></p>
            <input type="hidden" name="updatedBy" value="${updated_by}">
            <button type="submit">Save</button>
        </form:form>
    </c:when>
    <c:otherwise><p>No such tirage type.</p></c:otherwise>
</c:choose>
<p><a href="${ctx}/tiragetypes">Back to the tirage types</a></p>
</body>
</html>
