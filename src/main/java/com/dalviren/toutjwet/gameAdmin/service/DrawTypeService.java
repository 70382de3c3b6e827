/*
 * Declares the draw-type operations: save, list, lookup by numeric id or by code, delete, update
 * and a user-scoped query; both lookups return a DrawType directly rather than an Optional.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.DrawType;

import java.util.List;

public interface DrawTypeService {

    void save(DrawType drawType);

    void saveFull(DrawType drawType);

    List<DrawType> findAll();

    DrawType findOne(Long drawTypeId);

    DrawType findbyDrawTypeCode(String drawTypeCode);

    void removeDrawType(long drawTypeId);

    void updateDrawType(DrawType drawType);

    List<?> findDrawTypeByUserId();
}
