/*
 * Runs the admin pages for winning prices under /winningPrices: a paged list, one price by id, and
 * add and edit forms with their saves. Each form render, including after a validation failure,
 * adds the draw type list and the current user's id from Util.getUserid so the view can fill its
 * selects and audit fields. Successful saves redirect back to the list, and failed validation
 * re-renders the form without saving.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;
import com.dalviren.toutjwet.gameAdmin.service.DrawTypeService;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;
import com.dalviren.toutjwet.gameAdmin.service.WinningPriceService;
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
@RequestMapping(value ="/winningPrices" )
public class WinningPriceController {
 @Autowired
 private WinningPriceService winningPriceService;
 @Autowired
 private MemberService memberService ;
 @Autowired
 private DrawTypeService drawTypeService ;
  @RequestMapping(value = "", method = RequestMethod.GET)
  public String listWinningPrices(Model model, Pageable pageable) {
       // The page follows the request's Pageable, and the view gets the same five pagination keys
       // as the other list pages.
       Page<WinningPrice> pages = winningPriceService.getPage(pageable);
       model.addAttribute("number", pages.getNumber());
       model.addAttribute("totalPages", pages.getTotalPages());
       model.addAttribute("totalElements", pages.getTotalElements());
       model.addAttribute("size", pages.getSize());
       model.addAttribute("data", pages.getContent());
     return "winningPrices";
  }

  @RequestMapping(value = "/{id}", method = RequestMethod.GET)
  public String getWinningPriceById(@PathVariable("id") Long id, Model model) {
    // A missing id shows a blank WinningPrice rather than an error.
    model.addAttribute("winningPrice", winningPriceService.findOne(id).orElse(new WinningPrice()));
    return "winningPrice";
  }
  @RequestMapping(value = "/add", method = RequestMethod.GET)
  public String getAddNewWinningPriceForm(@ModelAttribute("newWinningPrice") WinningPrice newWinningPrice, Model model) {
   model.addAttribute("draw_types",drawTypeService.findAll());
   // Also used on validation failure, so the bound newWinningPrice keeps the user's input and only
   // reference data is added again.
   model.addAttribute("createdBy", Util.getUserid(memberService));
     return "addWinningPrices";
  }
  @RequestMapping(value = "/add", method = RequestMethod.POST)
  public String processAddNewWinningPriceForm(@ModelAttribute("newWinningPrice") @Valid WinningPrice winningPriceToBeAdded, 
                                                    BindingResult result, Model model) {
    // On validation errors the form is re-rendered with its draw types and nothing is saved.
    if (result.hasErrors()) {
      System.out.println("There is an error");
      return getAddNewWinningPriceForm(winningPriceToBeAdded, model);
    }

    winningPriceService.save(winningPriceToBeAdded);

    return "redirect:/winningPrices";
  }
  /**
   * Without a leading slash this still maps under /winningPrices, giving /winningPrices/edit/{id}.
   */
  @RequestMapping(value = "edit/{id}", method = RequestMethod.GET)
  public String editWinnings(@PathVariable("id") Long id, Model model) {
	   Optional<WinningPrice> winningPrice =  winningPriceService.findOne(id);
	   model.addAttribute("draw_types", drawTypeService.findAll());
	   model.addAttribute("updated_by", Util.getUserid(memberService));
	   // If no price has this id, no "command" attribute is added and the edit view renders
	   // without a form object.
	   if(winningPrice.isPresent()) {
		   model.addAttribute("command" , winningPrice.get());
	   }	   
       return "editWinnings";
  }
  @RequestMapping(value = "/editUpdate", method = RequestMethod.POST)
  public String editSave(@ModelAttribute("newWinningPrice") @Valid WinningPrice winningPriceToBeAdded, BindingResult result, Model model){
       // On errors the edit view is shown again with draw types and the user id, and the posted
       // values stay bound under newWinningPrice rather than command.
       if (result.hasErrors()) {
     	   model.addAttribute("draw_types", drawTypeService.findAll());
     	   model.addAttribute("updated_by", Util.getUserid(memberService));
     	   return "editWinnings";
        }	
	   winningPriceService.save(winningPriceToBeAdded);
       return "redirect:/winningPrices";
    }
}
