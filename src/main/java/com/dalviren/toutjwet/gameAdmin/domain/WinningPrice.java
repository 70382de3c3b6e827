/*
 * Stores one set of prize settings per draw type through JPA, together with audit fields recording
 * who created or updated it and when. Every field is mapped directly because @Id is on a field.
 * The class has no logic, so how each price is applied is left to the code that reads it. Prices
 * mix String and int columns, so readers must convert values before combining them.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.validator.constraints.NotEmpty;

@Entity(name = "winningprice")
public class WinningPrice implements Serializable {

	private static final long serialVersionUID = -1248070736993954676L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	

	/**
	 * The single-number slot prices are held as text, and no constraint here requires them to be
	 * numeric.
	 */
	@Column(name = "first_number_price")
	private String firstNumberPrice;
	@Column(name = "second_number_price")
	private String secondNumberPrice;
	@Column(name = "third_number_price")
	private String thirdNumberPrice;
	@Column(name = "lotto_three_number_price")
	private String lottoThreeNumberPrice;
	/**
	 * The first option of the four-number and five-number lotto prices is a String, while the
	 * second and third options are int. Code reading a full set must therefore convert between the
	 * two kinds. A new instance starts the int options at 0, not null.
	 */
	@Column(name = "lotto_four_number_first_option_price")
	private String lottoFourNumberFirstOptionPrice;
	@Column(name = "lotto_four_number_second_option_price")
	private int lottoFourNumberSecondOptionPrice;
	@Column(name = "lotto_four_number_third_option_price")
	private int lottoFourNumberThirdOptionPrice;
	@Column(name = "lotto_five_number_first_option_price")
	private String lottoFiveNumberFirstOptionPrice;
	@Column(name = "lotto_five_number_second_option_price")
	private int lottoFiveNumberSecondOptionPrice;
	@Column(name = "lotto_five_number_third_option_price")
	private int lottoFiveNumberThirdOptionPrice;
	@Column(name = "marriage_simple_price")
	private String marriageSimplePrice;
	@Column(name = "marriage_double_price")
	private String marriageDoublePrice;
	
	@NotEmpty
	@Column(name = "draw_type", length = 16)
	private String drawType;
	/**
	 * The audit fields are plain strings that nothing in this class fills in, so whoever saves an
	 * instance must set them.
	 */
	@Column(name="created_on")
	private String createdOn;
	@Column(name="created_by")
	private String createdBy;
	@Column(name="updated_on")
	private String updatedOn;
	@Column(name="updated_by")
	private String updatedBy;
	
	
	
	
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(String updatedOn) {
		this.updatedOn = updatedOn;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public String getDrawType() {
		return drawType;
	}

	public void setDrawType(String drawType) {
		this.drawType = drawType;
	}

	public String getFirstNumberPrice() {
		return firstNumberPrice;
	}

	public void setFirstNumberPrice(String firstNumberPrice) {
		this.firstNumberPrice = firstNumberPrice;
	}

	public String getSecondNumberPrice() {
		return secondNumberPrice;
	}

	public void setSecondNumberPrice(String secondNumberPrice) {
		this.secondNumberPrice = secondNumberPrice;
	}

	public String getThirdNumberPrice() {
		return thirdNumberPrice;
	}

	public void setThirdNumberPrice(String thirdNumberPrice) {
		this.thirdNumberPrice = thirdNumberPrice;
	}

	public String getLottoThreeNumberPrice() {
		return lottoThreeNumberPrice;
	}

	public void setLottoThreeNumberPrice(String lottoThreeNumberPrice) {
		this.lottoThreeNumberPrice = lottoThreeNumberPrice;
	}

	public String getLottoFourNumberFirstOptionPrice() {
		return lottoFourNumberFirstOptionPrice;
	}

	public void setLottoFourNumberFirstOptionPrice(String lottoFourNumberFirstOptionPrice) {
		this.lottoFourNumberFirstOptionPrice = lottoFourNumberFirstOptionPrice;
	}

	public int getLottoFourNumberSecondOptionPrice() {
		return lottoFourNumberSecondOptionPrice;
	}

	public void setLottoFourNumberSecondOptionPrice(int lottoFourNumberSecondOptionPrice) {
		this.lottoFourNumberSecondOptionPrice = lottoFourNumberSecondOptionPrice;
	}

	public int getLottoFourNumberThirdOptionPrice() {
		return lottoFourNumberThirdOptionPrice;
	}

	public void setLottoFourNumberThirdOptionPrice(int lottoFourNumberThirdOptionPrice) {
		this.lottoFourNumberThirdOptionPrice = lottoFourNumberThirdOptionPrice;
	}

	public String getLottoFiveNumberFirstOptionPrice() {
		return lottoFiveNumberFirstOptionPrice;
	}

	public void setLottoFiveNumberFirstOptionPrice(String lottoFiveNumberFirstOptionPrice) {
		this.lottoFiveNumberFirstOptionPrice = lottoFiveNumberFirstOptionPrice;
	}

	public int getLottoFiveNumberSecondOptionPrice() {
		return lottoFiveNumberSecondOptionPrice;
	}

	public void setLottoFiveNumberSecondOptionPrice(int lottoFiveNumberSecondOptionPrice) {
		this.lottoFiveNumberSecondOptionPrice = lottoFiveNumberSecondOptionPrice;
	}

	public int getLottoFiveNumberThirdOptionPrice() {
		return lottoFiveNumberThirdOptionPrice;
	}

	public void setLottoFiveNumberThirdOptionPrice(int lottoFiveNumberThirdOptionPrice) {
		this.lottoFiveNumberThirdOptionPrice = lottoFiveNumberThirdOptionPrice;
	}

	public String getMarriageSimplePrice() {
		return marriageSimplePrice;
	}

	public void setMarriageSimplePrice(String marriageSimplePrice) {
		this.marriageSimplePrice = marriageSimplePrice;
	}

	public String getMarriageDoublePrice() {
		return marriageDoublePrice;
	}

	public void setMarriageDoublePrice(String marriageDoublePrice) {
		this.marriageDoublePrice = marriageDoublePrice;
	}

	

}
