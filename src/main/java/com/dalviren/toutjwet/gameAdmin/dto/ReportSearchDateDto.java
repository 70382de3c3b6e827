package com.dalviren.toutjwet.gameAdmin.dto;

/**
 * The report form's dates, as yyyy-MM-dd text. WinningController reads the fields directly; the
 * accessors let the form bind them.
 */
public class ReportSearchDateDto {

	public String startDate;
	public String endDate;

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

}
