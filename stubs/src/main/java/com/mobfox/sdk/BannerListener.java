// Stand-in for the ad service's banner listener (the ad service is not rebuilt here).
package com.mobfox.sdk;

public interface BannerListener {
	void bannerLoadFailed(RequestException e);

	void bannerLoadSucceeded();

	void noAdFound();
}
