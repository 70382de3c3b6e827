/*
 * Maps a back office user row with a generated key, the login name and who created it; the service
 * layer reads and saves it.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A back office user; member_id is the login name that credentials and authority use.
 */
@Entity
public class Member implements Serializable {

	private static final long serialVersionUID = -3190542281375706409L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * This value is the one looked up when a member is found by user name or user id.
	 */
	@Column(name = "member_id")
	private String memberId;

	/**
	 * This is stored as text, unlike Agent and Machine, whose forms post a numeric user id as text
	 * too.
	 */
	@Column(name = "created_by")
	private String createdBy;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

}
