/*
 * Runs the admin pages under /winnings: a paged list of winnings, one winning by id, sales reports
 * for one day or a date range, an add form, and activation of a winning. Activation enables the
 * winning, then runs five settlement steps in a fixed order, each ending with the same
 * CalCulateWinner.processFirstWinnerGame call and fiche and game saves, and finishes with
 * updateDataFinal over the whole draw type. Every step runs inside the one @Transactional request,
 * so a step that refetches fiches does so after the saves of the steps before it. The list and
 * report views all read the same five pagination attributes: number, totalPages, totalElements,
 * size and data.
 */
package com.dalviren.toutjwet.gameAdmin.controller;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.dto.GameUpdateDto;
import com.dalviren.toutjwet.gameAdmin.dto.ReportResponse;
import com.dalviren.toutjwet.gameAdmin.dto.ReportSearchDateDto;
import com.dalviren.toutjwet.gameAdmin.dto.WinningResponseDto;
import com.dalviren.toutjwet.gameAdmin.service.DrawTypeService;
import com.dalviren.toutjwet.gameAdmin.service.FicheService;
import com.dalviren.toutjwet.gameAdmin.service.GameService;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;
import com.dalviren.toutjwet.gameAdmin.service.WinningPriceService;
import com.dalviren.toutjwet.gameAdmin.service.WinningService;
import com.dalviren.toutjwet.gameAdmin.util.CalCulateWinner;
import com.dalviren.toutjwet.gameAdmin.util.LottoContant;
import com.dalviren.toutjwet.gameAdmin.util.Util;
import com.dalviren.toutjwet.gameAdmin.util.WinningResponse;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value ="/winnings" )
public class WinningController {
 @Autowired
 private WinningService winningService;
 @Autowired
 private MemberService memberService ;
 @Autowired
 private FicheService ficheService ;
 @Autowired
 private WinningPriceService winningPriceService ;
 @Autowired
 private GameService gameService ;
 @Autowired
 private DrawTypeService drawTypeService ;
  @RequestMapping(value = "", method = RequestMethod.GET)
  public String listWinnings(Model model, Pageable pageable) {
   // The summary DTO is built from every winning via findAll, independent of which page is
   // requested, while the table rows below come only from the requested page.
   WinningResponseDto winningResponseDto = Util.convertToWinningResponse(winningService.findAll());
       Page<Winning> pages = winningService.getPage(pageable);
       // Page.getNumber is zero-based in Spring Data, so the first page is exposed to the view as
       // 0, and size is the requested page size, not the count of rows on this page.
       model.addAttribute("number", pages.getNumber());
       model.addAttribute("totalPages", pages.getTotalPages());
       model.addAttribute("totalElements", pages.getTotalElements());
       model.addAttribute("size", pages.getSize());
       model.addAttribute("data", pages.getContent());
       model.addAttribute("winningResponse",winningResponseDto);
     return "winnings";
  }

  @RequestMapping(value = "/{id}", method = RequestMethod.GET)
  public String getWinningById(@PathVariable("id") Long id, Model model) {
    // An unknown id renders the view with a blank Winning instead of failing, so the template must
    // tolerate empty fields.
    model.addAttribute("winning", winningService.findOne(id).orElse(new Winning()));
    return "winning";
  }
  @RequestMapping(value = "/reports", method = RequestMethod.GET)
  public String getselectListSalePerDayForm(@ModelAttribute("reportSearchDateDto") ReportSearchDateDto reportSearchDateDto, Model model,Pageable pageable) {
    // The GET report ignores the bound search DTO's dates: totals come from selectListSalePerDay
    // and the table is the page for the server's current date, so the form starts empty.
    ReportResponse reportResponse = Util.generateReport(gameService.selectListSalePerDay());
    Page<?> pages = winningService.getPageForReport(Util.getServerDateCreate(), pageable);
       model.addAttribute("number", pages.getNumber());
       model.addAttribute("totalPages", pages.getTotalPages());
       model.addAttribute("totalElements", pages.getTotalElements());
       model.addAttribute("size", pages.getSize());
       model.addAttribute("data", pages.getContent());
       model.addAttribute("reportResponse",reportResponse);
    return "report";
  }
  @RequestMapping(value = "/reports", method = RequestMethod.POST)
  public String getselectListSalePerSelectedDayForm(@ModelAttribute("reportSearchDateDto") ReportSearchDateDto reportSearchDateDto , Model model,Pageable pageable) {
    // These defaults, an empty ReportResponse and the server-date page, are what the view gets
    // when neither date is filled in.
    ReportResponse reportResponse = new ReportResponse();
    Page<?> pages = winningService.getPageForReport(Util.getServerDateCreate(), pageable);
    // Both dates filled selects the interval queries for totals and rows, so both use the same
    // range.
    if(isFilled(reportSearchDateDto.startDate) && isFilled(reportSearchDateDto.endDate)){
      reportResponse = Util.generateReport(gameService.selectListSaleBySelectedByIntervalDay(reportSearchDateDto.startDate,reportSearchDateDto.endDate));
      pages = winningService.getPageForReportIntervalDate(reportSearchDateDto.startDate, reportSearchDateDto.endDate,pageable);
     }else if ( isFilled(reportSearchDateDto.startDate) || isFilled(reportSearchDateDto.endDate) ){
    String strDateString = isFilled(reportSearchDateDto.startDate)?reportSearchDateDto.startDate:reportSearchDateDto.endDate;
      reportResponse = Util.generateReport(gameService.selectListSaleBySelectedDay(strDateString));
      pages = winningService.getPageForReport(strDateString, pageable);
     }
       model.addAttribute("number", pages.getNumber());
       model.addAttribute("totalPages", pages.getTotalPages());
       model.addAttribute("totalElements", pages.getTotalElements());
       model.addAttribute("size", pages.getSize());
       model.addAttribute("data", pages.getContent());    
       model.addAttribute("reportResponse",reportResponse);
     return "report";
  }
  @RequestMapping(value = "/add", method = RequestMethod.GET)
  public String getAddNewWinningForm(@ModelAttribute("newWinning") Winning newWinning, Model model) {
   model.addAttribute("drawtype_list",drawTypeService.findAll());
   model.addAttribute("createdBy", Util.getUserid(memberService));
    return "addWinnings";
  }
  @RequestMapping(value = "/add", method = RequestMethod.POST)
  public String processAddNewWinningForm(@ModelAttribute("newWinning") @Valid Winning winningToBeAdded, 
                                                    BindingResult result, Model model) {
    // On validation errors the form view is returned with its draw types and nothing is saved.
    if (result.hasErrors()) {
      return getAddNewWinningForm(winningToBeAdded, model);
    }

    // Reached only when validation passed; the redirect makes the browser reload the list with a
    // GET, so a refresh does not post the form again.
    winningService.save(winningToBeAdded);

    return "redirect:/winnings";
  }
  @RequestMapping(value = "/activeType",method = RequestMethod.POST)
  @ResponseBody
  @Transactional
   public String handleGameprocess(@RequestParam("winningId") String winningId,Model model) {
    // The posted id is a string converted by Util.getTheId; if no winning matches, no step runs
    // and the same response string is still returned.
    Optional<Winning> winning = winningService.findOne(Util.getTheId(winningId));
    if(winning.isPresent()){
      Winning newWinning = winning.get();
      // The enabled flag is saved before settlement, but because the method is transactional and
      // each step rethrows as IllegalStateException, a runtime exception, any failing step rolls
      // this flag back too.
      newWinning.setEnabled(true);
      winningService.updateWinning(newWinning);
      // Each step fetches the active fiches again for the draw type instead of sharing one list.
      // A failing step is printed and rethrown, so the whole activation is rolled back and the
      // request fails.
      saveFirstWinnerGame(newWinning);
      // Three-number winners are settled after simple and odd games and before four- and
      // five-number options and marriage; each step filters fiches by its own game types.
      saveLottoThreeNumberWinnerGame(newWinning);
      saveLottoFourNumberOption1(newWinning);
      saveLottoFiveNumberOption1(newWinning);
      saveMarriage(newWinning);
      // Runs last so its recomputation over all games and fiches of the draw type sees the updates
      // saved by the five winner steps above.
      updateDataFinal(newWinning);
    }
    model.addAttribute("winnings", winningService.findAll());

    return "redirect:/winnings";
}
/**
 * Recomputes games and fiches for the whole draw type through CalCulateWinner.getUpdateGame.
 * Fiches are saved before games. Any exception is printed to stdout and rethrown.
 */
private void updateDataFinal( Winning winning){
  try {
    // Games and fiches are both fetched with the same draw type id string, and CalCulateWinner
    // returns both updated lists in one GameUpdateDto.
    GameUpdateDto gameUpdateDto = CalCulateWinner.getUpdateGame(getGameVerdictByGameType(String.valueOf(winning.getDrawTypeId())), getActivateFich(String.valueOf(winning.getDrawTypeId())));
    ficheService.saveFull(gameUpdateDto.getFiches());
    gameService.saveFull(gameUpdateDto.getGames());
  } catch (Exception e) {
    System.out.println("Something went wrong updateDataFinal" + e.getMessage() );
    System.out.println("Something went wrong updateDataFinal" + e.getLocalizedMessage() );
    // Wrapping as an unchecked IllegalStateException keeps checked exceptions from escaping as-is,
    // so Spring's default rollback rule, which covers runtime exceptions, applies to the whole
    // activation.
    throw new IllegalStateException(e);

  }
 }
/**
 * Settles all three four-number options, not only option 1; fiches of option 2 or 3 also go to
 * winnerGameLottoFourNumberOption1.
 */
private void saveLottoFourNumberOption1(Winning winning){
  try {
    List<Fiche> fiches = getActivateFich(String.valueOf(winning.getDrawTypeId())).stream().filter(fiche -> fiche.getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_1 || fiche.getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_2 || fiche.getGameType() == LottoContant.LOTTO_FOUR_NUMBER_OPTION_3).collect(Collectors.toList());
    List<WinningResponse> winningResponses = CalCulateWinner.winnerGameLottoFourNumberOption1(fiches, winning, winningPriceService);
   // With no winners (null or empty list) nothing is saved or logged, and the step returns
   // normally so activation continues.
   if(winningResponses != null && winningResponses.size()>0){

    // The same processFirstWinnerGame is used by all five steps; it receives the fiche and game
    // services and returns the updated fiches and games to persist.
    GameUpdateDto gameUpdateDto = CalCulateWinner.processFirstWinnerGame(winning, winningResponses, ficheService, gameService);
  // Fiches are saved before games here, the same order as every other step.
  ficheService.saveFull(gameUpdateDto.getFiches());
  gameService.saveFull(gameUpdateDto.getGames());
  System.out.println("****************** BEGIN saveLottoFourNumberOption1 ******************");

  // The loop only logs each updated game's fiche code, total played and winning amount; it changes
  // nothing.
  for(int i = 0 ; i<gameUpdateDto.getGames().size();i++){
    System.out.println("saveLottoFourNumberOption1 FirstNumber Fiche Code " + gameUpdateDto.getGames().get(i).getFicheCode());
    System.out.println("saveLottoFourNumberOption1 FirstNumber Total Price Play " + gameUpdateDto.getGames().get(i).getPriceTotal());
    System.out.println("saveLottoFourNumberOption1 FirstNumber Winning Price " + gameUpdateDto.getGames().get(i).getGameAmountTotal());
  }

  System.out.println("****************** END saveLottoFourNumberOption1 ******************");
   }
  } catch (Exception e) {
    System.out.println("Something went wrong saveLottoFourNumberOption1" + e.getMessage() );
    System.out.println("Something went wrong saveLottoFourNumberOption1" + e.getLocalizedMessage() );
    throw new IllegalStateException(e);

  }
  }

  private void saveLottoFiveNumberOption1(Winning winning){
    try {
      // Keeps the three five-number options together, so one winnerGameLottoFiveNumberOption1 call
      // settles all of them.
      List<Fiche> fiches = getActivateFich(String.valueOf(winning.getDrawTypeId())).stream().filter(fiche -> fiche.getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_1 || fiche.getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_2 || fiche.getGameType() == LottoContant.LOTTO_FIVE_NUMBER_OPTION_3).collect(Collectors.toList());
      List<WinningResponse> winningResponses = CalCulateWinner.winnerGameLottoFiveNumberOption1(fiches, winning, winningPriceService);
     // An empty or null winner list skips saving and logging, leaving these fiches as they were.
     if(winningResponses != null && winningResponses.size()>0){
  
      GameUpdateDto gameUpdateDto = CalCulateWinner.processFirstWinnerGame(winning, winningResponses, ficheService, gameService);
    ficheService.saveFull(gameUpdateDto.getFiches());
    gameService.saveFull(gameUpdateDto.getGames());
    System.out.println("****************** BEGIN saveLottoFiveNumberOption1 ******************");
  
    for(int i = 0 ; i<gameUpdateDto.getGames().size();i++){
      System.out.println("saveLottoFiveNumberOption1 FirstNumber Fiche Code " + gameUpdateDto.getGames().get(i).getFicheCode());
      System.out.println("saveLottoFiveNumberOption1 FirstNumber Total Price Play " + gameUpdateDto.getGames().get(i).getPriceTotal());
      System.out.println("saveLottoFiveNumberOption1 FirstNumber Winning Price " + gameUpdateDto.getGames().get(i).getGameAmountTotal());
    }
  
    System.out.println("****************** END saveLottoFiveNumberOption1 ******************");
     }
    } catch (Exception e) {
      System.out.println("Something went wrong saveLottoFiveNumberOption1" + e.getMessage() );
      System.out.println("Something went wrong saveLottoFiveNumberOption1" + e.getLocalizedMessage() );
      throw new IllegalStateException(e);
  
    }
    }

 private void saveMarriage(Winning winning){
try {
  // Only fiches of game type MARRIAGE are settled here, through winnerMarriage.
  List<Fiche> fiches = getActivateFich(String.valueOf(winning.getDrawTypeId())).stream().filter(fiche -> fiche.getGameType() == LottoContant.MARRIAGE).collect(Collectors.toList());
  List<WinningResponse> winningResponses = CalCulateWinner.winnerMarriage(fiches, winning, winningPriceService);
 if(winningResponses != null && winningResponses.size()>0){
  GameUpdateDto gameUpdateDto = CalCulateWinner.processFirstWinnerGame(winning, winningResponses, ficheService, gameService);
  ficheService.saveFull(gameUpdateDto.getFiches());
  gameService.saveFull(gameUpdateDto.getGames());
  System.out.println("****************** BEGIN saveMarriage ******************");
  for(int i = 0 ; i<gameUpdateDto.getGames().size();i++){
    System.out.println("saveMarriage FirstNumber Fiche Code " + gameUpdateDto.getGames().get(i).getFicheCode());
    System.out.println("saveMarriage FirstNumber Total Price Play " + gameUpdateDto.getGames().get(i).getPriceTotal());
    System.out.println("saveMarriage FirstNumber Winning Price " + gameUpdateDto.getGames().get(i).getGameAmountTotal());
  }
  System.out.println("****************** END saveMarriage ******************");

 }
} catch (Exception e) {
  // Unlike the other steps, these log lines do not name the method, so only the rethrown
  // exception's stack trace shows which step failed.
  System.out.println("Something went wrong." + e.getMessage() );
  System.out.println("Something went wrong." + e.getLocalizedMessage() );
  throw new IllegalStateException(e);
}
  
 }
 private void saveLottoThreeNumberWinnerGame(Winning winning){
  try {
    // Only LOTTO_THREE_NUMBER fiches go to winnerGameLottoThreeNumber.
    List<Fiche> fiches = getActivateFich(String.valueOf(winning.getDrawTypeId())).stream().filter(fiche -> fiche.getGameType() == LottoContant.LOTTO_THREE_NUMBER).collect(Collectors.toList());
    List<WinningResponse> winningResponses = CalCulateWinner.winnerGameLottoThreeNumber(fiches, winning, winningPriceService);
   if(winningResponses != null && winningResponses.size()>0){
    GameUpdateDto gameUpdateDto = CalCulateWinner.processFirstWinnerGame(winning, winningResponses, ficheService, gameService);
    ficheService.saveFull(gameUpdateDto.getFiches());
    gameService.saveFull(gameUpdateDto.getGames());
    System.out.println("****************** BEGIN saveLottoThreeNumberWinnerGame ******************");
    for(int i = 0 ; i<gameUpdateDto.getGames().size();i++){
      System.out.println("saveLottoThreeNumberWinnerGame FirstNumber Fiche Code " + gameUpdateDto.getGames().get(i).getFicheCode());
      System.out.println("saveLottoThreeNumberWinnerGame FirstNumber Total Price Play " + gameUpdateDto.getGames().get(i).getPriceTotal());
      System.out.println("saveLottoThreeNumberWinnerGame FirstNumber Winning Price " + gameUpdateDto.getGames().get(i).getGameAmountTotal());
    }
    System.out.println("****************** END saveLottoThreeNumberWinnerGame ******************");

   }
  } catch (Exception e) {
    System.out.println("Something went wrong." + e.getMessage() );
    System.out.println("Something went wrong." + e.getLocalizedMessage() );
    throw new IllegalStateException(e);
  }
 }

  private void saveFirstWinnerGame(Winning winning){
    try {
     
      // Simple and odd games share one settlement call, winnerGameSimple, so both are handled by
      // the same winner rules there.
      List<Fiche> fiches = getActivateFich(String.valueOf(winning.getDrawTypeId())).stream().filter(fiche -> fiche.getGameType() == LottoContant.GAME_SIMPLE || fiche.getGameType() == LottoContant.ODD_GAME ).collect(Collectors.toList());
      
      List<WinningResponse> winningResponses = CalCulateWinner.winnerGameSimple(fiches, winning, winningPriceService);
     // No winners means nothing is saved for simple or odd games, and the next step still runs.
     if(winningResponses != null && winningResponses.size()>0){

     
      GameUpdateDto gameUpdateDto = CalCulateWinner.processFirstWinnerGame(winning, winningResponses, ficheService, gameService);
    ficheService.saveFull(gameUpdateDto.getFiches());
    gameService.saveFull(gameUpdateDto.getGames());
    System.out.println("****************** BEGIN SaveFirstWinnerGame ******************");

    for(int i = 0 ; i<gameUpdateDto.getGames().size();i++){
      System.out.println("SaveFirstWinnerGame FirstNumber Fiche Code " + gameUpdateDto.getGames().get(i).getFicheCode());
      System.out.println("SaveFirstWinnerGame FirstNumber Total Price Play " + gameUpdateDto.getGames().get(i).getPriceTotal());
      System.out.println("SaveFirstWinnerGame FirstNumber Winning Price " + gameUpdateDto.getGames().get(i).getGameAmountTotal());
    }
    System.out.println("****************** END SaveFirstWinnerGame ******************");

     }
      
    } catch (Exception e) {
      System.out.println("Something went wrong saveFirstWinnerGame." + e.getMessage() );
      System.out.println("Something went wrong saveFirstWinnerGame." + e.getLocalizedMessage() );
      throw new IllegalStateException(e);

    }
  }
  /*** private method */
  private boolean isFilled(String strDate){
    // A null or empty string counts as not filled; a string of spaces counts as filled and is
    // passed on as a date.
    if(strDate != null && ! strDate.isEmpty() ){
         return true;
    }  
   return false;
   }
   private List<Fiche> getActivateFich(String drawType){
       // Passes the draw type id string to getListFicheByGameType, and the steps above then filter
       // the result by game type themselves.
       return ficheService.getListFicheByGameType(drawType);
   }

   private List<Game>  getGameVerdictByGameType(String drawType){
    // Passes the same draw type id string to getListGameByGameType; only updateDataFinal uses this
    // list.
    return gameService.getListGameByGameType(drawType);
  }
}
