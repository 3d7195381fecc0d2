/*
 * Lists eleven link rows whose titles and targets come from one string array, with a click sound,
 * a banner and an interstitial from Google Mobile Ads. onCreate opens the preferences, prepares
 * the sound pool, loads the banner and the first interstitial request, and then binds each row
 * through setclick. Pressing back shows the interstitial if it has loaded and finishes when it
 * closes; otherwise it finishes at once.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public  class glst extends Activity{
     
	/**
	 * Returned by soundPool.load in onCreate and passed to play in each row's click handler.
	 */
	int soundId;
	 SharedPreferences prefs;
	  SoundPool soundPool;
	
	 /**
	  * Alternates title and link: even indexes hold row titles, and the odd index after each holds
	  * its URL.
	  */
	 String[] urls;
	 private TextView tv_back,tv_stars,tv_title,tv_groubs;
		/**
		 * Sized 12 so indexes 1 to 11 match the tv and liner ids in the layout; index 0 stays
		 * null.
		 */
		private  TextView[] TextViews = new TextView[12];
		private LinearLayout[] Liner = new LinearLayout[12];
		private Button[] buttons = new Button[10];
		 
		 private Typeface type;
		 
    
		 InterstitialAd interstitialAd;
			 AdRequest adRequest;
		 
		
	 /**
	  * Sends a request with a registered test device into interstitialAd, so interstitialAd must
	  * already exist with its unit id set, as onCreate does before calling this.
	  */
	 private void requestNewInterstitial() {
		adRequest = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  
             .build();
		 
		interstitialAd.loadAd(adRequest);

}
	 
		
		  @Override
		  public void onBackPressed() {
            
            // When no ad has loaded yet, the activity closes immediately and the listener below
            // has no effect on this press.
            if (interstitialAd.isLoaded()) {
              interstitialAd.show();
            } else {
              finish();
            }

            // The listener is attached after show is called; closing the ad later finishes the
            // activity through onAdClosed.
            interstitialAd.setAdListener(new AdListener() {
              @Override
              public void onAdClosed() {
                finish();
              }
            });
          }
      
	
	
	 /**
	  * Binds one row so a tap plays the click sound and opens urls[urlIndex] with ACTION_VIEW;
	  * urlIndex is the odd entry that follows the row's title.
	  */
	 private void setclick(final LinearLayout row, final int urlIndex)
	 {
		 row.setOnClickListener(new OnClickListener() {
				
				public void onClick(View view) {
				
					soundPool.play(soundId, 1, 1, 0, 0, 1);
					 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urls[urlIndex]));
						startActivity(intent);	overridePendingTransition(R.anim.ac1, R.anim.act2);
						}

			});
		 
	 }
	
		 
		 
		 @Override
	      protected   void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	          requestWindowFeature(Window.FEATURE_NO_TITLE);
	          getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);         
	        setContentView(R.layout.glst3423);
	         			
	           String fileName= getString(R.string.file);
	        
			 prefs = getApplicationContext().getSharedPreferences(
			  fileName
			  , MODE_PRIVATE);
			 
			 
			  String font_path =getString(R.string.fonty);
			  
	           type = Typeface.createFromAsset(getAssets(),font_path);
	       
	           // Up to ten simultaneous streams on the music stream; the button sound is loaded
	           // once and reused by every row.
	           soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	   		soundId = soundPool.load(this, R.raw.button, 1);
	    		// The volume setting is read here under the literal key volume, and a stored 1
	    		// releases the pool right after loading.
	    		int vol=	prefs. getInt("volume", 0);
	    		
	    		if (vol==1)
	    		{  soundPool.release();
	    		}
			 
			
			
	    	   urls=getResources().getStringArray(R.array.url);
	    		

	            // Banner
	                 AdView mAdView= 	 findViewById	(R.id.adView);
                 AdRequest   bannerrequest= new     AdRequest.Builder().build();
                 mAdView.loadAd(bannerrequest);
	            
	            // Interstitial
	            
	    		   String id= getString(R.string.Interstitia);	    		  
	            	interstitialAd = new InterstitialAd(this);
                    interstitialAd.setAdUnitId(id);
                requestNewInterstitial();
            
          
	            
	            tv_groubs=	findViewById(R.id.tv_groubs);
	    		tv_groubs.setTypeface(type);  
	            
	          
		  		 // For i=3 this binds tv3 and liner3, shows urls[4] as the title and opens
		  		 // urls[5]; the array therefore needs at least 22 entries.
		  		 for (int i=1; i<=11; i++)
	    		 {
	    		  int tvid = getResources().getIdentifier("tv"+i, "id", getPackageName() );
	    		  TextViews[i]=findViewById(tvid);
	    		  TextViews[i].setTypeface(type);  
	    		
	    		  // even entries are titles, the following odd entry is the link
	    		  TextViews[i].setText(urls[2*(i-1)]);	   
	    		  
	    		  int idx= getResources().getIdentifier("liner"+i, "id", getPackageName() );
	  	    	
	    		  Liner[i]=findViewById(idx);
	    		   
	                            setclick( Liner[i], 2*(i-1)+1);
	    				     
	    		 }
	    		 
	    	  
	      }	 
		 
		 @Override
	      protected void onDestroy() {
	    		// Frees the sound pool when the screen goes away; in the volume 1 case it was
	    		// already released in onCreate.
	    		soundPool.release();
	      super.onDestroy();
	      }
}
