/*
 * Sets up Spring Security for the admin site. Logins are checked against the credentials table
 * using BCrypt hashes, and authorities are loaded from the authority and member tables. URL rules
 * then grant each path to certain authorities, and any other request needs a logged-in user. A
 * form at /login sends a successful login to /welcome.
 */
package com.dalviren.toutjwet.gameAdmin.security;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
@EnableWebSecurity
public class SecurityConfig extends WebSecurityConfigurerAdapter {

    /**
     * Database that the JDBC user and authority queries run against.
     */
    @Autowired
    private DataSource dataSource;



    @Autowired
    public void configAuthentication(AuthenticationManagerBuilder auth) throws Exception {

        // Spring reads the user query's columns by position as username, password and enabled, and
        // stored passwords must be BCrypt hashes for the encoder to match them. The authority
        // query joins member on member_id, so a user with no member row gets no authorities; its
        // second column is taken as the authority.
        auth.jdbcAuthentication()
                .passwordEncoder(new BCryptPasswordEncoder())
                .dataSource(dataSource)
                .usersByUsernameQuery("select username,password,enabled from credentials where username=?")
                .authoritiesByUsernameQuery("select u1.username, u2.authority, u3.id from credentials u1 inner join authority u2 on u1.username = u2.username  inner join member u3 on u2.username = u3.member_id where u1.username =?");
    }


    protected void configure(HttpSecurity http) throws Exception {
        // Rules are checked top to bottom and the first matching pattern decides, so a new, more
        // specific rule must go above any ** pattern that already covers its path.
        // defaultSuccessUrl with true always sends users to /welcome after login, even when they
        // first asked for another page.
        http.authorizeRequests()
                .antMatchers("/members/add").hasAnyAuthority("ROLE_ADMIN")
                .antMatchers("/members").hasAnyAuthority("ROLE_ADMIN", "ROLE_USER")
                .antMatchers("/agents/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/machines/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/games/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/tiragetypes/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/winningPrices/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/winnings/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/winnings/reports/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .antMatchers("/winnings/add/**").hasAnyAuthority("ROLE_ADMIN", "ROLE_ADMIN_LOTTO")
                .anyRequest().authenticated()
                .and()
                .formLogin().loginPage("/login").defaultSuccessUrl("/welcome", true).permitAll()
                .and()
                .logout()
                .permitAll();
    }
}
