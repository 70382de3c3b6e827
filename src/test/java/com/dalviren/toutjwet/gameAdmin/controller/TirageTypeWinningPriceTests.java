/*
 * Checks the tiragetype and winning price pages end to end. A new tiragetype is stored disabled
 * until toggled. The list rows are arrays whose last element is the draw name, and pages are
 * counted from zero. Refused forms return with their draw type list and user. The winning price
 * tests rely on at most one price row existing after cleaning.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.dalviren.toutjwet.gameAdmin.WebTestBase;
import com.dalviren.toutjwet.gameAdmin.domain.Tiragetype;
import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;
import com.dalviren.toutjwet.gameAdmin.repository.TirageTypeRepository;
import com.dalviren.toutjwet.gameAdmin.repository.WinningPriceServiceReposotory;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class TirageTypeWinningPriceTests extends WebTestBase {

	@Autowired
	private TirageTypeRepository tirageTypeRepository;

	@Autowired
	private WinningPriceServiceReposotory winningPriceRepository;

	@BeforeEach
	void setUp() {
		// Clearing both tables makes single-row lookups like getWinning and findbyDrawTypeId find
		// the row the test just added.
		clean("Tiragetype", "WinningPrice");
	}

	private void postTiragetype(String drawTypeId) throws Exception {
		mockMvc.perform(post("/tiragetypes/add").with(csrf()).param("drawTypeId", drawTypeId).param("enabled", "true")
				.param("createdBy", "1")).andExpect(redirectedUrl("/tiragetypes"));
	}

	/**
	 * The lookup by draw id returns one row, so each test may add only one tiragetype for a given
	 * id.
	 */
	private Tiragetype addTiragetype(String drawTypeId) throws Exception {
		postTiragetype(drawTypeId);
		return tirageTypeRepository.findbyDrawTypeId(drawTypeId);
	}

	/**
	 * The prefix format matches the other toggles, for example "tiragetype,4". The draw id is
	 * given as "2", and the list shows its name "Midi".
	 */
	@Test
	void newTiragetypeIsDisabledThenEnabledByToggleAndShownWithItsDrawTypeName() throws Exception {
		Tiragetype tiragetype = addTiragetype("2");
		assertFalse(tiragetype.getEnabled());
		mockMvc.perform(post("/tiragetypes/activeTypeOrdesaActive").with(csrf()).param("tiragetypeId", "tiragetype," + tiragetype.getId()))
				.andExpect(status().isOk());
		assertTrue(tirageTypeRepository.findById(tiragetype.getId()).get().getEnabled());

		// The list rows are Object[] arrays from a query, not entities; the draw name is the last
		// element.
		List<?> rows = (List<?>) mockMvc.perform(get("/tiragetypes")).andReturn().getModelAndView().getModel().get("data");
		Object[] row = (Object[]) rows.get(0);
		assertEquals("Midi", row[row.length - 1]);
		mockMvc.perform(get("/tiragetypes/edit/" + tiragetype.getId())).andExpect(model().attribute("draw_name", "Midi"))
				.andExpect(model().attribute("command", hasProperty("drawTypeId", is("2"))));
		mockMvc.perform(get("/tiragetypes/" + tiragetype.getId()))
				.andExpect(model().attribute("tiragetype", hasProperty("drawTypeId", is("2"))));
	}

	/**
	 * 12 rows at size 5 make pages of 5, 5 and 2, so totalPages is 3. Page index 2 is the third
	 * page, which holds 2 rows.
	 */
	@Test
	void listPagesInMemory() throws Exception {
		for (int i = 0; i < 12; i++) {
			postTiragetype("1");
		}
		List<?> rows = (List<?>) mockMvc.perform(get("/tiragetypes").param("page", "2").param("size", "5"))
				.andExpect(model().attribute("totalPages", 3)).andReturn().getModelAndView().getModel().get("data");
		assertEquals(2, rows.size());
	}

	@Test
	void editSavesTheTiragetype() throws Exception {
		// The edit keeps the same id and stores the new draw id "3", enabled true and updatedBy
		// "1".
		Tiragetype tiragetype = addTiragetype("1");
		mockMvc.perform(post("/tiragetypes/editUpdate").with(csrf()).param("id", tiragetype.getId().toString())
				.param("drawTypeId", "3").param("enabled", "true").param("updatedBy", "1")).andExpect(redirectedUrl("/tiragetypes"));
		Tiragetype saved = tirageTypeRepository.findById(tiragetype.getId()).get();
		assertTrue(saved.getDrawTypeId().equals("3") && saved.getEnabled() && saved.getUpdatedBy().equals("1"));
	}

	/**
	 * id "x" fails to bind on both forms. Add returns addTiragetype with creator, edit returns
	 * editTirage with updater, both keep draw_types, and nothing is saved.
	 */
	@Test
	void refusedTiragetypeFormsKeepTheirDrawTypesAndUser() throws Exception {
		mockMvc.perform(post("/tiragetypes/add").with(csrf()).param("drawTypeId", "1").param("id", "x"))
				.andExpect(view().name("addTiragetype")).andExpect(model().attributeExists("draw_types", "createdBy"));
		mockMvc.perform(post("/tiragetypes/editUpdate").with(csrf()).param("drawTypeId", "1").param("id", "x"))
				.andExpect(view().name("editTirage")).andExpect(model().attributeExists("draw_types", "updated_by"));
		assertEquals(0, tirageTypeRepository.count());
	}

	/**
	 * The prices are sent as text. lottoFiveNumberSecondOptionPrice is read back as a number and
	 * compared with 7.
	 */
	private MockHttpServletRequestBuilder prices(String url, String drawType) {
		return post(url).with(csrf()).param("drawType", drawType).param("firstNumberPrice", "50").param("secondNumberPrice", "20")
				.param("thirdNumberPrice", "10").param("lottoThreeNumberPrice", "500").param("lottoFiveNumberSecondOptionPrice", "7");
	}

	@Test
	void winningPriceIsAddedListedShownAndChangedByEdit() throws Exception {
		mockMvc.perform(prices("/winningPrices/add", "1").param("createdBy", "1")).andExpect(redirectedUrl("/winningPrices"));
		// getWinning returns one price, which is the only row here.
		WinningPrice price = winningPriceRepository.getWinning();
		assertTrue(price.getFirstNumberPrice().equals("50") && price.getLottoFiveNumberSecondOptionPrice() == 7);
		mockMvc.perform(get("/winningPrices")).andExpect(model().attribute("data", contains(hasProperty("id", is(price.getId())))));
		mockMvc.perform(get("/winningPrices/" + price.getId())).andExpect(view().name("winningPrice"))
				.andExpect(model().attribute("winningPrice", hasProperty("secondNumberPrice", is("20"))));
		mockMvc.perform(get("/winningPrices/edit/" + price.getId())).andExpect(model().attribute("command", hasProperty("id", is(price.getId()))));

		mockMvc.perform(prices("/winningPrices/editUpdate", "2").param("id", price.getId().toString()).param("firstNumberPrice", "60")
				.param("updatedBy", "1")).andExpect(redirectedUrl("/winningPrices"));
		WinningPrice saved = winningPriceRepository.getWinning();
		// The id is unchanged, so the edit updated the existing row instead of adding one.
		assertTrue(saved.getId().equals(price.getId()) && saved.getDrawType().equals("2") && saved.getUpdatedBy().equals("1"));
	}

	@Test
	void winningPriceWithoutDrawTypeIsRefused() throws Exception {
		// An empty drawType is a field error on both add and edit. The refused edit leaves the
		// stored draw type "1".
		mockMvc.perform(prices("/winningPrices/add", "")).andExpect(view().name("addWinningPrices"))
				.andExpect(model().attributeHasFieldErrors("newWinningPrice", "drawType"))
				.andExpect(model().attributeExists("draw_types", "createdBy"));
		mockMvc.perform(prices("/winningPrices/add", "1")).andExpect(redirectedUrl("/winningPrices"));
		WinningPrice price = winningPriceRepository.getWinning();
		mockMvc.perform(prices("/winningPrices/editUpdate", "").param("id", price.getId().toString()))
				.andExpect(view().name("editWinnings")).andExpect(model().attributeHasFieldErrors("newWinningPrice", "drawType"))
				.andExpect(model().attributeExists("draw_types", "updated_by"));
		assertEquals("1", winningPriceRepository.getWinning().getDrawType());
	}

}
