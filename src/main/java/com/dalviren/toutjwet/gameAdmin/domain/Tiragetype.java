/*
 * Maps a draw schedule row that points at a DrawType and carries an enabled flag and audit fields.
 * The tiragetype pages create it disabled, flip it with a toggle, and set updatedBy on edit.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A draw schedule; draw_type_id holds the id of a DrawType.
 */
@Entity
public class Tiragetype implements Serializable {

	private static final long serialVersionUID = -824120937756283305L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * This is text, while Winning keeps its draw id as a Long. Lookups by draw id pass a String
	 * such as "2".
	 */
	@Column(name = "draw_type_id")
	private String drawTypeId;

	/**
	 * A schedule posted with enabled=true is still stored as false; only the toggle or an edit
	 * turns it on.
	 */
	@Column(name = "enabled")
	private Boolean enabled;

	@Column(name = "created_by")
	private String createdBy;

	/**
	 * Only the edit form fills this; on create it stays null.
	 */
	@Column(name = "updated_by")
	private String updatedBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDrawTypeId() {
		return drawTypeId;
	}

	public void setDrawTypeId(String drawTypeId) {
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

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

}
