/*
 * Integration tests that drive the winnings admin endpoints through MockMvc against a real
 * database and then check the rows directly with JDBC. Each test first inserts prices, fiches and
 * games with raw SQL, then adds a draw result through the add form via addWinning. Two tests then
 * activate that draw. The tests check the controller views and models, how activation settles each
 * game of the same draw type, and that a failure during settlement leaves no partial writes
 * behind.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.dalviren.toutjwet.gameAdmin.WebTestBase;
import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.repository.WinningRepository;
import com.dalviren.toutjwet.gameAdmin.util.LottoContant;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class WinningTests extends WebTestBase {

	@Autowired
	private WinningRepository winningRepository;

	@BeforeEach
	void setUp() {
		// Runs before every test with the four tables these tests insert into and query, so counts
		// and findAll results below see only the current test's rows.
		clean("Winning", "WinningPrice", "Fiche", "Game");
	}

	/**
	 * Adds the draw 12, 34, 56 with lotto three 112 for draw type 1 and returns it; taking the
	 * first row from findAll assumes the table held nothing before the post.
	 */
	private Winning addWinning() throws Exception {
		mockMvc.perform(post("/winnings/add").with(csrf()).param("drawTypeId", "1").param("firstNumber", "12")
				.param("secondNumber", "34").param("thirdNumber", "56").param("lottoThreeNumber", "112").param("createdBy", "1"))
				.andExpect(redirectedUrl("/winnings"));
		return winningRepository.findAll().iterator().next();
	}

	@Test
	void addedResultIsListedAndShownAndBlocksTheNextUntilActivated() throws Exception {
		Winning winning = addWinning();
		// A freshly added result has no enabled value yet; activation is what sets it.
		assertNull(winning.getEnabled());
		mockMvc.perform(get("/winnings")).andExpect(model().attribute("data", contains(hasProperty("firstNumber", is("12")))))
				.andExpect(model().attribute("winningResponse", hasProperty("isAlredayAdded", is(true))));
		mockMvc.perform(get("/winnings/" + winning.getId())).andExpect(view().name("winning"))
				.andExpect(model().attribute("winning", hasProperty("lottoThreeNumber", is("112"))));
		// A drawTypeId that is not a number re-renders the add form, and the form's lookup data is
		// still in the model.
		mockMvc.perform(post("/winnings/add").with(csrf()).param("drawTypeId", "one")).andExpect(view().name("addWinnings"))
				.andExpect(model().attributeExists("drawtype_list", "createdBy"));
	}

	@Test
	void activationSettlesTheTicketsOfItsDrawType() throws Exception {
		// Prices for draw type 1 are first 50, second 20, third 10; the columns for the extra
		// lotto options are zeroed.
		jdbc.update("insert into WinningPrice (id, draw_type, first_number_price, second_number_price, third_number_price, "
				+ "lotto_four_number_second_option_price, lotto_four_number_third_option_price, "
				+ "lotto_five_number_second_option_price, lotto_five_number_third_option_price) values (?, ?, ?, ?, ?, 0, 0, 0, 0)",
				1, "1", "50", "20", "10");
		String fiche = "insert into Fiche (fiche_id, fiche_agent_id, price, draw_type, option_type, first_number, game_type, fiche_code, `row`) "
				+ "values (?, 1, ?, ?, 0, ?, 1, ?, 1)";
		jdbc.update(fiche, 1001, 10, 1, "34", "TICKET-A");
		jdbc.update(fiche, 1002, 5, 1, "12", "TICKET-A");
		jdbc.update(fiche, 1003, 10, 1, "99", "TICKET-B");
		// Same numbers as 1001 but draw type 2, so activating a type 1 result must leave it and
		// game 2003 alone.
		jdbc.update(fiche, 1004, 10, 2, "34", "TICKET-C");
		String game = "insert into Game (game_id, draw_type, game_agent_id, fiche_code, played_on, price_total, game_amount_total) "
				+ "values (?, ?, 1, ?, now(), ?, 0)";
		jdbc.update(game, 2001, 1, "TICKET-A", "15");
		jdbc.update(game, 2002, 1, "TICKET-B", "10");
		jdbc.update(game, 2003, 2, "TICKET-C", "10");
		Winning winning = addWinning();

		// The winning id is sent as a comma-separated pair with a "winning" prefix.
		mockMvc.perform(post("/winnings/activeType").with(csrf()).param("winningId", "winning," + winning.getId()))
				.andExpect(status().isOk());

		assertTrue(winningRepository.findById(winning.getId()).get().getEnabled());
		List<Map<String, Object>> games = jdbc.queryForList("select game_verdict, game_amount_total from Game order by game_id");
		// TICKET-A has two winning fiches: 34 is the second drawn number, so 20 × 10 = 200, and 12
		// is the first, so 50 × 5 = 250. Together they give 450.
		assertEquals(Map.of("game_verdict", "WIN", "game_amount_total", 20 * 10 + 50 * 5), games.get(0));
		// TICKET-B's 99 matches nothing, so its game is marked NON and keeps a total of 0.
		assertEquals(Map.of("game_verdict", "NON", "game_amount_total", 0), games.get(1));
		assertNull(games.get(2).get("game_verdict"));
		assertEquals(List.of(true, true, true),
				jdbc.queryForList("select enabled from Fiche where draw_type = ? order by fiche_id", Boolean.class, 1));
		assertNull(jdbc.queryForObject("select enabled from Fiche where draw_type = ?", Boolean.class, 2));
	}

	@Test
	void activationWithAFailingStepChangesNothingAndFails() throws Exception {
		// Only the first-number price is set; every other price column is left out of the insert
		// and stays unset.
		jdbc.update("insert into WinningPrice (id, draw_type, first_number_price, lotto_four_number_second_option_price, "
				+ "lotto_four_number_third_option_price, lotto_five_number_second_option_price, lotto_five_number_third_option_price) "
				+ "values (1, '1', '50', 0, 0, 0, 0)");
		String fiche = "insert into Fiche (fiche_id, fiche_agent_id, price, draw_type, option_type, first_number, second_number, game_type, fiche_code, `row`) "
				+ "values (?, 1, 10, 1, 0, ?, ?, ?, ?, 1)";
		// On its own this fiche would win 50 × 10 on the first number, so any write from its step
		// would show up in the checks below.
		jdbc.update(fiche, 1001, "12", null, LottoContant.GAME_SIMPLE, "TICKET-A");
		// A winning marriage while the marriage price is unset: its step fails.
		jdbc.update(fiche, 1002, "12", "34", LottoContant.MARRIAGE, "TICKET-M");
		String game = "insert into Game (game_id, draw_type, game_agent_id, fiche_code, played_on, price_total, game_amount_total) "
				+ "values (?, 1, 1, ?, now(), '10', 0)";
		jdbc.update(game, 2001, "TICKET-A");
		jdbc.update(game, 2002, "TICKET-M");
		Winning winning = addWinning();

		// The failure propagates out of perform, so the request gets no response to inspect.
		assertThrows(Exception.class, () -> mockMvc.perform(post("/winnings/activeType").with(csrf()).param("winningId", "winning," + winning.getId())));

		// None of the steps stays applied: the result is not enabled, no game gets a verdict and
		// no fiche is enabled, even though the simple-game winner was processed.
		assertNull(winningRepository.findById(winning.getId()).get().getEnabled());
		assertEquals(0, jdbc.queryForObject("select count(*) from Game where game_verdict is not null", Integer.class));
		assertEquals(0, jdbc.queryForObject("select count(*) from Fiche where enabled is not null", Integer.class));
	}

}
