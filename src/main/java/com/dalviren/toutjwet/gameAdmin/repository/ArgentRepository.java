package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ArgentRepository extends PagingAndSortingRepository<Agent, Long> {
}
