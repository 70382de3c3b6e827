/*
 * Maps a draw row with a code and a display name; nothing here computes or checks values.
 */
package com.dalviren.toutjwet.gameAdmin.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * A draw (for example a morning or an evening draw). Rows come from the seed data alone.
 */
@Entity
public class DrawType implements Serializable {

	private static final long serialVersionUID = 5291730062281694310L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	@Column(name = "draw_type_code")
	private String drawTypeCode;

	/**
	 * The field drawType reads column draw_type_name. The tiragetype pages show it next to a
	 * schedule, for example "Midi" for draw id 2 in the seeds.
	 */
	@Column(name = "draw_type_name")
	private String drawType;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDrawTypeCode() {
		return drawTypeCode;
	}

	public void setDrawTypeCode(String drawTypeCode) {
		this.drawTypeCode = drawTypeCode;
	}

	public String getDrawType() {
		return drawType;
	}

	public void setDrawType(String drawType) {
		this.drawType = drawType;
	}

}
