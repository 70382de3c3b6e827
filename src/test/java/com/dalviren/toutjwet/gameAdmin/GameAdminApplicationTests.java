/*
 * Starts the full Spring Boot context; it passes when the context loads.
 */
package com.dalviren.toutjwet.gameAdmin;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class GameAdminApplicationTests {

	@Test
	void contextLoads() {
	}

}
