/*
 * Stores and pages Agent records and looks one up by its agent code.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface ArgentRepository extends PagingAndSortingRepository<Agent, Long> {
    /**
     * Native SQL on the agent_code column; it yields a single Agent, or null when no row matches.
     */
    @Query(value = "select * from Agent where agent_code = :agent_code", nativeQuery = true)
    public Agent findAgentByCode(@Param("agent_code") String agent_code);
}
