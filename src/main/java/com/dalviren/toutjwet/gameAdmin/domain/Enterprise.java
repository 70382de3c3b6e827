/*
 * Maps an enterprise row holding only a generated key and a name, which /addEnterprise saves and
 * lists.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class Enterprise implements Serializable {

	private static final long serialVersionUID = 1863390174203950212L;

	/**
	 * The key is an Integer, so a form that posts id=x fails to bind and the form is shown again.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Integer id;

	@Column(name = "name")
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
