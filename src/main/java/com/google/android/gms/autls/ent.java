/*
 * Fills a full-screen splash layout with the app name, a version label and the launcher icon, and
 * prepares sound through spl.InitSound. It then compares the package name with a string joined
 * from two helper calls and calls getlev on a mismatch. Finally it posts the delayed switch to
 * MainMenuActivity on the handler.
 */
package com.google.android.gms.autls;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Splash screen: shows name, version and icon, then opens MainMenuActivity after 3.5 seconds.
 */
public class ent extends Activity {

   TextView titleView,subtitleView;
   ImageView ivlog;
   LinearLayout lineLayout;
   Typeface type;
    /**
     * Created with the activity and used only to post the delayed launch; the anonymous Runnable
     * holds a reference to this activity until it runs.
     */
    Handler handler = new Handler();

    
    private    void getlev()
    {
    
   
    	
        // Opens prc and finishes this activity. The delayed MainMenuActivity launch below is still posted
        // afterwards.
        Intent newActivity = new Intent(getApplicationContext(),  prc.class);
        startActivity(newActivity);
         finish();
        
    	
    	 }
    
    
    
    
    @SuppressLint("SetTextI18n")
	@SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow(); 
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

// Besides the fullscreen window flag, hides the navigation bar and the status bar through system
// UI flags.
window.getDecorView().setSystemUiVisibility(
       View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
       | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.intac62304);
        spl.InitSound(this);
        
        String font_path =getString(R.string.fonty);
type = Typeface.createFromAsset(getAssets(),font_path);     

lineLayout=findViewById(R.id.line);
lineLayout.setVisibility(View.VISIBLE);
titleView	 =	findViewById	(R.id.tvm);
titleView.setVisibility(View.VISIBLE);
titleView.setTypeface(type);    
subtitleView	 =	findViewById	(R.id.tvm2);
subtitleView.setVisibility(View.VISIBLE);
subtitleView.setTypeface(type);
// The label is the verson string resource followed by the literal 3.1.1, not a value read from the
// package.
subtitleView.setText(getString(R.string.verson)+"3.1.1");
ivlog= findViewById(R.id.ivlg);
ivlog.setVisibility(View.VISIBLE);
ivlog.setBackgroundResource(R.drawable.ic_launcher);
titleView.setText(getString(R.string.app_name));

lineLayout.setBackgroundColor(Color.parseColor("#000000"));
    	
    
// the package name must match the two joined parts
String pin =getPackageName();
sc skd=new sc();
sa rk=new sa();

    String nameg=	skd.es1()+rk.es2();
        if (nameg.equals(pin))
        {
        }else{ent.this.getlev();}
        
        
        
        
        // Runs even after a mismatch has already called finish(), so MainMenuActivity can still be started 3500
        // ms later.
        handler.postDelayed(new Runnable() {
    @Override
    public void run() {
        Intent newActivity = new Intent(getApplicationContext(),  MainMenuActivity.class);
        startActivity(newActivity);
         // Finishing removes the splash from the back stack, so pressing back in the menu does not
         // return here.
         finish();
    	
        
    }
    
    
    }, 3500);
    
    
    
    
    }

    }
