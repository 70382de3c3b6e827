/*
 * Serves Member reads and writes by handing each call to MemberRepository. The class-level
 * @Transactional runs every public method in its own transaction, or joins the caller's.
 */
package com.dalviren.toutjwet.gameAdmin.service.impl;

import com.dalviren.toutjwet.gameAdmin.domain.Member;
import com.dalviren.toutjwet.gameAdmin.repository.MemberRepository;
import com.dalviren.toutjwet.gameAdmin.service.MemberService;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MemberServiceImpl implements MemberService {

    @Autowired
    MemberRepository memberRepository;

    @Override
    public void save(Member user) {
        // Spring Data's save either inserts or updates: a null id means insert, a set id means
        // update of that row.
        memberRepository.save(user);
    }

    @Override
    public void saveFull(Member user) {
    }

    /**
     * The cast needs the repository's findAll to return a List at runtime; any other Iterable
     * would throw ClassCastException here.
     */
    @Override
    public List<Member> findAll() {
        return (List<Member>) memberRepository.findAll();
    }

    @Override
    public Optional<Member> findOne(Long userId) {
        // The result is an empty Optional when no member has this key, so callers must check it
        // before get().
        return memberRepository.findById(userId);
    }

    @Override
    public Member findUserByUsername(String username) {
        // The query returns the entity directly, so the result is null when no member has the name.
        return memberRepository.findUserByUsername(username);
    }

    @Override
    public List<?> findMemberByUserid(String userid) {
        // The element type is whatever the repository query selects, so callers have to cast each
        // row themselves.
        return memberRepository.findMemberByUserid(userid);
    }
}
