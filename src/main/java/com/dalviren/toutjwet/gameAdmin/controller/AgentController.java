/*
 * Serves the /agents admin pages: a paged list, add and edit forms, removal, and an active-flag
 * toggle. Adding an agent marks a machine as in use, saves it, then saves the agent. The machine
 * is the one whose serial number the form carries in userMachineId. Removing an agent flags that
 * same machine as not in use before the agent is deleted. The form views get the current user's id
 * from Util.getUserid under "createdBy" and a machine list under "machineService".
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;
import com.dalviren.toutjwet.gameAdmin.domain.Machine;
import com.dalviren.toutjwet.gameAdmin.service.AgentService;
import com.dalviren.toutjwet.gameAdmin.service.MachineService;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;
import com.dalviren.toutjwet.gameAdmin.service.impl.PasswordGenerator;
import com.dalviren.toutjwet.gameAdmin.util.Util;

import java.util.Optional;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/agents")
public class AgentController {

	@Autowired
	private AgentService agentService;

	@Autowired
	private MemberService memberService;

	@Autowired
	private MachineService machineService;

	@Autowired
	PasswordGenerator passwordGenerator;

	@RequestMapping(value = "", method = RequestMethod.GET)
	public String listAgents(Model model, Pageable pageable) {

		// Spring builds the Pageable from the request's page, size and sort parameters, and the
		// page number is zero-based.
		Page<Agent> pages = agentService.getPage(pageable);

		// The paging figures go to the view separately from the rows; for example, 45 agents with
		// size 20 give totalPages 3, and page number 2 holds the last 5.
		model.addAttribute("number", pages.getNumber());
		model.addAttribute("totalPages", pages.getTotalPages());
		model.addAttribute("totalElements", pages.getTotalElements());
		model.addAttribute("size", pages.getSize());
		model.addAttribute("data", pages.getContent());
		return "agents";
	}

	@RequestMapping(value = "/add", method = RequestMethod.GET)
	public String getAddNewAgentForm(@ModelAttribute("newAgent") Agent newAgent, Model model) {

		model.addAttribute("createdBy", Util.getUserid(memberService));
		// The add form offers only the machines from findActiveMachine, while the edit form lists
		// every machine.
		model.addAttribute("machineService", machineService.findActiveMachine());
		return "addAgent";
	}

	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String processAddNewAgentForm(@ModelAttribute("newAgent") @Valid Agent agentToBeAdded,
			BindingResult result, Model model) {

		System.out.println("1");

		if (result.hasErrors()) {
			System.out.println("2");
			// Reusing the GET handler refills createdBy and the machine list, and the bound values
			// stay under "newAgent" so the form shows what was typed.
			return getAddNewAgentForm(agentToBeAdded, model);
		}

		System.out.println("3" + agentToBeAdded.getUserMachineId());

		// userMachineId holds a machine serial number, not a machine id. The machine is flagged in
		// use and saved before the agent itself is stored.
		Machine machine = machineService.findMachineBySerialNumber(agentToBeAdded.getUserMachineId());
		System.out.println("4" + machine.getId());
		machine.setIsInUse(true);
		machineService.save(machine);
		System.out.println("5");

		// The submitted password is replaced by whatever PasswordGenerator returns for it before
		// the save; editSave does not do this step.
		String encodedPassword = passwordGenerator.generatePassword(agentToBeAdded.getPassword());
		agentToBeAdded.setPassword(encodedPassword);
		agentService.save(agentToBeAdded);
		System.out.println("6");

		return "redirect:/agents";
	}

	@RequestMapping(value = "edit/{id}", method = RequestMethod.GET)
	public String editAgent(@PathVariable("id") Long id, Model model) {

		Optional<Agent> agent = agentService.findOne(id);

		model.addAttribute("machineService", machineService.findAll());
		model.addAttribute("createdBy", Util.getUserid(memberService));
		if (agent.isPresent()) {

			Agent newAgent = agent.get();

			// The form object is exposed as "command"; for an unknown id no command is added, and
			// the view still renders with the machine list and createdBy.
			model.addAttribute("command", newAgent);

		}

		return "editAgent";
	}

	@RequestMapping(value = "remove/{id}", method = RequestMethod.GET)
	public String deleteAgent(@PathVariable("id") Long id, Model model) {

		Optional<Agent> agent = agentService.findOne(id);

		if (agent.isPresent()) {

			Agent newAgent = agent.get();

			// This mirrors the add step: the agent's machine, found by its serial number, is
			// flagged not in use and saved before the agent is removed.
			Machine machine = machineService.findMachineBySerialNumber(newAgent.getUserMachineId());
			machine.setIsInUse(false);
			machineService.save(machine);

			agentService.removeArgent(id);

		}

		return "redirect:/agents";
	}

	@RequestMapping(value = "/editUpdate", method = RequestMethod.POST)
	public String editSave(@ModelAttribute("newAgent") @Valid Agent agentToBeAdded, BindingResult result, Model model) {
		if (result.hasErrors()) {
			// Only the machine list is re-added on errors, not createdBy.
			model.addAttribute("machineService", machineService.findAll());
			return "editAgent";
		}

		// The bound agent is saved as submitted, password included, without passing through
		// PasswordGenerator.
		agentService.save(agentToBeAdded);

		return "redirect:/agents";
	}

	@RequestMapping(value = "/activeTypeOrdesaActive", method = RequestMethod.POST)
	public @ResponseBody String activeType(@RequestParam("agentId") String agentId, Model model) {
		Optional<Agent> agent = agentService.findOne(Util.getTheId(agentId));

		if (agent.isPresent()) {
			Agent newAgent = agent.get();

			// The active flag is inverted, and the same entity is then passed to both updateAgent
			// and save. An unknown id changes nothing.
			newAgent.setIsactive(!newAgent.isIsactive());

			agentService.updateAgent(newAgent);
			agentService.save(newAgent);

		}

		return "redirect:/machines";
	}

}
