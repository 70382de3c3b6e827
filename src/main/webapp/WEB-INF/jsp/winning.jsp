<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Draw result</title></head>
<body>
<h1>Draw result ${winning.id}</h1>
<p>Draw type: ${winning.drawTypeId}</p>
<p>Numbers: ${winning.firstNumber} ${winning.secondNumber} ${winning.thirdNumber}</p>
<p>Lotto three number: ${winning.lottoThreeNumber}</p>
<p>Enabled: ${winning.enabled}</p>
<p>Created by: ${winning.createdBy}</p>
<p><a href="${ctx}/winnings">Back to the draw results</a></p>
</body>
</html>
