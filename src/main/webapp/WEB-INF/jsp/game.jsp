<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Game</title></head>
<body>
<h1>Game ${agent.gameId}</h1>
<p>Fiche code: ${agent.ficheCode}</p>
<p>Agent: ${agent.gameAgentId}</p>
<p>Draw type: ${agent.drawType}</p>
<p>Played on: ${agent.playedOn}</p>
<p>Total: ${agent.priceTotal}</p>
<p>Verdict: ${agent.gameVerdict}</p>
<p>Amount won: ${agent.gameAmountTotal}</p>
<p>Paid: ${agent.alreadyPaye}</p>
<p><a href="${ctx}/games">Back to the games</a></p>
</body>
</html>
