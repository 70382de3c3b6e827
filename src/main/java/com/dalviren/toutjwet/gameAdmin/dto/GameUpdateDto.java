package com.dalviren.toutjwet.gameAdmin.dto;

import com.dalviren.toutjwet.gameAdmin.domain.Fiche;
import com.dalviren.toutjwet.gameAdmin.domain.Game;

import java.util.List;

/**
 * The fiches and games that one settlement step changed, to be saved together.
 */
public class GameUpdateDto {

	private List<Fiche> fiches;
	private List<Game> games;

	public GameUpdateDto(List<Fiche> fiches, List<Game> games) {
		this.fiches = fiches;
		this.games = games;
	}

	public List<Fiche> getFiches() {
		return fiches;
	}

	public List<Game> getGames() {
		return games;
	}

}
