/*
 * Checks the login flow against the seeded admin account. It covers form login success and
 * failure, the redirect for an anonymous request, refusal without the admin role, and
 * LoginService's direct credential check.
 */
package com.dalviren.toutjwet.gameAdmin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.dalviren.toutjwet.gameAdmin.service.LoginService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.test.context.support.WithAnonymousUser;
import org.springframework.security.test.context.support.WithMockUser;

class LoginTests extends WebTestBase {

	@Autowired
	private LoginService loginService;

	@Test
	@WithAnonymousUser
	void seededAdminLogsInAndLandsOnWelcome() throws Exception {
		mockMvc.perform(formLogin().user("admin").password("admin123")).andExpect(redirectedUrl("/welcome"));
	}

	@Test
	@WithAnonymousUser
	void wrongPasswordGoesBackToLogin() throws Exception {
		// A bad password sends the user back to /login with an error flag rather than showing an
		// error page.
		mockMvc.perform(formLogin().user("admin").password("wrong")).andExpect(redirectedUrl("/login?error"));
	}

	@Test
	@WithAnonymousUser
	void anonymousRequestIsSentToLogin() throws Exception {
		mockMvc.perform(get("/agents")).andExpect(redirectedUrlPattern("**/login"));
	}

	/**
	 * The user is signed in but holds only ROLE_USER, which proves /agents needs the admin
	 * authority and not just a login.
	 */
	@Test
	@WithMockUser(username = "admin", authorities = "ROLE_USER")
	void userWithoutAdminRoleIsRefused() throws Exception {
		mockMvc.perform(get("/agents")).andExpect(status().isForbidden());
	}

	/**
	 * This has no security context; it calls the service directly. Case matters ("ADMIN123"
	 * fails), and a name missing from the table is refused.
	 */
	@Test
	void loginServiceChecksTheStoredCredentialsOnly() {
		assertTrue(loginService.validateUser("admin", "admin123"));
		assertFalse(loginService.validateUser("admin", "ADMIN123"));
		assertFalse(loginService.validateUser("in28minutes", "dummy"));
	}

}
