/*
 * Lets the player earn help points, stored as a balance in one preferences file, by watching a
 * video ad, sharing through WhatsApp or a Facebook dialog, opening a download link, or sending
 * invites. onCreate reads per-action counters and last-run times and shows only options past their
 * cooldown and under their cap. A share, download or video click sets that action's flag and
 * timerRunning, and a one-second timer counts ticks while the user is away. onResume passes the
 * pending flag to its checker, which credits points only if enough seconds passed. Invites are
 * credited from the activity result, rewarded videos from the ad callbacks, and each credit closes
 * the screen.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.appinvite.AppInviteInvitation;

import java.util.Timer;
import java.util.TimerTask;

public class odst extends Activity  implements RewardedVideoAdListener, InterstitialAdListener
{


    /**
     * One clickable row per way of earning help; onCreate decides which are visible, and each has
     * its own click handler.
     */
    LinearLayout videoLayout,
            whatsAppLayout,
            inviteLayout,
            fbShareLayout,
            appinstallLayout
            ;
    /**
     * Filled from a string-array resource; entries 0 to 3 become the share URL, download URL,
     * extra config and image URL, so the array needs at least four entries or onCreate throws.
     */
    String [] config;
    /**
     * Preference keys read from string resources in onCreate: the plain action keys hold last-run
     * times as longs, the count keys hold ints, and helpKey holds the help balance.
     */
    String helpKey,volumeKey,whatsAppShareKey,downloadAppKey,fbShareKey,fbInviteKey,
            videoCountKey,fbInviteCountKey,whatsAppCountKey,downloadAppCountKey,fbShareCountKey,
            videoLastRunKey,extraConfig;
    String imageUrl,shareUrl,downloadUrl;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    LinearLayout main_lin;
    ImageView iv_close;
    SharedPreferences prefs;
    /**
     * In-memory copy of the help balance. Some credit paths reread it from preferences before
     * adding, and others add to this copy directly.
     */
    int help_cont;

    TextView tv_help,tv_title;
    TextView tv1,tv2,tv3,tv4,tv5;
    Typeface tff;
    /**
     * Seconds counted by the timer while timerRunning is true; every checker that runs from
     * onResume resets it to 0.
     */
    int elapsedTicks=0;
    Handler handler=new Handler();
    /**
     * Counts options found unavailable in onCreate; the no-help message appears only when it
     * reaches 5.
     */
    int unavailableCount=0;
    boolean timerRunning=false;
    /**
     * Per-action "in progress" flags: a click sets one, and onResume uses it to choose which
     * checker to run.
     */
    boolean whatsappsharing=false,
            downinstall=false,facebookshare=false,facebookinvite=false,
            videoWatching=false,rewardedLoaded=false,rewardEarned=false,
            videoWaitRequested=false,rewardedFailed=false;
    private RewardedVideoAd mAd;
    private InterstitialAd fbinterstitialAd;
    boolean interstitialLoaded = false;
    boolean interstitialFailed = false;
    /**
     * Shows the reward by blinking the message and playing sound 3, then finishes the activity
     * 1600 ms later, so each successful credit closes this screen.
     */
    private void blink_tvhelp()
    {
        try {
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
            tv_help.startAnimation(anim);
            spl.playSound(3);
            handler.postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 1600);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * True when the key was never written, because it reads back as 0, or when more than the given
     * minutes have passed since the stored time. Example: for 70 minutes the interval is 4,200,000
     * ms, and a run 60 minutes ago gives a diff of 3,600,000, so the result is false. A diff
     * exactly equal to the interval is also false.
     */
    private boolean lastrun_inminutes(String key,int minutes)
    {
        boolean lastrun_torerance_timeinminits ;
        long lastruntime=prefs.getLong(key,0);
        if(lastruntime==0)
        {
            lastrun_torerance_timeinminits=true;
        }
        else {
            long currentTime=System.currentTimeMillis();
            long diff = currentTime-lastruntime;
            // The product is computed in int before widening to long; the largest value used here,
            // 300 minutes, gives 18,000,000, well within range.
            long interval=minutes*60*1000;
            if(diff>interval)
            {
                lastrun_torerance_timeinminits=true;
            }
            else lastrun_torerance_timeinminits=false;
        }
        return lastrun_torerance_timeinminits;
    }

    /**
     * Asks the package manager for the package; a NameNotFoundException means it is not installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }


    /**
     * Builds an invite intent with shareUrl as the deep link and imageUrl as the picture. The
     * outcome returns to onActivityResult under request code 1002, and any exception while
     * building or starting it is only printed.
     */
    private void invite_friends_facebok(){


        try {
            Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invite))
                    .setMessage(getString(R.string.share_intent))
                    .setDeepLink(Uri.parse(shareUrl))
                    .setCustomImage(Uri.parse(imageUrl))
                    .setCallToActionText(getString(R.string.invitation))
                    .build();
            startActivityForResult(intent, 1002);
        }catch (Exception e){e.printStackTrace();}

    }


    /**
     * Clears both flags first, so one return from WhatsApp is evaluated only once. A credit needs
     * at least 8 seconds away; it adds one help point and records the time and count. Example:
     * coming back after 5 ticks credits nothing, resets the ticks and leaves the option visible.
     */
    private void whatsapp_checker()
    {
        whatsappsharing=false;
        timerRunning=false;
        int whatsAppCount=prefs.getInt(whatsAppCountKey,0);
        if(elapsedTicks>=8){
            write_currentTime(whatsAppShareKey);
            whatsAppCount++;
            write_tofile(whatsAppCountKey,whatsAppCount);
            help_cont++;
            write_tofile(helpKey,help_cont);
            tv_help.setText(getString(R.string.got1help));

            blink_tvhelp();
        }
        elapsedTicks=0;

    }

    /**
     * Same pattern as the WhatsApp check, but it needs 9 seconds away, rereads the balance from
     * preferences and adds 2 help points.
     */
    private void down_app_checker()
    {
        downinstall=false;
        timerRunning=false;
        int dwnd_cont=0;
        dwnd_cont=prefs.getInt(downloadAppCountKey,0);
        if(elapsedTicks>=9){

            dwnd_cont++;
            write_tofile(downloadAppCountKey,dwnd_cont);
            write_currentTime(downloadAppKey);
            help_cont = prefs.getInt(helpKey, 0);
            help_cont = help_cont + 2;
            write_tofile(helpKey, help_cont);

            tv_help.setText(getString(R.string.got2help));

            blink_tvhelp();



        }
        elapsedTicks=0;


    }

    /**
     * Needs 6 seconds away and adds one help point. The flags and tick count are cleared after the
     * check rather than before, with the same effect.
     */
    private void share_fb_checker()
    {
        int shareCount=prefs.getInt(fbShareCountKey,0);
        if(elapsedTicks>=6){
            shareCount++;
            write_tofile(fbShareCountKey,shareCount);
            write_currentTime(fbShareKey);
            help_cont = prefs.getInt(helpKey, 0);
            help_cont=help_cont+1;
            write_tofile(helpKey, help_cont);

            tv_help.setText(getString(R.string.got1help));


            blink_tvhelp();


        }
        facebookshare=false;
        timerRunning=false;
        elapsedTicks=0;


    }

    /**
     * Has no time check and runs once for each invitation ID returned. It reads the count through
     * the resource key, which is the same string as fbInviteCountKey. Example: three IDs raise the
     * count and the balance by 3 each and post three delayed finishes.
     */
    private void invite_checker()
    {
        int inviteCount=0;
        inviteCount=prefs.getInt(getString(R.string.fbinvite_count),0);
        inviteCount=inviteCount+1;
        write_tofile(getString(R.string.fbinvite_count),inviteCount);

        write_currentTime(fbInviteKey);
        help_cont = prefs.getInt(helpKey, 0);
        help_cont=help_cont+1;
        write_tofile(helpKey, help_cont);

        tv_help.setText(getString(R.string.got1help));

        blink_tvhelp();

        facebookinvite=false;

    }


    /**
     * Stores the current time in milliseconds. apply writes to disk in the background, but the
     * in-memory preferences change at once, so the reads that follow see the new value.
     */
    private void write_currentTime(String key)
    {
        try {
            long currentTimes = System.currentTimeMillis();

            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(key, currentTimes);
            edit.apply();
        }catch (Exception e){e.printStackTrace();}
    }



    /**
     * Same as the time writer but stores an int; exceptions are printed and the value is simply
     * not saved.
     */
    private void write_tofile(String key,int value)
    {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Used for the interstitial path. It credits one point after at least 3 seconds away. The
     * count defaults to 1, so a first credit stores 2, and the interstitial branch, which needs a
     * count of exactly 1, is not taken again until the count is reset.
     */
    private void check_video()
    {
        if (elapsedTicks >= 3) {
            int videoCount=prefs.getInt(videoCountKey,1);
            videoCount++;
            write_tofile(videoCountKey, videoCount);
            write_currentTime(videoLastRunKey);
            help_cont++;
            write_tofile(helpKey, help_cont);

            tv_help.setText(getString(R.string.got1help));
            blink_tvhelp();


        }
        timerRunning = false;
        elapsedTicks = 0;
        videoWatching = false;
    }

    /**
     * The ad unit ID comes from a string resource; the outcome arrives through
     * onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad.
     */
    private void loadRewardedVideoAd() {

        mAd.loadAd(getString(R.string.rewd),
                new AdRequest.Builder().build());

    }


    /**
     * Called only from onCreate, so a failed interstitial load is not retried while this screen is
     * open.
     */
    private void loadInterstitialAd() {
        // A new ad object is created on every call; this screen is its listener, so onAdLoaded
        // and onError set the flags the video slot reads.
        fbinterstitialAd = new InterstitialAd(this, getString(R.string.fpvideo));
        AdSettings.addTestDevice(getString(R.string.testdev));
        fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests after
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.stract34e);
        String name = getString(R.string.file);
        // All counters and timestamps live in this one preferences file.
        prefs = getApplicationContext().getSharedPreferences(
                name, Context.MODE_PRIVATE);


        tff = Typeface.createFromAsset(getAssets(),
                getString(R.string.fonty));
        main_lin = findViewById(R.id.mlin);
        main_lin.setVisibility(View.VISIBLE);
        // The listener is set before the first load so that load callbacks reach this activity.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        loadInterstitialAd();
        videoLayout = findViewById(R.id.liner_video);
        appinstallLayout = findViewById(R.id.liner_down);
        fbShareLayout = findViewById(R.id.liner_fbshare);
        inviteLayout = findViewById(R.id.liner_invitefb);
        whatsAppLayout= findViewById(R.id.liner_whatsap);

        tv_help = findViewById(R.id.tv_help);
        tv_title = findViewById(R.id.tv_title);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);

        tv1.setTypeface(tff);
        tv2.setTypeface(tff);
        tv3.setTypeface(tff);
        tv4.setTypeface(tff);
        tv5.setTypeface(tff);


        config = getResources().getStringArray(R.array.conf);
        shareUrl = config[0];
        downloadUrl = config[1];
        extraConfig = config[2];
        imageUrl=config[3];


        helpKey = getString(R.string.help_str);
        volumeKey = getString(R.string.volume);
        whatsAppShareKey = getString(R.string.watsapshr);
        downloadAppKey = getString(R.string.downl_app);
        fbShareKey = getString(R.string.fbshare);

        fbInviteKey=getString(R.string.fbinvite);

        videoCountKey=getString(R.string.video_cont);
        videoLastRunKey=getString(R.string.vidlstrn);


        whatsAppCountKey = getString(R.string.watsapshr_count);
        downloadAppCountKey = getString(R.string.downl_app_count);
        fbShareCountKey = getString(R.string.fbshare_count);
        fbInviteCountKey=getString(R.string.fbinvite_count);

        tv_help.setTypeface(tff);
        tv_title.setTypeface(tff);
        iv_close = findViewById(R.id.iv_close);
        tv_help.setText("");

        help_cont = prefs.getInt(helpKey, 0);
        // Outside development mode, a balance above 500 is reset to 0, both in memory and in
        // preferences.
        if (!utls.devlopmode && help_cont > 500) { help_cont = 0; write_tofile(helpKey,0); }

        // Share, download and invite rows start hidden and are shown only below, if their cooldown
        // has passed; the video row is handled separately.
        appinstallLayout.setVisibility(View.GONE);
        fbShareLayout.setVisibility(View.GONE);
        whatsAppLayout.setVisibility(View.GONE);

        inviteLayout.setVisibility(View.GONE);

        int fbshare_c=0,whatsappsc=0,down_appc=0,fbinvite_c=0;

        fbshare_c=prefs.getInt(fbShareCountKey,0);
        down_appc=prefs.getInt(downloadAppCountKey,0);
        whatsappsc=prefs.getInt(whatsAppCountKey,0);
        fbinvite_c=prefs.getInt(fbInviteCountKey,0);


        // The cooldowns are WhatsApp 300 min, download 70 min, Facebook share 50 min, and invite
        // 250 min. Each action still in cooldown adds to unavailableCount.
        if (lastrun_inminutes(whatsAppShareKey, 300)) whatsAppLayout.setVisibility(View.VISIBLE);
        else unavailableCount++;


        if (lastrun_inminutes(downloadAppKey, 70)) appinstallLayout.setVisibility(View.VISIBLE);
        else unavailableCount++;


        if (lastrun_inminutes(fbShareKey, 50)) fbShareLayout.setVisibility(View.VISIBLE);
        else unavailableCount++;

        if (lastrun_inminutes(fbInviteKey, 250)) inviteLayout.setVisibility(View.VISIBLE);
        else unavailableCount++;


        // Lifetime caps: exactly 5 WhatsApp shares, 2 downloads or 22 Facebook shares hide the
        // action; invites, which can rise by several at once, hide it from 5 on.
        if (whatsappsc==5) whatsAppLayout.setVisibility(View.GONE);
        // The caps run after the cooldown checks, so they override them. A capped option is hidden
        // without adding to unavailableCount.
        if (down_appc==2) appinstallLayout.setVisibility(View.GONE);
        if (fbshare_c == 22) fbShareLayout.setVisibility(View.GONE);
        if (fbinvite_c >= 5) inviteLayout.setVisibility(View.GONE);


        // This value is read before the reset below, which also clears it.
        int video_cont=prefs.getInt(videoCountKey,0);
        // After 160 minutes without a video, the count returns to 0 and the row is shown. Example:
        // a count of 6 last set three hours ago becomes 0.
        if(lastrun_inminutes(videoLastRunKey, 160))
        {
            write_tofile(videoCountKey, 0);
            video_cont = 0;


            videoLayout.setVisibility(View.VISIBLE);

        }
        // Fewer than 6 videos keeps the row visible; otherwise the row is hidden and any earlier
        // wait request is dropped.
        if(video_cont<6)
            videoLayout.setVisibility(View.VISIBLE);
        else
        {
            videoLayout.setVisibility(View.GONE);

            videoWaitRequested = false;
        }



        // The count is reread with a default of 1. Only exactly 6 adds to unavailableCount, so
        // five unavailable options means every one of them is blocked.
        video_cont=prefs.getInt(videoCountKey,1);
        if(video_cont==6)unavailableCount++;

        if (unavailableCount==5) tv_help.setText(getString(R.string.nohelp));


        // counts the seconds spent away while an action is in progress
        timer.schedule(new TimerTask() {
            // The TimerTask runs on the Timer's own thread, so the increment is moved to the UI
            // thread, where the flags are also set and cleared.
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (timerRunning) elapsedTicks++;
                    }
                });

            }
        }, 0, 1000);


        // A first video, with the count at 1 or absent, uses the Facebook interstitial if it
        // loaded without error and is timed through check_video. Otherwise a loaded rewarded video
        // is shown and credited through onRewarded. If neither is ready, the request is remembered
        // so the load callback can tell the user.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                int videoCount = prefs.getInt(videoCountKey, 1);
                if (utls.networkavaliable(odst.this)) {
                    if (videoCount == 1 && (!videoWatching) && (interstitialLoaded) && (!interstitialFailed)) {
                        fbinterstitialAd.show();
                        timerRunning = true;
                        videoWatching = true;
                    }
                    else {
                        if (rewardedLoaded && (!videoWatching)) {

                            // Rechecks the ad object itself, because the rewardedLoaded flag can
                            // be set while the ad is no longer loaded.
                            if (mAd.isLoaded()) {
                                mAd.show();
                            }

                        } else if (!videoWatching) {
                            videoWaitRequested = true;
                            Toast.makeText(odst.this, getString(R.string.videowait), Toast.LENGTH_SHORT).show();

                        }
                    }
                } else Toast.makeText(odst.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        });
        // The timer starts before the dialog opens, so time spent in the dialog counts toward the
        // 6 seconds.
        fbShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (utls.networkavaliable(odst.this)) {
                    facebookshare = true;
                    timerRunning = true;
                    share_facebook();
                }
                else Toast.makeText(odst.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        });

        // No timer flag is set here; credit depends only on the invite result.
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (utls.networkavaliable(odst.this)) {
                    invite_friends_facebok();
                }
                else Toast.makeText(odst.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        });
        // Opens the download URL in whatever app handles it; the 9-second check runs when the user
        // comes back.
        appinstallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (utls.networkavaliable(odst.this)) {
                    downinstall = true;
                    timerRunning = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                    startActivity(intent);
                }
                else Toast.makeText(odst.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        });



        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                finish();
            }
        });


        // The flags are set before the install check. The share intent goes only to the WhatsApp
        // package and carries the share text followed by the share URL.
        whatsAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (utls.networkavaliable(odst.this))
                {
                    whatsappsharing = true;
                    timerRunning=true;
                    String possibleErrorMessage = getString(R.string.notinstalled);
                    String appname="com.whatsapp";
                    String text_to_share=	getResources().getString(R.string.share_intent)+ "  "+shareUrl;
                    boolean is_appinstalled=appInstalledOrNot(appname);

                    if(is_appinstalled==true)
                    {
                        try
                        {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            i.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
                            i.putExtra(Intent.EXTRA_TEXT, text_to_share );
                            i.setType("text/plain");
                            i.setPackage(appname);
                            startActivity(i);

                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                        return;
                    }
                    else
                    {


                        possibleErrorMessage = getString(R.string.notinstalled);

                        Toast.makeText(getApplicationContext(), possibleErrorMessage, Toast.LENGTH_LONG).show();
                        return;
                    }




                }
                else
                {
                    Toast.makeText(odst.this, getString(R.string.nointernet),
                            Toast.LENGTH_SHORT).show();
                }}});

    }


    /**
     * Checks the network again and shows a link share dialog only if the SDK reports it can;
     * otherwise nothing opens, although the caller has already set its flags.
     */
    private void share_facebook()
    {
        if(utls.networkavaliable(this))
        {
            shareDialog = new ShareDialog(this);
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareUrl))
                        .build();


                shareDialog.show(linkContent);
            }
        }
        else
        {
            Toast.makeText(this, getString(R.string.nointernet),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Creates the callbackManager to which onActivityResult forwards results, and shows a link
     * dialog with no URL set. Its callbacks do nothing.
     */
    private void shareYourContentOnFacebook() {

        callbackManager = CallbackManager.Factory.create();

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {

            }
        });

        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .build();
            shareDialog.show(linkContent);
        }
    }



    /**
     * Field initializers run before onCreate, so the timer exists when onCreate schedules on it;
     * onDestroy stops it.
     */
    Timer timer = new Timer();

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Also runs on first start, when no flag is set. Every checker clears its own flag, so each
     * trip away is evaluated once.
     */
    @Override
    public void onResume()
    {
        mAd.resume(this);
        super.onResume();
        if (whatsappsharing == true) whatsapp_checker();
        if(downinstall==true) down_app_checker();
        if(facebookshare==true) share_fb_checker();
        if(videoWatching==true) check_video();

    }


    /**
     * Returns false for every event, so touches on this activity are never consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventType = event.getAction();
        switch (eventType) {
            case MotionEvent.ACTION_DOWN:{

            }
            break;
            case MotionEvent.ACTION_MOVE:{
            }
            break;
            case MotionEvent.ACTION_UP:{

            }
            break;

        }
        return false;
    }


    /**
     * The rewarded path credits here instead of through the timer: it adds one to the video count
     * (default 1) and to the balance, and marks rewardEarned for the close callback.
     */
    @Override
    public void onRewarded(RewardItem reward) {
        int videoCount = prefs.getInt(videoCountKey, 1);
        videoCount++;
        write_tofile(videoCountKey, videoCount);
        write_currentTime(videoLastRunKey);
        help_cont = prefs.getInt(helpKey, 0);
        help_cont++;
        write_tofile(helpKey, help_cont);

        rewardEarned = true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1002, each returned invitation ID earns one credit; any other result code
        // shows a failure message.
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                for (String id : ids) {

                    invite_checker();
                }
            } else {
                // Sending failed or it was canceled, show failure message to the user
                Toast.makeText(odst.this, getString(R.string.failed),
                        Toast.LENGTH_SHORT).show();}}
        // Stays null unless the share-with-callback helper has run, so results are forwarded only
        // after that.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }


    // Implement RewardedVideoAdListener
    @Override
    public void onRewardedVideoAdLoaded() {
        // Tells the user the video is ready only if they tapped the video row while no video was
        // loaded.
        rewardedLoaded = true;
        if (videoWaitRequested) {
            Toast.makeText(odst.this, getString(R.string.videoloaded), Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onRewardedVideoAdClosed() {
        // A shown video is used up, so the next one is loaded.
        rewardedLoaded = false;
        loadRewardedVideoAd();
        // Only after onRewarded has set rewardEarned does closing the video show the message and
        // start the delayed finish.
        if (rewardEarned) {
            tv_help.setText(getString(R.string.got1help));
            blink_tvhelp();

        }
    }




    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The video click handler checks rewardedLoaded and does not read this flag.
        rewardedFailed = true;
    }


    @Override
    public void onRewardedVideoAdOpened() {

    }


    @Override
    public void onRewardedVideoStarted() {

    }





    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad and stops the timer thread before the activity is torn down.
        mAd.destroy(this);
        timer.cancel();
        timer.purge();
        timer=null;
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // Pauses the rewarded ad before the activity pauses, mirroring onResume.
        mAd.pause(this);

        super.onPause();
    }


    @Override
    public void onAdLoaded(Ad ad) {

        // Enables the interstitial branch of the video click.
        interstitialLoaded = true;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * The interstitial credit is decided by check_video when onResume sees videoWatching, not
     * here.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // Never cleared while this activity lives, so from then on the video click uses the
        // rewarded path.
        interstitialFailed = true;

    }
}
