/*
 * Hashes and checks passwords with BCrypt and also registers a BCrypt PasswordEncoder as a Spring
 * bean.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import org.springframework.context.annotation.Bean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PasswordGenerator {

    @Bean
    public PasswordEncoder passwordEncoder() {
        return new BCryptPasswordEncoder();
    }

    public String generatePassword(String password) {
        // Calling the @Bean method directly inside this non-configuration class builds a new
        // encoder on each call; matching still works because BCrypt stores the salt and cost
        // inside every hash it produces.
        return passwordEncoder().encode(password);
    }

    public boolean isMatch(String password, String generatePassword) {
        return passwordEncoder().matches(password, generatePassword);
    }
}
