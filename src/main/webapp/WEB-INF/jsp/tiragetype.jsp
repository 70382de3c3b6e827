<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Tirage type</title></head>
<body>
<h1>Tirage type ${tiragetype.id}</h1>
<p>Draw type id: ${tiragetype.drawTypeId}</p>
<p>Enabled: ${tiragetype.enabled}</p>
<p>Created by: ${tiragetype.createdBy}</p>
<p>Updated by: ${tiragetype.updatedBy}</p>
<p><a href="${ctx}/tiragetypes">Back to the tirage types</a></p>
</body>
</html>
