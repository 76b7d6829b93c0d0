// Stand-in for the ad service's request mode.
package com.mobfox.sdk;

public enum Mode {
	LIVE
}
