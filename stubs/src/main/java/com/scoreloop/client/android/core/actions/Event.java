// Stand-in for the score service client: an action event (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

public class Event {
}
