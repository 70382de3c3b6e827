/*
 * Declares the game operations used on the admin side: single and batch saving, listing, lookup by
 * id or fiche code, deletion, update, paged listing, and sales queries keyed by agent, by one day
 * or by a date interval, plus games without a verdict and games of one type.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Game;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface GameService {

    void save(Game game);

    void saveFull(List<Game> game);

    List<Game> findAll();

    Optional<Game> findOne(Long gameId);

    Game findGameByficheCode(String ficheCode);

    void removeGame(long game_Id);

    void updateGame(Game game);

    List<?> findGameByUserId();

    List<Game> selectListSaleByAgentPerDay(String agentName);
    List<Game> selectListSalePerDay();
    Page<Game> getPage(Pageable pageable);
    List<Game> selectListSaleBySelectedDay(String playedOn);

    /**
     * Both bounds are plain strings passed through unchanged, so their format must match what the
     * underlying query compares against.
     */
    List<Game> selectListSaleBySelectedByIntervalDay(String startDate, String endDate);
    List<Game> findByGameVerdictIsNull();

    List<Game> getListGameByGameType(String gameType);
}
