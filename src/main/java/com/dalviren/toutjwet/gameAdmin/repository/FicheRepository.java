/*
 * Reads Fiche records by draw type and by their enabled flag.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FicheRepository extends CrudRepository<Fiche, Long> {
    /**
     * Keeps fiches of the given draw type whose enabled flag is null or false, so enabled fiches
     * are left out.
     */
    @Query(value = "select * from Fiche where draw_type = :draw_type and (enabled is null or enabled = false)", nativeQuery = true)
    public List<Fiche> getListFicheByGameType(@Param("draw_type") String drawTypeCode);


    /**
     * Derived query; unlike the one above it keeps only rows where enabled is null, not rows set
     * to false.
     */
    List<Fiche> findByEnabledIsNull();

}
