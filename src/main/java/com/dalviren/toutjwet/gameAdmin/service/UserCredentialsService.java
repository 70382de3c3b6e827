/*
 * Declares credential operations: saving, updating, listing, lookup by a string id returning
 * Optional, and lookup by username returning the record directly.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.UserCredentials;

import java.util.List;
import java.util.Optional;

public interface UserCredentialsService {

    void save(UserCredentials user);

    void update(UserCredentials user);

    List<UserCredentials> findAll();

    Optional<UserCredentials> findOne(String id);

    UserCredentials findByUsername(String username);
}
