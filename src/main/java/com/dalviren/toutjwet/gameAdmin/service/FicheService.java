/*
 * Declares the fiche operations: single and batch saving, listing, lookup by id, deletion, update,
 * a user-scoped query, lookup of the Game linked to a fiche code, and queries for fiches without
 * winnings or of one game type.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;

import java.util.List;
import java.util.Optional;

public interface FicheService {

    void save(Fiche fiche);

    void saveFull(List<Fiche> fiches);

    List<Fiche> findAll();

    Optional<Fiche> findOne(Long ficheId);

    void removeFiche(long ficheId);

    void updateFiche(Fiche fiche);

    List<?> findFicheByUserId();
    Game findGameByFicheCode(String ficheCode);

    List<Fiche> findWinningsIsNull();
    List<Fiche> getListFicheByGameType(String gametype);

}
