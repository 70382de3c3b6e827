/*
 * Carries a report's sale, payment, balance and amount-to-pay figures, plus a date, all as
 * strings, and returns them together as one response object.
 */
package com.dalviren.toutjwet.gameAdmin.dto;

import com.dalviren.toutjwet.gameAdmin.service.ResponseAnotation;

public class ReportResponse implements ResponseAnotation{

	private String totalSale;
	private String totalpay;
	private String balance;
	private String totaltoPaye;
	private String reportDate;

	/**
	 * Stores the five values in this argument order, exactly as given. The balance is not derived
	 * from the other totals here, so the caller must compute it.
	 */
	public ReportResponse(String totalSale, String totalpay, String balance, String totaltoPaye, String reportDate) {
		this.totalSale = totalSale;
		this.totalpay = totalpay;
		this.balance = balance;
		this.totaltoPaye = totaltoPaye;
		this.reportDate = reportDate;

	}

	/**
	 * Leaves every field null, to be filled later through the setters.
	 */
	public ReportResponse() {

	}

	public String getTotalSale() {
		return totalSale;
	}

	public void setTotalSale(String totalSale) {
		this.totalSale = totalSale;
	}

	public String getTotalpay() {
		return totalpay;
	}

	public void setTotalpay(String totalpay) {
		this.totalpay = totalpay;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getTotaltoPaye() {
		return totaltoPaye;
	}

	public void setTotaltoPaye(String totaltoPaye) {
		this.totaltoPaye = totaltoPaye;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

}
