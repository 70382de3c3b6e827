/*
 * Supplies GameAdminApplication as the configuration source when the packaged war is started by an
 * external servlet container.
 */
package com.dalviren.toutjwet.gameAdmin;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class ServletInitializer extends SpringBootServletInitializer {

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		return application.sources(GameAdminApplication.class);
	}

}
