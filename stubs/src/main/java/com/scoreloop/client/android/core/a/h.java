// Stand-in for the score service client (the score server is not rebuilt here): told how a score submission ended.
package com.scoreloop.client.android.core.a;

import com.scoreloop.client.android.core.actions.aq;

public interface h {
	void a(aq request);

	void a(aq request, Exception exception);
}
