/*
 * Declares winning-price operations: saving, listing, id lookup, deletion, update, a user-scoped
 * query, paged listing, and getWinning, which returns one WinningPrice without taking any
 * argument.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;

public interface WinningPriceService {

    void save(WinningPrice winningPrice);

    void saveFull(WinningPrice winningPrice);

    List<WinningPrice> findAll();

    Optional<WinningPrice> findOne(Long winning_Price_Id);

    WinningPrice getWinning();

    void removeWinningPrice(long winningPriceId);

    void updateWinningPrice(WinningPrice winningPrice);

    List<?> findWinningPriceByUserId();
    Page<WinningPrice> getPage(Pageable pageable);
}
