/*
 * Shows a level grid for one of three game modes, chosen by the level-type extra in the launching
 * intent, with locks and labels read from SharedPreferences. onCreate sets the mode, level count
 * and key prefixes, then resolves the level buttons. onResume re-reads the unlock flags and then
 * checks for one pending group-completion notice. Unlocked buttons open la. The completion dialog
 * offers a Facebook share, and a successful share adds to a stored help count. Banner and
 * interstitial ads, and optional download dialogs for other games, are also set up in onCreate.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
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
import com.facebook.ads.InterstitialAdListener;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;


public class LevelSelectActivity extends Activity implements InterstitialAdListener {

    /**
     * Each of these opens a download prompt for another game. Mode 1 shows all three; modes 2 and
     * 3 show only the first, with its own text and link.
     */
    Button downloadButton1, downloadButton2, downloadButton3;
    GridView levelGrid;
    SharedPreferences prefs;
    /**
     * Loaded from R.array.conf in onCreate. Both share methods use index 0 as the link they post.
     */
    String[] configValues;
    TextView titleText;
    /**
     * Holds the lvkey extra, which is 1 when the extra is absent. It is passed on to la unchanged,
     * so la gets the same mode.
     */
    int levelType;
    /**
     * Set only for modes 1 to 3. The developer-mode click handler uses them to build keys such as
     * prefix plus level number.
     */
    String unlockKeyPrefix, levelKeyPrefix;
    String volumeKey;
    String tgoKey;
    int levelCount;
    /**
     * Uses indices 1 to levelCount, and index 0 stays null. With 60 slots, levelCount can be at
     * most 59; mode 1 uses 47.
     */
    Button[] levelButtons = new Button[60];
    InterstitialAd interstitialAd;
    Random random = new Random();
    com.facebook.ads.InterstitialAd fbInterstitial;
    LinearLayout mainLayout, ribbonLayout, buttonLayout, adLayout;
    Typeface typeface;
    /**
     * Shared by showLevelWonDialog, the share callbacks and onDestroy. The callbacks dismiss it
     * only while it is still showing.
     */
    Dialog dialog;
    CallbackManager callbackManager;
    ShareDialog shareDialog;
    /**
     * Set after a share starts from the completion dialog. Each share callback clears it, so one
     * share gives at most one reward.
     */
    boolean pendingShare = false;
    /**
     * At most one flag becomes true, from levelType. A levelType outside 1 to 3 leaves all false,
     * so levelCount stays 0 and no level buttons are set up.
     */
    boolean isMode1 = false, isMode2 = false, isMode3 = false;

    /**
     * Wires a level button. A nonzero unlockState means the level is unlocked and opens la with
     * the level number and game type. Zero shows the locked notice instead.
     */
    private void buclick(final Button bu, final int level, final int unlockState) {
        bu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spl.playSound(1);
                if (unlockState != 0) {
                    Intent levelIntent = new Intent(getApplicationContext(), la.class);
                    // la gets the level number and levelType, so both extras are needed
                    // to find the right save keys.
                    levelIntent.putExtra(getString(R.string.level_val), level);
                    levelIntent.putExtra(getString(R.string.lvkey), levelType);
                    startActivity(levelIntent);
                    overridePendingTransition(R.anim.ac1, R.anim.act2);
                } else {
                    locked_level();
                }

            }
        });
    }

    /**
     * Returns true when PackageManager knows the given package name. A missing package throws
     * NameNotFoundException, which is printed before returning false.
     */
    private boolean checkAppInstall(String uri) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rebuilt on every onResume so levels unlocked inside la show as open after
     * returning. Each call replaces the click listeners. No mode flag set means no buttons are
     * touched.
     */
    private void check_lockedbutton() {
        int unlockState;
        if (isMode1) {
            for (int i = 1; i <= levelCount; i++) {
                unlockState = prefs.getInt(getString(R.string.Grbopen_) + String.valueOf(i), 0);
                buclick(levelButtons[i], i, unlockState);
                if (unlockState != 0) {
                    levelButtons[i].setBackgroundResource(R.drawable.unlocked_bu);
                } else {
                    levelButtons[i].setBackgroundResource(R.drawable.level_locked);
                }
            }
        } else if (isMode2) {
            for (int i = 1; i <= levelCount; i++) {
                unlockState = prefs.getInt(getString(R.string.Grbopen_g2_) + String.valueOf(i), 0);
                buclick(levelButtons[i], i, unlockState);
                if (unlockState != 0) {
                    levelButtons[i].setBackgroundResource(R.drawable.unlocked_bu);
                } else {
                    levelButtons[i].setBackgroundResource(R.drawable.level_locked);
                }
            }
        } else if (isMode3) {
            for (int i = 1; i <= levelCount; i++) {
                unlockState = prefs.getInt(getString(R.string.Grbopen_g3_) + String.valueOf(i), 0);
                buclick(levelButtons[i], i, unlockState);
                if (unlockState != 0) {
                    levelButtons[i].setBackgroundResource(R.drawable.unlocked_bu);
                } else {
                    levelButtons[i].setBackgroundResource(R.drawable.level_locked);
                }
            }
        }
    }

    /**
     * Each call replaces fbInterstitial with a new instance built from the fpvideo string, then
     * starts loading it.
     */
    private void loadInterstitialAd() {
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fpvideo));
        AdSettings.addTestDevice(getString(R.string.testdev));
        fbInterstitial.loadAd();
    }

    /**
     * The local dialog hides the dialog field. So the locked notice is not dismissed by the share
     * callbacks or onDestroy, and only its OK button closes it.
     */
    private void locked_level() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.lock);
        TextView tvtitle = dialog.findViewById(R.id.tv_title);
        tvtitle.setTypeface(typeface);
        tvtitle.setText(getString(R.string.closedgroub));
        TextView tv = dialog.findViewById(R.id.tv_text);
        tv.setTypeface(typeface);
        tv.setText(getString(R.string.locked));

        Button buok = dialog.findViewById(R.id.bu_yes);
        buok.setTypeface(typeface);
        buok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spl.playSound(1);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * interstitialAd must already exist and have its ad unit id set. onCreate does both before the
     * first call.
     */
    private void requestNewInterstitial() {
        AdRequest request = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(request);
    }

    /**
     * Posts the configValues[0] link with no quote or hashtag. Errors show a toast, and success or
     * cancel does nothing. When ShareDialog.canShow is false, nothing is shown.
     */
    private void share_facebook_directlink() {
        final String share_link = configValues[0];

        ShareDialog fbShare = new ShareDialog(this);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            fbShare.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

                @Override
                public void onSuccess(Sharer.Result result) {
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    Toast.makeText(LevelSelectActivity.this, "onError" + error.toString(), Toast.LENGTH_SHORT).show();
                }
            });

            ShareLinkContent fbLink = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(share_link))
                    .build();
            fbShare.show(fbLink);
        }
    }

    /**
     * Builds a link share with a quote and the hash string as hashtag, and keeps it in the
     * shareDialog field. The callbacks run through callbackManager, so they reach this class only
     * through onActivityResult forwarding.
     */
    private void share_facebook_hashtage(String txtToShare) {
        shareDialog = new ShareDialog(this);
        final String share_link = configValues[0];
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent fbLink = new ShareLinkContent.Builder().setContentUrl(Uri.parse(share_link)).setQuote(txtToShare)
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag(getString(R.string.hash)).build())
                    .build();
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {

                @Override
                public void onSuccess(Sharer.Result result) {
                    // The reward needs both pendingShare and the completion dialog still showing.
                    // A result that arrives after the dialog is gone gives nothing.
                    if (pendingShare && dialog != null && dialog.isShowing()) {
                        spl.playSound(7);
                        // Adds 3 to the stored help count; for example, a stored 5 becomes 8. A
                        // missing key counts as 0, so the first reward stores 3.
                        int hlp = prefs.getInt(getString(R.string.help_str), 0);
                        write_tofile(getString(R.string.help_str), hlp + 3);
                        pendingShare = false;
                        dialog.dismiss();
                    }
                }

                @Override
                public void onCancel() {
                    // Cancel and error end the pending share the same way, with no reward, and
                    // close the dialog.
                    if (pendingShare && dialog != null && dialog.isShowing()) {
                        pendingShare = false;
                        dialog.dismiss();
                    }

                }

                @Override
                public void onError(FacebookException error) {
                    if (pendingShare && dialog != null && dialog.isShowing()) {
                        pendingShare = false;
                        dialog.dismiss();
                    }
                }
            });
            shareDialog.show(fbLink);
        }
    }

    /**
     * apply() writes in the background, so a read right after already sees the new value in prefs.
     * Any exception is printed and the write is skipped.
     */
    private void write_tofile(final String key, final int value) {
        try {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the first ghlp key set to 1 and turns it into a completion notice. Keys are
     * indexed by step, with nine steps per group.
     */
    void showPendingHelp() {
        int totalSteps = levelCount * 9;
        for (int i = 1; i < totalSteps; i++) {
            // Only multiples of 9 below levelCount * 9 are read. For levelCount 6, totalSteps is
            // 54 and keys 9, 18, 27, 36 and 45 are checked; key 18 maps to group lv = 2.
            if (i % 9 != 0) continue;
            int helpValue = prefs.getInt(getString(R.string.ghlp) + String.valueOf(i), 0);
            if (helpValue == 1) {
                int lv = i / 9;
                // With no network the dialog is skipped, but the key is still set to 2. So each
                // notice is offered at most once, either way.
                if (utls.networkavaliable(this)) {
                    showLevelWonDialog(lv);
                }
                write_tofile(getString(R.string.ghlp) + String.valueOf(i), 2);
                // Stops after the first match, so at most one dialog opens per onResume. Any later
                // pending keys wait for the next resume.
                break;
            }
        }
    }

    /**
     * Asks whether to open lnk. Yes starts an ACTION_VIEW intent for the parsed URI; No just
     * closes the dialog.
     */
    void showDownloadDialog(final String title, final String lnk) {
        AlertDialog.Builder builder;
        // The Material alert theme needs API 21 (Lollipop). Older devices get the default builder
        // theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(title).setMessage(getString(R.string.downapp)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);

                try {
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(lnk));
                    startActivity(browse);
                    overridePendingTransition(R.anim.ac1, R.anim.act2);
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
                dialog.dismiss();
            }
        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);
                dialog.dismiss();
            }
        }).setIcon(android.R.drawable.ic_dialog_info).show();
    }

    /**
     * Builds the group-completion dialog for group lv and stores it in the dialog field. The share
     * callbacks and onDestroy reach it through that field.
     */
    void showLevelWonDialog(int lv) {
        spl.playSound(8);
        dialog = new Dialog(this, R.style.customDialog_right_to_left);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.sh42);
        LinearLayout ln = dialog.findViewById(R.id.mline);
        ln.setVisibility(View.VISIBLE);
        ln.setBackgroundResource(R.drawable.gdbo);

        ln = dialog.findViewById(R.id.lntit);
        ln.setVisibility(View.VISIBLE);
        ln.setBackgroundResource(R.drawable.orgrb);
        ln = dialog.findViewById(R.id.bulint);
        ln.setVisibility(View.VISIBLE);
        TextView tvtitle = dialog.findViewById(R.id.tv_title);
        tvtitle.setTypeface(typeface);
        tvtitle.setText(getString(R.string.gret));
        final TextView tv = dialog.findViewById(R.id.tv_text);
        tv.setTypeface(typeface);
        // The group title comes from a string resource named groub plus lv, found by name at
        // runtime. A missing name gives id 0, and getString then throws
        // Resources.NotFoundException.
        String groupName = "groub" + lv;

        int resId = getResources().getIdentifier(groupName, "string", getPackageName());
        String groupTitle = getResources().getString(resId);
        final String txt = getString(R.string.slv) + groupTitle;
        tv.setText(txt);
        Animation animFade = AnimationUtils.loadAnimation(this, R.anim.fla);
        ImageView ivcup = dialog.findViewById(R.id.ivcup);
        ivcup.setImageResource(R.drawable.med);
        ImageView ivflare = dialog.findViewById(R.id.flare);
        // The flare is hidden while its background and fade animation are set, then shown, so it
        // appears with the animation already running.
        ivflare.setVisibility(View.GONE);
        ivflare.setBackgroundResource(R.drawable.ray1);
        ivflare.startAnimation(animFade);
        ivflare.setVisibility(View.VISIBLE);

        TextView tv2 = dialog.findViewById(R.id.tv_text2);
        tv2.setTypeface(typeface);
        tv2.setText(R.string.share3);
        Button buok = dialog.findViewById(R.id.bu_yes);
        buok.setBackgroundResource(R.drawable.normallbu);
        buok.setTypeface(typeface);
        Button bucancel = dialog.findViewById(R.id.bu_no);
        bucancel.setBackgroundResource(R.drawable.normallbu);
        bucancel.setTypeface(typeface);
        ln = dialog.findViewById(R.id.buline);
        ln.setVisibility(View.VISIBLE);
        ln = dialog.findViewById(R.id.lntxt);
        ln.setVisibility(View.VISIBLE);
        buok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spl.playSound(1);
                try {
                    // The share only starts when the package named by the fbc string is installed.
                    // Otherwise a toast says it is not installed, and pendingShare stays
                    // unchanged.
                    if (checkAppInstall(getString(R.string.fbc))) {
                        share_facebook_hashtage(txt + getString(R.string.shr4));
                        // Setting the flag right after show() is early enough, because the result
                        // returns later through onActivityResult.
                        pendingShare = true;
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.notinstalled), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bucancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spl.playSound(1);
                dialog.dismiss();
            }
        });
        // Skips showing when the activity is finishing, since a dialog window can't be added to an
        // activity that is going away.
        if (!isFinishing()) dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each activity result to the Facebook CallbackManager. Without this, no share
        // callback would run and the help reward would never be given.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            fbInterstitial.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes with the reverse transition animations, which mirror the ac1/act2 pair used
        // when opening la.
        finish();
        overridePendingTransition(R.anim.actba1, R.anim.actba2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Must exist before either share method registers a callback, and before onActivityResult
        // uses it.
        callbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.sggroatc);

        // Every unlock, progress and help value in this class is read from and written to this one
        // preferences file.
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mainLayout = findViewById(R.id.mliner);
        mainLayout.setBackgroundResource(R.color.body);
        mainLayout.setVisibility(View.VISIBLE);
        buttonLayout = findViewById(R.id.buln);
        buttonLayout.setVisibility(View.VISIBLE);
        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);

        ribbonLayout = findViewById(R.id.ribline);
        ribbonLayout.setBackgroundResource(R.drawable.rife);
        ribbonLayout.setVisibility(View.VISIBLE);
        levelGrid = findViewById(R.id.gridv);
        levelGrid.setVisibility(View.GONE);
        configValues = getResources().getStringArray(R.array.conf);
        titleText = findViewById(R.id.tvti);
        titleText.setTypeface(typeface);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The ad unit id has to be set before requestNewInterstitial loads a request.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId(getString(R.string.Interstitia));
        requestNewInterstitial();
        volumeKey = getString(R.string.volume);
        tgoKey = getString(R.string.tgo);
        String scndpk = getPackageName();
        sc kea = new sc();
        sa kea2 = new sa();
        String pckage = kea.es1() + kea2.es2();

        // Runs getlev when the assembled name does not match the installed package
        if (!pckage.equals(scndpk)) {
            utls.getlev(this);
        }
        // A stored tgo value of 1 also runs utls.getlev, regardless of the package-name check
        // above it.
        int tgo = prefs.getInt(tgoKey, 0);
        if (tgo == 1) {
            utls.getlev(this);
        }
        downloadButton1 = findViewById(R.id.bu_n1);
        downloadButton1.setTypeface(typeface);
        downloadButton2 = findViewById(R.id.bu_n2);
        downloadButton2.setTypeface(typeface);
        downloadButton3 = findViewById(R.id.bu_n3);
        downloadButton3.setTypeface(typeface);
        downloadButton1.setBackgroundResource(R.drawable.downgm);
        downloadButton2.setBackgroundResource(R.drawable.downgm);
        downloadButton3.setBackgroundResource(R.drawable.downgm);
        downloadButton1.setText(getString(R.string.g1txt));
        downloadButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                showDownloadDialog(getString(R.string.g1txt), getString(R.string.g1ln));
            }
        });
        downloadButton2.setText(getString(R.string.g2xt));
        downloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                showDownloadDialog(getString(R.string.g2xt), getString(R.string.g2ln));
            }
        });
        downloadButton3.setText(getString(R.string.g3xt));
        downloadButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                showDownloadDialog(getString(R.string.g3xt), getString(R.string.g3ln));
            }
        });


        // All download buttons start hidden. Each mode branch below shows only the ones it uses.
        downloadButton1.setVisibility(View.GONE);
        downloadButton2.setVisibility(View.GONE);
        downloadButton3.setVisibility(View.GONE);
        Intent levelIntent = getIntent();
        // Defaults to 1, so an intent without the extra opens mode 1.
        levelType = levelIntent.getIntExtra(getString(R.string.lvkey), 1);
        if (levelType == 1) {
            isMode1 = true;
        } else if (levelType == 2) {
            isMode2 = true;
        } else if (levelType == 3) {
            isMode3 = true;
        }


        if (isMode1) {
            downloadButton1.setVisibility(View.VISIBLE);
            downloadButton2.setVisibility(View.VISIBLE);
            downloadButton3.setVisibility(View.VISIBLE);
            // Mode 1 has 47 groups, which is below the 60-slot button array. Modes 2 and 3 have 6
            // groups each.
            levelCount = 47;
            unlockKeyPrefix = getString(R.string.Grbopen_);
            levelKeyPrefix = getString(R.string.Level_);
            titleText.setText(getString(R.string.game1));
        } else if (isMode2) {
            levelCount = 6;
            unlockKeyPrefix = getString(R.string.Grbopen_g2_);
            levelKeyPrefix = getString(R.string.Level_g2_);
            titleText.setText(getString(R.string.game2));
            downloadButton1.setVisibility(View.VISIBLE);
            downloadButton1.setText(getString(R.string.g5txt));
            // Replaces the listener set above for downloadButton1, so in this mode the button
            // opens the g5ln link.
            downloadButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spl.playSound(1);
                    showDownloadDialog(getString(R.string.g1txt), getString(R.string.g5ln));
                }
            });
        } else if (isMode3) {
            levelCount = 6;
            unlockKeyPrefix = getString(R.string.Grbopen_g3_);
            levelKeyPrefix = getString(R.string.Level_g3_);
            titleText.setText(getString(R.string.game3));
            downloadButton1.setVisibility(View.VISIBLE);
            downloadButton1.setText(getString(R.string.g6txt));
            downloadButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spl.playSound(1);
                    showDownloadDialog(getString(R.string.g1txt), getString(R.string.g6ln));
                }
            });
        }
        String packageName = getPackageName();
        // Buttons are looked up by the id names bu1 to buN. The layout must define each one, or
        // findViewById returns null and setTypeface throws.
        for (int i = 1; i <= levelCount; i++) {
            int resId = getResources().getIdentifier("bu" + i, "id", packageName);
            levelButtons[i] = findViewById(resId);
            levelButtons[i].setTypeface(typeface);
            levelButtons[i].setText(getString(R.string.thgrob) + String.valueOf(i));
            levelButtons[i].setVisibility(View.VISIBLE);

        }
        // With utls.devlopmode on, tapping the title writes 1 to the unlock keys of groups 2 and
        // up, writes 1 to every level key, and sets help to 100. The grid only shows these changes
        // after the next onResume.
        if (utls.devlopmode) {
            titleText.setText(getString(R.string.dem));
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group 1's unlock key is not written here. For levelCount 6, the next loop
                    // writes level keys 1 to 54.
                    for (int i = 2; i <= levelCount; i++) {
                        write_tofile(unlockKeyPrefix + i, 1);
                    }
                    for (int i = 1; i <= levelCount * 9; i++) {
                        write_tofile(levelKeyPrefix + i, 1);
                    }
                    write_tofile(getString(R.string.help_str), 100);
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        try {
            // Dismisses a completion dialog that is still open, so its window does not outlive the
            // activity. Exceptions during dismiss are printed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks are refreshed before the pending-help scan, so the grid reflects unlocks made in
        // la before any completion dialog appears.
        check_lockedbutton();
        showPendingHelp();
    }
}
