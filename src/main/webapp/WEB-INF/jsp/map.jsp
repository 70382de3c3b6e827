<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Machine location</title></head>
<body>
<h1>Machine location</h1>
<p>Latitude: <span id="lat">${lat}</span></p>
<p>Longitude: <span id="lng">${lng}</span></p>
<p><a href="${ctx}/machines">Back to the machines</a></p>
</body>
</html>
