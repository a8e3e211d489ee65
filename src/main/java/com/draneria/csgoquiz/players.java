/*
 * Binds levelpack to the players answer array; everything else is inherited.
 */
package com.draneria.csgoquiz;

/** The players pack: 93 levels, its level id saved under "id_players". */
public class players extends levelpack {
	public players() {
		super("id_players", R.array.players);
	}
}
