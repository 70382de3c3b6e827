/*
 * Stateless static helpers for the game admin. They format the server clock, find the signed-in
 * member's id through Spring Security and the member service, and parse numeric strings. They also
 * total a list of games into a report whose four amounts pass through convertAmount and which is
 * dated by getServerDateCreate. The winning helpers wrap a list together with the flag that
 * isActive computes.
 */
package com.dalviren.toutjwet.gameAdmin.util;

import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.domain.Member;
import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.dto.ReportResponse;
import com.dalviren.toutjwet.gameAdmin.dto.WinningResponseDto;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

public class Util {

	/**
	 * Returns local time as yyyy-MM-dd HH:mm:ss. Each call builds its own SimpleDateFormat, so no
	 * instance of that non-thread-safe class is shared.
	 */
	public static String getDateCreate() {
		String pattern = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		return simpleDateFormat.format(new Date());
	}

	public static String getServerDateCreate() {
		String pattern = "yyyy-MM-dd";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
		return simpleDateFormat.format(new Date());
	}

	/**
	 * Needs an authenticated context whose principal is a Spring Security User. Any other
	 * principal type fails the cast with ClassCastException.
	 */
	public static Long getUserid(MemberService memberService) {
		User user = (User) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		String name = user.getUsername();
		Member member = memberService.findUserByUsername(name);
		return member.getId();
	}

	/**
	 * Returns the second comma-separated field: "a,42,b" gives 42. Input with no comma throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
	 */
	public static Long getTheId(String arraysOfData) {
		String[] parts = arraysOfData.split(",");
		return Long.valueOf(parts[1]);
	}

	public static int getStringAmountToInt(String amount) {
		return Integer.valueOf(amount);
	}

	public static ReportResponse generateReport(List<Game> games) {

		int totalSale = games.stream().mapToInt(game -> Integer.valueOf(game.getPriceTotal())).sum();
		// What was paid out is the winnings of the paid games. A null alreadyPaye counts as unpaid.
		int totalpay = games.stream().filter(game -> game.getAlreadyPaye() != null && game.getAlreadyPaye())
				.mapToInt(game -> game.getGameAmountTotal()).sum();
		// Unlike totalpay, this sums the winnings of every game, paid or not.
		int gameTotalWin = games.stream().mapToInt(game -> game.getGameAmountTotal()).sum();
		// Balance is sales minus what was paid out; 5000 sold and 1200 paid gives 3800.
		int balance = totalSale - totalpay;
		return new ReportResponse(convertAmount(totalSale), convertAmount(totalpay), convertAmount(balance), convertAmount(gameTotalWin),
				getServerDateCreate());
	}
	
	/**
	 * Groups digits in threes with the default locale's separator, so 1234567 gives 1,234,567 in
	 * English. An int never has a fraction, so the ".##" part is never printed.
	 */
	public static String convertAmount(int amount)
	{
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		decimalFormat.setGroupingUsed(true);
		decimalFormat.setGroupingSize(3);
		return decimalFormat.format(amount);
	}

	public static WinningResponseDto convertToWinningResponse(List<Winning> winnings) {
		return new WinningResponseDto(winnings,isActive(winnings));
	}

	/**
	 * Returns true at the first winning whose enabled flag is null. If every flag is set, or the
	 * list is empty, it returns false.
	 */
	public static boolean isActive(List<Winning> winnings) {
		for (int i = 0; i < winnings.size(); i++) {
			if(winnings.get(i).getEnabled() == null)
				return true;
		}
		return false;
	}
}
