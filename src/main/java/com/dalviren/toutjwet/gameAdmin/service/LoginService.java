package com.dalviren.toutjwet.gameAdmin.service;

import org.springframework.stereotype.Service;

@Service
public class LoginService {

	/**
	 * True only when both values match, ignoring case. A null userid throws NullPointerException.
	 */
	public boolean validateUser(String userid, String password) {
		if (userid.equalsIgnoreCase("in28minutes") && password.equalsIgnoreCase("dummy"))
			return true;
		return false;
	}
}
