// Stand-in for the score service client: a list of search conditions (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

final class SearchDefinition {
	private final List<SearchCriterion> criteria = new ArrayList<SearchCriterion>();

	void addCriterion(final SearchCriterion criterion) {
		criteria.add(criterion);
	}

	JSONArray toJson() {
		final JSONArray json = new JSONArray();
		for (final SearchCriterion criterion : criteria) {
			json.put(criterion.toString());
		}
		return json;
	}
}
