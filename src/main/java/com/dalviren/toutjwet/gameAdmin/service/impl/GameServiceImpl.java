/*
 * Implements GameService as a transactional Spring bean in which most calls pass straight to the
 * injected GameRepository: saves, lookups, deletion, paging and the sales, verdict and game-type
 * queries. No filtering, sorting or conversion happens here, so results and their order are
 * exactly what the repository queries produce. Calls through the Spring proxy each run in one
 * transaction.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Game;
import com.dalviren.toutjwet.gameAdmin.repository.GameRepository;
import com.dalviren.toutjwet.gameAdmin.service.GameService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class GameServiceImpl implements GameService {

    @Autowired
    GameRepository gameRepository;

    @Override
    public void save(Game game) {
        gameRepository.save(game);
    }

    @Override
    public void saveFull(List<Game> games) {
        // saveAll runs inside the class-level transaction, so a failure on any game in the list
        // rolls back the whole batch.
        gameRepository.saveAll(games);
    }

    @Override
    public List<Game> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<Game>) gameRepository.findAll();
    }

    @Override
    public Optional<Game> findOne(Long id) {
        // findById yields an empty Optional when no game has this id.
        return gameRepository.findById(id);
    }

    @Override
    public void removeGame( long gameId) {
        gameRepository.deleteById(gameId);
    }

    @Override
    public void updateGame(Game game) {
    }

    @Override
    public List<?> findGameByUserId() {
        return null;
    }

    @Override
    public Game findGameByficheCode(String ficheCode) {
        return gameRepository.findGameByficheCode(ficheCode);
    }

    @Override
    public  List<Game> selectListSaleByAgentPerDay(String agentCode) {
        return gameRepository.selectListSaleByAgentPerDay(agentCode);
    }

    @Override
    public List<Game> selectListSalePerDay() {
        return gameRepository.selectListSalePerDay();
    }

    @Override
    public Page<Game> getPage(Pageable pageable) {
        return gameRepository.findAll(pageable);
    }

    @Override
    public List<Game> selectListSaleBySelectedDay(String playedOn) {
        // The day string is neither parsed nor checked here, so it must already be in the form the
        // repository query compares against.
        return gameRepository.selectListSaleBySelectedDay(playedOn);

    }

    @Override
    public List<Game> selectListSaleBySelectedByIntervalDay(String startDate, String endDate) {

        // Start and end are forwarded as given; their format and whether the bounds are inclusive
        // are decided by the repository query.
        return gameRepository.selectListSaleBySelectedByIntervalDay(startDate, endDate);

    }

    @Override
    public List<Game> findByGameVerdictIsNull() {

        // Games whose verdict is still null, as selected by the repository.
        return gameRepository.findByGameVerdictIsNull();
    }
    @Override
    public List<Game> getListGameByGameType(String gameType) {
        return gameRepository.getListGameByGameType(gameType);
    }
}
