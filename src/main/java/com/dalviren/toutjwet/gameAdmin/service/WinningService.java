/*
 * Declares winning operations: saving, listing, id lookup, deletion, update, a user-scoped query,
 * paged listing, and paged report queries for one played-on day or for a start and end date, both
 * given as strings.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Winning;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface WinningService {

    void save(Winning winning);

    void saveFull(Winning winning);

    List<Winning> findAll();

    Optional<Winning> findOne(Long winning_Id);

    void removeWinning(long WinningId);

    void updateWinning(Winning winning);

    List<?> findWinningByUserId();
    Page<Winning> getPage(Pageable pageable);
    Page<?> getPageForReport(String playedOn, Pageable pageable);

    Page<?> getPageForReportIntervalDate(String startDate, String endDate,Pageable pageable);
}
