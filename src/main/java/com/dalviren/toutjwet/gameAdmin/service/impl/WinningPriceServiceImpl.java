/*
 * Implements WinningPriceService as a transactional Spring bean over the injected
 * WinningPriceServiceReposotory, handing saves, listing, id lookup, paging and the getWinning
 * query to that repository.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;
import com.dalviren.toutjwet.gameAdmin.repository.WinningPriceServiceReposotory;
import com.dalviren.toutjwet.gameAdmin.service.WinningPriceService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class WinningPriceServiceImpl implements WinningPriceService {

    @Autowired
    WinningPriceServiceReposotory winningPriceServiceReposotory;

    @Override
    public void save(WinningPrice winningPrice) {
        winningPriceServiceReposotory.save(winningPrice);
    }

    @Override
    public void saveFull(WinningPrice winningPrice) {

    }

    @Override
    public List<WinningPrice> findAll() {
        // The cast relies on the repository's findAll returning a List at runtime; any other
        // Iterable would throw ClassCastException.
        return (List<WinningPrice>) winningPriceServiceReposotory.findAll();
    }

    @Override
    public Optional<WinningPrice> findOne(Long id) {
        // findById yields an empty Optional when no winning price has this id.
        return winningPriceServiceReposotory.findById(id);
    }

    @Override
    public void removeWinningPrice(long winningPriceId) {

    }

    @Override
    public void updateWinningPrice(WinningPrice winningPrice) {

    }

    @Override
    public List<?> findWinningPriceByUserId() {
        return null;
    }
    @Override
    public Page<WinningPrice> getPage(Pageable pageable)
    {
        // Page number, size and sort come from the Pageable, and the repository supplies the
        // matching slice together with the total count.
        return winningPriceServiceReposotory.findAll(pageable);
    }

    @Override
    public WinningPrice getWinning(){
        // Takes no argument and returns the single WinningPrice produced by the repository's
        // getWinning query; which row that is depends solely on that query.
        return winningPriceServiceReposotory.getWinning();
    }
}
