/*
 * Stores login credentials keyed by a String and finds them by username through a derived query.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.UserCredentials;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UserCredentialsRepository extends CrudRepository<UserCredentials, String> {
    UserCredentials findByUsername(String username);
}
