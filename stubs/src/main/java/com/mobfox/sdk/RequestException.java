// Stand-in for the ad service's request failure.
package com.mobfox.sdk;

public class RequestException extends Exception {
}
