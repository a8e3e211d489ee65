// Stand-in for the ad service's AdListener (not the real SDK): the one callback that the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
