/*
 * Checks a login attempt by loading the stored credentials for the given username and comparing
 * the supplied password with the stored hash through PasswordGenerator. Both collaborators are
 * injected by Spring, so the class must be obtained as a bean for them to be set.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.UserCredentials;
import com.dalviren.toutjwet.gameAdmin.repository.UserCredentialsRepository;
import com.dalviren.toutjwet.gameAdmin.service.impl.PasswordGenerator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginService {

	@Autowired
	private UserCredentialsRepository userCredentialsRepository;

	@Autowired
	private PasswordGenerator passwordGenerator;

	/**
	 * True only when the password matches the BCrypt hash stored for the userid in credentials.
	 */
	public boolean validateUser(String userid, String password) {
		UserCredentials credentials = userCredentialsRepository.findByUsername(userid);
		// A username with no stored credentials yields null and is rejected without calling the
		// matcher, so no lookup failure escapes as an exception.
		if (credentials != null && passwordGenerator.isMatch(password, credentials.getPassword()))
			return true;
		return false;
	}
}
