/*
 * Pages WinningPrice records and reads the table's single row.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.WinningPrice;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WinningPriceServiceReposotory extends PagingAndSortingRepository<WinningPrice, Long> {
    /**
     * Selects every row but returns one entity, so the table must hold at most one row; with none
     * it returns null.
     */
    @Query(value = "select * from WinningPrice", nativeQuery = true)
    public WinningPrice getWinning();


}
