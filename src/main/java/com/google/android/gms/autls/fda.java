/*
 * Loads one interstitial through the Facebook Audience Network SDK and shows it as soon as it
 * arrives. facebookintlize reads the placement id and a log tag from string resources, registers a
 * test device, and builds a load config that carries a listener and all cache flags. The
 * listener's onAdLoaded shows the ad only while it is loaded and not invalidated, and onError logs
 * the SDK message under the tag. The class extends Activity yet defines only this static method.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class fda extends Activity{
	
	
	/**
	 * Needs a Context that can resolve the interfb, fiber and testdev strings; each call creates
	 * and loads a new InterstitialAd, so repeated calls can show several ads.
	 */
	public static void facebookintlize(final Context context)
	 {
		        final String interstitialPlacementId = context.getString(R.string.interfb);  
		         final  String fiber= context.getString(R.string.fiber);
		         AdSettings.addTestDevice(context.getString( R.string.testdev));  //Test
// Declared final so the anonymous listener can call isAdLoaded, isAdInvalidated and show on this
// same object.
final InterstitialAd 	interstitialAd = new InterstitialAd(context, interstitialPlacementId);
		            interstitialAd.loadAd(
		            		
		            		interstitialAd.buildLoadAdConfig()
		                    .withAdListener(new InterstitialAdListener() {
		               
		                        @Override
		                        public void onError(Ad ad, AdError adError) {
		                            // Failures are only logged at error level under the fiber tag;
		                            // nothing is retried.
		                            Log.e(fiber, "Error: " + adError.getErrorMessage());
		                        }

		                        @Override
		                        public void onAdLoaded(Ad ad) {
		                            Log.e(fiber, "loaded");
		                            try
		                			{
		                        // Shows only when the SDK reports the ad loaded and not
		                        // invalidated; a NullPointerException from these calls or from
		                        // show is printed and then swallowed.
		                        if ( interstitialAd.isAdLoaded() &&!interstitialAd.isAdInvalidated())
		                        {


		                            // Show the ad
		                            interstitialAd.show();
		                        }  
		                			}
		                			catch (NullPointerException e)
		                		    {e.printStackTrace();}
		                        }

		                        @Override
		                        public void onAdClicked(Ad ad) {
		                            // Ad clicked callback
		                        }

		                        @Override
		                        public void onLoggingImpression(Ad ad) {
		                            // Ad impression logged callback
		                        }

		                        @Override
		                        public void onInterstitialDisplayed(Ad ad) {
		                            // Interstitial displayed callback
		                        }

		                        @Override
		                        public void onInterstitialDismissed(Ad ad) {
		                            // Interstitial dismissed callback
		                        }
		                    }).withCacheFlags( CacheFlag.ALL).build());
		            interstitialAd.loadAd();
		        }
	
	
	

}
