/*
 * Builds paged sales summaries by joining Game to Fiche on fiche code, for one day or for a range
 * of days.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Winning;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WinningRepository extends PagingAndSortingRepository<Winning, Long> {



    /**
     * Groups by fiche code, so each row is one fiche and sum(u1.price) totals its joined Fiche
     * prices: Fiche rows priced 10 and 15 under one code give 25. Ordering by game_id together
     * with the Pageable picks the page.
     */
    @Query(value = "select u1.price, u1.fiche_code as fich1Code, sum(u1.price), u2.*, DATE_FORMAT(u2.played_on, '%Y-%m-%d') from Game u2 inner join Fiche u1 on u2.fiche_code = u1.fiche_code where DATE(u2.played_on) = :played_on group by u2.fiche_code order by u2.game_id \n" +
            "#pageable\n" ,
            nativeQuery = true)
    public List<?> selectListSaleBySelectedDayPerAgent( @Param("played_on") String date, final Pageable pageable);


    /**
     * Same grouping and totals, but DATE(played_on) must fall within the range, with both end days
     * included.
     */
    @Query(value = "select u1.price, u1.fiche_code as fich1Code, sum(u1.price), u2.*, DATE_FORMAT(u2.played_on, '%Y-%m-%d') from Game u2 inner join Fiche u1 on u2.fiche_code = u1.fiche_code where DATE(u2.played_on) BETWEEN :startDate and :endDate group by u2.fiche_code order by u2.game_id \n" +
            "#pageable\n",
            nativeQuery = true)
    public List<?> selectListSaleBySelectedByIntervalDateByAgent(@Param("startDate") String startDate, @Param("endDate") String endDate, final Pageable pageable);


}
