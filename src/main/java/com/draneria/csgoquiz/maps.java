/*
 * Binds levelpack to the maps answer array; everything else is inherited.
 */
package com.draneria.csgoquiz;

/** The maps pack: 86 levels, its level id saved under "id_maps". */
public class maps extends levelpack {
	public maps() {
		super("id_maps", R.array.maps);
	}
}
