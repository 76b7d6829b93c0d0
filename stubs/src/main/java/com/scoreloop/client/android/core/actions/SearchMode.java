// Stand-in for the score service client: search modes (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

enum SearchMode {
	LIKE, EXACT_MATCH
}
