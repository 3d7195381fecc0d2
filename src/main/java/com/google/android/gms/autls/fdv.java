/*
 * Requests a full-screen ad from the fpvideo placement through the Facebook Audience Network SDK
 * and shows it from the load callback. facebookads_video takes any Context, reads the placement id
 * and a log tag from resources, and registers a test device before loading. The load config
 * combines a listener with every cache flag. Only onError and onAdLoaded do work: the first logs
 * the message, and the second shows the ad when it is still valid.
 */
package com.google.android.gms.autls;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class fdv  {
	
	
	
	
	/**
	 * Static and stateless: each call builds its own InterstitialAd, so nothing is shared between
	 * calls.
	 */
	public static void facebookads_video(final Context cont)
	 {
	
		  
		        final  String interstitialPlacementId = cont.getString(R.string.fpvideo);  
		         final  String fiber= cont.getString(R.string.fiber);
		         AdSettings.addTestDevice(cont.getString( R.string.testdev));  //Test
		        // Final so the listener below can reach it; the ad stays referenced only through
		        // that listener and the SDK.
		        final  InterstitialAd 	interstitialAd = new InterstitialAd(cont, interstitialPlacementId);
		            interstitialAd.loadAd(
		            		
		            		interstitialAd.buildLoadAdConfig()
		                    .withAdListener(new InterstitialAdListener() {
		                  
		                        @Override
		                        public void onError(Ad ad, AdError adError) {
		                            Log.e(fiber, "Error: " + adError.getErrorMessage());
		                        }

		                        @Override
		                        public void onAdLoaded(Ad ad) {
		                            Log.e(fiber, "loaded");
		                            try
		                			{
		                        // An invalidated ad is not shown. A NullPointerException raised
		                        // here is printed and ignored, so the method never reports failure
		                        // to its caller.
		                        if ( interstitialAd.isAdLoaded() &&  !interstitialAd.isAdInvalidated())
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
