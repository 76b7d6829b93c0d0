/*
 * Sort directions whose toString() yields a keyword, so DESCENDING prints as DESC.
 */
package com.scoreloop.client.android.core.actions;

enum SortOrder {

	ASCENDING("ASC"),
	DESCENDING("DESC");

	private final String keyword;

	SortOrder(final String keyword) {
		this.keyword = keyword;
	}

	@Override
	public String toString() {
		return keyword;
	}
}
