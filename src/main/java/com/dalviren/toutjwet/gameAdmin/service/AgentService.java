/*
 * Declares the agent operations offered to callers: saving one agent, listing all, lookup by id,
 * deletion by id, update, a user-scoped query and paged listing.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface AgentService {

    void save(Agent agent);

    void saveFull(Agent agent);

    List<Agent> findAll();

    /**
     * The lookup result is an Optional, so an unknown id yields an empty value rather than an
     * exception.
     */
    Optional<Agent> findOne(Long agent_Id);

    void removeArgent(long agentId);

    void updateAgent(Agent agent);

    List<?> findAgentByUserId();
    Page<Agent> getPage(Pageable pageable);
}
