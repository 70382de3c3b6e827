/*
 * Stores and reads Winning records through WinningRepository, and cuts report query results into
 * pages. The class-level @Transactional makes each public method run in a transaction. The two
 * report methods take the whole list returned by a repository query and slice one page out of it
 * in memory, using the Pageable offset and page size. The repository is injected by field.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Winning;
import com.dalviren.toutjwet.gameAdmin.repository.WinningRepository;
import com.dalviren.toutjwet.gameAdmin.service.WinningService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class WinningServiceImpl implements WinningService {
	
	@Autowired
	WinningRepository winningRepository;

	@Override
	public void save(Winning winning) {
		winningRepository.save(winning);
	}

	@Override
	public void saveFull(Winning winning) {

	}

	@Override
	public List<Winning> findAll() {

		// The cast assumes the repository's findAll result is a List at runtime; any other
		// Iterable would throw ClassCastException here.
		return (List<Winning>) winningRepository.findAll();
	}

	@Override
	public Optional<Winning> findOne(Long id) {

		// Gives an empty Optional when no record has this id.
		return winningRepository.findById(id);
	}

	@Override
	public void removeWinning(long id) {

	}
	

	@Override
	public void updateWinning(Winning winning) {
		
		// Uses the same repository save as save(), with no existence check first.
		winningRepository.save(winning);
		
	}

	@Override
	public List<?> findWinningByUserId() {
		return null;
	}

	@Override
	public Page<Winning> getPage(Pageable pageable) {
		// Here the repository does the paging itself, unlike the two report methods below.
		return winningRepository.findAll(pageable);
	}

	@Override
	public Page<?> getPageForReport(String playedOn, Pageable pageable) {
		// Page bounds are clamped to the list size. For example, offset 20, page size 10 and 25
		// rows give end 25 and a 5-row page.
		int start = (int) pageable.getOffset();
		int end = (start + pageable.getPageSize()) > winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).size() ? winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).size() : (start + pageable.getPageSize());
		// The test is strict, so start equal to the size falls through to subList(start, start),
		// which is also an empty page. The query is called again for each size and subList read,
		// so it must return the same rows each time.
		if(start > winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).size()) {
			return new PageImpl<>(new ArrayList<>(), pageable, winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).size());
		}
		// The total passed to PageImpl is the full list size, which lets the page report the
		// correct page count.
		return new PageImpl<>(winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).subList(start, end), pageable, winningRepository.selectListSaleBySelectedDayPerAgent(playedOn,pageable).size());
	}

	@Override
	public Page<?> getPageForReportIntervalDate(String startDate, String endDate, Pageable pageable) {
		int start = (int) pageable.getOffset();
		// Uses the same clamping as getPageForReport. Offset 0, page size 10 and 4 rows give end
		// 4.
		int end = (start + pageable.getPageSize()) > winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).size() ? winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).size() : (start + pageable.getPageSize());
		if(start > winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).size()) {
			return new PageImpl<>(new ArrayList<>(), pageable, winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).size());
		}
		return new PageImpl<>(winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).subList(start, end), pageable, winningRepository.selectListSaleBySelectedByIntervalDateByAgent(startDate, endDate, pageable).size());
	}

}
