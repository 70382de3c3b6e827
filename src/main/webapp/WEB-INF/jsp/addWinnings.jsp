<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Add a draw result</title></head>
<body>
<h1>Add a draw result</h1>
<form:form modelAttribute="newWinning" action="${ctx}/winnings/add" method="post">
    <form:errors path="*"/>
    <p>Draw type
        <form:select path="drawTypeId">
            <form:options items="${drawtype_list}" itemValue="id" itemLabel="drawType"/>
        </form:select>
    </p>
    <p>First number <form:input path="firstNumber"/></p>
    <p>Second number <form:input path="secondNumber"/></p>
    <p>Third number <form:input path="thirdNumber"/></p>
    <p>Lotto three number <form:input path="lottoThreeNumber"/></p>
    <input type="hidden" name="createdBy" value="${createdBy}">
    <button type="submit">Save</button>
</form:form>
<p><a href="${ctx}/winnings">Back to the draw results</a></p>
</body>
</html>
