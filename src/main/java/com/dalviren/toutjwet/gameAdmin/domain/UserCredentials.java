/*
 * Maps a login row: name, password hash and whether the account may sign in.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * The login table that SecurityConfig reads; the password is a BCrypt hash.
 */
@Entity(name = "credentials")
public class UserCredentials implements Serializable {

	private static final long serialVersionUID = 6120494538815263417L;

	/**
	 * The username is the key and is not generated. The seeded admin's row is the one LoginTests
	 * logs in with.
	 */
	@Id
	@Column(name = "username")
	private String username;

	@Column(name = "password")
	private String password;

	@Column(name = "enabled")
	private boolean enabled;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
