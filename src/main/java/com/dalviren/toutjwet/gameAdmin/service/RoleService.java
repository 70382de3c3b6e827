/*
 * Declares role operations: saving one role, listing all roles and looking one up by id.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Role;

import java.util.List;

public interface RoleService {

    void save(Role role);

    void saveFull(Role role);

    List<Role> findAll();

    Role findOne(Long roleId);
}
