// Stand-in for AUTOSAR Builder's explorer pages: which explorer page the host has active.
package com.geensys.ab.common.ui;

public final class IABPageLayout {

	public static final String AAT_SYSTEM_EXPLORER = "AATSystemExplorer";
	public static final String AR_PACKAGES_EXPLORER = "ARPackagesExplorer";

	private static String activePage;

	private IABPageLayout() {
	}

	/**
	 * Called by the host when the user brings an explorer page to the front.
	 */
	public static void setActivePage(String page) {
		activePage = page;
	}

	public static boolean isAATSystemExplorer() {
		return AAT_SYSTEM_EXPLORER.equals(activePage);
	}

	public static boolean isARPackagesExplorer() {
		return AR_PACKAGES_EXPLORER.equals(activePage);
	}
}
