/*
 * Implements DrawTypeService as a transactional Spring bean backed by the injected
 * DrawTypeRepository; listing and lookup by draw-type code are the calls passed to that
 * repository, which performs the queries.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.DrawType;
import com.dalviren.toutjwet.gameAdmin.repository.DrawTypeRepository;
import com.dalviren.toutjwet.gameAdmin.service.DrawTypeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DrawTypeServiceImpl implements DrawTypeService {

    @Autowired
    DrawTypeRepository drawTypeRepository;

    @Override
    public void save(DrawType drawType) {

    }

    @Override
    public void saveFull(DrawType drawType) {

    }

    @Override
    public List<DrawType> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<DrawType>) drawTypeRepository.findAll();
    }

    @Override
    public DrawType findOne(Long drawTypeId) {
        return null;
    }

    @Override
    public void removeDrawType(long drawTypeId) {

    }

    @Override
    public void updateDrawType(DrawType drawType) {

    }

    @Override
    public List<?> findDrawTypeByUserId() {
        return null;
    }

    @Override
    public DrawType findbyDrawTypeCode(String drawTypeCode) {
        // The code is forwarded unchanged and whatever the repository's code query yields is
        // returned as is, with no Optional wrapping or extra filtering here.
        return drawTypeRepository.findbyDrawTypeCode(drawTypeCode);
    }
}
