/*
 * Shows a full-screen menu with a banner ad, a preloaded interstitial ad and three visible
 * buttons, each opening LevelSelectActivity with a different level number. onCreate does all the
 * setup in order: window flags, content view, ads, layouts and text, then the buttons. The buttons
 * play a click through the static spl helper, which needs spl.InitSound to have run earlier in the
 * process. Back closes the screen with a custom exit animation.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class sgac extends Activity{

    SharedPreferences prefs;
    LinearLayout mainLayout,ribbonLayout,adLayout,bannerLayout,imageLayout;
    TextView tvTitle,tv;
    /**
     * Sized 5 so buttons can be indexed by the numbers in their resource names b1 to b4; slot 0 is
     * never filled and stays null.
     */
    Button[] btn=new Button[5];
    Typeface typeface;
    InterstitialAd interstitialAd;

    /**
     * Needs interstitialAd to exist with its ad unit id already set, as onCreate arranges before
     * calling this. The builder registers one device as a test device, so that device is served
     * test ads instead of live ones.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        interstitialAd.loadAd(adRequest);

    }
    @Override
    public void onBackPressed() {
        this.finish();
        // Called right after finish so the actba1/actba2 pair replaces the default exit animation.
        overridePendingTransition(R.anim.actba1, R.anim.actba2);
    }


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests a full-screen window; the next line also hides the status and navigation bars,
        // which the system brings back when the user touches the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.sgac2act);

        prefs=getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);
        typeface= Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        // The completion callback is empty, so the banner and interstitial loads below go ahead
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView admobBanner =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        admobBanner.loadAd(adRequest);

        // The ad unit id must be set before the first load, which is why requestNewInterstitial is
        // called only after it.
        interstitialAd=new InterstitialAd(sgac.this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitia));
        requestNewInterstitial();


        mainLayout=findViewById(R.id.mliner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.color.body);

        ribbonLayout =findViewById(R.id.ribn);
        ribbonLayout.setVisibility(View.VISIBLE);
        ribbonLayout.setBackgroundResource(R.drawable.rife);

        adLayout =findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);

        bannerLayout =findViewById(R.id.mblne);
        bannerLayout.setVisibility(View.VISIBLE);

        imageLayout =findViewById(R.id.ivln);

        tv=findViewById(R.id.tvtxt);
        tv.setTypeface(typeface);
        tv.setText(getString(R.string.segam));

        tvTitle=findViewById(R.id.tvitle);
        tvTitle.setTypeface(typeface);
        tvTitle.setText(getString(R.string.segam));

        // Buttons b1..b4 are resolved by their resource names
        for(int i=1;i<=4;i++){
            // getIdentifier looks up the ids b1 to b4 at run time; each must exist in sgac2act,
            // because the view found is used at once with no null check.
            int  resID=getResources().getIdentifier("b"+i,"id",getPackageName());
            btn[i]=findViewById(resID);
            btn[i].setTypeface(typeface);
            btn[i].setVisibility(View.VISIBLE);
        }
        // b4 gets the same setup as the others and is then hidden, leaving three level buttons.
        btn[4].setVisibility(View.GONE);

        btn[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Slot 1 is the button click sound loaded by spl.InitSound.
                spl.playSound(1);
                Intent in = new Intent(getApplicationContext(),LevelSelectActivity.class);
                // The level number 1, 2 or 3 is passed to LevelSelectActivity under the lvkey extra.
                in.putExtra(getString(R.string.lvkey),1);
                startActivity(in);
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }

        });

        btn[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                spl.playSound(1);
                Intent in = new Intent(getApplicationContext(),LevelSelectActivity.class);
                in.putExtra(getString(R.string.lvkey),2);
                startActivity(in);
                overridePendingTransition(R.anim.ac1, R.anim.act2);

            }
        });
        btn[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                spl.playSound(1);
                Intent in = new Intent(getApplicationContext(),LevelSelectActivity.class);
                in.putExtra(getString(R.string.lvkey),3);
                startActivity(in);
                overridePendingTransition(R.anim.ac1, R.anim.act2);


            }
        });


    }



}
