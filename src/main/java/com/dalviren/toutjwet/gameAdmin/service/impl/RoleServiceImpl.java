package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Role;
import com.dalviren.toutjwet.gameAdmin.repository.RoleRepository;
import com.dalviren.toutjwet.gameAdmin.service.RoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements RoleService as a transactional Spring bean over the injected RoleRepository, handling
 * role saves and role listing through that repository.
 */
@Service
@Transactional
public class RoleServiceImpl implements RoleService {

    @Autowired
    private RoleRepository roleRepository;

    /**
     * Saving is limited by method security to callers holding ROLE_ADMIN; the check applies only
     * when method security is enabled and the call passes through the Spring proxy, otherwise save
     * runs unchecked.
     */
    @Override
    @PreAuthorize("hasRole('ROLE_ADMIN')")
    public void save(Role role) {
        roleRepository.save(role);
    }

    @Override
    public void saveFull(Role role) {

    }

    @Override
    public List<Role> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<Role>) roleRepository.findAll();
    }

    @Override
    public Role findOne(Long roleId) {
        return null;
    }
}
