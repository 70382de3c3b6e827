package com.dalviren.toutjwet.gameAdmin;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts from the base package, without a trailing dot: with one, the classes
 * inside the packaged war are not found.
 */
@SpringBootApplication(scanBasePackages = { "com.dalviren.toutjwet.gameAdmin" })
public class GameAdminApplication {

	// Entry point for standalone runs. ServletInitializer starts from this same class when the app
	// is deployed as a WAR.
	public static void main(String[] args) {
		SpringApplication.run(GameAdminApplication.class, args);
	}

}
