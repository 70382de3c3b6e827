/*
 * Serves /games: a paged game list, a single-game view, and an add form. The add pages reuse the
 * agent form view "addAgent" and the model name "newAgent". The GET handler binds an Agent under
 * that name, while the POST handler binds a Game, so the same form posts into a different type.
 * The single-game view receives its game under the name "agent".
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.service.GameService;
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

@Controller
@RequestMapping(value = "/games")
public class GameController {

	@Autowired
	private GameService gameService;

	@Autowired
	private MemberService memberService;
	


	@RequestMapping(value = "", method = RequestMethod.GET)
	public String listGames(Model model, Pageable pageable) {

		// The paging attributes follow the same layout as the agent list, with a zero-based page
		// number.
		Page<Game> pages = gameService.getPage(pageable);

		model.addAttribute("number", pages.getNumber());
		model.addAttribute("totalPages", pages.getTotalPages());
		model.addAttribute("totalElements", pages.getTotalElements());
		model.addAttribute("size", pages.getSize());
		model.addAttribute("data", pages.getContent());
		return "games_with_pagintation";
	}

	@RequestMapping(value = "/{id}", method = RequestMethod.GET)
	public String getGameById(@PathVariable("id") Long id, Model model) {


		Optional<Game> game = gameService.findOne(id);

		if(game.isPresent()) {

			Game newGame = game.get();

			// The game is published as "agent", which is the name the "game" view reads.
			model.addAttribute("agent", newGame);

		}else {

			// For an unknown id, an empty Game is shown instead of an error.
			model.addAttribute("agent", new Game());

		}

		return "game";
	}

	@RequestMapping(value = "/add", method = RequestMethod.GET)
	public String getAddNewGameForm(@ModelAttribute("newAgent") Agent newAgent, Model model) {

		model.addAttribute("createdBy", Util.getUserid(memberService));
		return "addAgent";
	}

	@RequestMapping(value = "/add", method = RequestMethod.POST)
	public String processAddNewGameForm(@ModelAttribute("newAgent") @Valid Game gameToBeAdded, BindingResult result, Model model) {
		if(result.hasErrors()) {
			model.addAttribute("createdBy", Util.getUserid(memberService));
			return "addAgent";
		}
		gameService.save(gameToBeAdded);

		return "redirect:/games";
	}
	
}
