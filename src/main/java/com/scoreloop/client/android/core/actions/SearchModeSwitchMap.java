/*
 * Builds a table, indexed by SearchMode ordinal, that gives LIKE code 1 and EXACT_MATCH code 2;
 * other slots stay 0.
 */
package com.scoreloop.client.android.core.actions;

class SearchModeSwitchMap {

	static final int[] searchModeOrdinals;

	static {
		searchModeOrdinals = new int[SearchMode.values().length];
		// A NoSuchFieldError for either constant is swallowed, leaving that slot at 0.
		try {
			searchModeOrdinals[SearchMode.LIKE.ordinal()] = 1;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			searchModeOrdinals[SearchMode.EXACT_MATCH.ordinal()] = 2;
		} catch (final NoSuchFieldError ignored) {
		}
	}
}
