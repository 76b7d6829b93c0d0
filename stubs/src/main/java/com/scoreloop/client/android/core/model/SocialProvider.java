// Stand-in for the score service client (the score server and sign-in are not rebuilt here): a social network a user can connect to, looked up by its identifier.
package com.scoreloop.client.android.core.model;

public abstract class SocialProvider {
	private static final SocialProvider[] PROVIDERS = { new ClientSocialProvider() };

	public static SocialProvider forIdentifier(final String identifier) {
		for (final SocialProvider provider : PROVIDERS) {
			if (provider.getIdentifier().equals(identifier)) {
				return provider;
			}
		}
		return null;
	}

	public abstract String getIdentifier();

	public abstract Class getControllerClass();

	public boolean isUserConnected(final User user) {
		return user.isConnectedTo(getIdentifier());
	}
}
