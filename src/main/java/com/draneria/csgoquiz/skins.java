/*
 * Binds levelpack to the skins answer array; everything else is inherited.
 */
package com.draneria.csgoquiz;

/** The skins pack: 120 levels, its level id saved under "id_skins". */
public class skins extends levelpack {
	public skins() {
		super("id_skins", R.array.skins);
	}
}
