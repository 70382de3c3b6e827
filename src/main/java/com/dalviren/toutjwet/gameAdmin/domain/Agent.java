/*
 * Maps one agent row to fields with plain accessors, with no logic of its own. MachineAgentTests
 * drives it through the /agents pages: an agent is created against a free, enabled machine's
 * serial, edited, toggled active and removed, and removing it frees that machine again.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * An agent who sells tickets on one machine; userMachineId holds that machine's serial number.
 */
@Entity
public class Agent implements Serializable {

	private static final long serialVersionUID = 2934512078310452671L;

	/**
	 * AUTO lets the JPA provider choose how keys are made; id stays null until the first save
	 * assigns it.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Column(name = "agent_code")
	private String agentCode;

	/**
	 * After /agents/add this holds a BCrypt hash, not the typed text. The edit form posts that
	 * stored hash back, and it is saved as it is.
	 */
	@Column(name = "password")
	private String password;

	@Column(name = "user_machine_id")
	private String userMachineId;

	/**
	 * This is a primitive boolean, so a new Agent starts with false and the column can never hold
	 * null through this field.
	 */
	@Column(name = "isactive")
	private boolean isactive;

	@Column(name = "created_by")
	private String createdBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAgentCode() {
		return agentCode;
	}

	public void setAgentCode(String agentCode) {
		this.agentCode = agentCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserMachineId() {
		return userMachineId;
	}

	public void setUserMachineId(String userMachineId) {
		this.userMachineId = userMachineId;
	}

	public boolean isIsactive() {
		return isactive;
	}

	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
