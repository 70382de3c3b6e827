<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Games</title></head>
<body>
<h1>Games</h1>
<p><a href="${ctx}/welcome">Home</a> | <a href="${ctx}/games/add">Add a game</a></p>
<table border="1">
    <tr><th>Fiche code</th><th>Agent</th><th>Draw type</th><th>Played on</th><th>Total</th><th>Verdict</th><th>Amount won</th><th></th></tr>
    <c:forEach items="${data}" var="game">
        <tr>
            <td>${game.ficheCode}</td>
            <td>${game.gameAgentId}</td>
            <td>${game.drawType}</td>
            <td>${game.playedOn}</td>
            <td>${game.priceTotal}</td>
            <td>${game.gameVerdict}</td>
            <td>${game.gameAmountTotal}</td>
            <td><a href="${ctx}/games/${game.gameId}">View</a></td>
        </tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
