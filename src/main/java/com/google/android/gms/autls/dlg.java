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
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Static helpers for the rating prompt and for writing int flags into the app's shared preferences
 * file, whose name comes from R.string.file.
 */
public class dlg
{




	
/**
 * Opens HelpUnlockActivity, but first may offer the rating dialog instead. This happens only when stored Level_1
 * is 2, the rating flag is not 1, and a one-in-three draw hits.
 */
public static void opentore(Activity ew)
{
	
 Random      random    = new Random();
 String fileName=ew.getString(R.string.file);

	SharedPreferences prefs = ew.getApplicationContext().getSharedPreferences(
			  fileName
			  , Context.MODE_PRIVATE); 

																					
    // nextInt(3) yields 0, 1 or 2, so draw==1 holds about a third of the time.
    int draw=  random.nextInt(3);
	// A missing key reads as 0, so a fresh install counts as not yet rated.
	int rdone=prefs. getInt(ew.getString(R.string.rtdone), 0);
	
	int lv=	prefs. getInt(ew.getString(R.string.Level_)+"1", 0);
	
		// On a hit, HelpUnlockActivity is opened only when there is no network. With a network the dialog is shown
		// and HelpUnlockActivity is not opened here at all.
		if (lv==2&&draw==1&&rdone!=1)
		{
	if(	 utls.networkavaliable(ew))
	{
		dlg.ratemyapp(ew,true);
	}
	else
	 {
    	Intent newActivity = new Intent(ew, HelpUnlockActivity.class);ew.startActivity(newActivity);ew.overridePendingTransition(R.anim.ops, 0);
	 }
		}
		else
		{
		Intent newActivity = new Intent(ew, HelpUnlockActivity.class);ew.startActivity(newActivity);ew.overridePendingTransition(R.anim.ops, 0);
		}		
}



/**
 * Builds and shows a non-cancelable rating dialog. withHelps selects the message text and whether
 * button labels are set. Both buttons dismiss it.
 */
public static void ratemyapp(Activity ew,  boolean withHelps)
{
	
	String font_path =ew.getString(R.string.fonty);
Typeface type = Typeface.createFromAsset(ew.getAssets(),font_path);
	
	// The yes button opens only the first entry of this array, so it must hold at least one
	// parseable URL.
	final String[] urls=ew.getResources().getStringArray(R.array.conf);

	final 	Dialog 	dialog = new Dialog(ew,R.style.popupdlg);

     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches do not close it; only the two buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rt345gf);
     
        
        LinearLayout LNABOUT=dialog.findViewById(R.id.mline);
    	LNABOUT.setVisibility(View.VISIBLE);
    	LNABOUT.setBackgroundResource(R.drawable.sdlg);
    	LinearLayout  LNTit=dialog.findViewById(R.id.lntit);
    	LNTit.setVisibility(View.VISIBLE);
    	LNTit.setBackgroundResource(R.drawable.dialgrib);
    		
    		
LinearLayout  LBuLin=dialog.findViewById(R.id.bulint);
LBuLin.setVisibility(View.VISIBLE);
		
		
		
		
TextView mtvtxt	 =	dialog.findViewById	(R.id.tv_text);
mtvtxt.setTypeface(type); 
		
String message = null;
		
	// Exactly one of these two assignments runs, so message is never left null.
	if (withHelps) 			message=ew.getString(R.string.rthp); 
		if (withHelps==false) 			message=ew.getString(R.string.arp);
		
		
		mtvtxt.setText( message);	
		
		TextView  mtvtit   =dialog.findViewById	(R.id.tv_title);
		mtvtit.setTypeface(type); 
		mtvtit.setText(R.string.rttile);	
		
		  Button BUyes =	dialog.findViewById(R.id.bu_yes);
		     BUyes.setTypeface(type);
		   Button	        BUno =	dialog.findViewById(R.id.bu_no);
		     BUno.setTypeface(type);
		     
		     // When withHelps is false the button labels stay as the layout defines them.
		     if (withHelps) {

	         BUno.setText(ew.getString(R.string.no));
	         BUyes.setText(ew.getString(R.string.yes));}
		     
		     
		     BUyes.setOnClickListener(new OnClickListener() {
				
				
				@Override
				public void onClick(View view) {
				//yes
					spl.playSound(1);
					
					// This write happens only in the withHelps case: help_str is set to 5 before the
					// rating flag.
					if (withHelps) 
					
					{	  String helpKey=	ew.getString(  R.string.help_str);
						
					dlg.write_tofile(ew,helpKey,5);}
					
					String ratedKey=ew.getString(  R.string.rtdone);
					// Marks rating as done; opentore and la.check_rt_level both stop prompting
					// once this is 1.
					write_tofile(ew,ratedKey,1);
					
					 String url =	 	urls[0];
					 
					 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					 
					ew.startActivity(intent);	
				     ew.overridePendingTransition(R.anim.ac1, R.anim.act2);		
						 
						 
				     // Dismissed after starting the viewer activity, so the dialog closes behind
				     // it.
				     dialog.dismiss();
				     
				    }
				});			
		     
		     
		     BUno.setOnClickListener(new OnClickListener() {
		 		
				
				@Override
				public void onClick(View view) {
				spl.playSound(1);

		
		//no	
			 
				
				dialog.dismiss();
				
				}
			});	 
		   
		     dialog.show();	
}


	


			/**
			 * Stores one int under key sk in the shared file. apply() writes asynchronously, so a
			 * read right after sees the in-memory value.
			 */
			public static    void write_tofile(Context cont,String sk,int value)
			{
				
				String fileName=cont.getString(R.string.file);
				
	SharedPreferences	prefs = cont.getApplicationContext().getSharedPreferences(
							 fileName
							  ,Context.MODE_PRIVATE);
			try {
		Editor editor = prefs.edit();	
		editor.putInt(sk, value);
	
		editor.apply();
		

	} catch (Exception e) {
		e.printStackTrace();
	}
			 
			 
			 }








}
