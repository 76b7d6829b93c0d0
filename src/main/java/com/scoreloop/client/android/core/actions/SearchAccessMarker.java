/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.scoreloop.client.android.core.actions;

class SearchAccessMarker {
}
