// Stand-in for the score service client: action kinds (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

enum ActionType {
	VERIFY, CREATE, RESET, UPDATE
}
