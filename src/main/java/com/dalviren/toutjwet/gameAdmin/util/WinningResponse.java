/*
 * A mutable bean carrying a fiche code, a fiche id and a winning price, with a no-argument
 * constructor and setters. equals and hashCode both use all three fields and treat a null code or
 * id the same way, so equal instances hash alike. An instance stored in a hash-based collection
 * can no longer be found there once one of its fields is changed.
 */
package com.dalviren.toutjwet.gameAdmin.util;

public class WinningResponse {

	private String ficheCode;
	private Long ficheId;
	private int winningPrice;
	
	public WinningResponse() {

	}

	public WinningResponse(String ficheCode, Long ficheId,int winningPrice) {
		super();
		this.ficheCode = ficheCode;
		this.ficheId = ficheId;
		this.winningPrice = winningPrice;
	}

	public String getFicheCode() {
		return ficheCode;
	}

	public void setFicheCode(String ficheCode) {
		this.ficheCode = ficheCode;
	}

	public Long getFicheId() {
		return ficheId;
	}

	public void setFicheId(Long ficheId) {
		this.ficheId = ficheId;
	}

	


	public int getWinningPrice() {
		return winningPrice;
	}

	public void setWinningPrice(int winningPrice) {
		this.winningPrice = winningPrice;
	}

	/**
	 * Combines the fields with the usual multiplier of 31. A null code or id adds 0 before the
	 * price is added.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ficheCode == null) ? 0 : ficheCode.hashCode());
		result = prime * result + ((ficheId == null) ? 0 : ficheId.hashCode());
		result = prime * result + winningPrice;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WinningResponse other = (WinningResponse) obj;
		// Two null codes count as equal. The ids are compared the same way, and the prices by
		// value.
		if (ficheCode == null) {
			if (other.ficheCode != null)
				return false;
		} else if (!ficheCode.equals(other.ficheCode))
			return false;
		if (ficheId == null) {
			if (other.ficheId != null)
				return false;
		} else if (!ficheId.equals(other.ficheId))
			return false;
		if (winningPrice != other.winningPrice)
			return false;
		return true;
	}

	
	
	
}
