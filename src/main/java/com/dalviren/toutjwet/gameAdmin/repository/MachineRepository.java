/*
 * Stores Machine records and finds free machines or one machine by its imei.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Machine;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MachineRepository extends PagingAndSortingRepository<Machine, Long> {

    /**
     * Keeps rows with enabled = 1 and is_in_use not 1; a NULL is_in_use fails the != test in SQL
     * and is left out too.
     */
    @Query(value = "select * from Machine where enabled = 1 and is_in_use != 1", nativeQuery = true)
    public List<Machine> findActiveMachine();

    /**
     * The serial number is matched against the imei column; null when none matches.
     */
    @Query(value = "select * from Machine where imei = :serial_number", nativeQuery = true)
    public Machine findMachineBySerialNumber(@Param("serial_number") final String serialNumber);
}
