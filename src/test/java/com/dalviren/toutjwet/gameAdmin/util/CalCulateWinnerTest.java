/*
 * Unit tests for the CalCulateWinner static helpers, run without Spring or a database against a
 * mocked price service. Small draw and fiche builders set up each case. Each winnerX method turns
 * fiches and a draw into WinningResponse payouts, which paid flattens into a fiche-code-to-amount
 * map for comparison. The last two tests cover the settlement helpers, which mark games WIN or NON
 * and enable fiches.
 */
package com.dalviren.toutjwet.gameAdmin.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;
import com.dalviren.toutjwet.gameAdmin.dto.GameUpdateDto;
import com.dalviren.toutjwet.gameAdmin.service.FicheService;
import com.dalviren.toutjwet.gameAdmin.service.GameService;
import com.dalviren.toutjwet.gameAdmin.service.WinningPriceService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CalCulateWinnerTest {

	/**
	 * Every test gets the same WinningPrice from getWinning(), filled in setUp; prices the setup
	 * never sets are simply absent.
	 */
	private final WinningPriceService prices = mock(WinningPriceService.class);

	@BeforeEach
	void setUp() {
		// Per stake unit: first 50, second 20, third 10, lotto three 500, lotto four 1000, lotto
		// five 5000 and marriage 700.
		WinningPrice price = new WinningPrice();
		price.setFirstNumberPrice("50");
		price.setSecondNumberPrice("20");
		price.setThirdNumberPrice("10");
		price.setLottoThreeNumberPrice("500");
		price.setLottoFourNumberFirstOptionPrice("1000");
		price.setLottoFiveNumberFirstOptionPrice("5000");
		price.setMarriageDoublePrice("700");
		when(prices.getWinning()).thenReturn(price);
	}

	private static Winning draw(String first, String second, String third, String lottoThree) {
		Winning winning = new Winning();
		winning.setFirstNumber(first);
		winning.setSecondNumber(second);
		winning.setThirdNumber(third);
		winning.setLottoThreeNumber(lottoThree);
		return winning;
	}

	/**
	 * Builds a fiche with only the fields the calculators read; stake is the multiplier applied to
	 * the matched price.
	 */
	private static Fiche fiche(long id, String code, int gameType, String first, String second, int stake) {
		Fiche fiche = new Fiche();
		fiche.setFicheId(id);
		fiche.setFicheCode(code);
		fiche.setGameType(gameType);
		fiche.setFirstNumber(first);
		fiche.setSecondNumber(second);
		fiche.setPrice(stake);
		return fiche;
	}

	/** The payout of each winning fiche code. */
	private static Map<String, Integer> paid(List<WinningResponse> responses) {
		// toMap throws on a duplicate key, so each call under test must return at most one
		// response per fiche code.
		return responses.stream().collect(Collectors.toMap(WinningResponse::getFicheCode, WinningResponse::getWinningPrice));
	}

	@Test
	void gameSimplePaysEachDrawnPositionsPriceTimesStakeAndAddsUpPerFicheCode() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.GAME_SIMPLE, "34", null, 10),
				fiche(2, "A", LottoContant.ODD_GAME, "12", null, 5), fiche(3, "B", LottoContant.GAME_SIMPLE, "99", null, 10),
				fiche(4, "C", LottoContant.GAME_SIMPLE, "56", null, 1));
		// In A, 34 is the second drawn number, giving 20 × 10 = 200, and the ODD_GAME fiche's 12
		// is the first, giving 50 × 5 = 250, for 450 in total. C gets 10 × 1 for matching the
		// third number, and B's 99 misses.
		assertEquals(Map.of("A", 20 * 10 + 50 * 5, "C", 10),
				paid(CalCulateWinner.winnerGameSimple(fiches, draw("12", "34", "56", "112"), prices)));
	}

	@Test
	void lottoThreeMatchesTheNumberAsEntered() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.LOTTO_THREE_NUMBER, "045", null, 2),
				fiche(2, "B", LottoContant.LOTTO_THREE_NUMBER, "45", null, 2));
		// A's "045" equals the draw's lotto three exactly and pays 500 × 2; B's "45" pays nothing,
		// so the comparison is on the text, not the numeric value.
		assertEquals(Map.of("A", 1000), paid(CalCulateWinner.winnerGameLottoThreeNumber(fiches, draw("45", "34", "56", "045"), prices)));
	}

	@Test
	void lottoFourOptionsMatchTheirPairOfDrawnNumbers() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.LOTTO_FOUR_NUMBER_OPTION_1, "34", "56", 1),
				fiche(2, "B", LottoContant.LOTTO_FOUR_NUMBER_OPTION_2, "12", "34", 2),
				fiche(3, "C", LottoContant.LOTTO_FOUR_NUMBER_OPTION_3, "12", "56", 3),
				fiche(4, "D", LottoContant.LOTTO_FOUR_NUMBER_OPTION_1, "12", "34", 1));
		// Option 1 pairs the second and third drawn numbers, option 2 the first and second, and
		// option 3 the first and third. All three pay the 1000 price times the stake, and D's
		// 12/34 misses under option 1.
		assertEquals(Map.of("A", 1000, "B", 2000, "C", 3000),
				paid(CalCulateWinner.winnerGameLottoFourNumberOption1(fiches, draw("12", "34", "56", "112"), prices)));
	}

	@Test
	void lottoFiveOptionsPayEveryWinnerFromTheFichesOwnFirstNumber() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.LOTTO_FIVE_NUMBER_OPTION_1, "123", "34", 1),
				fiche(2, "B", LottoContant.LOTTO_FIVE_NUMBER_OPTION_1, "999", "34", 1),
				fiche(3, "C", LottoContant.LOTTO_FIVE_NUMBER_OPTION_1, "123", "34", 2),
				fiche(4, "D", LottoContant.LOTTO_FIVE_NUMBER_OPTION_2, "123", "56", 1),
				fiche(5, "E", LottoContant.LOTTO_FIVE_NUMBER_OPTION_2, "999", "56", 1),
				fiche(6, "F", LottoContant.LOTTO_FIVE_NUMBER_OPTION_3, "134", "56", 1),
				fiche(7, "G", LottoContant.LOTTO_FIVE_NUMBER_OPTION_3, "934", "56", 1));
		// Against lotto three "123", the winners are A at 5000 × 1, C at 5000 × 2 and D at 5000 ×
		// 1 with a second number of 56. F's "134" also wins with 56, while every "999" or "934"
		// fiche misses. All four are paid at the single 5000 price.
		assertEquals(Map.of("A", 5000, "C", 10000, "D", 5000, "F", 5000),
				paid(CalCulateWinner.winnerGameLottoFiveNumberOption1(fiches, draw("23", "34", "56", "123"), prices)));
	}

	@Test
	void lottoFiveKeepsTheDrawsLeadingZero() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.LOTTO_FIVE_NUMBER_OPTION_1, "045", "34", 1),
				fiche(2, "B", LottoContant.LOTTO_FIVE_NUMBER_OPTION_1, "45", "34", 1));
		// Only the exact text "045" wins; "45" loses even though the draw's first number is 45.
		assertEquals(Map.of("A", 5000), paid(CalCulateWinner.winnerGameLottoFiveNumberOption1(fiches, draw("45", "34", "56", "045"), prices)));
	}

	@Test
	void marriageWinsOnAnyTwoDrawnNumbersInEitherOrder() {
		List<Fiche> fiches = Arrays.asList(fiche(1, "A", LottoContant.MARRIAGE, "56", "12", 2),
				fiche(2, "B", LottoContant.MARRIAGE, "12", "99", 2));
		// A's 56 and 12 are both drawn, in reverse order, and pay 700 × 2 = 1400; B's 99 is not
		// drawn.
		assertEquals(Map.of("A", 1400), paid(CalCulateWinner.winnerMarriage(fiches, draw("12", "34", "56", "112"), prices)));
	}

	@Test
	void winnerIsLookedUpByFicheIdAndItsGameMarkedWinWithTheAmountAdded() {
		FicheService ficheService = mock(FicheService.class);
		GameService gameService = mock(GameService.class);
		Fiche fiche = fiche(7, "T-1", LottoContant.GAME_SIMPLE, "34", null, 10);
		Game game = new Game();
		game.setGameAmountTotal(200);
		when(ficheService.findOne(7L)).thenReturn(Optional.of(fiche));
		when(gameService.findGameByficheCode("T-1")).thenReturn(game);

		// The response carries code T-1, fiche id 7 and an amount of 500; the fiche is found by id
		// and the game by code.
		GameUpdateDto update = CalCulateWinner.processFirstWinnerGame(new Winning(),
				List.of(new WinningResponse("T-1", 7L, 500)), ficheService, gameService);

		assertEquals(List.of(fiche), update.getFiches());
		assertTrue(fiche.getEnabled());
		assertEquals("WIN", game.getGameVerdict());
		// The game's existing 200 plus the 500 payout gives 700.
		assertEquals(700, game.getGameAmountTotal());
	}

	@Test
	void finalPassMarksUnsettledGamesNonAndEnablesEveryFiche() {
		Game won = new Game();
		won.setGameVerdict("WIN");
		Game lost = new Game();
		Fiche fiche = fiche(1, "A", LottoContant.GAME_SIMPLE, "99", null, 1);
		// Games already marked WIN keep their verdict, a game with no verdict becomes NON, and
		// every fiche in the list is enabled.
		CalCulateWinner.getUpdateGame(List.of(won, lost), List.of(fiche));
		assertEquals("WIN", won.getGameVerdict());
		assertEquals("NON", lost.getGameVerdict());
		assertTrue(fiche.getEnabled());
	}

}
