/*
 * Pages Tiragetype records and reads them joined with, or looked up by, their draw type.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Tiragetype;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TirageTypeRepository extends PagingAndSortingRepository<Tiragetype, Long> {

    /**
     * Joins each Tiragetype to its DrawType on draw_type_id and adds the draw type's id and name
     * under aliases; ordering by u1.id keeps the pages chosen by the Pageable stable.
     */
    @Query(value = "select u1.*, u2.id as drawtype_id, u2.draw_type_name from DrawType u2 inner join Tiragetype u1 on u1.draw_type_id = u2.id order by u1.id \n" +
            "#pageable\n",
            nativeQuery = true)
    public List<?> findTirageTypewithDrawType(final Pageable pageable);

    /**
     * Expects one Tiragetype per draw type id; null when none matches.
     */
    @Query(value = "select * from Tiragetype where draw_type_id = :draw_type_id", nativeQuery = true)
    public Tiragetype findbyDrawTypeId(@Param("draw_type_id") String drawTypeId);
}
