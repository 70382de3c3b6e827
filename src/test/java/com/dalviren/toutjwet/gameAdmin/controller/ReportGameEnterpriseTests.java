/*
 * Checks the sales report, the game pages and the enterprise form against rows that the tests
 * insert. The report sums ticket prices over a date range and subtracts winnings only from tickets
 * marked paid. With no dates posted it covers today; with one date it covers that day. Fiche, Game
 * and Enterprise are emptied before each test.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.dalviren.toutjwet.gameAdmin.WebTestBase;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.repository.GameRepository;

import java.time.LocalDate;

import org.hamcrest.Matcher;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

class ReportGameEnterpriseTests extends WebTestBase {

	/**
	 * This is a fixed day away from today, so its tickets show up only when a range names it.
	 */
	private static final String DAY = "2026-03-02";

	@Autowired
	private GameRepository gameRepository;

	@BeforeEach
	void setUp() {
		clean("Fiche", "Game", "Enterprise");
	}

	/**
	 * Writes a Game and a Fiche that share one code. The price is stored as text in Game, the
	 * winnings go in game_amount_total, and paid may be null. The backquotes around row keep the
	 * column name from being read as a keyword.
	 */
	private void ticket(long id, String code, String playedOn, int sold, int won, Boolean paid) {
		jdbc.update("insert into Game (game_id, draw_type, game_agent_id, fiche_code, played_on, price_total, game_amount_total, "
				+ "already_paye) values (?, 1, 1, ?, ?, ?, ?, ?)", id, code, playedOn, String.valueOf(sold), won, paid);
		jdbc.update("insert into Fiche (fiche_id, fiche_agent_id, price, draw_type, option_type, first_number, game_type, fiche_code, `row`) "
				+ "values (?, 1, ?, 1, 0, '12', 1, ?, 1)", id, sold, code);
	}

	/**
	 * The report's totals are strings, so the expected values are written as text.
	 */
	private static Matcher<Object> totals(String sale, String pay, String balance) {
		return allOf(hasProperty("totalSale", is(sale)), hasProperty("totalpay", is(pay)), hasProperty("balance", is(balance)));
	}

	private ResultActions report(String startDate, String endDate) throws Exception {
		return mockMvc.perform(post("/winnings/reports").with(csrf()).param("startDate", startDate).param("endDate", endDate));
	}

	/**
	 * Ticket 3 alone is today: 100 sold, 0 paid, balance 100. Only DAY, on either side:
	 * 500+300=800 sold, 120 paid from ticket 1, 800-120=680; ticket 2's 900 is left out because it
	 * is unpaid. DAY to today adds ticket 3: 900, 120, 780. With both dates empty the report has
	 * no totals.
	 */
	@Test
	void reportsTotalSalesLessWhatThePaidGamesWon() throws Exception {
		ticket(1, "DAY-PAID", DAY + " 10:00:00", 500, 120, true);
		ticket(2, "DAY-UNPAID", DAY + " 11:00:00", 300, 900, false);
		ticket(3, "TODAY", LocalDate.now() + " 09:00:00", 100, 0, null);

		mockMvc.perform(get("/winnings/reports")).andExpect(model().attribute("reportResponse", totals("100", "0", "100")))
				.andExpect(model().attribute("data", hasSize(1)));
		report(DAY, "").andExpect(model().attribute("reportResponse", totals("800", "120", "680")))
				.andExpect(model().attribute("data", hasSize(2)));
		report("", DAY).andExpect(model().attribute("reportResponse", totals("800", "120", "680")));
		report(DAY, LocalDate.now().toString()).andExpect(model().attribute("reportResponse", totals("900", "120", "780")))
				.andExpect(model().attribute("data", hasSize(3)));
		report("", "").andExpect(model().attribute("reportResponse", hasProperty("totalSale", nullValue())));
	}

	@Test
	void gameIsAddedListedAndShown() throws Exception {
		// The add page for games renders the addAgent view.
		mockMvc.perform(get("/games/add")).andExpect(view().name("addAgent"));
		mockMvc.perform(post("/games/add").with(csrf()).param("ficheCode", "G-1").param("priceTotal", "40").param("drawType", "1"))
				.andExpect(redirectedUrl("/games"));
		Game game = gameRepository.findGameByficheCode("G-1");
		mockMvc.perform(get("/games")).andExpect(model().attribute("data", contains(hasProperty("ficheCode", is("G-1")))));
		// priceTotal comes back as the text "40".
		mockMvc.perform(get("/games/" + game.getGameId())).andExpect(model().attribute("agent", hasProperty("priceTotal", is("40"))));
		// An unknown id gives an empty game with a null id, not an error.
		mockMvc.perform(get("/games/0")).andExpect(model().attribute("agent", hasProperty("gameId", nullValue())));
		// "Midi" cannot bind to the numeric drawType, so the form comes back with createdBy.
		mockMvc.perform(post("/games/add").with(csrf()).param("ficheCode", "G-2").param("drawType", "Midi"))
				.andExpect(view().name("addAgent")).andExpect(model().attributeExists("createdBy"));
	}

	@Test
	void enterpriseIsAddedThenListed() throws Exception {
		// A good post renders the welcome view rather than redirecting.
		mockMvc.perform(post("/addEnterprise").with(csrf()).param("name", "Acme")).andExpect(view().name("welcome"));
		mockMvc.perform(get("/addEnterprise")).andExpect(model().attribute("saveEnterprise", contains(hasProperty("name", is("Acme")))));
		// id "x" does not bind to the Integer key, so Beta is not saved and only Acme is listed.
		mockMvc.perform(post("/addEnterprise").with(csrf()).param("id", "x").param("name", "Beta")).andExpect(view().name("addEnterprise"))
				.andExpect(model().attribute("saveEnterprise", contains(hasProperty("name", is("Acme")))));
	}

}
