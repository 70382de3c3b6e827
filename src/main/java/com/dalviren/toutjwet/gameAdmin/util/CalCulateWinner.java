/*
 * Settles a draw: each winner method scans fiches of certain game types, compares their played
 * numbers with the drawn Winning, and adds price times stake per fiche code through
 * getFirstNumberWinners. Within one call, the two maps winnersByFicheCode and ficheCodeAmount are
 * shared state that holds one running total per fiche code. Each method returns those totals as
 * WinningResponse objects. processFirstWinnerGame turns the responses into enabled fiches and
 * games marked WIN with the prize added, and getUpdateGame fills default verdicts and enabled
 * flags.
 */
package com.dalviren.toutjwet.gameAdmin.util;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;
import com.dalviren.toutjwet.gameAdmin.dto.GameUpdateDto;
import com.dalviren.toutjwet.gameAdmin.service.FicheService;
import com.dalviren.toutjwet.gameAdmin.service.GameService;
import com.dalviren.toutjwet.gameAdmin.service.WinningPriceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class CalCulateWinner {

	/**
	 * A fiche's first number is checked against each of the three drawn numbers separately, so
	 * every match adds its own prize. If the first and second drawn numbers are both "12", a fiche
	 * on "12" with stake 10 and prices "50" and "20" earns 500 + 200 = 700.
	 */
	public static List<WinningResponse> winnerGameSimple(List<Fiche> fiches, Winning winning,
			WinningPriceService winningPriceService) {
		Map<String, WinningResponse> winnersByFicheCode = new HashMap<>();
		WinningPrice winningPrice = winningPriceService.getWinning();
		String winningFirstNumber = winning.getFirstNumber();
		String winningSecondNumber = winning.getSecondNumber();
		String winningThirdNumber = winning.getThirdNumber();

		List<WinningResponse> winners = new ArrayList<>();
		Map<String, Integer> ficheCodeAmount = new HashMap<>();
		for (int i = 0; i < fiches.size(); i++) {

			if ((fiches.get(i).getGameType() == LottoContant.GAME_SIMPLE)
					|| (fiches.get(i).getGameType() == LottoContant.ODD_GAME)) {
				long ficheId = fiches.get(i).getFicheId();
				String ficheCode = fiches.get(i).getFicheCode();
				// equals is called on the fiche's number, so a matching-type fiche with a null
				// first number throws NullPointerException.
				if (fiches.get(i).getFirstNumber().equals(winningFirstNumber)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getFirstNumberPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}

				if (fiches.get(i).getFirstNumber().equals(winningSecondNumber)) {

					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getSecondNumberPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}

				if (fiches.get(i).getFirstNumber().equals(winningThirdNumber)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getThirdNumberPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}
			}
		}

		// The list follows HashMap iteration order, not the order of the fiches.
		for (Map.Entry<String, WinningResponse> entry : winnersByFicheCode.entrySet()) {
			winners.add(entry.getValue());
		}

		return winners;
	}

	/**
	 * Wins only when the fiche's first number equals the drawn lotto-three number as a string, so
	 * "045" and "45" do not match.
	 */
	public static List<WinningResponse> winnerGameLottoThreeNumber(List<Fiche> fiches, Winning winning,
			WinningPriceService winningPriceService) {
		Map<String, WinningResponse> winnersByFicheCode = new HashMap<>();
		WinningPrice winningPrice = winningPriceService.getWinning();
		String lottoThreeNumber = winning.getLottoThreeNumber();
		List<WinningResponse> winners = new ArrayList<>();
		Map<String, Integer> ficheCodeAmount = new HashMap<>();
		for (int i = 0; i < fiches.size(); i++) {

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_THREE_NUMBER) {
				long ficheId = fiches.get(i).getFicheId();
				String ficheCode = fiches.get(i).getFicheCode();
				if (fiches.get(i).getFirstNumber().equals(lottoThreeNumber)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoThreeNumberPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}
			}
		}
		for (Map.Entry<String, WinningResponse> entry : winnersByFicheCode.entrySet()) {
			winners.add(entry.getValue());
		}

		return winners;
	}

	public static List<WinningResponse> winnerGameLottoFourNumberOption1(List<Fiche> fiches,
			Winning winning, WinningPriceService winningPriceService) {
		Map<String, WinningResponse> winnersByFicheCode = new HashMap<>();
		WinningPrice winningPrice = winningPriceService.getWinning();

		String winningFirstNumber = winning.getFirstNumber();
		String winningSecondNumber = winning.getSecondNumber();
		String winningThirdNumber = winning.getThirdNumber();

		List<WinningResponse> winners = new ArrayList<>();
		Map<String, Integer> ficheCodeAmount = new HashMap<>();
		// The concatenated drawn pairs are built once and reused for every fiche. With draws "12",
		// "34", "56", they are "3456", "1234" and "1256".
		String concatSecondThirdWinner = winningSecondNumber + winningThirdNumber;
		String concatFirstSecondWinner = winningFirstNumber + winningSecondNumber;
		String concatFirstThirdWinner = winningFirstNumber + winningThirdNumber;

		for (int i = 0; i < fiches.size(); i++) {

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_1) {
				long ficheId = fiches.get(i).getFicheId();
				String lottoFour = fiches.get(i).getFirstNumber()
						+ fiches.get(i).getSecondNumber();
				String ficheCode = fiches.get(i).getFicheCode();
				// Option 1 wins on second plus third drawn, option 2 on first plus second, and
				// option 3 on first plus third. All three options pay the first-option price.
				if (lottoFour.equals(concatSecondThirdWinner)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFourNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());
				}
			}

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_2) {

				long ficheId = fiches.get(i).getFicheId();
				String lottoFour = fiches.get(i).getFirstNumber()
						+ fiches.get(i).getSecondNumber();
				String ficheCode = fiches.get(i).getFicheCode();
				if (lottoFour.equals(concatFirstSecondWinner)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFourNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());
				}
			}

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_3) {

				long ficheId = fiches.get(i).getFicheId();
				String lottoFour = fiches.get(i).getFirstNumber()
						+ fiches.get(i).getSecondNumber();
				String ficheCode = fiches.get(i).getFicheCode();
				if (lottoFour.equals(concatFirstThirdWinner)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFourNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());
				}

			}
		}
		for (Map.Entry<String, WinningResponse> entry : winnersByFicheCode.entrySet()) {
			winners.add(entry.getValue());
		}

		return winners;
	}

	/**
	 * A marriage wins when the fiche's two numbers, joined in either order, form an ordered pair
	 * of two different drawn numbers. With draws 12, 34, 56, the pairs are 1234, 1256, 3412, 3456,
	 * 5612 and 5634, so a fiche on 56 and 12 wins.
	 */
	public static List<WinningResponse> winnerMarriage(List<Fiche> fiches, Winning winning,
			WinningPriceService winningPriceService) {
		Map<String, WinningResponse> winnersByFicheCode = new HashMap<>();
		WinningPrice winningPrice = winningPriceService.getWinning();
		String winningFirstNumber = winning.getFirstNumber();
		String winningSecondNumber = winning.getSecondNumber();
		String winningThirdNumber = winning.getThirdNumber();

		List<WinningResponse> winners = new ArrayList<>();
		Map<String, Integer> ficheCodeAmount = new HashMap<>();
		String[] arr = { winningFirstNumber, winningSecondNumber, winningThirdNumber };
		String[] winningArrayCombination = allCombinationbetweenNumbers(arr);
		for (int i = 0; i < fiches.size(); i++) {
			String marriage = fiches.get(i).getFirstNumber()
					+ fiches.get(i).getSecondNumber();
			if (fiches.get(i).getGameType() == LottoContant.MARRIAGE) {
				long ficheId = fiches.get(i).getFicheId();
				String ficheCode = fiches.get(i).getFicheCode();
				if (isMarrageOrLottoExist(marriage, winningArrayCombination)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getMarriageDoublePrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());
				}

			}

		}
		for (Map.Entry<String, WinningResponse> entry : winnersByFicheCode.entrySet()) {
			winners.add(entry.getValue());
		}

		return winners;
	}

	public static List<WinningResponse> winnerGameLottoFiveNumberOption1(List<Fiche> fiches,
			Winning winning, WinningPriceService winningPriceService) {
		Map<String, WinningResponse> winnersByFicheCode = new HashMap<>();
		WinningPrice winningPrice = winningPriceService.getWinning();
		String winningFirstNumber = winning.getFirstNumber();
		String winningSecondNumber = winning.getSecondNumber();
		String winningThirdNumber = winning.getThirdNumber();

		List<WinningResponse> winners = new ArrayList<>();
		// Integer.valueOf throws on a null or non-numeric value, and it drops leading zeros: "045"
		// becomes 45, so options 1 and 2 compare the number as entered.
		int lottoThreeNumber = Integer.valueOf(winning.getLottoThreeNumber());
		Map<String, Integer> ficheCodeAmount = new HashMap<>();
		String[] arr = { winningFirstNumber, winningSecondNumber, winningThirdNumber };
		String[] result = allCombinationbetweenNumbers(arr);
		// Integer division keeps the hundreds digit: 456 gives 4, and 45 (from "045") gives 0.
		// listExtra then prefixes that digit to every ordered pair, so 4 and "1234" give "41234".
		int firstDigit = (lottoThreeNumber / 100);
		String[] listExtra = allExtraCombinationbetweenNumbers(String.valueOf(firstDigit), result);
		// extraOption1 is the lotto-three string followed by the second drawn number, e.g. "456" +
		// "34" = "45634". extraOption2 uses the third drawn number instead.
		String extraOption1 = winning.getLottoThreeNumber() + winningSecondNumber;
		String extraOption2 = winning.getLottoThreeNumber() + winningThirdNumber;
		for (int i = 0; i < fiches.size(); i++) {

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_1) {

				long ficheId = fiches.get(i).getFicheId();

				// The fiche's first number is played against the drawn lotto-three number, its second
				// number against the second drawn number.
				String extra = fiches.get(i).getFirstNumber() + fiches.get(i).getSecondNumber();
				String ficheCode = fiches.get(i).getFicheCode();
				if (extra.equals(extraOption1)) {

					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFiveNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}

			}

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_2) {
				long ficheId = fiches.get(i).getFicheId();

				String extra = fiches.get(i).getFirstNumber() + fiches.get(i).getSecondNumber();
				String ficheCode = fiches.get(i).getFicheCode();

				if (extra.equals(extraOption2)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFiveNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());
				}

			}

			if (fiches.get(i).getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_3) {

				long ficheId = fiches.get(i).getFicheId();

				String ficheCode = fiches.get(i).getFicheCode();

				// The fiche's first number is parsed as an int, so a null or non-numeric value
				// throws here. With 456 and "12", the candidates are "45612" and "41256", and
				// either one found in listExtra wins.
				String[] possibleUserExtra = extraFromUserOptionFive(Integer.valueOf(fiches.get(i).getFirstNumber()),
						fiches.get(i).getSecondNumber());

				if (isMarrageOrLottoExist(possibleUserExtra[0], listExtra)
						|| isMarrageOrLottoExist(possibleUserExtra[1], listExtra)) {
					winnersByFicheCode = getFirstNumberWinners(winnersByFicheCode, ficheCodeAmount,
							winningPrice.getLottoFiveNumberFirstOptionPrice(), ficheCode, ficheId,
							fiches.get(i).getPrice());

				}

			}

		}

		for (Map.Entry<String, WinningResponse> entry : winnersByFicheCode.entrySet()) {
			winners.add(entry.getValue());
		}

		return winners;
	}

	/**
	 * The stake is multiplied by the parsed price in int arithmetic, which wraps silently on
	 * overflow. A repeated fiche code adds the new product to the stored total and replaces its
	 * WinningResponse, keeping the latest ficheId. The map passed in is mutated and returned, so
	 * callers reassigning it still hold the same object.
	 */
	private static Map<String, WinningResponse> getFirstNumberWinners(Map<String, WinningResponse> winnersByFicheCode,
			Map<String, Integer> ficheCodeAmount, String winningPrice, String ficheCode, Long ficheId,
			int stake) {
		// ficheCodeAmount always holds the running total for every key in winnersByFicheCode, so the
		// get on the next line never unboxes null.
		int amountNumberPrice = Util.getStringAmountToInt(winningPrice);
		if (winnersByFicheCode.containsKey(ficheCode)) {
			int newAmount = addTheTotal(amountNumberPrice * stake, ficheCodeAmount.get(ficheCode));
			ficheCodeAmount.put(ficheCode, newAmount);
			winnersByFicheCode.put(ficheCode, new WinningResponse(ficheCode, ficheId, newAmount));

		} else {
			ficheCodeAmount.put(ficheCode, amountNumberPrice * stake);
			winnersByFicheCode.put(ficheCode,
					new WinningResponse(ficheCode, ficheId, amountNumberPrice * stake));
		}

		return winnersByFicheCode;
	}

	/**
	 * Reads arr[0] to arr[2], so the array needs at least three elements or it throws
	 * ArrayIndexOutOfBoundsException. Each lead element is paired with every element whose value
	 * differs from it. Draws 12, 12, 34 therefore give only "1234" and "3412", and map keys drop
	 * duplicates.
	 */
	public static String[] allCombinationbetweenNumbers(String[] arr) {

		String firstElement = arr[0];
		String secondElement = arr[1];
		String thirdElement = arr[2];
		Map<String, String> arrayMap = new HashMap<String, String>();

		for (int i = 0; i < arr.length; i++) {
			String arrayElement = arr[i];
			if (!arrayElement.equals(firstElement)) {
				String firstConcat = firstElement + arrayElement;
				if (!arrayMap.containsKey(firstConcat)) {

					arrayMap.put(firstConcat, firstConcat);

				}
			}
		}

		for (int i = 0; i < arr.length; i++) {
			String arrayElement = arr[i];
			if (!arrayElement.equals(secondElement)) {
				String secondConcat = secondElement + arrayElement;
				if (!arrayMap.containsKey(secondConcat)) {

					arrayMap.put(secondConcat, secondConcat);

				}
			}
		}
		if (arr.length > 2) {
			for (int i = 0; i < arr.length; i++) {
				String arrayElement = arr[i];
				if (!arrayElement.equals(thirdElement)) {
					String thirdConcat = thirdElement + arrayElement;
					if (!arrayMap.containsKey(thirdConcat)) {

						arrayMap.put(thirdConcat, thirdConcat);

					}
				}
			}
		}
		// The order of the returned array follows HashMap iteration and has no meaning; callers
		// only search it.
		String[] finalArray = new String[arrayMap.size()];
		int counter = 0;
		for (Map.Entry<String, String> entry : arrayMap.entrySet()) {
			finalArray[counter++] = entry.getValue();

		}

		return finalArray;

	}

	public static String[] allExtraCombinationbetweenNumbers(String firstDigit, String[] arr) {
		int counter = 0;
		// prefixes every combination with the given digit, without duplicates
		Map<String, String> arrayMap = new HashMap<String, String>();
		for (int i = 0; i < arr.length; i++) {
			String extra = firstDigit + arr[i];
			if (!arrayMap.containsKey(extra)) {
				arrayMap.put(extra, extra);
			}
		}
		// With an empty input array, the result is empty and nothing can match it.
		String[] finalArray = new String[arrayMap.size()];
		for (Map.Entry<String, String> entry : arrayMap.entrySet()) {
			finalArray[counter++] = entry.getValue();
		}
		return finalArray;
	}

	/**
	 * firstNumber + secondNumber is int-to-String concatenation, as is firstDigit + secondNumber +
	 * fractionalPart, evaluated left to right. For 456 and "12" this gives "45612" and "4" + "12"
	 * + "56" = "41256". A remainder below 10 loses its zero: 405 gives "4125".
	 */
	public static String[] extraFromUserOptionFive(int firstNumber, String secondNumber) {
		String[] finalArray = new String[2];
		int firstDigit = (firstNumber / 100);
		int fractionalPart = (firstNumber % 100);
		finalArray[0] = firstNumber + secondNumber;
		finalArray[1] = firstDigit + secondNumber + fractionalPart;
		return finalArray;
	}

	/**
	 * For "456" and {1, 2}, the result is {"4561", "4562"}.
	 */
	public static String[] generateExtra(String lottoThreeNumber, int[] array) {
		// appends each digit to the lotto three number
		String[] finalArray = new String[array.length];
		int counter = 0;
		for (int i = 0; i < array.length; i++) {
			finalArray[counter++] = lottoThreeNumber + array[i];

		}

		return finalArray;
	}

	private static int addTheTotal(int totalFromList, int addPrice) {

		return totalFromList + addPrice;
	}

	/**
	 * This is a linear search by equals. A null concat never matches, but a null entry in the
	 * array throws NullPointerException.
	 */
	public static boolean isMarrageOrLottoExist(String concat, String[] array) {
		boolean isExist = false;
		for (int i = 0; i < array.length; i++) {
			if (array[i].equals(concat)) {
				return true;
			}

		}
		return isExist;
	}

	/**
	 * Mutates the given games and fiches in place and wraps the same lists. A null or empty
	 * verdict becomes "NON", and a null or false enabled flag becomes true.
	 */
	public static GameUpdateDto getUpdateGame(List<Game> games, List<Fiche> fiches) {
		for (int i = 0; i < games.size(); i++) {
			if (games.get(i).getGameVerdict() == null || games.get(i).getGameVerdict().isEmpty()) {
				games.get(i).setGameVerdict("NON");
			}
		}
		for (int i = 0; i < fiches.size(); i++) {
			if (fiches.get(i).getEnabled() == null || !fiches.get(i).getEnabled()) {
				fiches.get(i).setEnabled(true);
			}
		}
		return new GameUpdateDto(fiches, games);
	}

	/**
	 * Each response loads its fiche by id and its game by fiche code. A fiche that is not found is
	 * skipped, and a game that is not found is also skipped.
	 */
	public static GameUpdateDto processFirstWinnerGame(Winning winning, List<WinningResponse> winningResponses,
			FicheService ficheService, GameService gameService) {
		List<Fiche> fiches = new ArrayList<>();
		List<Game> games = new ArrayList<>();
		for (WinningResponse winningResponse : winningResponses) {
			// The fiche is found by its id, the game below by the fiche's code.
			Optional<Fiche> fiche = ficheService.findOne(winningResponse.getFicheId());
			// check if fiche exist
			if (fiche.isPresent()) {
				Fiche newfiche = fiche.get();
				newfiche.setEnabled(true);
				fiches.add(newfiche);
			}

			// find game by fiche code and mark it win
			Game game = gameService.findGameByficheCode(winningResponse.getFicheCode());
			if (game != null) {
				// Only a null verdict or a single space becomes WIN. An empty string, or "NON"
				// already set by getUpdateGame, stays as it is.
				if (game.getGameVerdict() == null || " ".equals(game.getGameVerdict())) {
					System.out.println("Inside GameVerdict " + game.getGameVerdict());
					game.setGameVerdict("WIN");
				}
				int gameAmount = game.getGameAmountTotal();
				// A positive total has the prize added: 300 + 700 = 1000. A total of zero or below
				// is replaced by the prize: -50 becomes 700.
				if (gameAmount > 0) {
					game.setGameAmountTotal(winningResponse.getWinningPrice() + gameAmount);
				} else {
					game.setGameAmountTotal(winningResponse.getWinningPrice());
				}
				games.add(game);
			}

		}

		return new GameUpdateDto(fiches, games);
	}

}
