/*
 * Persists one record per game through JPA, with a provider-generated key, the agent id, a draw
 * type code, a fiche code, the time it was played and its totals. The @Id on a field means JPA
 * maps the fields, not the accessors. No JPA association links this entity to Fiche; both only
 * carry a fiche_code column, so pairing them depends on matching values in queries.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Game implements Serializable {

	private static final long serialVersionUID = -1278070536993954676L;

	@Id
	@Column(name = "game_id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	
	private Long gameId;

	@Column(name = "draw_type")
	private int drawType;

	@Column(name = "game_agent_id")
	private int gameAgentId;

	@Column(name = "fiche_code")
	private String ficheCode;

	@Column(name = "played_on")
	private String playedOn;

	/**
	 * Kept as text while gameAmountTotal is an int, so any sum or comparison between the two needs
	 * parsing by the caller.
	 */
	@Column(name = "price_total")
	private String priceTotal;

	@Column(name = "game_verdict")
	private String gameVerdict;

	@Column(name = "game_amount_total")
	private int gameAmountTotal;

	/**
	 * A Boolean wrapper, so a null column loads as null rather than false; callers that unbox it
	 * must handle that case.
	 */
	@Column(name = "already_paye")
	private Boolean alreadyPaye;
	
	public String getFicheCode() {
		return ficheCode;
	}

	public void setFicheCode(String ficheCode) {
		this.ficheCode = ficheCode;
	}

	public String getPlayedOn() {
		return playedOn;
	}

	public void setPlayedOn(String playedOn) {
		this.playedOn = playedOn;
	}

	public String getPriceTotal() {
		return priceTotal;
	}

	public void setPriceTotal(String priceTotal) {
		this.priceTotal = priceTotal;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public int getGameAgentId() {
		return gameAgentId;
	}

	public void setGameAgentId(int gameAgentId) {
		this.gameAgentId = gameAgentId;
	}

	public String getGameVerdict() {
		return gameVerdict;
	}

	public void setGameVerdict(String gameVerdict) {
		this.gameVerdict = gameVerdict;
	}

	public int getGameAmountTotal() {
		return gameAmountTotal;
	}

	public void setGameAmountTotal(int gameAmountTotal) {
		this.gameAmountTotal = gameAmountTotal;
	}

	public Boolean getAlreadyPaye() {
		return alreadyPaye;
	}

	public void setAlreadyPaye(Boolean alreadyPaye) {
		this.alreadyPaye = alreadyPaye;
	}

	public int getDrawType() {
		return drawType;
	}

	public void setDrawType(int drawType) {
		this.drawType = drawType;
	}
}
