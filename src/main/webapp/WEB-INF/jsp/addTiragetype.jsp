<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Add a tirage type</title></head>
<body>
<h1>Add a tirage type</h1>
<form:form modelAttribute="newTiragetype" action="${ctx}/tiragetypes/add" method="post">
    <form:errors path="*"/>
    <p>Draw type
        <form:select path="drawTypeId">
            <form:options items="${draw_types}" itemValue="id" itemLabel="drawType"/>
        </form:select>
    </p>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/tiragetypes">Back to the tirage types</a></p>
</body>
</html>
