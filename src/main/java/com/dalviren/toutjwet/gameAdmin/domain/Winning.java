/*
 * Maps one draw result: three numbers and a three-digit lotto number as text, the draw it belongs
 * to, an activation flag and its creator. It has no logic beyond accessors.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A draw result. The numbers are kept as text, like Fiche's, so leading zeros stay as entered.
 * enabled stays null until the result is activated.
 */
@Entity
public class Winning implements Serializable {

	private static final long serialVersionUID = 3306829148511742093L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Text keeps a value like "05" intact; converting it to a number would turn it into 5.
	 */
	@Column(name = "first_number")
	private String firstNumber;

	@Column(name = "second_number")
	private String secondNumber;

	@Column(name = "third_number")
	private String thirdNumber;

	/**
	 * This holds the lotto three-number result as text, for the same reason as the numbers above.
	 */
	@Column(name = "lotto_three_number")
	private String lottoThreeNumber;

	/**
	 * Unlike Tiragetype this is a Long, so comparing the two draw ids needs a conversion.
	 */
	@Column(name = "draw_type_id")
	private Long drawTypeId;

	@Column(name = "enabled")
	private Boolean enabled;

	/**
	 * This records who entered the result, as text like the creator fields on the other entities.
	 */
	@Column(name = "created_by")
	private String createdBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFirstNumber() {
		return firstNumber;
	}

	public void setFirstNumber(String firstNumber) {
		this.firstNumber = firstNumber;
	}

	public String getSecondNumber() {
		return secondNumber;
	}

	public void setSecondNumber(String secondNumber) {
		this.secondNumber = secondNumber;
	}

	public String getThirdNumber() {
		return thirdNumber;
	}

	public void setThirdNumber(String thirdNumber) {
		this.thirdNumber = thirdNumber;
	}

	public String getLottoThreeNumber() {
		return lottoThreeNumber;
	}

	public void setLottoThreeNumber(String lottoThreeNumber) {
		this.lottoThreeNumber = lottoThreeNumber;
	}

	public Long getDrawTypeId() {
		return drawTypeId;
	}

	public void setDrawTypeId(Long drawTypeId) {
		this.drawTypeId = drawTypeId;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
