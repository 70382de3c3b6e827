/*
 * Maps one persisted record per instance through JPA: prices, two numbers kept as text, several
 * integer type codes, an owning agent id, a code and a row value. Because @Id sits on a field, the
 * provider reads and writes the fields directly. The getters and setters therefore serve
 * application code only, and adding logic to them does not change what is stored or loaded.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Fiche implements Serializable {

	private static final long serialVersionUID = -1378070566993952676L;

	/**
	 * The key is null until the entity is persisted; GenerationType.AUTO lets the JPA provider
	 * pick the generation strategy.
	 */
	@Id
	@Column(name = "fiche_id")
	@GeneratedValue(strategy = GenerationType.AUTO)

	private Long ficheId;

	
	@Column(name = "fiche_agent_id")
	private int ficheAgentId;
	
	@Column(name = "price")
	private int price;
	@Column(name = "draw_type")
	private int drawType;
	@Column(name = "option_type")
	private int optionType;
	@Column(name = "second_number")
	private String secondNumber;
	@Column(name = "first_number")
	private String firstNumber;
	@Column(name = "game_type")
	private int gameType;
	@Column(name = "fiche_code")
	private String ficheCode;
	@Column(name = "row")
	private int row;

	Boolean enabled;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getDrawType() {
		return drawType;
	}

	public void setDrawType(int drawType) {
		this.drawType = drawType;
	}

	public int getOptionType() {
		return optionType;
	}

	public void setOptionType(int optionType) {
		this.optionType = optionType;
	}

	public String getSecondNumber() {
		return secondNumber;
	}

	public void setSecondNumber(String secondNumber) {
		this.secondNumber = secondNumber;
	}

	public String getFirstNumber() {
		return firstNumber;
	}

	public void setFirstNumber(String firstNumber) {
		this.firstNumber = firstNumber;
	}

	public int getGameType() {
		return gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public String getFicheCode() {
		return ficheCode;
	}

	public void setFicheCode(String ficheCode) {
		this.ficheCode = ficheCode;
	}

	public int getRow() {
		return row;
	}

	public Long getFicheId() {
		return ficheId;
	}

	public void setFicheId(Long ficheId) {
		this.ficheId = ficheId;
	}

	public int getFicheAgentId() {
		return ficheAgentId;
	}

	public void setFicheAgentId(int ficheAgentId) {
		this.ficheAgentId = ficheAgentId;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

}
