// Stand-in for the ad service's request: it keeps nothing and is never sent.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public AdRequest addTestDevice(String device) {
		return this;
	}
}
