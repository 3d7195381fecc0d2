/*
 * Shows one group of nine level buttons and routes a tap to the game activity that fits the game
 * type and level. onCreate reads the game type and group number from the launching intent, picks
 * the preference key prefix for that type, and sets each button's background and click handler
 * from the stored state under prefix plus level number: 0 locked, 1 unlocked, 2 finished. Taps go
 * through bu_groub to get_context, or to locked_level for locked levels. Unlocked levels may also
 * trigger a one-time rating prompt, and the screen hosts a Facebook banner and a Google
 * interstitial.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public  class la extends Activity{
	
     String  [] bu_names,urls;

     /**
      * Uses indexes 1 to 9, matching the bu1 to bu9 ids; index 0 is never filled.
      */
     private Button[] buttons = new Button[10];
     LinearLayout LN_main,LNRBON1,MNBU,ADM;
   
/**
 * level_group comes from the intent, level_offset is the number of levels in earlier groups, and
 * game_type copies the lvkey extra.
 */
int	level_group, level_offset, game_type;
       
    Typeface type;
  
   /**
    * Facebook banner created in onCreate and destroyed in onDestroy.
    */
   AdView mAdView;
  Random	 num    =new Random();

  /**
   * KW is the preference key prefix for the current game type; level numbers are appended to it.
   */
  String vo,ntag,KW;
  
   /**
    * Opened in onCreate; write_tofile and check_rt_level read it, so they must run after that.
    */
   SharedPreferences prefs;
   InterstitialAd interstitialAd;
   
 
   private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
               .build();
		 
		interstitialAd.loadAd(adRequest);

}
	 
/**
 * Stores an int under sk with apply, which writes asynchronously; any exception is printed and
 * ignored.
 */
private void write_tofile(String sk,int value)			  {
    
			 try {
	Editor editor = prefs.edit();	
	editor.putInt(sk, value);
	editor.apply();
} catch (Exception e) {
	e.printStackTrace();
}				 	 }
    
     
    /**
     * Binds a level button. Locked buttons show the locked dialog; others open the game activity
     * for level.
     */
    private void bu_groub(Button ibu,final int level, final boolean can_play)
    {
   // The level number and can_play are captured when the button is bound, so each button keeps its
   // own values.
   ibu.setOnClickListener(new OnClickListener() {
		
		@SuppressWarnings("rawtypes")
		@Override
		public void onClick(View vieww) {
			
			spl.playSound(1);
	  if (can_play)
	    {  
		  Class cl ;  
		
		  // The three group flags come from the game type in onCreate. Example for group 1: level
		  // 45 satisfies 27<45<=63 and opens ng47, level 130 falls past 126 and opens ng1520. With
		  // none of the flags set, an unlocked tap only plays the sound.
		  if	(isGroup1 ) 
		  {                 
			  
		  // the game type depends on the level number
		  if(level<=27)
		  {             
			   cl = ng13.class;
		  }
		  
		  else if (level>27&&level<=63)
		  
		  {                  
			  cl =  ng47.class;
		  }
		  
		  else if (level>63&&level<=99)
		  
		  {                   
		   cl = ng811.class;
		  }
		  
		  else if (level>99 && level<=126)
		  
		  {                   
		   cl = WordGridActivity2.class;
		  }    
		  else
		  
		  {                   
		   cl = ng1520.class;  
		  }    
		  
		  
	 get_context(level,cl);  
	 
		  }	  
		if (isGroup2 )
		{	  cl= gm2_hidwrd.class;
		get_context(level,cl);    
		
		}
		
		if (isGroup3 )
		{	  cl= gm3_english.class;
		get_context(level,cl);        
		
		
		}
		
			
	  }
	else 
   {        
		locked_level();
		
		
  }
    
    }
    });
    
    }
	
	
   /**
    * Passes the level number under the key in levelKey and finishes this screen, so back from the
    * game does not return here.
    */
   private    void get_context(final int  level,Class cl)
    {  

   // Built from the application context; the target class is whichever bu_groub chose.
   Intent newActivity = new Intent(getApplicationContext(),
    		cl );
    	
    	 	// levelKey holds the R.string.level text read in onCreate, so this must not run before
    	 	// onCreate sets it.
    	 	newActivity.putExtra(levelKey,level  );                  
    	    startActivity(newActivity);              
    	            // The animation call after finish still applies to this transition, since it
    	            // follows startActivity in the same step.
    	            finish();
    	        overridePendingTransition(R.anim.ac1, R.anim.act2);
    	
    	 }
    
    
    
	
	
	
    boolean isGroup1=false,isGroup2=false,isGroup3=false;

    String  levelKey;
    /**
     * Cached state per button, indexes 1 to 9: 0 locked, 1 unlocked, 2 finished; other values
     * leave the button without a background or handler.
     */
    int     []lev        =new int [10];
   
        TextView titolo;

	  /**
	   * Example: for level 14, 14%7 is 0, so if rtlv plus 14 is still 0 the dialog opens and that
	   * key becomes 1. Once the dialog's yes button sets rtdone to 1, no further prompts appear.
	   */
	  private  void check_rt_level(int level)
	   {
		   
		   String rateKeyPrefix=getString(R.string.rtlv);
		   
		   String levelText=""+level;
		   
		int  rtdone=prefs. getInt( getString(R.string.rtdone), 0);
		
		// ask for a rating on every seventh level, once per level
		if  (rtdone==0 )
		{
			if(	level%7==0)
			{
				
				int		prompted=	prefs. getInt(rateKeyPrefix+levelText, 0);
			if (prompted==0)	
			{
				dlg.ratemyapp(la.this,false);
			
			
			// Marked right after showing, whichever button the user then presses.
			write_tofile(rateKeyPrefix+levelText,1);
			}
			}
			
			
		}
		
		
	   }
	  
	  
	   
	  /**
	   * Builds a non-cancelable dialog with the locked title and text; only its single button
	   * closes it.
	   */
	  private  void locked_level()
		 {
			  
			  
			  Dialog dialog = new Dialog(this,android.R.style.Theme_Holo_Dialog_MinWidth);
			  
			  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			  
	          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	          dialog.setCancelable(false);
	          
	          dialog.setContentView(R.layout.lock);
	          
	          
	          TextView mtvtit=dialog.findViewById	(R.id.tv_title);
	   	  
	          mtvtit.setTypeface(type); 
	          
	          mtvtit.setText(getString(R.string.lockedlevel));
	         
	           mtvtit=dialog.findViewById	(R.id.tv_text);
	          mtvtit.setTypeface(type); 
	          
	          mtvtit.setText(getString(R.string.locked_level_text));  
	          
	          
	          Button mbu= dialog.findViewById(R.id.bu_yes);
	    	  
        	  mbu.setTypeface(type);
	          
        	  mbu.setOnClickListener(new OnClickListener() {
				
				
				@Override
				public void onClick(View vieww) {
					spl.playSound(1);
				                 dialog.dismiss();
					
		    		}
			});
	          
	          
	          
	          dialog.show() ;
  	  
		 
		 
		 }
	 
	 
		 
		@Override
	    protected   void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
		    Window window = getWindow(); 
		    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    
	window.getDecorView().setSystemUiVisibility(
	       View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	       | View.SYSTEM_UI_FLAG_FULLSCREEN);
	        setContentView(R.layout.levatv553ie);
		
	       
	
			String prf= getString(R.string.file);
			
	         prefs =	getApplicationContext().getSharedPreferences(
							  prf
				  , Context.MODE_PRIVATE);

        
      
     String ser=getString(R.string.fonty);
  
	     	type = Typeface.createFromAsset(getAssets(), ser); 
			
			
	    	// Starts Google Mobile Ads with an empty completion listener; the interstitial request
	    	// below does not wait for it.
	    	MobileAds.initialize(this, new OnInitializationCompleteListener() {
	            @Override
	            public void onInitializationComplete(InitializationStatus initializationStatus) {
	            }
	        });
	    	
	    	//ui layout
LN_main=findViewById(R.id.mliner);
LN_main.setBackgroundResource(R.color.body);
LN_main.setVisibility(View.VISIBLE);
LNRBON1=findViewById(R.id.mrib1);
LNRBON1.setBackgroundResource(R.drawable.rife);
LNRBON1.setVisibility(View.VISIBLE);
MNBU=   findViewById(R.id.mnbu);
MNBU.setVisibility(View.VISIBLE);
ADM=    findViewById(R.id.adm);
ADM.setVisibility(View.VISIBLE);                 
  


  
vo=	getString(R.string.volume);         
ntag=	getString(R.string.tgo);   

levelKey=	getString(R.string.level);
                     
urls=getResources().getStringArray(R.array.conf);
bu_names=getResources().getStringArray(R.array.bu_names);
String packageName=getPackageName();

// Finds bu1 to bu9 by resource name, since the loop builds each id name at runtime.
for (int i=1; i<=9; i++)
{             
int id = getResources().getIdentifier("bu"+i, "id", packageName );   
 
buttons[i] =  findViewById(id);
buttons[i].setTypeface(type);           
    
   
    
}

// A 50dp-high Facebook banner, added to banner_container before loadAd so it has a parent when
// content arrives.
mAdView = new   AdView(this ,getString(R.string.fbanner),  AdSize.BANNER_HEIGHT_50 );

LinearLayout adContainer = findViewById(R.id.banner_container);

AdSettings.addTestDevice(this.getString( R.string.testdev));
 adContainer.addView(mAdView);
  
	
 	mAdView.loadAd();
         
        
         titolo= findViewById(R.id.tv_title);   
     
     titolo.setTypeface(type);
     
     //Interstitial 
    
	   String id= getString(R.string.Interstitia);
		
    	interstitialAd = new InterstitialAd(this);
         interstitialAd.setAdUnitId(id);
        requestNewInterstitial();
		
		           String ser0 = getString(R.string.help_str);          
  int num0	=    prefs. getInt (ser0, 0);  
        
        
    	// Outside development mode a stored help_str above 500 resets to 0; for example 600
    	// becomes 0, while 500 is kept.
    	if (utls.devlopmode==false&&num0>500)
          {
          
          write_tofile(ser0,0);
          } 
		
		
		String pin =getPackageName();
		sc skd=new sc();
		sa rk=new sa();
		    String nameg=	skd.es1()+rk.es2();
		        // The joined helper strings must equal the package name; otherwise utls.getlev is
		        // called with this activity.
		        if (nameg.equals(pin))
		        {
		        }else{utls.getlev(this);}
		         
		        // A stored ntag value of 1 also calls utls.getlev, whatever the package check
		        // gave.
		        if (  prefs. getInt(ntag, 0) ==1)
	        {
		    utls.getlev(this);
	        }
		        
          
// Defaults to 1, so an intent without this extra opens the first game type.
int lv=getIntent().getIntExtra(getString(R.string.lvkey),1);
game_type=lv;

       	if(lv==1)          
           {           
        level_group	   =   	getIntent().getIntExtra(         
           	           getString(R.string.level_val),1);
           	KW= getString(R.string.Level_) ;
          
           	    isGroup1=true;
           	
           }
       	
       	else  if (lv==2)
        {
       	 level_group	   =   	getIntent().getIntExtra(         
    	           getString(R.string.level_val),1);
       	KW= getString(R.string.Level_g2_) ;
       	 	    isGroup2=true;	
        }
       	else  if (lv==3)
        {
       	 level_group	   =   	getIntent().getIntExtra(         
    	           getString(R.string.level_val),1);
       	KW= getString(R.string.Level_g3_) ;
       	 	    isGroup3=true;	
        }
           
           	    
  // each group holds nine levels
  level_offset=	9 *(level_group-1);
// The string resource name is the groub string followed by the group number, so each group needs
// its own title resource.
int titleId= getResources(). getIdentifier(getString(R.string.groub)+level_group,                        
      "string", getPackageName() );

               
  String ttl=    getResources().getString(titleId);
   titolo.setText(ttl);
         
 for (int i=1; i<=9; i++)               
     	   {        
// Example: group 3 gives level_offset 18, so the buttons show levels 19 to 27 and read KW plus 19
// through KW plus 27.
int level_to_unlock  = level_offset+i;
buttons[i].setText(getString(R.string.lvname)+String.valueOf((level_to_unlock )));
  lev[i]= prefs. getInt(KW+level_to_unlock , 0);   
 
         //-------locked-------     
    
              if (lev[i] ==0)
                {            
    buttons[i].setBackgroundResource(R.drawable.locked);  
    bu_groub(buttons[i],level_to_unlock ,false);
                              }              
  
              //--------finished
  if(lev[i] ==2)
     { 
buttons[i].setBackgroundResource(R.drawable.finished); 
bu_groub(buttons[i],level_to_unlock ,true);
} 
                       
//unlocked
         if (lev[i] ==1)
         {
buttons[i].setBackgroundResource(R.drawable.unlocked); 
 bu_groub(buttons[i],level_to_unlock ,true);
 
 // Rating prompts are checked only for unlocked levels and never in development mode.
 if (utls.devlopmode==false)
 {
  check_rt_level(	level_to_unlock);
 }
        }
}


// In development mode, a savfile plus KW plus level flag of 1 relabels the button with csd and the
// finished look, but keeps the handler set above.
if (utls.devlopmode)
{
for (int i=1; i<=9; i++)               
 {
int level_to_unlock  = level_offset+i;         



 int nu=prefs. getInt(getString(R.string.savfile)+KW+(String.valueOf(level_to_unlock)), 0);

if	(nu==1)	
{

buttons[i].setText(getString(R.string.csd)+String.valueOf((level_to_unlock)));
buttons[i].setBackgroundResource(R.drawable.finished); 
}
}
}
    	
    }
	 
		
		@Override
	      public   void onBackPressed() {
			// Back leaves this screen with the actba animations; no interstitial is shown here.
			finish();overridePendingTransition(R.anim.actba1,R.anim.actba2);
	    	}
		
		
		@Override
	      protected void onDestroy() {
	    	
	    	// Destroys the Facebook banner before the activity itself is torn down.
	    	mAdView.destroy();
	      super. onDestroy();
	    	
	      }      

}
