/*
 * Declares member operations: single saving, listing, lookup by numeric id or by username, and a
 * query keyed by a user id string.
 */
package com.dalviren.toutjwet.gameAdmin.service;

import com.dalviren.toutjwet.gameAdmin.domain.Member;

import java.util.List;
import java.util.Optional;

public interface MemberService {

    void save(Member user);

    void saveFull(Member user);

    List<Member> findAll();

    Optional<Member> findOne(Long userId);

    Member findUserByUsername(String username);

    List<?> findMemberByUserid(String userid);
}
