/*
 * Holds a named search definition together with an id, and serializes them to JSON under the keys
 * name, definition and id.
 */
package com.scoreloop.client.android.core.actions;

import org.json.JSONException;
import org.json.JSONObject;

final class SearchSpec {

	private String name;
	private SearchDefinition definition;
	private String searchId;

	SearchSpec(final String name, final SearchDefinition definition, final String searchId) {
		this.name = name;
		this.definition = definition;
		this.searchId = searchId;
	}

	JSONObject toJson() {
		final JSONObject json = new JSONObject();
    try {
			json.put("name", name);
			json.put("definition", definition.toJson());
			json.put("id", searchId);
		} catch (final JSONException e) {
			// The JSONException is rethrown unchecked, without its cause.
			throw new IllegalStateException("Invalid search spec data");
		}
		return json;
	}
	
	void restrictToUser(final String user) {
		// With no definition the call does nothing; otherwise it adds an exact-match criterion on
		// reference_user_id.
		if (definition != null) {
			definition.addCriterion(new SearchCriterion("reference_user_id", SearchOperator.EXACT, user));
		}
	}
}
