/*
 * Declares machine operations: saving, listing, id lookup, lookup by serial number, deletion,
 * update, a user-scoped query, paged listing and a query for active machines; only the id lookup
 * wraps its result in Optional.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Machine;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface MachineService {

    void save(Machine machine);

    void saveFull(Machine machine);

    List<Machine> findAll();

    Optional<Machine> findOne(Long machine_Id);

    Machine findMachineBySerialNumber(String serialNumber);

    void removeMachine(long machineId);

    void updateMachine(Machine machine);

    List<?> findMachineByUserId();

    Page<Machine> getPage(Pageable pageable);

    List<Machine> findActiveMachine();
}
