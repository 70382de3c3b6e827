/*
 * Serves /tiragetypes: a paged list, a single view, add and edit forms, and an enabled toggle.
 * Each form view gets every DrawType under "draw_types". The add form passes the current user's id
 * as "createdBy", while the edit form passes it as "updated_by". New entries are stored disabled,
 * and the toggle is the only handler here that enables them. editSave, however, stores whatever
 * enabled value is posted. The edit form resolves the entry's draw type through its drawTypeId so
 * the view can show the draw type's name.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.DrawType;
import com.dalviren.toutjwet.gameAdmin.domain.Tiragetype;
import com.dalviren.toutjwet.gameAdmin.service.DrawTypeService;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;
import com.dalviren.toutjwet.gameAdmin.service.TiragetypeService;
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
@RequestMapping(value = "/tiragetypes")
public class TirageTypeController {

	@Autowired
	private TiragetypeService tiragetypeService;

	@Autowired
	private MemberService memberService;
	@Autowired
	private DrawTypeService drawTypeService;

	@RequestMapping(value = "", method = RequestMethod.GET)
	public String listTiragetypes(Model model, Pageable pageable) {

		// The page is typed with a wildcard because only its counts and content list go to the
		// view.
		Page<?> pages = tiragetypeService.getPage(pageable);

		// The paging attributes use the same names and zero-based page number as the other list
		// views.
		model.addAttribute("number", pages.getNumber());
		model.addAttribute("totalPages", pages.getTotalPages());
		model.addAttribute("totalElements", pages.getTotalElements());
		model.addAttribute("size", pages.getSize());
		model.addAttribute("data", pages.getContent());
		return "tiragetypes";
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	public String getTiragetypeById(@PathVariable("id") Long id, Model model) {

		// An unknown id renders an empty Tiragetype instead of an error.
		model.addAttribute("tiragetype", tiragetypeService.findOne(id).orElse(new Tiragetype()));
		return "tiragetype";
	}

	@RequestMapping(value = "/add", method = RequestMethod.GET)
	public String addNewTiragetypeForm(@ModelAttribute("newTiragetype") Tiragetype newTiragetype, Model model) {

		// The draw types feed the form's choice of draw type, and they are reloaded on every
		// render, including the error path below.
		model.addAttribute("draw_types", drawTypeService.findAll());
		model.addAttribute("createdBy", Util.getUserid(memberService));
		return "addTiragetype";
	}

	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String processAddNewTiragetypeForm(@ModelAttribute("newTiragetype") @Valid Tiragetype newTiragetypeToBeAdded,
			BindingResult result, Model model) {
		// The flag is forced before validation, so the entry is saved disabled and the re-rendered
		// form also shows it disabled.
		newTiragetypeToBeAdded.setEnabled(false);
		if (result.hasErrors()) {
			// Calling the GET handler re-adds draw_types and createdBy for the redisplayed form.
			return addNewTiragetypeForm(newTiragetypeToBeAdded, model);
		}
		tiragetypeService.save(newTiragetypeToBeAdded);

		return "redirect:/tiragetypes";
	}

	@RequestMapping(value = "/activeTypeOrdesaActive", method = RequestMethod.POST)
	public @ResponseBody String activeType(@RequestParam("tiragetypeId") String tiragetypeId, Model model) {
		Optional<Tiragetype> tiragetype = tiragetypeService.findOne(Util.getTheId(tiragetypeId));

		if (tiragetype.isPresent()) {

			Tiragetype newTirageType = tiragetype.get();

			// toggle; an unset flag becomes enabled
			newTirageType.setEnabled(!Boolean.TRUE.equals(newTirageType.getEnabled()));

			// The toggled entity is written back with save. An unknown id is ignored, and the body
			// text is returned either way.
			tiragetypeService.save(newTirageType);

		}

		return "redirect:/tiragetypes";
	}

	/**
	 * Saves the bound entity exactly as submitted, enabled flag included. Validation errors return
	 * to the editTirage view, with the draw types and updated_by.
	 */
	@RequestMapping(value = "/editUpdate", method = RequestMethod.POST)
	public String editSave(@ModelAttribute("newTiragetype") @Valid Tiragetype newTiragetypeToBeAdded,
			BindingResult result, Model model) {
		if (result.hasErrors()) {
			model.addAttribute("draw_types", drawTypeService.findAll());
			model.addAttribute("updated_by", Util.getUserid(memberService));

			return "editTirage";
		}

		tiragetypeService.save(newTiragetypeToBeAdded);

		return "redirect:/tiragetypes";
	}
	
	
	@RequestMapping(value = "edit/{id}", method = RequestMethod.GET)
	public String editTiragetype(@PathVariable("id") Long id, Model model) {

		Optional<Tiragetype> tiragetype = tiragetypeService.findOne(id);


		if (tiragetype.isPresent()) {

			Tiragetype newTirageType = tiragetype.get();
			
			// drawTypeId is passed to findbyDrawTypeCode, so it acts as the draw type's code. The
			// matched DrawType's name goes to the view as "draw_name".
			DrawType drawTypeName = drawTypeService.findbyDrawTypeCode(newTirageType.getDrawTypeId());
			model.addAttribute("draw_name",drawTypeName.getDrawType());
			// The entity is bound as "command". "draw_name" and "command" are added only when the
			// id exists.
			model.addAttribute("command", newTirageType);

		}

		// The draw types and updated_by are added even for an unknown id, so the edit view renders
		// with an empty selection.
		model.addAttribute("draw_types", drawTypeService.findAll());

		model.addAttribute("updated_by", Util.getUserid(memberService));
		
		return "editTirage";
	}

}
