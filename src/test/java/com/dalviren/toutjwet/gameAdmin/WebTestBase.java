package com.dalviren.toutjwet.gameAdmin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.test.context.support.WithMockUser;
import org.springframework.test.web.servlet.MockMvc;

/**
 * MockMvc against the test database, logged in as the seeded admin.
 */
@SpringBootTest
@AutoConfigureMockMvc
@WithMockUser(username = "admin", authorities = "ROLE_ADMIN")
public abstract class WebTestBase {

	@Autowired
	protected MockMvc mockMvc;

	@Autowired
	protected JdbcTemplate jdbc;

	/** Empties the given tables, so that a test starts from the seeds alone. */
	protected void clean(String... tables) {
		for (String table : tables) {
			jdbc.update("delete from " + table);
		}
	}

}
