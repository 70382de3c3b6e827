/*
 * Implements MachineService as a transactional Spring bean over the injected MachineRepository:
 * saving, updating, listing, id and serial-number lookups, paging and the active-machine query are
 * each handed to that repository.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Machine;
import com.dalviren.toutjwet.gameAdmin.repository.MachineRepository;
import com.dalviren.toutjwet.gameAdmin.service.MachineService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MachineServiceImpl implements MachineService {

    @Autowired
    MachineRepository machineRepository;

    @Override
    public void save(Machine machine) {
        machineRepository.save(machine);
    }

    @Override
    public void saveFull(Machine machine) {

    }

    @Override
    public List<Machine> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<Machine>) machineRepository.findAll();
    }

    @Override
    public Optional<Machine>  findOne(Long id) {
        return machineRepository.findById(id);
    }

    @Override
    public void removeMachine(long machineId) {

    }

    @Override
    public void updateMachine(Machine machine) {
        // Update reuses save, which in Spring Data inserts an entity it sees as new and merges
        // otherwise, so the machine must carry its existing id to change the stored row rather
        // than add one.
        machineRepository.save(machine);
    }

    @Override
    public List<?> findMachineByUserId() {
        return null;
    }

    @Override
    public Page<Machine> getPage(Pageable pageable) {
        return machineRepository.findAll(pageable);
    }

    @Override
    public List<Machine> findActiveMachine() {
        // Which machines count as active is decided entirely by the repository query.
        return machineRepository.findActiveMachine();
    }
    @Override
    public Machine findMachineBySerialNumber(String serialNumber){
        // The result is not wrapped in Optional, so a serial number with no machine reaches the
        // caller as null.
        return machineRepository.findMachineBySerialNumber(serialNumber);

    }
    }
