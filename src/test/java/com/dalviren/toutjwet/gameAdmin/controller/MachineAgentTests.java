/*
 * Drives the machine and agent pages through MockMvc and then reads the rows back through the
 * repositories. A machine is always stored disabled and free, and must be toggled on before
 * /agents/add offers it. Adding an agent marks its machine in use; removing the agent frees it.
 * Each test starts from empty Agent and Machine tables, and the helpers depend on that.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.dalviren.toutjwet.gameAdmin.WebTestBase;
import com.dalviren.toutjwet.gameAdmin.domain.Agent;
import com.dalviren.toutjwet.gameAdmin.domain.Machine;
import com.dalviren.toutjwet.gameAdmin.repository.ArgentRepository;
import com.dalviren.toutjwet.gameAdmin.repository.MachineRepository;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

/**
 * Runs as the mock admin from WebTestBase, so every request passes the role check.
 */
class MachineAgentTests extends WebTestBase {

	@Autowired
	private MachineRepository machineRepository;

	@Autowired
	private ArgentRepository agentRepository;

	/**
	 * Emptying both tables makes single-row lookups, such as the first agent found, refer to the
	 * row the test itself made.
	 */
	@BeforeEach
	void setUp() {
		clean("Agent", "Machine");
	}

	/**
	 * Posts enabled and isInUse as true; the tests then show the stored row has both false. It
	 * returns the row found by its serial.
	 */
	private Machine addMachine(String imei) throws Exception {
		mockMvc.perform(post("/machines/add").with(csrf()).param("imei", imei).param("latitute", "18.5")
				.param("longitude", "-72.3").param("enabled", "true").param("isInUse", "true"))
				.andExpect(redirectedUrl("/machines"));
		return machineRepository.findMachineBySerialNumber(imei);
	}

	/**
	 * The id goes with a "machine," prefix, for example "machine,7" for id 7. Each call flips
	 * enabled.
	 */
	private void toggleMachine(Machine machine) throws Exception {
		mockMvc.perform(post("/machines/activeTypeOrdesaActive").with(csrf()).param("machineId", "machine," + machine.getId()))
				.andExpect(status().isOk());
	}

	/**
	 * This takes the first agent in the table, which is only the right one because setUp emptied
	 * it and each test adds a single agent.
	 */
	private Agent addAgent(String imei) throws Exception {
		mockMvc.perform(post("/agents/add").with(csrf()).param("agentCode", "A1").param("password", "secret")
				.param("userMachineId", imei).param("createdBy", "1")).andExpect(redirectedUrl("/agents"));
		return agentRepository.findAll().iterator().next();
	}

	/**
	 * One machine gives totalPages 1. The second post sends "18,5", which does not bind to a
	 * Double, so the add form comes back with createdBy in the model.
	 */
	@Test
	void newMachineIsStoredDisabledAndFreeThenListed() throws Exception {
		Machine machine = addMachine("SN-1");
		assertFalse(machine.getEnabled());
		assertFalse(machine.getIsInUse());
		mockMvc.perform(get("/machines")).andExpect(model().attribute("data", contains(hasProperty("imei", is("SN-1")))))
				.andExpect(model().attribute("totalPages", 1));
		mockMvc.perform(post("/machines/add").with(csrf()).param("imei", "SN-2").param("latitute", "18,5"))
				.andExpect(view().name("addMachine")).andExpect(model().attributeExists("createdBy"));
	}

	/**
	 * Starting from the stored false, the first toggle gives true and the second gives false
	 * again.
	 */
	@Test
	void toggleEnablesThenDisablesMachine() throws Exception {
		Machine machine = addMachine("SN-1");
		toggleMachine(machine);
		assertTrue(machineRepository.findById(machine.getId()).get().getEnabled());
		toggleMachine(machine);
		assertFalse(machineRepository.findById(machine.getId()).get().getEnabled());
	}

	/**
	 * An unknown id such as 0 gives coordinates 0.0, 0.0, not an error.
	 */
	@Test
	void locationShowsCoordinatesAndZeroForUnknownMachine() throws Exception {
		Machine machine = addMachine("SN-1");
		mockMvc.perform(get("/machines/view/" + machine.getId())).andExpect(model().attribute("lat", 18.5))
				.andExpect(model().attribute("lng", -72.3));
		mockMvc.perform(get("/machines/view/0")).andExpect(model().attribute("lat", 0.0))
				.andExpect(model().attribute("lng", 0.0));
	}

	/**
	 * SN-1 is toggled on, while SN-2 stays disabled, so the add page offers only SN-1. Once the
	 * agent takes SN-1 it is in use and the list is empty.
	 */
	@Test
	void addOffersOnlyEnabledFreeMachinesAndRemoveReleasesTheMachine() throws Exception {
		Machine machine = addMachine("SN-1");
		addMachine("SN-2");
		toggleMachine(machine);
		mockMvc.perform(get("/agents/add")).andExpect(model().attribute("machineService", contains(hasProperty("imei", is("SN-1")))));

		Agent agent = addAgent("SN-1");
		// The stored password is a BCrypt hash of the posted "secret".
		assertTrue(new BCryptPasswordEncoder().matches("secret", agent.getPassword()));
		assertEquals(agent.getId(), agentRepository.findAgentByCode("A1").getId());
		assertTrue(machineRepository.findById(machine.getId()).get().getIsInUse());
		mockMvc.perform(get("/agents/add")).andExpect(model().attribute("machineService", empty()));
		// "maybe" cannot bind to boolean isactive, so the add form comes back with the machine
		// list and creator again.
		mockMvc.perform(post("/agents/add").with(csrf()).param("agentCode", "A2").param("isactive", "maybe"))
				.andExpect(view().name("addAgent")).andExpect(model().attributeExists("machineService", "createdBy"));

		// Removal is a GET. It deletes the agent and sets its machine's isInUse back to false.
		mockMvc.perform(get("/agents/remove/" + agent.getId())).andExpect(redirectedUrl("/agents"));
		assertFalse(agentRepository.existsById(agent.getId()));
		assertFalse(machineRepository.findById(machine.getId()).get().getIsInUse());
	}

	@Test
	void editSavesTheFormWithItsStoredPassword() throws Exception {
		Machine machine = addMachine("SN-1");
		toggleMachine(machine);
		Agent agent = addAgent("SN-1");
		mockMvc.perform(get("/agents/edit/" + agent.getId())).andExpect(model().attribute("command", hasProperty("agentCode", is("A1"))))
				.andExpect(status().isOk());
		// The form posts the stored hash as the password, and the saved row keeps exactly that
		// value.
		mockMvc.perform(post("/agents/editUpdate").with(csrf()).param("id", agent.getId().toString()).param("agentCode", "A2")
				.param("password", agent.getPassword()).param("userMachineId", "SN-1")).andExpect(redirectedUrl("/agents"));
		Agent saved = agentRepository.findById(agent.getId()).get();
		assertTrue(saved.getAgentCode().equals("A2") && saved.getPassword().equals(agent.getPassword()));
		// A bad isactive value on edit gives status 200 with binding errors on newAgent, and the
		// machine list is still offered.
		mockMvc.perform(post("/agents/editUpdate").with(csrf()).param("id", agent.getId().toString()).param("isactive", "maybe"))
				.andExpect(status().isOk()).andExpect(model().attributeHasErrors("newAgent"))
				.andExpect(model().attributeExists("machineService"));
	}

	/**
	 * The agent starts inactive, so after one toggle the list shows isactive true.
	 */
	@Test
	void toggleFlipsTheAgentsActiveFlag() throws Exception {
		Machine machine = addMachine("SN-1");
		toggleMachine(machine);
		Agent agent = addAgent("SN-1");
		mockMvc.perform(post("/agents/activeTypeOrdesaActive").with(csrf()).param("agentId", "agent," + agent.getId()))
				.andExpect(status().isOk());
		assertNotEquals(agent.isIsactive(), agentRepository.findById(agent.getId()).get().isIsactive());
		mockMvc.perform(get("/agents")).andExpect(model().attribute("data", contains(hasProperty("isactive", is(true)))));
	}

}
