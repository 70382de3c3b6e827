/*
 * Implements EnterpriseService as a Spring bean that passes the save of one enterprise and the
 * listing of all enterprises to the injected EnterpriseRepository.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Enterprise;
import com.dalviren.toutjwet.gameAdmin.repository.EnterpriseRepository;
import com.dalviren.toutjwet.gameAdmin.service.EnterpriseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseServiceImpl implements EnterpriseService
{
    @Autowired
    EnterpriseRepository enterpriseRepository;

    @Override
    public void saveEnterprise(Enterprise enterprise) {
        enterpriseRepository.save(enterprise);
    }

    @Override
    public List<Enterprise> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<Enterprise>) enterpriseRepository.findAll();
    }
}
