/*
 * Declares the two enterprise operations offered: storing one enterprise and listing every stored
 * one.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Enterprise;

import java.util.List;

public interface EnterpriseService {
    void saveEnterprise(Enterprise enterprise);
    List<Enterprise> findAll();
}
