// Stand-in for the score service client (the score server and sign-in are not rebuilt here): the provider's loader, holding its listeners and access token.
package com.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class f {
	private final List<Object> listeners = new ArrayList<Object>();
	private final String accessToken = UUID.randomUUID().toString();

	public List<Object> d() {
		return listeners;
	}

	public String h() {
		return accessToken;
	}
}
