/*
 * Implements AgentService as a Spring bean that hands saves, listing, id lookup, deletion by id
 * and paging straight to the injected ArgentRepository. Because @Transactional sits on the class,
 * each call made through the Spring proxy runs in its own transaction.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Agent;
import com.dalviren.toutjwet.gameAdmin.repository.ArgentRepository;
import com.dalviren.toutjwet.gameAdmin.service.AgentService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ArgentServiceImpl implements AgentService {

    @Autowired
    ArgentRepository agentRepository;

    @Override
    public void save(Agent agent) {
        agentRepository.save(agent);
    }

    @Override
    public void saveFull(Agent agent) {

    }

    @Override
    public List<Agent> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException here.
        return (List<Agent>) agentRepository.findAll();
    }

    @Override
    public Optional<Agent> findOne(Long id) {
        // findById yields an empty Optional when no agent has this id.
        return agentRepository.findById(id);
    }

    @Override
    public void removeArgent(long agentId) {
        agentRepository.deleteById(agentId);
    }

    @Override
    public void updateAgent(Agent agent) {
    }

    @Override
    public List<?> findAgentByUserId() {
        return null;
    }

    @Override
    public Page<Agent> getPage(Pageable pageable) {
        // Page number, size and sort come from the Pageable; the repository applies them and also
        // supplies the total count.
        return agentRepository.findAll(pageable);
    }
}
