/*
 * Binds levelpack to the teams answer array; everything else is inherited.
 */
package com.draneria.csgoquiz;

/** The teams pack: 41 levels, its level id saved under "id_teams". */
public class teams extends levelpack {
	public teams() {
		super("id_teams", R.array.teams);
	}
}
