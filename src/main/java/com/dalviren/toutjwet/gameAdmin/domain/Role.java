/*
 * Maps a role whose only column is its name.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Role implements Serializable {

	private static final long serialVersionUID = -7025493014672180533L;

	/**
	 * The name is the key itself and is not generated, so it must be set before the role is saved.
	 */
	@Id
	@Column(name = "rolename")
	private String rolename;

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

}
