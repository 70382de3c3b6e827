/*
 * Stores DrawType records and fetches one by its draw type code.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.DrawType;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface DrawTypeRepository extends CrudRepository<DrawType, Long> {
    /**
     * Matches draw_type_code exactly in native SQL and yields a single DrawType, or null if no row
     * matches.
     */
    @Query(value = "select * from DrawType where draw_type_code = :draw_type_code", nativeQuery = true)
    public DrawType findbyDrawTypeCode(@Param("draw_type_code") String drawTypeCode);
}
