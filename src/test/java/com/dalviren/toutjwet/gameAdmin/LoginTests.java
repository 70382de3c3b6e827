package com.dalviren.toutjwet.gameAdmin;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestBuilders.formLogin;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.security.test.context.support.WithAnonymousUser;
import org.springframework.security.test.context.support.WithMockUser;

class LoginTests extends WebTestBase {

	@Test
	@WithAnonymousUser
	void seededAdminLogsInAndLandsOnWelcome() throws Exception {
		mockMvc.perform(formLogin().user("admin").password("admin123")).andExpect(redirectedUrl("/welcome"));
	}

	@Test
	@WithAnonymousUser
	void wrongPasswordGoesBackToLogin() throws Exception {
		mockMvc.perform(formLogin().user("admin").password("wrong")).andExpect(redirectedUrl("/login?error"));
	}

	@Test
	@WithAnonymousUser
	void anonymousRequestIsSentToLogin() throws Exception {
		mockMvc.perform(get("/agents")).andExpect(redirectedUrlPattern("**/login"));
	}

	@Test
	@WithMockUser(username = "admin", authorities = "ROLE_USER")
	void userWithoutAdminRoleIsRefused() throws Exception {
		mockMvc.perform(get("/agents")).andExpect(status().isForbidden());
	}

}
