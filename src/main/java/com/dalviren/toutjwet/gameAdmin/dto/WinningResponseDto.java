/*
 * Bundles a list of Winning records with a flag and returns them together as one response object.
 */
package com.dalviren.toutjwet.gameAdmin.dto;

import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.service.ResponseAnotation;

import java.util.List;

public class WinningResponseDto implements ResponseAnotation {

	private List<Winning> winnings;
	private Boolean isAlredayAdded;

	/**
	 * The list is stored by reference, so later changes to the caller's list show through
	 * getWinnings.
	 */
	public WinningResponseDto(List<Winning> winnings, Boolean isALredayAdded) {
		this.winnings = winnings;
		this.isAlredayAdded = isALredayAdded;
	}

	public WinningResponseDto() {
	}

	public List<Winning> getWinnings() {
		return winnings;
	}

	public void setWinnings(List<Winning> winnings) {
		this.winnings = winnings;
	}

	/**
	 * Unboxes the stored Boolean, so a value must be set first; after the no-arg constructor it is
	 * null and this call throws NullPointerException.
	 */
	public boolean getIsAlredayAdded() {
		return isAlredayAdded;
	}

	public void setAlredayAdded(boolean isAlredayAdded) {
		this.isAlredayAdded = isAlredayAdded;
	}

}
