/*
 * Grants "helps" in exchange for actions done outside the app, and keeps the running total and
 * per-action progress in SharedPreferences. The actions are a link share, opening social pages, a
 * chat share, a download page and app invites. onCreate decides once which of the eight slots are
 * visible, using stored counts, flags and last-reward times. Tapping a slot sets a pending flag
 * and pendingReturn, then launches the outside action, while a one-second timer counts seconds as
 * long as pendingReturn is set. On resume the matching checker grants a help only if enough
 * seconds passed, records it, blinks a message and closes the screen, then clears its flag and the
 * counter; invites are instead counted in onActivityResult.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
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
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.appinvite.AppInviteInvitation;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The interstitial listener methods below only record a load or an error in adLoaded and adError;
 * the display, dismiss, click and impression callbacks do nothing.
 */
public class HelpUnlockActivity extends Activity implements InterstitialAdListener {
   /**
    * Filled from the conf string array in onCreate: shareUrl from index 0, videoUrl 1,
    * secondaryUrl 3, imageUrl 4, instagramUrl 5.
    */
   String shareUrl, videoUrl, imageUrl, secondaryUrl,instagramUrl;
    TextView helpText, titleText;
    Typeface typeface;
    /**
     * SharedPreferences keys, each read from a string resource in onCreate. Each action has a time
     * key (last reward, in epoch millis) and a count key (rewards so far), and helpCountKey holds
     * the running total of helps.
     */
    String helpCountKey, whatsappTimeKey, downloadTimeKey, shareTimeKey, inviteTimeKey, videoCountKey,
            videoLastRunKey, whatsappCountKey, downloadCountKey, shareCountKey, inviteCountKey;
    /**
     * helpCount mirrors the stored total and is loaded in onCreate; tickCount is the number of
     * seconds counted while pendingReturn is true, and every checker resets it to zero.
     */
    int helpCount, tickCount = 0;
    SharedPreferences prefs;
    Handler handler = new Handler();
    /**
     * pendingReturn makes the timer count; each other flag marks which outside action was
     * launched, so onResume can run the matching checker.
     */
    boolean pendingReturn = false, whatsappPending = false, downloadPending = false, invitePending = false,
            sharePending = false, fbPagePending = false, twiPending = false, instaPending = false;
    private InterstitialAd fbinterstitialAd;
    /**
     * adLoaded and adError are set by the listener callbacks; adShown stops the download slot from
     * showing the interstitial more than once per activity instance.
     */
    boolean pendingRetry = false, adLoaded = false, adError = false, pendingUnlock = false,
            pendingRefresh = false, pendingDismiss = false, pendingLoad = false, adShown = false;
    /**
     * Ticks once a second from onCreate until onDestroy cancels it.
     */
    Timer tickTimer = new Timer();
    ShareDialog shareDialog;
    Random random = new Random();
    private CallbackManager callbackManager;
    String[] config;
    ImageView closeButton;
    LinearLayout mainLayout, buttonLayout,barLayout;
    /**
     * The arrays have 9 entries but setup fills indices 1 to 8, so slot i matches resources named
     * ln, iv, tv, im and sr followed by i; index 0 stays null.
     */
    int slotCount = 9;
    LinearLayout[] slotLayouts = new LinearLayout[slotCount]; // Holds the layout reference
    TextView[] slotLabels = new TextView[slotCount];  // Holds the label text reference
    ImageView[] slotIcons = new ImageView[slotCount];  // Holds the label icon reference


    /**
     * Returns true when the package manager finds package info for the name; NameNotFoundException
     * yields false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts the blink animation on the help text and plays sound 3, then posts finish() 1500 ms
     * later so the reward message stays visible briefly before the screen closes; if anything
     * throws before the post, the screen is not closed.
     */
    private void blink_tvhelp() {
        try {
            Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.blk);
            helpText.startAnimation(blinkAnimation);
            spl.playSound(3);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grants one help only if the user was away for at least 5 ticks (about 5 seconds): it stores
     * the download count and time and re-reads the total from prefs plus one. The flags and the
     * counter are cleared either way, so a later resume does not reward again.
     */
    private void down_app_checker() {
        int download_already = prefs.getInt(downloadCountKey, 0);
        if (tickCount >= 5) {
            download_already++;
            write_tofile(downloadCountKey, download_already);
            write_currentTime(downloadTimeKey);
            helpCount = prefs.getInt(helpCountKey, 0) + 1;
            write_tofile(helpCountKey, helpCount);
            helpText.setText(getString(R.string.got1help));
            blink_tvhelp();

        }
        pendingReturn = false;
        tickCount = 0;
        downloadPending = false;
    }

    /**
     * Called once per invitation id from onActivityResult and has no tick threshold. Sending three
     * invites runs it three times and raises both the invite count and the help total by three.
     */
    private void invite_checker() {
        // Reads and writes under the fbinvite_count resource string, which is the same key
        // onCreate assigns to inviteCountKey.
        int invite_already = prefs.getInt(getString(R.string.fbinvite_count), 0) + 1;
        write_tofile(getString(R.string.fbinvite_count), invite_already);
        write_currentTime(inviteTimeKey);
        helpCount = prefs.getInt(helpCountKey, 0) + 1;
        write_tofile(helpCountKey, helpCount);
        helpText.setText(getString(R.string.got1help));
        blink_tvhelp();

        invitePending = false;

    }

    /**
     * Builds an app invite carrying shareUrl as the deep link and imageUrl as the custom image;
     * the result returns with request code 1002, which must match the check in onActivityResult.
     */
    private void invite_friends_facebok() {
        try {


            Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invite))
                    .setMessage(getString(R.string.share_intent))
                    .setDeepLink(Uri.parse(shareUrl))
                    .setCustomImage(Uri.parse(imageUrl))
                    .setCallToActionText(getString(R.string.invitation))
                    .build();
            startActivityForResult(intent, 1002);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when at least one activity resolves the intent under MATCH_DEFAULT_ONLY.
     */
    private boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * True when more than the given minutes have passed since the time stored under key; a key
     * never written reads as 0, which gives true. Example: 50 minutes is 50*60*1000 = 3,000,000
     * ms, so a share rewarded 40 minutes ago (2,400,000 ms) gives false.
     */
    private boolean lastrun_inminutes(String key, int minutes) {
        long lastRunTime = prefs.getLong(key, 0);
        return (System.currentTimeMillis() - lastRunTime > minutes * 60 * 1000);
    }

    /**
     * Creates the interstitial with a placement id from a string resource, registers a test device
     * id from another resource and starts loading; the download slot shows it only once isAdLoaded
     * is true.
     */
    private void loadInterstitialAd() {
        fbinterstitialAd = new InterstitialAd(this, getString(R.string.fpvideo));
        AdSettings.addTestDevice(getString(R.string.testdev));
        fbinterstitialAd.loadAd();
    }

    /**
     * Shows the share dialog for shareUrl only when canShow allows link content; otherwise nothing
     * opens.
     */
    private void share_facebook() {

        shareDialog = new ShareDialog(this);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .build();

            shareDialog.show(linkContent);
        }


    }

    /**
     * Same pattern as down_app_checker but needs 6 ticks. The stored share time later drives the
     * 50 minute wait before slot 1 reappears, and the count hides slot 1 once it equals 10.
     */
    private void share_fb_checker() {
        int share_already = prefs.getInt(shareCountKey, 0);
        if (tickCount >= 6) {
            share_already++;
            write_tofile(shareCountKey, share_already);
            write_currentTime(shareTimeKey);
            helpCount = prefs.getInt(helpCountKey, 0) + 1;
            write_tofile(helpCountKey, helpCount);
            helpText.setText(getString(R.string.got1help));
            blink_tvhelp();

        }
        sharePending = false;
        pendingReturn = false;
        tickCount = 0;
    }

    /**
     * Needs 7 ticks and adds one to the in-memory helpCount rather than re-reading prefs. The
     * stored time starts the 20 minute wait for slot 6, and the count hides slot 6 once it equals
     * 25.
     */
    private void whatsapp_checker() {
        int whatsapp_already = prefs.getInt(whatsappCountKey, 0);
        if (tickCount >= 7) {
            write_currentTime(whatsappTimeKey);//reset the timme
            whatsapp_already++;
            write_tofile(whatsappCountKey, whatsapp_already);
            //increment help
            helpCount += 1;
            write_tofile(helpCountKey, helpCount);
            helpText.setText(getString(R.string.got1help));
            blink_tvhelp();

        }
        whatsappPending = false;
        pendingReturn = false;
        tickCount = 0;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following prefs read sees the new time.
     */
    private void write_currentTime(String key) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, System.currentTimeMillis());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Because apply updates memory immediately, repeated invite_checker calls each read the value
     * the previous call stored.
     */
    private void write_tofile(String key, int value) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes this screen directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sets up a borderless transparent window and loads prefs, font, config and keys, then starts
     * loading the ad. It fills the slot views, picks the visible slots from stored progress,
     * starts the tick timer and wires each click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every activity result is forwarded to this manager in onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.ster423);
        String prefname = this.getString(R.string.file);
        prefs = getApplicationContext().getSharedPreferences(prefname, Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(),
                getString(R.string.fonty));
        // conf must hold at least six entries, since index 5 is read.
        config = getResources().getStringArray(R.array.conf);
        shareUrl = config[0];
        videoUrl = config[1];
        secondaryUrl = config[3];
        imageUrl = config[4];
        instagramUrl=config[5];

        helpCountKey = getString(R.string.help_str);
        whatsappTimeKey = getString(R.string.watsapshr);
        downloadTimeKey = getString(R.string.downl_app);
        shareTimeKey = getString(R.string.fbshare);
        inviteTimeKey = getString(R.string.fbinvite);
        videoCountKey = getString(R.string.video_cont);
        videoLastRunKey = getString(R.string.vidlstrn);

        whatsappCountKey = getString(R.string.watsapshr_count);
        downloadCountKey = getString(R.string.downl_app_count);
        shareCountKey = getString(R.string.fbshare_count);
        inviteCountKey = getString(R.string.fbinvite_count);
        loadInterstitialAd();

        mainLayout = findViewById(R.id.mlin);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.drawable.stdialog);
        buttonLayout = findViewById(R.id.buliner);
        buttonLayout.setVisibility(View.VISIBLE);
        barLayout = findViewById(R.id.lnti);
        barLayout.setVisibility(View.VISIBLE);
        barLayout.setBackgroundResource(R.drawable.winbar);

        helpText = findViewById(R.id.tv_help);
        helpText.setTypeface(typeface);
        helpText.setText("");
        // Defaults to 0 when nothing is stored yet.
        helpCount = prefs.getInt(helpCountKey, 0);

        titleText = findViewById(R.id.tv_title);
        titleText.setTypeface(typeface);
        titleText.setText(getString(R.string.addhlp));

        int imageId, id, textId;
        // Set up the slot layouts, icons and labels
        for (int i = 1; i < slotCount; i++) {

            // Find the slot  layouts  and set visibility and background style
            id = getResources().getIdentifier("ln" + i, "id", getPackageName());
            // Every generated name (ln1..ln8, iv1..iv8, im1..im8, tv1..tv8, sr1..sr8) must exist
            // as a resource, or setup fails on this loop.
            slotLayouts[i] = findViewById(id);
            // All slots start hidden; only the ones chosen below are shown.
            slotLayouts[i].setVisibility(View.GONE);
            slotLayouts[i].setBackgroundResource(R.drawable.nbut4);

            // Find the slot icons and set their drawables
            id = getResources().getIdentifier("iv" + i, "id", getPackageName());
            slotIcons[i] = findViewById(id);
            imageId = getResources().getIdentifier("im" + i, "drawable", getPackageName());
            slotIcons[i].setImageResource(imageId);

            //Find the slot labels and assign typeface and text
            id = getResources().getIdentifier("tv" + i, "id", getPackageName());
            slotLabels[i] = findViewById(id);
            slotLabels[i].setTypeface(typeface);
            textId = getResources().getIdentifier("sr" + i, "string", getPackageName());
            String title = getResources().getString(textId);
            slotLabels[i].setText(title);


        }

        //Close button
        closeButton = findViewById(R.id.iv_close);
        closeButton.setBackgroundResource(R.drawable.close);
        // Slots 2, 4 and 8 form the starting set; the checks below hide or add slots based on
        // stored progress.
        slotLayouts[2].setVisibility(View.VISIBLE);
        slotLayouts[4].setVisibility(View.VISIBLE);
        slotLayouts[8].setVisibility(View.VISIBLE);

        // Each value defaults to 0, so a fresh install keeps only the starting set.
        int fbShareAlready = prefs.getInt(shareCountKey, 0);
        int downloadAlready = prefs.getInt(downloadCountKey, 0);
        int watsappAlready = prefs.getInt(whatsappCountKey, 0);
        int inviteAlready = prefs.getInt(inviteCountKey, 0);
        int twActionDoneAlready = prefs.getInt(getString(R.string.twiter_flow), 0);
        int pageFlowDoneAlready = prefs.getInt(getString(R.string.fplk), 0);
        int instagramAlready = prefs.getInt(getString(R.string.instachek), 0);


        // The instachek value rises by one per reward, so after two rewards slot 2 is hidden and
        // slot 3 is offered until the fplk flag is 1. Example: value 2 with fplk 0 shows slot 3;
        // value 2 with fplk 1 hides it.
        if (instagramAlready == 2) {
            slotLayouts[2].setVisibility(View.GONE);
            if(pageFlowDoneAlready==1){
              slotLayouts[3].setVisibility(View.GONE);
            }else{
                slotLayouts[3].setVisibility(View.VISIBLE);
            }
            }



        // Once twiter_flow is 1, slot 8 is hidden and slot 1 appears if the last share reward is
        // more than 50 minutes old.
        if (twActionDoneAlready == 1) {
            slotLayouts[8].setVisibility(View.GONE);
            if (lastrun_inminutes(shareTimeKey, 50) ) {
                slotLayouts[1].setVisibility(View.VISIBLE);
            }
        }

        // When both flows are done, the repeatable slots unlock behind their cooldowns: share 50
        // minutes, chat share 20, download 5. Example: a download rewarded 3 minutes ago keeps
        // slot 7 hidden until a later open after the 5 minute mark.
        if(pageFlowDoneAlready==1 && instagramAlready==2){

            if (lastrun_inminutes(shareTimeKey, 50)) {
                slotLayouts[1].setVisibility(View.VISIBLE);
            }
            if (lastrun_inminutes(whatsappTimeKey, 20)) {
                slotLayouts[6].setVisibility(View.VISIBLE);
            }
            if (lastrun_inminutes(downloadTimeKey, 5)) {
                slotLayouts[7].setVisibility(View.VISIBLE);

            }

        }

        // These caps run after the unlock checks and so override them: slot 6 hides when its count
        // equals 25, slot 7 at 150 and slot 1 at 10.
        if (watsappAlready == 25) {
            slotLayouts[6].setVisibility(View.GONE);
        }


        if (downloadAlready == 150) {
            slotLayouts[7].setVisibility(View.GONE);
        }

        if (fbShareAlready == 10) {
            slotLayouts[1].setVisibility(View.GONE);
        }


        // Starts at once and repeats every 1000 ms, adding one to tickCount while pendingReturn is
        // set. The increment is posted to the UI thread, so it does not race the checkers, which
        // read and reset tickCount on that thread in onResume.
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingReturn) {
                            tickCount++;
                        }

                    }
                });
            }
        }, 0, 1000);

        // Each slot click below plays a sound and checks the network first; with no network only a
        // toast appears and no flag is set.
        slotLayouts[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {
                    // The flags are set before the dialog opens, so that on return onResume routes
                    // to share_fb_checker.
                    sharePending = true;
                    pendingReturn = true;
                    share_facebook();

                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        slotLayouts[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {
                    Uri instaUri;
                    // Status 0, meaning no reward yet, opens instagramUrl; any later value opens
                    // the URI from the instabasm string resource.
                    int status = prefs.getInt(getString(R.string.instachek), 0);
                    if (status == 0) {
                        instaUri = Uri.parse(instagramUrl);
                    }else{
                        instaUri = Uri.parse(getString(R.string.instabasm));

                    }


                    Intent goToInstagram = new Intent(Intent.ACTION_VIEW, instaUri);
                    startActivity(goToInstagram);

                    instaPending = true;
                    pendingReturn = true;


                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        slotLayouts[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {

                        // Counting starts before the page opens; checkFacebookPageReward later
                        // needs at least 4 ticks.
                        fbPagePending = true;
                        pendingReturn = true;
                        utls.run_our_facebookpage(HelpUnlockActivity.this);
                        }
                 else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });




        slotLayouts[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {

                    // This slot closes the screen after starting PurchaseActivity, so no reward
                    // check runs for it.
                    Intent purchaseAc = new Intent(getApplicationContext(), PurchaseActivity.class);
                    startActivity(purchaseAc);
                    finish();

                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        slotLayouts[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {
                    // No pending flag is set here; the invite reward comes through
                    // onActivityResult instead.
                    invite_friends_facebok();
                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        slotLayouts[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {
                    try {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                        share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_intent) +
                                "  " + shareUrl);
                        share.setType("text/plain");
                        // setPackage limits the send to the app named by the comwhtap resource. If
                        // startActivity throws, the catch prints the error and the pending flags
                        // are never set, so no reward check follows.
                        share.setPackage(getString(R.string.comwhtap));
                        startActivity(share);
                        whatsappPending = true;
                        pendingReturn = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        slotLayouts[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (utls.networkavaliable(HelpUnlockActivity.this)) {
                    // Both flags are set before the branch, so either path leads to
                    // down_app_checker on resume, which needs 5 ticks.
                    downloadPending = true;
                    pendingReturn = true;
                    int downloadCount = prefs.getInt(downloadCountKey, 0);
                    // The first download reward opens videoUrl in a viewer. After at least one
                    // reward, the tap shows the interstitial instead, at most once per activity
                    // instance and only if it has loaded.
                    if (downloadCount >= 1) {

                        try {
                            if (fbinterstitialAd.isAdLoaded() && !adShown) {
                                fbinterstitialAd.show();
                                adShown = true;

                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Intent gotoDownVideoWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                        startActivity(gotoDownVideoWeb);
                    }
                } else {
                    Toast.makeText(HelpUnlockActivity.this,
                            getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Counting starts before the follow flow opens; checkTwitterReward grants two helps after
        // at least 4 ticks.
        slotLayouts[8].setOnClickListener(v -> {
            spl.playSound(1);
            if (utls.networkavaliable(HelpUnlockActivity.this)) {
                twiPending = true;
                pendingReturn = true;
                utls.follow_twitter(HelpUnlockActivity.this);
            } else {
                Toast.makeText(HelpUnlockActivity.this,
                        getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }

        });

        // The close button plays the click sound and finishes without any reward check.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                finish();
            }
        });

    }

    /**
     * Cancelling the timer stops its thread from posting ticks to a destroyed activity; the ad is
     * destroyed to release it.
     */
    @Override
    protected void onDestroy() {
        tickTimer.cancel();
        tickTimer.purge();
        tickTimer = null;
        fbinterstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Only records the failure; nothing in this class reloads the ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        this.adError = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.adLoaded = true;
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

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs each time the screen returns to the foreground, including the first start when all
     * flags are false. Each checker clears pendingReturn and tickCount, so only the first pending
     * action checked sees the accumulated ticks.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (fbPagePending) {
            checkFacebookPageReward();

        }

        if (whatsappPending) {
            whatsapp_checker();

        }

        if (downloadPending) {
            down_app_checker();
        }
        if (sharePending) {
            share_fb_checker();
        }
        if (instaPending) {
            checkInstagramReward();
        }

        if(twiPending){
            checkTwitterReward();

        }

    }

    /**
     * Needs 4 ticks, then sets fplk to 1 and adds one help from the in-memory total. Together with
     * instachek at 2, this unlocks the repeatable slots on the next open.
     */
    void checkFacebookPageReward(){
        if (tickCount >= 4) {
            write_tofile(getString(R.string.fplk), 1);
            helpCount = helpCount+1;
            write_tofile(helpCountKey, helpCount);
            helpText.setText(getString(R.string.got1help));
            blink_tvhelp();

        }
        pendingReturn = false;
        tickCount = 0;
        fbPagePending = false;

    }

    /**
     * Needs 4 ticks. instachek is a count, not a flag: each reward adds one, and onCreate hides
     * slot 2 when it equals 2.
     */
    void checkInstagramReward(){

                if (tickCount >= 4) {
                    int instagramCount =prefs.getInt(getString(R.string.instachek), 0) + 1;
                    write_tofile(getString(R.string.instachek), instagramCount);
                    //increment help
                    helpCount += 1;
                    write_tofile(helpCountKey, helpCount);
                    helpText.setText(getString(R.string.got1help));
                    blink_tvhelp();

                }

        pendingReturn = false;
        tickCount = 0;
        instaPending = false;


    }

    /**
     * Needs 4 ticks, then sets twiter_flow to 1 and adds two helps at once, showing got2help
     * instead of got1help.
     */
    void checkTwitterReward(){
        if(tickCount >=4) {
            write_tofile(getString(R.string.twiter_flow), 1);
            helpCount+=2;
            write_tofile(helpCountKey, helpCount);
            helpText.setText(getString(R.string.got2help));
            blink_tvhelp();
        }
        pendingReturn = false;
        tickCount = 0;
        twiPending = false;

    }
    

    /**
     * The Facebook callback manager gets every result first. For request 1002, an OK result grants
     * one help per invitation id, and any other result shows the failure toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                for (String id : ids) {
                    invite_checker();

                }

            } else {
                // Sending failed or it was canceled, show failure message to the user
                Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Reads the action but ignores it and returns false, so touches are not consumed here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return false;
    }

}
