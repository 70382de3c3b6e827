/*
 * Implements TiragetypeService as a transactional Spring bean over the injected
 * TirageTypeRepository: saves and updates go through the repository's save, listing and lookups
 * through its finders. Paging is done in memory: getPage takes the list from the repository's
 * draw-type query, cuts out the slice for the requested page and wraps it in a PageImpl whose
 * total is the list size.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Tiragetype;
import com.dalviren.toutjwet.gameAdmin.repository.TirageTypeRepository;
import com.dalviren.toutjwet.gameAdmin.service.TiragetypeService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TiragetypeServiceImpl implements TiragetypeService {

    @Autowired
    TirageTypeRepository tirageTypeRepository;

    @Override
    public void save(Tiragetype tiragetype) {
        tirageTypeRepository.save(tiragetype);
    }

    @Override
    public void saveFull(Tiragetype tiragetype) {

    }

    @Override
    public List<Tiragetype> findAll() {
        return (List<Tiragetype>) tirageTypeRepository.findAll();
    }

    @Override
    public Optional<Tiragetype> findOne(Long id) {
        return tirageTypeRepository.findById(id);
    }

    @Override
    public void removeTiragetype(long tiragetypeId) {

    }

    @Override
    public void updateTiragetype(Tiragetype tiragetype) {
        // Update reuses save, which in Spring Data merges when the entity already carries an id
        // and inserts otherwise.
        tirageTypeRepository.save(tiragetype);
    }

    @Override
    public List<?> findTiragetypeByUserId() {
        return null;
    }

    @Override
    public List<?> findTirageTypewithDrawType() { return null;
    }
    @Override
    public Page<?> getPage(Pageable pageable)
    {

        // The offset is page number times page size, e.g. page 2 of size 10 gives 20; the cast to
        // int assumes it fits.
        int start = (int) pageable.getOffset();
        // end is capped at the list size, so with 25 rows, page 2 of size 10 gives start 20 and
        // end 25, a final partial page of five items.
        int end = (start + pageable.getPageSize()) > tirageTypeRepository.findTirageTypewithDrawType(pageable).size() ? tirageTypeRepository.findTirageTypewithDrawType(pageable).size() : (start + pageable.getPageSize());

        // An offset past the end of the list returns an empty page that still reports the full
        // total, because subList would throw for a start beyond the size; start equal to the size
        // falls through to an empty slice.
        if(start > tirageTypeRepository.findTirageTypewithDrawType(pageable).size()){
            return new PageImpl<>(new ArrayList<>(), pageable, tirageTypeRepository.findTirageTypewithDrawType(pageable).size());
        }

        // subList returns a view of the fetched list, not a copy, and the PageImpl total comes
        // from the same query's size.
        return new PageImpl<>(tirageTypeRepository.findTirageTypewithDrawType(pageable).subList(start, end), pageable, tirageTypeRepository.findTirageTypewithDrawType(pageable).size());
    }

    @Override
    public Tiragetype  findbyDrawTypeId(String draw_type_id) {
        return tirageTypeRepository.findbyDrawTypeId(draw_type_id);
    }
}
