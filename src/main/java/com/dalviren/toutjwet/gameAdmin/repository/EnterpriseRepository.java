/*
 * Basic create, read, update and delete access to Enterprise records keyed by an Integer id.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Enterprise;

import org.springframework.data.repository.CrudRepository;

public interface EnterpriseRepository extends CrudRepository<Enterprise, Integer> {
}
