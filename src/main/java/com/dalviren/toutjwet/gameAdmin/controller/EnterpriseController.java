/*
 * Handles the /addEnterprise form. GET shows the form with every saved enterprise under
 * "saveEnterprise". POST validates the bound Enterprise, saves it, and renders the welcome view
 * directly rather than redirecting.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.Enterprise;
import com.dalviren.toutjwet.gameAdmin.service.EnterpriseService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.SessionAttributes;

@Controller
@SessionAttributes("name")
public class EnterpriseController {
	@Autowired
	EnterpriseService enterpriseService;

	@RequestMapping(value = "/addEnterprise", method = RequestMethod.GET)
	public String showEnterprises(@ModelAttribute("newEnterprise") Enterprise newEnterprise, ModelMap model) {
		model.put("saveEnterprise", enterpriseService.findAll());
		return "addEnterprise";
	}

	@RequestMapping(value = "/addEnterprise", method = RequestMethod.POST)
	public String showWelcomePage(@ModelAttribute("newEnterprise") @Valid Enterprise newEnterprise, BindingResult result, ModelMap model) {
		if (result.hasErrors()) {

			// On validation errors the GET handler runs again, so the list of saved enterprises is
			// reloaded next to the rejected input.
			return showEnterprises(newEnterprise, model);
		}

		enterpriseService.saveEnterprise(newEnterprise);

		return "welcome";
	}

}
