/*
 * Reads and deletes Game rows for sales reports, with native queries that select games by play
 * day, day range, agent, draw type or fiche code. Day filters compare DATE(played_on), so the time
 * of day is ignored, against either the database's current date or a caller's string. One
 * modifying query deletes a game together with its fiche in a single statement.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Game;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface GameRepository extends PagingAndSortingRepository<Game, Long> {

    /**
     * Single result: null when no game has this fiche code.
     */
    @Query(value = "select * from Game where fiche_code = :fiche_code", nativeQuery = true)
    public Game findGameByficheCode(@Param("fiche_code") String fiche_code);


    /**
     * CURDATE() is the database server's date, so "today" follows the server's clock; the agent
     * code is matched against game_agent_id.
     */
    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) = CURDATE() and game_agent_id = :agent_code", nativeQuery = true)
    public List<Game> selectListSaleByAgentPerDay(@Param("agent_code") String agent_code);

    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) = CURDATE()", nativeQuery = true)
    public List<Game> selectListSalePerDay();


    /**
     * The date string is compared with DATE(played_on), so it must be in year-month-day form to
     * match.
     */
    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) = :played_on and game_agent_id = :agent_code", nativeQuery = true)
    public List<Game> selectListSaleByAgentSelectedDay(@Param("agent_code") String agent_code, @Param("played_on") String date);


    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) = :played_on", nativeQuery = true)
    public List<Game> selectListSaleBySelectedDay(@Param("played_on") String date);


    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) = :played_on and game_agent_id = :agent_code and draw_type = :draw_type",
            nativeQuery = true)
    public List<Game> selectListSaleByAgentSelectedDayAndDrawType(@Param("agent_code") String agent_code,
                                                                  @Param("played_on") String date,
                                                                  @Param("draw_type") String drawType);


    /**
     * BETWEEN includes both end days, so equal start and end strings return that one day's games.
     */
    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) BETWEEN :startDate and :endDate and game_agent_id = :agent_code", nativeQuery = true)
    public List<Game> selectListSaleByAgentSelectedByIntervalDay(@Param("agent_code") String agent_code, @Param("startDate") String startDate, @Param("endDate") String endDate);

    @Query(value = "select *, DATE_FORMAT(Game.played_on, '%Y-%m-%d') from Game where DATE(played_on) BETWEEN :startDate and :endDate", nativeQuery = true)
    public List<Game> selectListSaleBySelectedByIntervalDay( @Param("startDate") String startDate, @Param("endDate") String endDate);


    @Modifying
    @Transactional
    @Query(value = "delete u1.*, u2.* from Game u2 inner join Fiche u1 on u2.fiche_code = u1.fiche_code where u2.fiche_code = :ficheCode and u2.game_agent_id = :agent_code and u2.game_id = :game_id", nativeQuery = true)
    public void deleteFiche(@Param("ficheCode") String fiche_code, @Param("agent_code") String agent_code, @Param("game_id") String game_id);


    /**
     * Derived query for games that have no verdict yet.
     */
    List<Game> findByGameVerdictIsNull();

    /**
     * Every game of the draw type, with no day or agent filter.
     */
    @Query(value = "select * from Game where draw_type = :draw_type", nativeQuery = true)
    public List<Game> getListGameByGameType(@Param("draw_type") String drawTypeCode);
}
