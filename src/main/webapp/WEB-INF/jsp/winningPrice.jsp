<%@ include file="include.jspf" %>
<!DOCTYPE html>
<html>
<head><title>Winning prices</title></head>
<body>
<h1>Winning prices ${winningPrice.id}</h1>
<p>Draw type: ${winningPrice.drawType}</p>
<p>First number: ${winningPrice.firstNumberPrice}</p>
<p>Second number: ${winningPrice.secondNumberPrice}</p>
<p>Third number: ${winningPrice.thirdNumberPrice}</p>
<p>Lotto three: ${winningPrice.lottoThreeNumberPrice}</p>
<p>Lotto four, options 1 to 3: ${winningPrice.lottoFourNumberFirstOptionPrice}, ${winningPrice.lottoFourNumberSecondOptionPrice}, ${winningPrice.lottoFourNumberThirdOptionPrice}</p>
<p>Lotto five, options 1 to 3: ${winningPrice.lottoFiveNumberFirstOptionPrice}, ${winningPrice.lottoFiveNumberSecondOptionPrice}, ${winningPrice.lottoFiveNumberThirdOptionPrice}</p>
<p>Marriage, simple and double: ${winningPrice.marriageSimplePrice}, ${winningPrice.marriageDoublePrice}</p>
<p>Created by: ${winningPrice.createdBy}; updated by: ${winningPrice.updatedBy}</p>
<p><a href="${ctx}/winningPrices">Back to the winning prices</a></p>
</body>
</html>
