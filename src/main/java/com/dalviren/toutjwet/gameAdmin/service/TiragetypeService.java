/*
 * Declares tirage-type operations: saving, listing, id lookup, lookup by a draw type id passed as
 * a string, deletion, update, a user-scoped query, a draw-type query and paged listing.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Tiragetype;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface TiragetypeService {

    void save(Tiragetype tiragetype);

    void saveFull(Tiragetype tiragetype);

    List<Tiragetype> findAll();

    Optional<Tiragetype> findOne(Long Tiragetype_Id);

    Tiragetype findbyDrawTypeId(String drawTypeId);

    void removeTiragetype(long TiragetypeId);

    void updateTiragetype(Tiragetype tiragetype);

    List<?> findTiragetypeByUserId();
    List<?> findTirageTypewithDrawType();
    /**
     * The page is typed with a wildcard, so callers cannot rely on its element type from this
     * signature.
     */
    Page<?> getPage(Pageable pageable);
}
