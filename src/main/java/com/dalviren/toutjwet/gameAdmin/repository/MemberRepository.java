/*
 * Looks up Member records by member id or by who created them.
 */
package com.dalviren.toutjwet.gameAdmin.repository;

import com.dalviren.toutjwet.gameAdmin.domain.Member;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface MemberRepository extends CrudRepository<Member, Long> {
    /**
     * Matches the username against member_id, the column the login authority query joins on; null
     * when absent.
     */
    @Query(value = "select * from Member where member_id= :member_id", nativeQuery = true)
    public Member findUserByUsername(@Param("member_id") String username);

    /**
     * Every member whose created_by equals the given id, returned as an untyped list.
     */
    @Query(value = "select * from Member where created_by= :created_by", nativeQuery = true)
    public List<?> findMemberByUserid(@Param("created_by") final String createdBy);
}
