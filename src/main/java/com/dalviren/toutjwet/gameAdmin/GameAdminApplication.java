package com.dalviren.toutjwet.gameAdmin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The base package is given with a trailing dot, so component scanning starts from this prefix.
 */
@SpringBootApplication(scanBasePackages = { "com.dalviren.toutjwet.gameAdmin." })
public class GameAdminApplication {

	// Entry point for standalone runs. ServletInitializer starts from this same class when the app
	// is deployed as a WAR.
	public static void main(String[] args) {
		SpringApplication.run(GameAdminApplication.class, args);
	}

}
