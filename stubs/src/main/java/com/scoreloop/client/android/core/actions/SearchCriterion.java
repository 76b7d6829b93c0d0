// Stand-in for the score service client: one search condition (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

final class SearchCriterion {
	private final String key;
	private final SearchOperator operator;
	private final String value;

	SearchCriterion(final String key, final SearchOperator operator, final String value) {
		this.key = key;
		this.operator = operator;
		this.value = value;
	}

	@Override
	public String toString() {
		return key + " " + operator + " " + value;
	}
}
