package com.dalviren.toutjwet.gameAdmin.util;

/**
 * Value holder for a fiche's winning. Equality and the hash cover all three fields, so instances
 * can serve as set members or map keys.
 */
public class WinningResponse {

	private String ficheNo;
	private Long ficheNumber;
	private int winningPrice;
	
	public WinningResponse() {

	}

	public WinningResponse(String ficheNo, Long ficheNumber,int winningPrice) {
		super();
		this.ficheNo = ficheNo;
		this.ficheNumber = ficheNumber;
		this.winningPrice = winningPrice;
	}

	public String getFicheNo() {
		return ficheNo;
	}

	public void setFicheNo(String ficheNo) {
		this.ficheNo = ficheNo;
	}

	public Long getFicheNumber() {
		return ficheNumber;
	}

	public void setFicheNumber(Long ficheNumber) {
		this.ficheNumber = ficheNumber;
	}

	


	public int getWinningPrice() {
		return winningPrice;
	}

	public void setWinningPrice(int winningPrice) {
		this.winningPrice = winningPrice;
	}

	/**
	 * Must match equals: a field added to one belongs in the other, or equal objects could hash
	 * differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Null fields hash as 0, matching equals, which treats two nulls as equal.
		result = prime * result + ((ficheNo == null) ? 0 : ficheNo.hashCode());
		result = prime * result + ((ficheNumber == null) ? 0 : ficheNumber.hashCode());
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
		if (ficheNo == null) {
			if (other.ficheNo != null)
				return false;
		} else if (!ficheNo.equals(other.ficheNo))
			return false;
		if (ficheNumber == null) {
			if (other.ficheNumber != null)
				return false;
		} else if (!ficheNumber.equals(other.ficheNumber))
			return false;
		if (winningPrice != other.winningPrice)
			return false;
		return true;
	}

	
	
	
}
