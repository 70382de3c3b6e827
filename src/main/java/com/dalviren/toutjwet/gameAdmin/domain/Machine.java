/*
 * Maps a selling machine row. MachineAgentTests shows how the fields are used: a new machine is
 * saved with enabled and isInUse both false, a toggle flips enabled, and assigning it to an agent
 * sets isInUse until that agent is removed.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A selling machine, known by its serial number (imei) and its last position.
 */
@Entity
public class Machine implements Serializable {

	private static final long serialVersionUID = 4417305916022839186L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Agent.userMachineId stores this value, and the repository's lookup by serial number finds a
	 * machine by it.
	 */
	@Column(name = "imei")
	private String imei;

	/**
	 * Both flags are Boolean wrappers, so they can be null. /agents/add offers only machines where
	 * enabled is true and isInUse is false.
	 */
	@Column(name = "enabled")
	private Boolean enabled;

	@Column(name = "is_in_use")
	private Boolean isInUse;

	/**
	 * The column, the property and the form parameter are all spelled latitute, and all three must
	 * stay in step for binding and mapping.
	 */
	@Column(name = "latitute")
	private Double latitute;

	@Column(name = "longitude")
	private Double longitude;

	@Column(name = "created_by")
	private String createdBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean getIsInUse() {
		return isInUse;
	}

	public void setIsInUse(Boolean isInUse) {
		this.isInUse = isInUse;
	}

	public Double getLatitute() {
		return latitute;
	}

	public void setLatitute(Double latitute) {
		this.latitute = latitute;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
