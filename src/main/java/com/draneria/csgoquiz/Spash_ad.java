package com.draneria.csgoquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Entry screen. It starts an interstitial load and immediately hands off to mainscreen. If the ad
 * loads and is allowed, the listener shows it afterwards.
 */
public class Spash_ad extends Activity {

    private InterstitialAd interstitial;
    private int ad_status;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        SharedPreferences sPref_ad = getSharedPreferences("save1",MODE_PRIVATE);
        // A missing key reads as 0, which allows ads. Any other stored value stops
        // displayInterstitial from showing one.
        ad_status = sPref_ad.getInt("ad_status",0);
        // Prepare the Interstitial Ad
        interstitial = new InterstitialAd(Spash_ad.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Request for Ads
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest1);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });

            // Runs without waiting for the ad load, so startup does not depend on the ad.
            startActivity(new Intent(this, mainscreen.class));
				finish();

	}
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.

        if (interstitial.isLoaded()) {
            // Only ad_status 0 lets the ad show.
            if (ad_status == 0){
            interstitial.show();

        };

    }
    }}
