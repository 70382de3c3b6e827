/*
 * Serves /machines: a paged list, an add form, an enabled-flag toggle, and a map view of one
 * machine's position. New machines are always stored disabled and not in use. The in-use flag is
 * later changed by AgentController when agents are added or removed. The current user's id is
 * passed to the add form as "createdBy".
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.Machine;
import com.dalviren.toutjwet.gameAdmin.service.MachineService;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;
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
@RequestMapping(value = "/machines")
public class MachineController {

	@Autowired
	private MachineService machineService;

	@Autowired
	private MemberService memberService;

	@RequestMapping(value = "", method = RequestMethod.GET)
	public String listMachines(Model model, Pageable pageable) {

		Page<Machine> pages = machineService.getPage(pageable);

		model.addAttribute("number", pages.getNumber());
		model.addAttribute("totalPages", pages.getTotalPages());
		model.addAttribute("totalElements", pages.getTotalElements());
		model.addAttribute("size", pages.getSize());
		model.addAttribute("data", pages.getContent());
		return "machines";
	}

	@RequestMapping(value = "/add", method = RequestMethod.GET)
	public String getAddNewMachineForm(@ModelAttribute("newMachine") Machine machine, Model model) {

		model.addAttribute("createdBy", Util.getUserid(memberService));
		return "addMachine";

	}

	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String processAddNewMachineForm(@ModelAttribute("newMachine") @Valid Machine machineToBeAdded,
			BindingResult result, Model model) {
		// Both flags are forced before the validation check. A re-rendered form and a saved
		// machine therefore both start disabled and not in use, whatever was submitted.
		machineToBeAdded.setEnabled(false);
		machineToBeAdded.setIsInUse(false);
		if (result.hasErrors()) {
			return getAddNewMachineForm(machineToBeAdded, model);
		}
		machineService.save(machineToBeAdded);

		return "redirect:/machines";
	}

	@RequestMapping(value = "/activeTypeOrdesaActive", method = RequestMethod.POST)
	public @ResponseBody String activeType(@RequestParam("machineId") String machineId, Model model) {
		Optional<Machine> machine = machineService.findOne(Util.getTheId(machineId));
		if (machine.isPresent()) {

			Machine newMachine = machine.get();

			// A null enabled flag counts as disabled, so the first toggle turns it on; after that,
			// true and false simply alternate.
			if (newMachine.getEnabled() == null) {
				newMachine.setEnabled(true);
			} else {
				newMachine.setEnabled(!newMachine.getEnabled());
			}

			machineService.updateMachine(newMachine);

		} else {
			// For an unknown id, updateMachine still runs, with a new, empty Machine.
			machineService.updateMachine(new Machine());
		}

		// The string is written as the response body because of @ResponseBody, so no redirect
		// takes place.
		return "redirect:/machines";
	}

	@RequestMapping(value = "view/{id}", method = RequestMethod.GET)
	public String seeMachine(@PathVariable("id") Long id, Model model) {

		Optional<Machine> machine = machineService.findOne(id);

		if (machine.isPresent()) {

			Machine newMachine = machine.get();

			// The coordinates come from getLatitute and getLongitude and go to the map view as
			// "lat" and "lng".
			model.addAttribute("lat", newMachine.getLatitute());
			model.addAttribute("lng", newMachine.getLongitude());

		} else {

			// An unknown id falls back to coordinates 0.0, 0.0 rather than an error.
			model.addAttribute("lat", 0.0);
			model.addAttribute("lng", 0.0);

		}

		return "map";
	}

}
