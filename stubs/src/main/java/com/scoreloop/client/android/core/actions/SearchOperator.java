// Stand-in for the score service client: search operators (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

enum SearchOperator {
	EXACT
}
