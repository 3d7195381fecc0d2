/*
 * Runs the game's main menu screen: a full-screen layout, banner and interstitial ads, four menu
 * buttons that slide in one after another, and dialogs for settings, the store and two kinds of
 * gift. All saved state lives in one SharedPreferences file, written through writeInt and
 * writeTime and read with keys that onCreate loads from string resources. prefs, typeface and the
 * key fields must therefore be set in onCreate before any dialog or click handler runs. onCreate
 * seeds first-run defaults, may send the user straight on to LevelSelectActivity, counts launches
 * and, on some launches, offers a download gift for an unopened game or a timed help gift. Google
 * Play Games sign-in controls the leaderboard and achievements buttons, and the leaderboard score
 * comes from how many level keys are set.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public class MainMenuActivity extends Activity {

    //Declration variables

    SharedPreferences prefs;

    /**
     * Set in onCreate. startAnimation hides them and fades them in one by one, unless the activity
     * was started with the restart extra.
     */
    Button
            startButton,
            moreButton,
            settingsButton,
            storeButton;



    TextView
            titleView;

    /**
     * Lottie view shared by both gifts. Each gift sets its own click listener on it, and the view
     * is set to GONE once a gift has been used or declined.
     */
    LottieAnimationView animationView;

    ImageView logoView;

    /**
     * Created in onCreate and given its ad unit id before requestNewInterstitial loads it, because
     * that call uses this field.
     */
    InterstitialAd interstitialAd;

    LinearLayout
            mainLayout,
            ribbonLayout,
            imageLayout,
            adLayout,
            mobileLayout,
            animationLayout;

    /**
     * helpDialog is rebuilt on each gainHelp call, and onDestroy dismisses it if it is still
     * showing. downloadDialog is rebuilt on each downloadOurGame call.
     */
    Dialog helpDialog,downloadDialog;

    /**
     * backPressCount is only ever 0 or 1, and a 3-second timer in onBackPressed sets it back to 0.
     * gameIndex (1 to 3) picks the resource names downloadOurGame builds, such as "game2",
     * "gamtxt2", "gam2" and "gamurl2" for 2.
     */
    int backPressCount = 0, gameIndex = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted runnables may touch views.
     */
    Handler handler = new Handler();

    /**
     * Loaded from assets in onCreate; every dialog uses it, so no dialog may be built before
     * onCreate has run.
     */
    private Typeface typeface;

    /**
     * Created in onCreate. It starts only on launches without the restart extra while sound is on,
     * and onDestroy stops and releases it.
     */
    MediaPlayer introPlayer;



    /**
     * Read from R.array.conf in onCreate. Item 0 becomes shareUrl and item 1 storeUrl, so the
     * array needs at least two entries or onCreate throws.
     */
    String[]
            config;

    /**
     * Preference key names read from string resources in onCreate; they hold null until then.
     */
    String
            confirmConnectKey,
            volumeKey,
            goKey,
            levelKey,
            grabOpenKey,
            helpKey,
            difficultyKey,
            checkLastKey,
            shareUrl,
            storeUrl;

    // request codes we use when invoking an external activity
    public static final int RC_LEADERBOARD_UI = 9004;
    /**
     * Passed to startActivityForResult when the Play Games achievement or leaderboard screens
     * open.
     */
    public static final int RC_ACHIEVEMENT_UI = 9003;


    /**
     * Request code for the interactive sign-in screen started by startSignInIntent.
     */
    public static int RC_SIGN_IN = 9001;

    /**
     * Only checks that GoogleSignIn holds a cached account; no network call is made.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    // Offers the help gift when the last check was between 12 and 24 hours ago
    private void checkGainHelp() {
        // A stored value of 0L is the getLong default, which means no check has been recorded yet.
        String checkKey = getString(R.string.checkit);
        long lastChecked = prefs.getLong(checkKey, 0L);
        long hrs12 = 43200000;
        long day = 86400000;
        long now = System.currentTimeMillis();
        // The first check only records the current time and shows no gift.
        if (lastChecked == 0L) {
            writeTime(checkKey, now);
        } else {
            // A gap of 12 hours or less writes nothing, so the window keeps counting from the
            // older timestamp. A negative gap, from a clock set back, also writes nothing.
            long lapsed = now - lastChecked;
            // The gift is shown only when the last stored check was more than 12 hours (43,200,000
            // ms) and less than 24 hours (86,400,000 ms) ago. For example, a check 13 hours ago
            // gives a gap of 46,800,000 ms, so the gift is shown and the timestamp is reset. Past
            // the window the time is written without a gift, so a later window can come.
            if (lapsed > hrs12 && lapsed < day) {
                writeTime(checkKey, now);
                showHelpGift();
            } else if (lapsed >= day)
                writeTime(checkKey, now);
        }
    }

    /**
     * Loops the gift animation named by R.string.jgit. A click opens downloadOurGame for whatever
     * gameIndex holds at that moment, which onCreate sets before calling this method.
     */
    private void showDownloadGift() {
        animationView.setAnimation(getString(R.string.jgit));
        animationView.loop(true);
        animationView.playAnimation();
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadOurGame();
            }
        });
    }

    /**
     * Builds the dialog for game number gameIndex from resources found by name. getIdentifier
     * returns 0 for a missing name; getString(0) then throws Resources.NotFoundException, while
     * setBackgroundResource(0) just clears the image.
     */
    private void downloadOurGame() {
        spl.playSound(3);
        downloadDialog = new Dialog(this, R.style.customDialog_right_to_left);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the two buttons can close it, and both of them set the game's
        // flag.
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(R.layout.adgam);
        final LinearLayout adgameObj = downloadDialog.findViewById(R.id.adgamln);
        adgameObj.setVisibility(View.VISIBLE);
        adgameObj.setBackgroundResource(R.drawable.stdialog);
        LinearLayout lnrnb = downloadDialog.findViewById(R.id.lnrnb);
        lnrnb.setVisibility(View.VISIBLE);
        lnrnb.setBackgroundResource(R.drawable.dialgrib);
        ImageView gameImage = downloadDialog.findViewById(R.id.iv_dlg2);
        // For gameIndex 3 this looks up the drawable named game3 in this package.
        int imageId = getResources().getIdentifier("game" + gameIndex, "drawable", getPackageName());
        gameImage.setBackgroundResource(imageId);
        TextView playObj = downloadDialog.findViewById(R.id.tv_text2);
        playObj.setTypeface(typeface);
        playObj.setText(getString(R.string.down_play));
        TextView tv_title = downloadDialog.findViewById(R.id.tv_text);
        tv_title.setTypeface(typeface);
        int titleId = getResources().getIdentifier("gamtxt" + gameIndex, "string", getPackageName());
        tv_title.setText(getResources().getString(titleId));

        TextView tv_ti = downloadDialog.findViewById(R.id.tv_title);
        tv_ti.setTypeface(typeface);
        tv_ti.setText(getString(R.string.ngam));
        Button buno = downloadDialog.findViewById(R.id.bu_no);
        buno.setTypeface(typeface);
        buno.setBackgroundResource(R.drawable.normallbu);
        buno.setText(getString(R.string.later));
        buno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                // The key is the text of string resource gam<n>, the same key onCreate reads as
                // R.string.gam1 to gam3. Writing 1 here makes onCreate skip this game on later
                // launches, even though the user chose Later.
                int strid = getResources().getIdentifier("gam" + gameIndex, "string", getPackageName());
                String doneGame = getResources().getString(strid);
                writeInt(doneGame, 1);
                animationView.setVisibility(View.GONE);
                downloadDialog.dismiss();
            }
        });
        Button buyes = downloadDialog.findViewById(R.id.bu_yes);
        buyes.setTypeface(typeface);
        buyes.setBackgroundResource(R.drawable.normallbu);
        buyes.setText(getString(R.string.tryn));
        buyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                int strid = getResources().getIdentifier("gam" + gameIndex, "string", getPackageName());
                String doneGame = getResources().getString(strid);
                writeInt(doneGame, 1);
                animationView.setVisibility(View.GONE);
                // The link is the playurl prefix followed by gamurl<n>. The try means a missing
                // resource or no app able to open the link only prints a trace, and the dialog is
                // still dismissed with the flag already set.
                try {
                    int urlId = getResources().getIdentifier("gamurl" + gameIndex, "string", getPackageName());
                    String ourGame = getResources().getString(urlId);
                    ourGame = getString(R.string.playurl) + ourGame;
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ourGame));
                    startActivity(i);
                }catch (Exception x){
                    x.printStackTrace();
                }

                downloadDialog.dismiss();

            }
        });

        downloadDialog.show();

    }

    /**
     * A click grants help only while the stored grant count is 15 or less, which allows 16 grants
     * in all (counts 0 to 15). After that, clicks do nothing and the animation stays visible.
     */
    private void showHelpGift() {

        animationView.setAnimation(getString(R.string.jgit));
        animationView.loop(true);
        animationView.playAnimation();

        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read on each click, not when the listener is set, so grants made earlier in the
                // same session are counted.
                int grants = prefs.getInt(getString(R.string.grant), 0);
                if (grants <= 15) {
                    gainHelp();
                }
            }
        });

    }

    /**
     * Adds two helps and one grant, then shows a non-cancelable dialog that only its OK button
     * closes. For example, 5 stored helps become 7.
     */
    private void gainHelp() {
        spl.playSound(3);
        // The gift stays visible for 1.2 s after the click before it is hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.setVisibility(View.GONE);
            }
        }, 1200);

        // Read, add and write happen in one step on the main thread; apply() updates the in-memory
        // values at once, so the next read sees 7.
        int helps = prefs.getInt(helpKey, 0) + 2;
        writeInt(helpKey, helps);
        int grants = prefs.getInt(getString(R.string.grant), 0) + 1;
        writeInt(getString(R.string.grant), grants);
        helpDialog = new Dialog(this, R.style.customDialog_right_to_left);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        helpDialog.setCancelable(false);
        helpDialog.setContentView(R.layout.ghlp);
        final LinearLayout obj = helpDialog.findViewById(R.id.mln);
        obj.setBackgroundResource(R.drawable.stdialog);
        obj.setVisibility(View.VISIBLE);
        ImageView hintImage = helpDialog.findViewById(R.id.iv_dlg2);
        TextView tx = helpDialog.findViewById(R.id.tv_text);
        tx.setTypeface(typeface);
        tx.setText(getString(R.string.dhint));

        TextView tvi = helpDialog.findViewById(R.id.tvti);
        tvi.setTypeface(typeface);
        tvi.setText(getString(R.string.dhint_ti));

        hintImage.setImageResource(R.drawable.hint);
        hintImage.setVisibility(View.VISIBLE);
        Button yesObj = helpDialog.findViewById(R.id.bu_yes);
        yesObj.setTypeface(typeface);
        yesObj.setVisibility(View.VISIBLE);
        yesObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                helpDialog.dismiss();
            }
        });

        helpDialog.show();

    }

    /**
     * Posts a runnable that, after delay ms, loads the entrance animation and makes the view
     * visible. The try only covers posting, not the later run.
     */
    private void animateDelayed(final View view, int delay) {
        try {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    Animation an = AnimationUtils.loadAnimation(MainMenuActivity.this, R.anim.trans_aniticpte);
                    view.startAnimation(an);
                    view.setVisibility(View.VISIBLE);
                }
            }, delay);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the Material alert theme on API 21 and above and the default theme below it. Yes opens
     * storeUrl (config[1]) in any app that handles the link.
     */
    void showStoreDialog() {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(getString(R.string.stor1)).setMessage(getString(R.string.stor2)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                startActivity(i);
                overridePendingTransition(R.anim.ac1, R.anim.act2);

            }
        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);
                dialog.dismiss();

            }
        }).setIcon(android.R.drawable.ic_dialog_info).show();

    }

    /**
     * Builds the settings dialog, which stays cancelable so Back closes it. It holds the
     * difficulty, sound, screen, share, guide, social, achievements and reset controls. Each
     * control reads and writes prefs directly.
     */
    private void showSettingsDialog() {
        final Dialog dialog = new Dialog(this, R.style.customDialog_right_to_left);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ste343);
        final LinearLayout liner = dialog.findViewById(R.id.liner);
        liner.setVisibility(View.VISIBLE);
        liner.setBackgroundResource(R.drawable.gdbo);
        final LinearLayout linertit = dialog.findViewById(R.id.lintit);
        linertit.setBackgroundResource(R.drawable.orgrb);
        linertit.setVisibility(View.VISIBLE);
        final LinearLayout sndloabu = dialog.findViewById(R.id.sndln);
        sndloabu.setVisibility(View.VISIBLE);
        final LinearLayout buLine = dialog.findViewById(R.id.buln);
        buLine.setVisibility(View.VISIBLE);
        final LinearLayout diffLine = dialog.findViewById(R.id.difln);
        diffLine.setVisibility(View.VISIBLE);

        ImageView close = dialog.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                spl.playSound(1);
            }
        });
        TextView difText = dialog.findViewById(R.id.tv_dif)
                ;
        final Button difButton1 = dialog.findViewById(R.id.bu_dif1);
        final Button difButton2 = dialog.findViewById(R.id.bu_dif2);
        final Button difButton3 = dialog.findViewById(R.id.bu_dif3);
        // difficulty settings
        difText.setTypeface(typeface);
        difButton1.setTypeface(typeface);
        difButton2.setTypeface(typeface);
        difButton3.setTypeface(typeface);
        difButton1.setBackgroundResource(R.drawable.dif);
        difButton2.setBackgroundResource(R.drawable.dif);
        difButton3.setBackgroundResource(R.drawable.dif);
        //off
        difText.setVisibility(View.GONE);
        difButton1.setVisibility(View.GONE);
        difButton2.setVisibility(View.GONE);
        difButton3.setVisibility(View.GONE);
        // Only the button that matches the stored value 1, 2 or 3 is highlighted. Any other value,
        // including the default 0, highlights none; the first run stores 3.
        int difprogress = prefs.getInt(difficultyKey, 0);
        if (difprogress == 1)
            difButton1.setBackgroundResource(R.drawable.dif1);
        if (difprogress == 2)
            difButton2.setBackgroundResource(R.drawable.dif2);
        if (difprogress == 3)
            difButton3.setBackgroundResource(R.drawable.dif3);
        // set diffculity
        difButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                writeInt(difficultyKey, 1);
                // apply() updates the in-memory map at once, so this read already returns the
                // value just written. Every button is reset to plain before the one selected is
                // highlighted again.
                int difficulty = prefs.getInt(difficultyKey, 0);
                // reset button
                difButton1.setBackgroundResource(R.drawable.dif);
                difButton2.setBackgroundResource(R.drawable.dif);
                difButton3.setBackgroundResource(R.drawable.dif);

                if (difficulty == 1)
                    difButton1.setBackgroundResource(R.drawable.dif1);
                if (difficulty == 2)
                    difButton2.setBackgroundResource(R.drawable.dif2);
                if (difficulty == 3)
                    difButton3.setBackgroundResource(R.drawable.dif3);
            }
        });
        // option2
        difButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                writeInt(difficultyKey, 2);
                int difficulty = prefs.getInt(difficultyKey, 0);
                // reset button
                difButton1.setBackgroundResource(R.drawable.dif);
                difButton2.setBackgroundResource(R.drawable.dif);
                difButton3.setBackgroundResource(R.drawable.dif);
                if (difficulty == 1)
                    difButton1.setBackgroundResource(R.drawable.dif1);
                if (difficulty == 2)
                    difButton2.setBackgroundResource(R.drawable.dif2);
                if (difficulty == 3)
                    difButton3.setBackgroundResource(R.drawable.dif3);
            }
        });
        // option 3
        difButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                writeInt(difficultyKey, 3);
                int difficulty = prefs.getInt(difficultyKey, 0);
                // reset button
                difButton1.setBackgroundResource(R.drawable.dif);
                difButton2.setBackgroundResource(R.drawable.dif);
                difButton3.setBackgroundResource(R.drawable.dif);
                if (difficulty == 1)
                    difButton1.setBackgroundResource(R.drawable.dif1);
                if (difficulty == 2)
                    difButton2.setBackgroundResource(R.drawable.dif2);
                if (difficulty == 3)
                    difButton3.setBackgroundResource(R.drawable.dif3);
            }
        });

        TextView tv_t = dialog.findViewById(R.id.tv_title);
        TextView tx = dialog.findViewById(R.id.tv_text);
        TextView sr = dialog.findViewById(R.id.tv_text2);
        sr.setTypeface(typeface);
        tx.setTypeface(typeface);
        tv_t.setTypeface(typeface);
        tx.setText(getString(R.string.snd));
        sr.setText(getString(R.string.kepscnr));
        tv_t.setText(getString(R.string.setng));

        // Here 0 shows the off image and 1 the on image, the opposite of volumeKey below, where 0
        // means sound on. The first run stores 1.
        int scron = prefs.getInt(getString(R.string.scron), 0);
        final ImageView objscr = dialog.findViewById(R.id.iv_scr);
        if (scron == 0)
            objscr.setBackgroundResource(R.drawable.sound_off);
        else
            objscr.setBackgroundResource(R.drawable.sound);
        objscr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                String scrk = getString(R.string.scron);
                int scr = prefs.getInt(scrk, 0);
                // Any stored value other than 0 or 1 makes a click do nothing.
                if (scr == 0) {
                    objscr.setBackgroundResource(R.drawable.sound);
                    writeInt(scrk, 1);
                } else if (scr == 1) {
                    objscr.setBackgroundResource(R.drawable.sound_off);
                    writeInt(scrk, 0);
                }
            }
        });

        final ImageView objImage = dialog.findViewById(R.id.iv_sound);
        // In volumeKey, 0 means sound on and 1 means muted. Any other value leaves the image's
        // default background.
        int volumeState = prefs.getInt(volumeKey, 0);
        if (volumeState == 0)
            objImage.setBackgroundResource(R.drawable.sound);
        if (volumeState == 1)
            objImage.setBackgroundResource(R.drawable.sound_off);
        objImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int volume = prefs.getInt(volumeKey, 0);
                if (volume == 0) {
                    objImage.setBackgroundResource(R.drawable.sound_off);
                    writeInt(volumeKey, 1);
                    Toast.makeText(getApplicationContext(), getString(R.string.soundoff), Toast.LENGTH_SHORT).show();
                } else if (volume == 1) {
                    //on
                    objImage.setBackgroundResource(R.drawable.sound);
                    writeInt(volumeKey, 0);
                    Toast.makeText(getApplicationContext(), getString(R.string.soundon), Toast.LENGTH_SHORT).show();
                    // The click sound is requested only on the turn-on branch, after 0 has been
                    // written.
                    spl.playSound(1);
                }
            }
        });
        Button bshare = dialog.findViewById(R.id.bu_share);
        bshare.setBackgroundResource(R.drawable.twsta);
        bshare.setTypeface(typeface);
        bshare.setText(getString(R.string.b4));
        bshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The shared text is the share_intent string, two spaces, then shareUrl from
                // config[0]. The chooser is titled with the app name.
                final String shareBody = getResources().getString(R.string.share_intent) + "  " + shareUrl;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
                dialog.dismiss();
            }

        });
        Button tguid = dialog.findViewById(R.id.bu_gud);
        tguid.setBackgroundResource(R.drawable.twsta);
        tguid.setText(getString(R.string.b1));
        tguid.setTypeface(typeface);
        tguid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                utls.guide(MainMenuActivity.this,typeface);
            }
        });




        // This button and the contact button below call the same utls method and both close the
        // dialog.
        Button tjoin = dialog.findViewById(R.id.busfc);
        tjoin.setVisibility( View.VISIBLE);
        tjoin.setBackgroundResource(R.drawable.fbcon);
        tjoin.setText(getString(R.string.b2));
        tjoin.setTypeface(typeface);
        tjoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                utls.run_our_facebookpage(MainMenuActivity.this);
                dialog.dismiss();
            }
        });
        Button tcontect = dialog.findViewById(R.id.bu_con);
        tcontect.setBackgroundResource(R.drawable.twsta);
        tcontect.setText(getString(R.string.b3));
        tcontect.setTypeface(typeface);
        tcontect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                utls.run_our_facebookpage(MainMenuActivity.this);
                dialog.dismiss();
            }
        });

        Button achievementsButton = dialog.findViewById(R.id.burt);
        achievementsButton.setBackgroundResource(R.drawable.twsta);
        achievementsButton.setText(getString(R.string.b6));
        achievementsButton.setTypeface(typeface);
        achievementsButton.setVisibility(View.VISIBLE);
        // When signed in it unlocks earned achievements and then opens the list. Otherwise it
        // starts interactive sign-in, and the user must press again after signing in.
        achievementsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (isSignedIn()) {
                    unlockAchievements();
                    showAchievements();
                } else {
                    startSignInIntent();
                }
            }
        });

        Button tre = dialog.findViewById(R.id.bu_reset);
        tre.setTypeface(typeface);
        tre.setText(getString(R.string.b5));
        tre.setBackgroundResource(R.drawable.twsta);
        tre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                // The ContextThemeWrapper gives this confirmation dialog the Holo dialog theme,
                // whatever the activity's theme is.
                new AlertDialog.Builder(new ContextThemeWrapper(MainMenuActivity.this, android.R.style.Theme_Holo_Dialog_MinWidth))
                        .setTitle(getString(R.string.reset_title))
                        .setMessage(getString(R.string.resetgame))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                spl.playSound(1);
                                // clear() followed by apply() empties this preferences file:
                                // levels, helps, run count, gift flags and goKey all go back to
                                // their defaults.
                                Editor editor = prefs.edit();
                                editor.clear();
                                editor.apply();
                                // The clear() call removes every stored value, including firun.
                                // Setting firun back to 0 makes the next onCreate seed the
                                // first-run defaults again after the restart into ent.
                                writeInt(getString(R.string.firun), 0);
                                Toast.makeText(getApplicationContext(), getString(R.string.resetdone), Toast.LENGTH_LONG).show();
                                // Starts ent and finishes this menu, so no copy of the menu with
                                // old state stays on the back stack.
                                Intent intent = new Intent(getApplicationContext(), ent.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.ac1, R.anim.act2);
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                spl.playSound(1);
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info).show();
            }
        });

        dialog.show();
    }

    /**
     * Sets up the window, prefs, ads and views, loads keys and config, then runs the package-name
     * check, the first-run seeding and the forwarding or intro check. It then wires the buttons,
     * picks a gift from the run count, bumps the run count and submits the score. prefs and the
     * key fields must be set before any of the later steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Without an immersive flag, the first touch brings the navigation bar back and clears
        // these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.amact303);
        String file = getString(R.string.file);
        // Uses the application context and a file name from resources. Every other method reads
        // prefs, so nothing may run before this line.
        prefs = getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));

        // Only a NullPointerException is caught, for example a layout without adView; any other
        // failure from the ads setup reaches the caller.
        try {
            // Load an ad into the AdMob banner view.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            AdView adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // Then after admob banner: Create the interstitial.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Interstitia));
            requestNewInterstitial();

        } catch (NullPointerException e) {

            e.printStackTrace();

        }

        mainLayout = findViewById(R.id.mliner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.color.body);
        ribbonLayout = findViewById(R.id.ribn);
        ribbonLayout.setVisibility(View.VISIBLE);
        ribbonLayout.setBackgroundResource(R.drawable.rife);
        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.VISIBLE);
        mobileLayout = findViewById(R.id.mblne);
        mobileLayout.setVisibility(View.VISIBLE);
        animationLayout = findViewById(R.id.anvim);
        animationLayout.setVisibility(View.VISIBLE);
        imageLayout = findViewById(R.id.ivln);
        imageLayout.setVisibility(View.VISIBLE);

        // set fonts
        titleView = findViewById(R.id.tv_title);
        titleView.setTypeface(typeface);
        titleView.setText(getString(R.string.appname));

        // start button
        startButton = findViewById(R.id.bu1);
        startButton.setBackgroundResource(R.drawable.main_bu);
        startButton.setTypeface(typeface);
        startButton.setText(getString(R.string.strat));
        //setting more us
        moreButton = findViewById(R.id.buore);
        moreButton.setBackgroundResource(R.drawable.more);
        moreButton.setTypeface(typeface);
        moreButton.setText(getString(R.string.adlh));

        // setting button
        settingsButton = findViewById(R.id.bst);
        settingsButton.setBackgroundResource(R.drawable.stb);
        settingsButton.setTypeface(typeface);
        settingsButton.setText(getString(R.string.set34));
        //store button
        storeButton = findViewById(R.id.bustr);
        storeButton.setBackgroundResource(R.drawable.orstrs);
        storeButton.setTypeface(typeface);
        storeButton.setText(getString(R.string.ost24));

        animationView = findViewById(R.id.animv);
        logoView = findViewById(R.id.ivgo);
        logoView.setBackgroundResource(R.drawable.logo);

        // set config array
        config = getResources().getStringArray(R.array.conf);
        shareUrl = config[0];
        storeUrl = config[1];
        // set strings
        confirmConnectKey = getString(R.string.confirm_connect);
        volumeKey = getString(R.string.volume);
        goKey = getString(R.string.tgo);
        checkLastKey = getString(R.string.checklast);
        helpKey = getString(R.string.help_str);
        levelKey = getString(R.string.Level_);
        grabOpenKey = getString(R.string.Grbopen_);
        difficultyKey = getString(R.string.difcult);

        introPlayer = MediaPlayer.create(this, R.raw.intr);
        // check pakage name
        final String pkName = getPackageName();
        final sc pA = new sc();
        final sa pB = new sa();
        final String ax = pA.es1() + pB.es2();
        if (!ax.equals(pkName)) {
            openLevelSelect();
        }
        // first run
        if (prefs.getInt(getString(R.string.firun), 0) == 0) {
            writeInt(grabOpenKey + "1", 1);
            writeInt(levelKey + "1", 1);
            writeInt(difficultyKey, 3);
            writeInt(getString(R.string.scron), 1);
            writeInt(helpKey, 5);
            writeInt(getString(R.string.firun), 1);
            writeInt(getString(R.string.Grbopen_g2_) + "1", 1);
            writeInt(getString(R.string.Level_g2_) + "1", 1);
            writeInt(getString(R.string.opengame2), 1);
            writeInt(getString(R.string.Grbopen_g3_) + "1", 1);
            writeInt(getString(R.string.Level_g3_) + "1", 1);
            writeInt(getString(R.string.opengame3), 1);
        }
        //make firun2

        if (prefs.getInt(getString(R.string.firun2), 0) == 0) {
            writeInt(difficultyKey, 3);
            writeInt(getString(R.string.firun2), 1);
        }
        //check go
        int tgo = prefs.getInt(goKey, 0);
        // An int extra named by R.string.restart equal to 1 skips both the intro sound and the
        // button animation; the buttons then keep their layout visibility.
        boolean restarted = getIntent().getIntExtra(getString(R.string.restart), 0) == 1;
        int volumeState = prefs.getInt(volumeKey, 0);
        if (tgo == 1) {
            openLevelSelect();
        } else {
            if (!restarted) {
                // In volumeKey, 0 means sound on and 1 means muted. The intro plays only when the
                // value is not 1. MediaPlayer.create has already prepared the player.
                if (volumeState != 1)
                    introPlayer.start();
            }
        }
        if (!restarted)
            startAnimation();

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                Intent it = new Intent(getApplicationContext(), sgac.class);
                startActivity(it);
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingsDialog();
                spl.playSound(1);
            }
        });
        // Submits the current score before opening the leaderboard, so the board shows the latest
        // count.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spl.playSound(1);
                if (isSignedIn()) {
                    submitScore();
                    showLeaderboard();
                } else {
                    startSignInIntent();
                }
            }
        });

        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                try {


                    showStoreDialog();
                } catch (Exception x) {
                    x.printStackTrace();
                }
            }
        });

        // Each flag is 0 until the user taps either button in that game's download dialog.
        int goGameOpen = prefs.getInt(getString(R.string.gam1), 0);
        int goGameOpen2 = prefs.getInt(getString(R.string.gam2), 0);
        int goGameOpen3 = prefs.getInt(getString(R.string.gam3), 0);
        int runsCount = prefs.getInt(getString(R.string.runsccnt), 0);
        // The count is read before it is bumped, so offers come on counts 6, 9, 12 and so on,
        // which is the 7th, 10th and 13th launch. For example, at count 9 with gam1 = 1 and gam2 =
        // 0, game 2 is offered. Once all three flags are set, the help timer is checked instead.
        if (runsCount > 5 && runsCount % 3 == 0) {
            if (goGameOpen == 0) {
                gameIndex = 1;
                showDownloadGift();

            }
            else if (goGameOpen2 == 0) {
                gameIndex = 2;
                showDownloadGift();

            }
            else if (goGameOpen3 == 0) {
                gameIndex = 3;
                showDownloadGift();
            }
            else
                checkGainHelp();
        }
        // Bumped after the gift check on each launch, including launches that forward to
        // LevelSelectActivity.
        writeInt(getString(R.string.runsccnt), runsCount + 1);
        // Does nothing when no account is signed in.
        submitScore();
    }

    /**
     * The help dialog is dismissed before the window goes away. stop() can throw
     * IllegalStateException for a player in the wrong state, so the try keeps release and
     * super.onDestroy reachable for that case.
     */
    @Override
    protected void onDestroy() {
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }
        try {

            introPlayer.stop();
            introPlayer.release();

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Writes goKey before starting the level screen, so later launches forward too, and finishes
     * so Back from the level screen does not return here.
     */
    private void openLevelSelect() {
        writeInt(goKey, 1);
        startActivity(new Intent(getApplicationContext(), LevelSelectActivity.class));
        finish();
    }

    /**
     * The buttons are hidden with INVISIBLE, which keeps their layout space, then shown in 500 ms
     * steps: start at 0.5 s, more at 1.0 s, settings at 1.5 s and store at 2.0 s.
     */
    private void startAnimation() {

        startButton.setVisibility(View.INVISIBLE);
        settingsButton.setVisibility(View.INVISIBLE);
        moreButton.setVisibility(View.INVISIBLE);
        storeButton.setVisibility(View.INVISIBLE);

        animateDelayed(startButton, 500);
        animateDelayed(moreButton, 1000);
        animateDelayed(settingsButton, 1500);
        animateDelayed(storeButton, 2000);


    }

    /**
     * Asks Play Games for the achievements screen and opens it with RC_ACHIEVEMENT_UI. Only a
     * success listener is attached, so on failure no screen appears. Callers check isSignedIn
     * first.
     */
    private void showAchievements() {
        Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .getAchievementsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                    }
                });
    }

    /**
     * Checks sign-in again and throws NullPointerException if the cached account is gone between
     * the check and the read.
     */
    private void showLeaderboard() {
        if (isSignedIn()) {
            GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(this);
            Objects.requireNonNull(signedInAccount);
            Games.getLeaderboardsClient(this, signedInAccount)
                    .getLeaderboardIntent(getString(R.string.leaderboard_)).addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                    startActivityForResult(intent, RC_LEADERBOARD_UI);
                }
            });
        }
    }

    /**
     * Tries to sign in with saved credentials and no UI. On success GoogleSignIn caches the
     * account, which isSignedIn and getLastSignedInAccount then return.
     */
    private void signInSilently() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            GoogleSignInAccount result = task.getResult();
                        }
                    }
                });
    }

    /**
     * Signs out of the games sign-in client; the completion listener does nothing.
     */
    private void signOut() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        signInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Silent sign-in runs on every resume. It finishes later, so isSignedIn can still be false
     * just after resume.
     */
    @Override
    protected void onResume() {
        signInSilently();
        super.onResume();

    }


    /**
     * Opens Google's interactive sign-in screen; its result comes back to this activity with
     * RC_SIGN_IN.
     */
    private void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }


    /**
     * The first press shows a toast and the second press finishes the activity. Each press also
     * posts its own 3 s reset. For example, presses at 0 s and 2 s exit, while presses at 0 s and
     * 4 s show the toast twice, because the count went back to 0 at 3 s.
     */
    @Override
    public void onBackPressed() {
        if (backPressCount == 0) {
            backPressCount++;
            Toast.makeText(this, getString(R.string.backexit), Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressCount = 0;
            }
        }, 3000);
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background. Any
     * exception is printed and dropped, leaving the old value.
     */
    private void writeInt(String key, int value) {
        try {
            Editor edi = prefs.edit();
            edi.putInt(key, value);
            edi.apply();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * The boxed Long is unboxed in putLong, so null would throw inside the try and be printed.
     */
    private void writeTime(String key, Long time) {
        try {
            Editor edi = prefs.edit();
            edi.putLong(key, time);
            edi.apply();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }


    /**
     * interstitialAd must already be created with its ad unit id.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Runs a one-second alpha fade from 0 to 1. It does not change visibility, so an INVISIBLE or
     * GONE view stays hidden.
     */
    public void fadeIn(View v) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); // You can manage the blinking time with this parameter
        v.startAnimation(anim);
    }

    /**
     * Unlocks the achievement for level 100, 200 or 300 when that level's key is nonzero. When no
     * account is signed in it only starts a silent sign-in, so nothing is unlocked on that call.
     */
    private void unlockAchievements() {
        if (isSignedIn()) {
            int level100 = prefs.getInt(getString(R.string.Level_) + "100", 0);
            if (level100 != 0) {
                // archivment
                Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .unlock(getString(R.string.achievement_1));
            }
            int level200 = prefs.getInt(getString(R.string.Level_) + "200", 0);
            if (level200 != 0) {
                // archivment
                Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .unlock(getString(R.string.achievement_2));
            }
            int level300 = prefs.getInt(getString(R.string.Level_) + "300", 0);
            if (level300 != 0) {
                // archivment
                Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .unlock(getString(R.string.achievement_3));
            }
        } else {
            signInSilently();
        }

    }

    // Submits ten points for every opened level
    void submitScore() {
        if (isSignedIn()) {
            // Keys Level_1 to Level_<lim> are checked.
            final int lim = 423;
            int openedLevels = 0;
            // This local has the same resource value as the field of the same name.
            String levelKey = getString(R.string.Level_);
            for (int i = 1; i <= lim; i++) {
                String levelKeyi = levelKey + i;
                int levelx = prefs.getInt(levelKeyi, 0);
                // Counts any nonzero value. For example, 37 set keys give a score of 370.
                if (levelx != 0)
                    openedLevels++;
            }
            GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(this);
            Objects.requireNonNull(signedInAccount);
            Games.getLeaderboardsClient(this, signedInAccount)
                    .submitScore(getString(R.string.leaderboard_), openedLevels*10);
        }
    }


}
