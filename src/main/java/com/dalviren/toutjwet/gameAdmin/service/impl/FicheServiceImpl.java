/*
 * Implements FicheService as a transactional Spring bean over the injected FicheRepository: batch
 * saving, id lookup, the no-winnings query and the per-game-type query are handed to that
 * repository. Because the class is @Transactional, a call through the Spring proxy commits or
 * rolls back as one unit.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.repository.FicheRepository;
import com.dalviren.toutjwet.gameAdmin.service.FicheService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FicheServiceImpl implements FicheService {

    @Autowired
    FicheRepository ficheRepository;

    @Override
    public void save(Fiche fiche) {

    }

    @Override
    public void saveFull(List<Fiche> fiches) {
        // saveAll runs inside the class-level transaction, so a failure on any fiche in the list
        // rolls back the whole batch.
        ficheRepository.saveAll(fiches);
    }

    @Override
    public List<Fiche> findAll() {
        return null;
    }

    @Override
    public Optional<Fiche> findOne(Long ficheId){
        // findById yields an empty Optional when no fiche has this id.
        return ficheRepository.findById(ficheId);
    }

    @Override
    public void removeFiche(long ficheId) {

    }

    @Override
    public void updateFiche(Fiche fiche) {

    }

    @Override
    public List<?> findFicheByUserId() {
        return null;
    }

    @Override
    public Game findGameByFicheCode(String ficheCode) {
        return null;
    }

    @Override
    public List<Fiche> findWinningsIsNull() {
        // The fiches returned are those the repository selects for a null enabled field; that
        // query, not the method name, decides the selection.
        return ficheRepository.findByEnabledIsNull();
    }

    @Override
    public  List<Fiche> getListFicheByGameType(String gametype){
        // The game type string is passed unchanged to the repository query.
        return ficheRepository.getListFicheByGameType(gametype);
    }
}
