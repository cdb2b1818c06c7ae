/* Plain stand-in for Google's ads SDK: the listener the app overrides. The stand-in never loads an
 * ad, so it is never called. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
