// Stand-in for AUTOSAR Builder's licence server: it refuses every token.
package com.geensys.ab.licensing;

public final class AutosarBuilderLicenseManagement {

	private static final AutosarBuilderLicenseManagement DEFAULT = new AutosarBuilderLicenseManagement();

	/**
	 * A licence token; checkout tells whether the server granted it.
	 */
	public static final class Token {
		public final boolean checkout;

		private Token() {
			checkout = false;
		}
	}

	private AutosarBuilderLicenseManagement() {
	}

	public static AutosarBuilderLicenseManagement getDefault() {
		return DEFAULT;
	}

	/**
	 * No licence server is reachable: every token is refused.
	 */
	public Token getToken(String feature) {
		return new Token();
	}
}
