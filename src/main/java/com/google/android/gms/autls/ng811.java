/*
 * Runs one level of a word-search board on an 8-by-8 grid of 64 letter tiles. The level's words
 * come from a string-array resource, and each word is either placed at random into empty tiles in
 * one of four directions or loaded from a stored layout, after which filler letters fill the rest.
 * A single touch listener feeds every drag event to handleTouch, which grows a straight path of
 * tiles into selectedPath. On lift, check_answer compares that path with the tile positions
 * recorded at placement; a full set of matches saves progress in SharedPreferences and opens the
 * win dialog. Hints spend a stored help count, and an ad watched through showHelpDialog adds one
 * help when onResume next runs.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.plattysoft.leonids.ParticleSystem;

import java.util.Random;

/**
 * Tile ids run 1..tileCount and word ids run 1..wordTotal, so slot 0 of most arrays is unused. The
 * activity is also the AdMob rewarded-video listener, and onRewarded is the callback that marks a
 * help as earned.
 */
public class ng811 extends Activity implements RewardedVideoAdListener {
    /**
     * Attached only to the AdMob interstitial request in requestNewInterstitial.
     */
    public static final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";
    /**
     * The grid is rowWidth (8) tiles wide, so 64 tiles make 8 rows.
     */
    int tileCount = 64;
    // Levels 64-99 of game 1; ng13, ng47 and gm3_english set their own values in these fields.
    int firstLevel = 64, wordArrayId = R.array.arr8910, levelKeyId = R.string.Level_, groupKeyId = R.string.Grbopen_, gameNumber = 1;
    /**
     * Sized tileCount + 1 so that tiles can be addressed by their 1-based id, from tiles[1] to
     * tiles[64].
     */
    private TextView[] tiles = new TextView[this.tileCount + 1];
    /**
     * Facebook Audience Network interstitial, shown as one of the two help-earning videos.
     */
    private InterstitialAd fbinterstitialAd;
    private TextView tv_word, tv_level, tv_help;
    private ImageView iv_hint, iv_remove;
    private LinearLayout liner, primliner;
    GridView gridWord;
    LinearLayout mribLayout, mrib1Layout, mrib2Layout, mrib3Layout, admLayout;
    ImageView videoImage;
    RewardedVideoAd rewardedVideoAd;
    SharedPreferences prefs;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    Handler handler = new Handler();
    /**
     * Holds ten ints; newcheca and start_new_level each declare a local array with the same name.
     */
    int[] tempIndices = new int[10];
    /**
     * Tile ids of the current drag, stored from index 1 with selectionLength pointing at the last
     * one. Index 0 stays 0, so reading selectedPath[selectionLength - 1] at the first tile yields
     * 0, which matches no tile id.
     */
    int[] selectedPath = new int[this.tileCount];
    /**
     * Filled with 1..64 in onCreate and shuffled by create_randmoz to choose which tiles get
     * pre-filled letters.
     */
    int[] tileOrder;
    /**
     * Permutation used to pick filler letters in start_new_level, read with indices 0..23.
     */
    int[] shuffleOrder;
    /**
     * Per-word drawable ids c1..c10 loaded in onCreate, indexed by colorIndex for found words and
     * by word id in development mode.
     */
    int[] tileDrawables;
    String[] wordLibrary, categoryNames, displayWords, fillerLetters,
            answers;
    String
            confirmConnectText, volumeText, goText, checkLastText,
            levelKeyPrefix, grbOpenKeyPrefix, difficultyKey, levelExtraKey, levelValueKey, helpCountKey, currentText;
    /**
     * On an 8-wide grid, +1 is the next column, +8 the tile below, +9 down-right and +7 down-left.
     * colorIndex starts at 1 and advances after each found word, so each word gets its own colour.
     * helpCount mirrors the value stored under helpCountKey.
     */
    int selectedTileBackground, tileBackground, startTile, selectionLength = 1, wordTotal = 0, maxWords = 11, helpCount, minutesBetweenHelp = 60, levelNumber, groupStartIndex, levelGroup, verticalStep = 8, rightDiagonalStep = 9, leftDiagonalStep = 7, rowWidth = 8, colorIndex = 1, totalLetters = 0, fillerCount, emptyCellCount, solvedCount = 0;
    /**
     * Count how many placed words use each direction. Placement reads them to spread words across
     * directions and resets them before each retry.
     */
    int verticalCount, horizontalCount, leftDiagonalCount, rightDiagonalCount, unusedCount = 2, restartCount = 0, videoThreshold = 200;
    private TextView[] answerLabels;
    private Typeface type;
    /**
     * selecting marks a drag that check_answer should judge on lift. inSelection marks a path in
     * progress, boardActive is false once the level is won, and directionLocked is set once the
     * first step away from the start tile has fixed one of the four canMove flags.
     */
    boolean selecting = false, boardActive = true, helpShown = false, inputEnabled = true, canMoveVertical = false, canMoveHorizontal = false, directionLocked = false, canMoveRightDiag = false, canMoveLeftDiag = false, wordFinished = false, inSelection = false, rewardedReady = false, paused = false, helpCooldownReady, videoPending, interstitialDismissed, rewarded, videoWaitShown = false, levelStarted = false;
    /**
     * wordSolved marks words found by dragging. revealed marks words whose text shows in its
     * label, whether found, hinted, or set by difficulty.
     */
    boolean[] wordSolved, revealed;
    /**
     * tilePositions[word][letter] is the tile id holding that letter of that word. Letters stay in
     * reading order even when the word was written backwards.
     */
    int[][] tilePositions;
    /**
     * layoutRandom drives placement choices and the coin flips between the two ad networks.
     * shuffleArray uses its own generator instead.
     */
    Random shuffleRandom = new Random(), layoutRandom = new Random();
    /**
     * Wait between an ad loading and the video button being marked ready. onResume adds 4000 ms to
     * it after each earned help.
     */
    int videoDelayMillis = 5000;

    /**
     * Sizes every per-word array at maxWords (11) so ids 1..10 fit. tileDrawables gets one extra
     * slot because colorIndex reaches 11 after the tenth found word.
     */
    public ng811() {
        // Per-word arrays are indexed from 1 up to the word limit
        displayWords = new String[maxWords];
        tilePositions = new int[maxWords][];
        wordSolved = new boolean[maxWords];
        tileOrder = new int[tileCount];
        // Both are plain array references, so shuffling shuffleOrder reorders vsr.shf_num itself
        // for every board that shares it.
        fillerLetters = vsr.extra_let;
        shuffleOrder = vsr.shf_num;
        answers = new String[maxWords];
        tileDrawables = new int[maxWords + 1];
        answerLabels = new TextView[maxWords];
        revealed = new boolean[maxWords];
    }

    /**
     * If no ad is ready yet, the wait toast appears only once per ad cycle, because onResume
     * clears videoWaitShown. Otherwise a coin flip picks a network with fallback: on 0 the
     * rewarded video (2) is used unless the Facebook ad is loaded, and on 1 the Facebook ad (1) is
     * used unless the rewarded video is loaded.
     */
    private void Play_video_run() {
        if (!rewardedReady) {
            if (!videoWaitShown) {
                videoWaitShown = true;
                Toast.makeText(getApplicationContext(), getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (layoutRandom.nextInt(2) == 0) {
            if (!fbinterstitialAd.isAdLoaded()) {
                showHelpDialog(2);
                return;
            }
        } else {
            if (rewardedVideoAd.isLoaded()) {
                showHelpDialog(2);
                return;
            }
        }
        showHelpDialog(1);
    }

    /**
     * Spins the view twice (720°) over 800 ms after a 50 ms delay. At the same time it slides the
     * view 1.9 parent widths right and 2.9 parent heights down over 1500 ms.
     */
    private void anim(View v) {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rot = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rot.setStartOffset(50);
        rot.setDuration(800);
        set.addAnimation(rot);
        TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.9f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 2.9f);
        trans.setDuration(1500);
        set.addAnimation(trans);
        v.startAnimation(set);
    }

    /**
     * Same spin as anim, but the slide runs 1.9 parent sizes up and to the left.
     */
    private void anim2(View v) {
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rot = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rot.setStartOffset(50);
        rot.setDuration(800);
        set.addAnimation(rot);
        TranslateAnimation trans = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.9f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.9f);
        trans.setDuration(1500);
        set.addAnimation(trans);
        v.startAnimation(set);
    }

    /**
     * Fades the text in from fully transparent over 300 ms and repeats this three more times, four
     * runs in all.
     */
    private void anim_blink(TextView v) {
        Animation blik;
        blik = new AlphaAnimation(0.0f, 1.0f);
        blik.setDuration(300);
        blik.setRepeatCount(3);
        v.startAnimation(blik);
    }

    /**
     * Lets callers stagger tiles. coorect_answer passes i * 70, so in a five-letter word the last
     * tile starts 280 ms after the first.
     */
    private void anim_tv_anserrt(final View view, int delay) {
        final Animation blik = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvanim);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(blik);
            }
        }, delay);
    }

    /**
     * Tiles start disabled and invisible, so this delayed task is what makes a tile visible and
     * touchable. onCreate staggers the tiles by i * 20 ms, so tile 64 appears 1280 ms after tile 1
     * would start.
     */
    private void animation_main(final View view, int delay) {
        final Animation showAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tvani);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.startAnimation(showAnim);
                view.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Tries start tiles from a random 1..4 up to 64, testing at each one left diagonal, right
     * diagonal, horizontal, then vertical. A direction is tried only while at most two words use
     * it, so each direction holds three words at most. The first check that fits writes the word
     * and returns true; false means no start tile fitted any allowed direction.
     */
    private boolean check_all_empty(String word, int id) {
        int firstTile = layoutRandom.nextInt(4) + 1;
        for (int i = firstTile; i <= tileCount; i++) {

            if (leftDiagonalCount <= 2) {
                if (checkdiagonal_left(word, i, id)) {
                    return true;
                }
            }
            if (rightDiagonalCount <= 2) {
                if (checkdiagonal_right(word, i, id)) {
                    return true;
                }
            }
            if (horizontalCount <= 2) {
                if (checkhorizntal(word, i, id)) {
                    return true;
                }

            }
            if (verticalCount <= 2) {
                if (checkvetic(word, i, id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both flags are cleared first. This tells clear_word the drag has ended so it blanks the word
     * display, and it stops later tiles in the same ACTION_UP loop from checking again.
     */
    private void check_answer() {
        boolean correct = false;
        inSelection = false;
        selecting = false;

        String answerInput = tv_word.getText().toString();

        // Text alone is only a pre-filter here. getthe_right_correction also demands that the
        // dragged tiles match the stored positions, and clears the board itself when they do not.
        for (int i = 1; i <= wordTotal; i++) {
            if (answerInput.equals(answers[i])) {
                if (!wordSolved[i]) {
                    correct = true;
                    getthe_right_correction(i);
                }
            }
        }
        // Reached when no unsolved answer has this text, including a drag of one of the words
        // already found.
        if (!correct) {
            clear_word();
        }
    }

    /**
     * Step 7 moves down-left. The count stops at the first occupied tile or past tile 64. An empty
     * tile in the left column ((t - 1) % 8 == 0) counts only as the last letter, since one more
     * step would land at the right end of the same row. Example: start 3 with three letters gives
     * tiles 3, 10, 17, where 17 is in the left column but last, so the word fits; a fourth letter
     * would need 24 and is rejected.
     */
    private boolean checkdiagonal_left(String word, int startTileIndex, int wordIndex) {
        int i;

        int spaceCount = 0;
        for (i = 0; i < word.length(); i++) {
            int checkTile = startTileIndex + (i * leftDiagonalStep);
            if (checkTile <= tileCount) {
                String text = this.tiles[checkTile].getText().toString();
                if (text.equals("")) {
                    if ((checkTile - 1) % rowWidth != 0) {
                        spaceCount++;
                    } else if (i == word.length() - 1 && (checkTile - 1) % rowWidth == 0) {
                        spaceCount++;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }

        if (spaceCount == word.length()) {
            // Only option 0 of 3 writes the word in reading order; the other two write it
            // reversed. Either way tilePositions stays indexed by letter, so [w][0] is the tile
            // holding the first letter.
            int diagDirOption = this.layoutRandom.nextInt(3);
            int j;
            this.leftDiagonalCount++;
            j = word.length();
            int k;
            for (k = 0; k < word.length(); k++) {
                j--;
                int placeTile = startTileIndex + (leftDiagonalStep * k);
                if (diagDirOption == 0) {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(k)));
                    this.tilePositions[wordIndex][k] = placeTile;
                } else {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(j)));
                    this.tilePositions[wordIndex][j] = placeTile;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Step 9 moves down-right. An empty tile in the right column (t % 8 == 0) counts only as the
     * last letter, because 8 + 9 = 17 would wrap to the left column two rows down. Example: start
     * 6 with three letters gives 6, 15, 24, which fits because 24 is last.
     */
    private boolean checkdiagonal_right(String word, int startTileIndex, int wordIndex) {
        int i;

        int spaceCount = 0;
        for (i = 0; i < word.length(); i++) {
            int checkTile = startTileIndex + (i * rightDiagonalStep);
            if (checkTile <= tileCount) {
                String text = this.tiles[checkTile].getText().toString();
                if (text.equals("")) {
                    if (checkTile % rowWidth != 0) {
                        spaceCount++;
                    } else if (i == word.length() - 1 && checkTile % rowWidth == 0) {
                        spaceCount++;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        if (spaceCount == word.length()) {
            this.rightDiagonalCount++;
            // One chance in two of writing the word reversed along the diagonal.
            int diagDirOption = this.layoutRandom.nextInt(2);
            int j;
            j = word.length();
            int k;
            for (k = 0; k < word.length(); k++) {
                int placeTile = startTileIndex + (rightDiagonalStep * k);
                j--;
                if (diagDirOption == 0) {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(k)));
                    this.tilePositions[wordIndex][k] = placeTile;
                } else {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(j)));
                    this.tilePositions[wordIndex][j] = placeTile;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fills consecutive tiles left to right and never writes the word reversed. An occupied tile
     * is simply not counted, which rejects the start tile just as a break would. A right-column
     * tile only counts as the last letter. Example: start 6 with three letters takes 6, 7, 8 and
     * fits, while start 7 reaches 8 at the second letter and scores 2 of 3.
     */
    private boolean checkhorizntal(String word, int startTileIndex, int wordIndex) {
        int i;

        int spaceCount = 0;
        for (i = 0; i < word.length(); i++) {
            int checkTile = startTileIndex + i;
            if (checkTile <= tileCount) {
                String text = this.tiles[checkTile].getText().toString();
                if (text.equals("")) {
                    if (checkTile % rowWidth != 0) {
                        spaceCount++;
                    } else if (i == word.length() - 1 && checkTile % rowWidth == 0) {
                        spaceCount++;
                    }
                }
            }
        }
        if (spaceCount == word.length()) {
            this.horizontalCount++;
            for (i = 0; i < word.length(); i++) {
                int placeTile = startTileIndex + i;
                this.tiles[placeTile].setText(Character.toString(word.charAt(i)));
                this.tilePositions[wordIndex][i] = placeTile;
            }
            return true;
        }
        return false;
    }

    /**
     * Step 8 keeps the column, so only the bottom edge (tile 64) limits a vertical word.
     */
    private boolean checkvetic(String word, int startTileIndex, int wordIndex) {
        int i;

        int spaceCount = 0;
        for (i = 0; i < word.length(); i++) {
            int checkTile = startTileIndex + (i * verticalStep);
            if (checkTile <= tileCount) {
                String text = this.tiles[checkTile].getText().toString();
                if (text.equals("")) {
                    spaceCount++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        if (spaceCount == word.length()) {
            this.verticalCount++;
            // Only option 0 of 5 keeps reading order, so four out of five vertical words are
            // written bottom to top.
            int dirOption = this.layoutRandom.nextInt(5);
            int j;
            j = word.length();
            int k;
            for (k = 0; k < word.length(); k++) {
                j--;
                int placeTile = startTileIndex + (verticalStep * k);
                if (dirOption == 0) {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(k)));
                    this.tilePositions[wordIndex][k] = placeTile;
                } else {
                    this.tiles[placeTile].setText(Character.toString(word.charAt(j)));
                    this.tilePositions[wordIndex][j] = placeTile;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing once the level is won, because correct_all clears boardActive. Only enabled
     * tiles get the plain background back, so found words, whose tiles are disabled, keep their
     * colour.
     */
    private void clear_word() {
        if (boardActive) {
            canMoveVertical = false;
            canMoveHorizontal = false;
            directionLocked = false;
            canMoveRightDiag = false;
            canMoveLeftDiag = false;

            for (int i = 1; i <= tileCount; i++) {
                if (tiles[i].isEnabled())
                    tiles[i].setBackgroundResource(tileBackground);
            }
            // During a drag only the highlight is reset. After a lift the word display blinks, and
            // its text is cleared 300 ms later so the blink is visible.
            if (!inSelection) {
                final Animation blik = AnimationUtils.loadAnimation(this, R.anim.blnkw);
                tv_word.startAnimation(blik);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_word.setText("");
                    }
                }, 300);
            }
        }
    }

    private void coorect_answer(String word, final int wordIndex) {
        spl.playSound(3);
        solvedCount++;
        revealed[wordIndex] = true;
        // Reads the path from selectedPath[1] onward. Disabling the tiles makes handleTouch ignore
        // them, so found letters cannot start or join a later drag.
        for (int i = 0; i < answers[wordIndex].length(); i++) {
            tiles[selectedPath[i + 1]].setBackgroundResource(tileDrawables[colorIndex]);
            tiles[selectedPath[i + 1]].setEnabled(false);
            anim_tv_anserrt(tiles[selectedPath[i + 1]], i * 70);
        }
        Animation blik = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
        answerLabels[wordIndex].setText(displayWords[wordIndex]);
        answerLabels[wordIndex].startAnimation(blik);
        // Stays struck through and gold, so the label now shows the full word as found.
        answerLabels[wordIndex].setTextColor(0xFFFFB121);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                answerLabels[wordIndex].setPaintFlags(answerLabels[wordIndex].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }
        }, 2000);
        utls.staranim(this, answerLabels[wordIndex]);
        // The next word's drag highlight and found colour both come from the next c drawable.
        // After the first word, colorIndex 2 selects c2.
        colorIndex++;

        selectedTileBackground = tileDrawables[colorIndex];
        if (solvedCount == wordTotal) {

            correct_all();
        }
    }

    /**
     * Turning off input and boardActive freezes the board before the win sequence in success_check
     * runs one second later.
     */
    private void correct_all() {
        inputEnabled = false;
        selecting = false;
        tv_word.setText("");
        boardActive = false;
        spl.playSound(5);
        success_check();
    }

    /**
     * Called when more than 10 cells (64 / 6) would stay empty. It pre-fills random tiles with
     * filler letters so words have to fit around them. fillerCount starts at half the empty cells
     * and drops by 2 on each call. Example: 30 word letters leave 34 empty, so 17 - 2 = 15 tiles
     * are pre-filled, then 13 on the next retry, and so on; below 2, nothing is pre-filled.
     */
    private void create_randmoz() {
        fillerCount = fillerCount - 2;
        shuffleArray(tileOrder);
        if (fillerCount >= 2) {
            for (int i = 0; i < fillerCount; i++) {
                tiles[tileOrder[i]].setText(fillerLetters[i]);
            }
        }
    }

    /**
     * Two Leonids emitters of 80 star particles each, with a 5000 ms lifetime, emitting 10 and 8
     * particles per second from the given layout. They differ only in colour, spin speed and
     * acceleration angle.
     */
    private void firewords(LinearLayout view) {
        ParticleSystem pSystem = new ParticleSystem(this, 80, R.drawable.star_pink, 5000);
        pSystem.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
                .setRotationSpeed(244)
                .setAcceleration(0.000017f, 100)
                .emit(view, 10);
        ParticleSystem pSystem2 = new ParticleSystem(this, 80, R.drawable.star_white, 5000);
        pSystem2.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
                .setRotationSpeed(144)
                .setAcceleration(0.000017f, 90)
                .emit(view, 8);
    }

    /**
     * Counts letters whose dragged tile matches the stored tile in letter order. The drag must
     * therefore start on the first letter and cover exactly the placed tiles, because the same
     * letters may also sit elsewhere. Example: CAT placed at 3, 4, 5 accepts only
     * selectedPath[1..3] = 3, 4, 5.
     */
    private void getthe_right_correction(int wordIndex) {
        String word = answers[wordIndex];
        int correctCount = 0;
        for (int letterIndex = 0; letterIndex < word.length(); letterIndex++) {
            if (selectedPath[letterIndex + 1] == tilePositions[wordIndex][letterIndex]) {
                correctCount++;
            }
        }
        if (correctCount == word.length()) {
            wordSolved[wordIndex] = true;
            coorect_answer(answers[wordIndex], wordIndex);
        } else {
            clear_word();
            Toast.makeText(this, getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * value 1 shows the Facebook interstitial and any other value shows the AdMob rewarded video.
     * videoPending tells the next onResume, after the ad closes, to check whether a help was
     * earned.
     */
    void showHelpDialog(final int value) {
        spl.playSound(1);
        AlertDialog.Builder adb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            adb = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        else
            adb = new AlertDialog.Builder(this);
        adb.setTitle(getString(R.string.gethlptit));
        adb.setMessage(getString(R.string.gethlpv));

        adb.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);
                if (value == 1) {
                    fbinterstitialAd.show();

                } else {
                    rewardedVideoAd.show();
                }
                videoPending = true;
                // Switches back to the not-ready icon until a later ad load sets vply again.
                videoImage.setImageResource(R.drawable.vply2);

            }
        });

        adb.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                spl.playSound(1);
                dialog.dismiss();
            }
        });
        adb.setIcon(R.drawable.vply);
        adb.show();
    }

    /**
     * True when more than minutes have passed since the millisecond time stored under key. A
     * missing key reads as 0, so it counts as long ago. Example: 60 minutes is 3,600,000 ms.
     */
    private boolean lastplayed_inminutes(String key, int minutes) {
        long lastTime = prefs.getLong(key, 0);
        long now = System.currentTimeMillis();
        long elapsed = now - lastTime;
        int minutesInMillis = minutes * 1000 * 60;
        if (elapsed > minutesInMillis)
            return true;
        return false;
    }

    /**
     * A failure is only printed, which leaves rewardedReady false until some later load succeeds.
     */
    private void loadRewardedVideoAd() {
        try {
            rewardedVideoAd.loadAd(getString(R.string.rewd), new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Development mode always builds a fresh random layout and colours each word's tiles with that
     * word's drawable, so the placement can be inspected.
     */
    private void loadtext() {
        if (utls.devlopmode) {
            start_new_level();
            for (int i = 1; i <= wordTotal; i++) {
                for (int q = 0; q < answers[i].length(); q++) {
                        tiles[tilePositions[i][q]].setBackgroundResource(tileDrawables[i]);
                }
            }

        } else {
            // Each block of 100 levels has its own stored-layout class. A call fills tiles,
            // answers and tilePositions and returns false when it holds no layout for the level,
            // which falls back to random placement. Levels above 500 match no block.
            if (levelNumber <= 100) {
                if (!sav1.load_words_level1(levelNumber, tiles, answers, tilePositions)) {
                    start_new_level();
                }
            }
            if ((levelNumber > 100) && (levelNumber <= 200)) {
                if (!sav2.load_words_level(levelNumber, tiles, answers, tilePositions)) {
                    start_new_level();
                }
            }
            if ((levelNumber > 200) && (levelNumber <= 300)) {
                if (!sav3.load_words_level(levelNumber, tiles, answers, tilePositions)) {
                    start_new_level();
                }
            }
            if ((levelNumber > 300) && (levelNumber <= 400)) {
                if (!sav4.load_words_level(levelNumber, tiles, answers, tilePositions)) {
                    start_new_level();
                }
            }
            if ((levelNumber > 400) && (levelNumber <= 500)) {
                if (!sav5.load_words_level(levelNumber, tiles, answers, tilePositions)) {
                    start_new_level();
                }
            }

            // Fills whatever is still blank, using the filler letter at the tile's own index.
            // Random placement has usually filled every tile already, so this mainly completes
            // stored layouts.
            for (int i = 1; i <= tileCount; i++) {
                if (tiles[i].getText().toString().equals("")) {
                    tiles[i].setText(fillerLetters[i]);

                }
            }


            // Shows every answer and colours its tiles, like development mode, but on the normal
            // loading path.
            if (utls.test_devlop_mode) {
                for (int i = 1; i <= wordTotal; i++) {
                    answerLabels[i].setText(displayWords[i]);
                    for (int q = 0; q < answers[i].length(); q++) {
                        tiles[tilePositions[i][q]].setBackgroundResource(tileDrawables[i]);
                    }
                }
            }
        }
    }

    /**
     * Tries each word, in shuffled order, from a random start tile 1..6. Because && binds tighter
     * than ||, the retry test reads as: some direction still unused, OR every second-pass check
     * failed. While any direction has no word yet, only unused directions are tried; once all four
     * are used, any direction with fewer than three words may take it. Returns how many words were
     * placed.
     */
    private int newcheca() {
        int tryTile;
        int placedCount = 0;
        int[] tempIndices = new int[wordTotal];
        for (int i = 0; i < tempIndices.length; i++) {
            tempIndices[i] = i + 1;
        }
        shuffleArray(tempIndices);
        int startIndex = layoutRandom.nextInt(6) + 1;

        for (int id = 0; id < wordTotal; id++) {
            tryTile = startIndex;
            // The || short circuit means a check method, which writes the word when it fits, runs
            // only for directions under the current limit.
            while (tryTile <= tileCount) {
                // First try directions not used yet, then directions used fewer than three times
                boolean noPlacement = (rightDiagonalCount >= 1 || !checkdiagonal_right(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                        (leftDiagonalCount >= 1 || !checkdiagonal_left(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                        (horizontalCount >= 1 || !checkhorizntal(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                        (verticalCount >= 1 || !checkvetic(answers[tempIndices[id]], tryTile, tempIndices[id]));
                if (noPlacement) {
                    if (leftDiagonalCount < 1 || rightDiagonalCount < 1 || verticalCount < 1 || horizontalCount < 1 ||
                            (leftDiagonalCount >= 3 || !checkdiagonal_left(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                            (rightDiagonalCount >= 3 || !checkdiagonal_right(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                            (horizontalCount >= 3 || !checkhorizntal(answers[tempIndices[id]], tryTile, tempIndices[id])) &&
                            (verticalCount >= 3 || !checkvetic(answers[tempIndices[id]], tryTile, tempIndices[id]))) {
                        tryTile++;
                        continue;
                    }
                }
                placedCount++;
                break;
            }
        }
        return placedCount;
    }

    /**
     * Levels 9, 18, 27 and so on end their group of nine, so the board simply closes. Other levels
     * reopen the level list for the current group.
     */
    private void nextLevel() {
        if (this.levelNumber % 9 == 0) {
            finish();
        } else {
            Intent i = new Intent(getApplicationContext(), la.class);
            i.putExtra(levelValueKey, levelGroup);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.actba1, R.anim.actba2);
        }
    }

    /**
     * Answers have no dashes so they can match dragged letters. Example: ICE-CREAM becomes
     * ICECREAM.
     */
    private String remove_dash(String val) {
        if (val.contains("-")) {
            val = val.replace("-", "");
        }
        return val;
    }

    /**
     * The label form keeps a space where the dash was. Example: ICE-CREAM becomes ICE CREAM.
     */
    private String replace_dash_with_space(String val) {

        if (val.contains("-")) {
            val = val.replace("-", " ");
            Log.e("text", val);
        }
        return val;

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(TEST_DEVICE_ID).build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * When the AdMob interstitial is loaded, the next level opens from onAdClosed. Otherwise the
     * Facebook helper is called and the next level opens at once.
     */
    private void run_InterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            fda.facebookintlize(this);
            nextLevel();
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                nextLevel();
            }

        });
    }

    /**
     * In-place Fisher-Yates shuffle: each position i, from the end down, swaps with a random index
     * 0..i. Arrays of length 0 or 1 are left as they are.
     */
    private void shuffleArray(int[] ar) {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }

    }

    private void start_new_level() {
        // Pre-filling depends on the letter total set in onCreate, and create_randmoz lowers
        // fillerCount on every attempt.
        if (emptyCellCount > tileCount / 6) {
            create_randmoz();
        }
        shuffleArray(shuffleOrder);

        int wordIndex;
        int fillerIndex = 0;
        int wordPlacedCount = 0;
        // Random word order, so different words get first pick of the free lines on each attempt.
        int[] tempIndices = new int[wordTotal];
        for (int i = 0; i < tempIndices.length; i++) {
            tempIndices[i] = i + 1;
        }
        shuffleArray(tempIndices);
        shuffleArray(shuffleOrder);
        for (wordIndex = 0; wordIndex < wordTotal; wordIndex++) {
            if (check_all_empty(answers[tempIndices[wordIndex]], tempIndices[wordIndex])) {
                wordPlacedCount++;
            }
        }

        // Fillers are written only after every word is in place, so they cannot block placement.
        // The wrap below means shuffleOrder must hold at least 24 entries.
        if (wordPlacedCount == wordTotal) {
            for (int i = 1; i <= tileCount; i++) {
                if (tiles[i].getText().toString().equals("")) {
                    fillerIndex++;
                    // fillerIndex is incremented before use and wraps at 24, so filler indices run 1..23
                    // then 0 onwards.
                    if (fillerIndex == 24) {
                        fillerIndex = 0;
                    }
                    tiles[i].setText(fillerLetters[shuffleOrder[fillerIndex]]);
                }
            }
        } else {
            // Not every word fit: clear the board and retry, giving up after 300 attempts
            rightDiagonalCount = 0;
            verticalCount = 0;
            horizontalCount = 0;
            leftDiagonalCount = 0;
            // restartCount is never reset, so it counts every attempt for this level. The
            // direction counts must return to 0, otherwise words from the failed attempt would
            // still use up the three-per-direction limit.
            restartCount++;
            for (int i = 1; i <= tileCount; i++) {
                tiles[i].setText("");
            }
            // Retries recursively, so the stack grows by one frame per attempt, up to 300. After
            // that an error toast is shown and the level list reopens.
            if (restartCount < 300) {
                start_new_level();
            } else {
                Toast.makeText(this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
                Intent i = new Intent(getApplicationContext(), la.class);
                i.putExtra(levelValueKey, levelGroup);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        }
    }

    /**
     * The win sequence waits 1000 ms, so the GETIT text can blink before the dialog opens.
     */
    private void success_check() {
        final Animation blik = AnimationUtils.loadAnimation(this, R.anim.blk);
        tv_word.setText(getString(R.string.getit));
        tv_word.startAnimation(blik);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                spl.playSound(6);
                // Progress values per level key: 0 means locked, 1 unlocked, and 2 solved. The
                // next level is written only while it is still 0, so replaying a level never turns
                // a solved successor back to 1.
                write_tofile(levelKeyPrefix + String.valueOf(levelNumber), 2);
                boolean nextLocked = prefs.getInt(levelKeyPrefix + String.valueOf(levelNumber + 1), 0) == 0;
                if (nextLocked) {
                    write_tofile(levelKeyPrefix + String.valueOf(levelNumber + 1), 1);
                }
                int messageId = R.string.solved;
                // Finishing a group of nine unlocks the next group. Example: level 18 gives
                // levelGroup 2 and writes grbOpenKeyPrefix + 3.
                if (levelNumber % 9 == 0) {
                    messageId = R.string.open_level;
                    if (prefs.getInt(getString(R.string.ghlp) + String.valueOf(levelNumber), 0) == 0) {
                        write_tofile(getString(R.string.ghlp) + String.valueOf(levelNumber), 1);
                    }
                    write_tofile(grbOpenKeyPrefix + String.valueOf(levelGroup + 1), 1);
                }
                utls.win_dialog(ng811.this, gameNumber, getString(messageId), levelNumber, levelGroup, type, interstitialAd);

            }
        }, 1000);
    }

    /**
     * Writes the current layout as source lines through sav1_g2, ten tile positions per word.
     */
    private void write_thelvel_totxt() {
        // Also marks in preferences that this level's layout was saved.
        Toast.makeText(getBaseContext(), getString(R.string.savfile), Toast.LENGTH_SHORT).show();
        tv_word.setText(getString(R.string.savfile));
        write_tofile(getString(R.string.savfile) + levelKeyPrefix + String.valueOf(levelNumber), 1);
        sav1_g2.write_levels(getString(R.string.iflev) + levelNumber + "){", 1);
        for (int i = 1; i <= wordTotal; i++) {
            sav1_g2.write_levels(getString(R.string.getsn) + i + "],"
                    + getString(R.string.xn) + i + "] ", 0);

            // Writes ten positions per word. tilePositions rows hold 12 ints that start at 0, so
            // unused slots of shorter words come out as 0.
            for (int c = 0; c < 10; c++) {
                sav1_g2.write_levels("," + tilePositions[i][c], 0);
            }
            sav1_g2.write_levels(");", 1);
        }
        sav1_g2.write_levels("}", 1);
    }

    /**
     * apply() writes to disk in the background, but the in-memory preferences update at once, so a
     * getInt straight after sees the new value, as the hint handler relies on.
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
     * Grows the view from nothing to 1.5 times its size with a bounce around the parent's centre,
     * and starts fading it out after 1000 ms. setDuration on the set makes every part last 3000
     * ms, and fillAfter keeps the final, invisible state.
     */
    public void explode(View view) {
        AnimationSet animSet = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(0f, 1.5f, 0f, 1.5f, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
        scale.setInterpolator(new BounceInterpolator());
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        animSet.addAnimation(scale);
        animSet.addAnimation(alpha);
        alpha.setStartOffset(1000);
        animSet.setDuration(3000);
        animSet.setFillAfter(true);
        view.startAnimation(animSet);
    }

    /**
     * Runs once per tile for every event, so each call decides whether the raw touch point is on
     * this tile. The hit box starts at the tile's top-left corner and stops one sixth short of its
     * right and bottom edges. Example: a 60-pixel tile accepts x from its left edge up to 50
     * pixels in. Returns true in every case.
     */
    public boolean handleTouch(MotionEvent m, TextView v, int id) {
        int action = m.getActionMasked();

        int vWidth = v.getWidth() / 6;
        int vHeight = v.getHeight() / 6;
        float areaWidth = v.getWidth() - vWidth;
        float areaHeight = v.getHeight() - vHeight;
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        float startX = loc[0];
        float startY = loc[1];
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                float x = m.getRawX();
                float y = m.getRawY();
                if (x > startX) {
                    if (x < startX + areaWidth) {
                        if (y > startY) {
                            if (y < startY + areaHeight) {
                                if (v.isEnabled()) {
                                    if (inputEnabled) {
                                        // A new press discards any earlier path and starts from
                                        // this tile as selectedPath[1], with no direction chosen
                                        // yet.
                                        for (int i = 0; i < selectedPath.length; i++) {
                                            selectedPath[i] = 0;
                                        }
                                        tv_word.setText("");
                                        spl.playSound(4);
                                        tv_word.setText(v.getText().toString());
                                        selecting = true;
                                        canMoveVertical = false;
                                        canMoveHorizontal = false;
                                        directionLocked = false;
                                        canMoveRightDiag = false;
                                        canMoveLeftDiag = false;
                                        selectionLength = 1;
                                        startTile = id;
                                        selectedPath[1] = id;

                                        tiles[id].setBackgroundResource(selectedTileBackground);
                                        scaleView(tiles[startTile]);
                                        inSelection = true;
                                    }
                                }

                            }

                        }

                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                x = m.getRawX();
                y = m.getRawY();
                // Moving onto a tile with no selection in progress starts a new selection there
                if (x > startX && x < startX + areaWidth && y > startY && y < startY + areaHeight
                        && v.isEnabled() && inputEnabled && !inSelection) {
                    tv_word.setText("");
                    spl.playSound(4);
                    tv_word.setText(v.getText().toString());
                    selecting = true;
                    canMoveVertical = false;
                    canMoveHorizontal = false;
                    directionLocked = false;
                    canMoveRightDiag = false;
                    canMoveLeftDiag = false;
                    selectionLength = 1;
                    startTile = id;
                    selectedPath[1] = id;

                    tiles[id].setBackgroundResource(selectedTileBackground);
                    scaleView(tiles[startTile]);
                    inSelection = true;
                }
                if (x > startX) {
                    if (x < startX + areaWidth) {
                        if (y > startY) {
                            if (y < startY + areaHeight) {
                                if (v.isEnabled()) {
                                    if (inputEnabled) {
                                        if (inSelection) {
                                            // Ignores the last tile and the one before it here, so
                                            // moving within the current tile adds nothing, and
                                            // stepping back is handled in the else branch.
                                            if (id != selectedPath[selectionLength] && id != selectedPath[selectionLength - 1]) {
                                                // The first step away from the start fixes the direction of the selection
                                                if (id == selectedPath[selectionLength] + 1 || id == selectedPath[selectionLength] - 1) {
                                                    if (!directionLocked) {
                                                        canMoveHorizontal = true;
                                                        directionLocked = true;
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + verticalStep || id == selectedPath[selectionLength] - verticalStep) {
                                                    if (!directionLocked) {
                                                        canMoveVertical = true;
                                                        directionLocked = true;
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + rightDiagonalStep || id == selectedPath[selectionLength] - rightDiagonalStep) {
                                                    if (!directionLocked) {
                                                        canMoveRightDiag = true;
                                                        directionLocked = true;
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + leftDiagonalStep || id == selectedPath[selectionLength] - leftDiagonalStep) {
                                                    if (!directionLocked) {
                                                        canMoveLeftDiag = true;
                                                        directionLocked = true;
                                                    }
                                                }

                                                // A tile is added only when it is a neighbour in the
                                                // locked direction. After an append,
                                                // selectedPath[selectionLength] equals id, so the
                                                // later tests in this block, including the repeated
                                                // vertical one, cannot add the same tile again.
                                                if (id == selectedPath[selectionLength] + leftDiagonalStep || id == selectedPath[selectionLength] - leftDiagonalStep) {
                                                    if (canMoveLeftDiag) {
                                                        String letter = v.getText().toString();
                                                        String word = tv_word.getText().toString();
                                                        tv_word.setText(word + letter);
                                                        spl.playSound(4);

                                                        selectionLength++;
                                                        selectedPath[selectionLength] = id;
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(selectedTileBackground);
                                                        scaleView(tiles[selectedPath[selectionLength]]);
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + rightDiagonalStep || id == selectedPath[selectionLength] - rightDiagonalStep) {
                                                    if (canMoveRightDiag) {
                                                        String letter = v.getText().toString();
                                                        String word = tv_word.getText().toString();
                                                        tv_word.setText(word + letter);
                                                        spl.playSound(4);

                                                        selectionLength++;
                                                        selectedPath[selectionLength] = id;
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(selectedTileBackground);
                                                        scaleView(tiles[selectedPath[selectionLength]]);
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + 1 || id == selectedPath[selectionLength] - 1) {
                                                    if (canMoveHorizontal) {
                                                        String letter = v.getText().toString();
                                                        String word = tv_word.getText().toString();
                                                        tv_word.setText(word + letter);
                                                        spl.playSound(4);

                                                        selectionLength++;
                                                        selectedPath[selectionLength] = id;
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(selectedTileBackground);
                                                        scaleView(tiles[selectedPath[selectionLength]]);
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + verticalStep || id == selectedPath[selectionLength] - verticalStep) {
                                                    if (canMoveVertical) {
                                                        String letter = v.getText().toString();
                                                        String word = tv_word.getText().toString();
                                                        tv_word.setText(word + letter);
                                                        spl.playSound(4);
                                                        selectionLength++;
                                                        selectedPath[selectionLength] = id;
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(selectedTileBackground);
                                                        scaleView(tiles[selectedPath[selectionLength]]);
                                                    }
                                                }
                                                if (id == selectedPath[selectionLength] + verticalStep || id == selectedPath[selectionLength] - verticalStep) {
                                                    if (canMoveVertical) {
                                                        String letter = v.getText().toString();
                                                        String word = tv_word.getText().toString();
                                                        tv_word.setText(word + letter);
                                                        spl.playSound(4);
                                                        selectionLength++;
                                                        selectedPath[selectionLength] = id;
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(selectedTileBackground);
                                                        scaleView(tiles[selectedPath[selectionLength]]);
                                                    }
                                                }
                                            } else if (id == selectedPath[selectionLength - 1]) {
                                                // Moving back onto the previous tile removes the last letter
                                                if (selectedPath[selectionLength - 1] != 0) {
                                                    String word = tv_word.getText().toString();
                                                    if (word.length() > 0) {
                                                        spl.playSound(4);
                                                        word = word.substring(0, word.length() - 1);
                                                        tv_word.setText(word);
                                                        // The dropped tile gets the plain background back
                                                        // and its slot is zeroed. The kept tile's slot
                                                        // already holds id, so the assignment below leaves
                                                        // it unchanged.
                                                        tiles[selectedPath[selectionLength]].setBackgroundResource(tileBackground);
                                                        selectedPath[selectionLength] = 0;
                                                        selectionLength = selectionLength - 1;
                                                        selectedPath[selectionLength] = id;
                                                        // Back on the start tile, any direction may be taken again.
                                                        if (selectionLength == 1) {
                                                            directionLocked = canMoveHorizontal = canMoveVertical = canMoveRightDiag = canMoveLeftDiag = false;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                }

                            }

                        }

                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Every tile receives ACTION_UP, but check_answer clears selecting on the first
                // call, so the answer is judged once per lift.
                if (selecting) {
                    check_answer();
                }
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Leaving the board goes through the shared helper, along with the AdMob interstitial and
        // the current group.
        utls.backspace(this, gameNumber, interstitialAd, levelValueKey, levelGroup);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.grb810);
        String file = getString(R.string.file);
        // One private preferences file holds level progress, group unlocks, help count and
        // settings for all games.
        prefs = getApplicationContext().getSharedPreferences(file, Context.MODE_PRIVATE);
        type = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
        AudienceNetworkAds.initialize(this);
        fbinterstitialAd = new InterstitialAd(this, getString(R.string.fpvideo));
        AdSettings.addTestDevice(getString(R.string.testdev));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            // Each dismissal reloads the Facebook ad. When a video had been marked ready, the
            // dismissal is recorded so onResume grants a help for it.
            @Override
            public void onInterstitialDismissed(Ad ad) {

                fbinterstitialAd.loadAd();
                if (!rewardedReady) {
                } else {
                    interstitialDismissed = true;
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            // Marks the video button ready after videoDelayMillis. Only the change from not ready
            // to ready plays the icon animation and sound, so a second network loading afterwards
            // stays silent.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Runnable videoReadyTask = new Runnable() {
                    @Override
                    public void run() {
                        if (!rewardedReady) {
                            utls.vido_anim(ng811.this, videoImage);
                            spl.playSound(7);
                        }
                        rewardedReady = true;
                        videoImage.setImageResource(R.drawable.vply);
                    }
                };
                handler.postDelayed(videoReadyTask, videoDelayMillis);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener)
                .build());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The rewarded video reports to this activity, and onRewarded is the one callback here
        // that marks a help as earned.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        liner = findViewById(R.id.liner);
        liner.setVisibility(View.VISIBLE);
        liner.setBackgroundResource(R.color.body);
        mribLayout = findViewById(R.id.mrib);
        mribLayout.setVisibility(View.VISIBLE);
        mrib1Layout = findViewById(R.id.mrib1);
        mrib1Layout.setVisibility(View.VISIBLE);
        mrib1Layout.setBackgroundResource(R.drawable.rife);
        mrib2Layout = findViewById(R.id.mrib2);
        mrib2Layout.setVisibility(View.VISIBLE);
        mrib3Layout = findViewById(R.id.mrib3);
        mrib3Layout.setVisibility(View.VISIBLE);
        primliner = findViewById(R.id.primliner);
        primliner.setVisibility(View.VISIBLE);
        admLayout = findViewById(R.id.adm);
        admLayout.setVisibility(View.VISIBLE);

        gridWord = findViewById(R.id.gridword);
        gridWord.setVisibility(View.GONE);
        // Kept hidden with the not-ready icon until the intro task shows it and an ad load turns
        // it to vply.
        videoImage = findViewById(R.id.iv_video);
        videoImage.setImageResource(R.drawable.vply2);
        videoImage.setVisibility(View.INVISIBLE);
        // A preference value of 1 keeps the screen on while this board is open.
        if (prefs.getInt(getString(R.string.scron), 0) == 1) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        tv_word = findViewById(R.id.tv_word);
        tv_level = findViewById(R.id.tv_level);
        tv_level.setVisibility(View.GONE);
        tv_help = findViewById(R.id.tv_help);
        tv_help.setVisibility(View.GONE);
        tv_help.setTypeface(type);
        iv_hint = findViewById(R.id.iv_hint);
        iv_hint.setImageResource(R.drawable.hint);
        iv_hint.setVisibility(View.GONE);
        tv_level.setTypeface(type);
        tv_word.setTypeface(type);
        confirmConnectText = getString(R.string.confirm_connect);
        volumeText = getString(R.string.volume);
        goText = getString(R.string.tgo);
        checkLastText = getString(R.string.checklast);
        helpCountKey = getString(R.string.help_str);
        // Built from the per-game resource ids set in the fields, so each game keeps separate
        // level and group keys.
        levelKeyPrefix = getString(levelKeyId);
        grbOpenKeyPrefix = getString(groupKeyId);
        difficultyKey = getString(R.string.difcult);
        levelExtraKey = getString(R.string.level);
        levelValueKey = getString(R.string.level_val_str);
        String packname = getPackageName();

        // Compare the running package name with the expected one
        sc k1 = new sc();
        sa k2 = new sa();
        String partOne = k1.es1();
        String partTwo = k2.es2();


        String buildKey = partOne + partTwo;


        // When the joined parts differ from the running package name, utls.getlev is called; setup
        // then continues below either way.
        if (!buildKey.equals(packname)) {
            utls.getlev(ng811.this);
        }
        String pack = getPackageName();
        // Binds tv1..tv64 by resource name. Each tile starts blank, disabled and invisible,
        // waiting for placement and animation_main.
        for (int i = 1; i <= tileCount; i++) {
            int id = getResources().getIdentifier("tv" + String.valueOf(i), "id",
                    pack);
            tiles[i] = findViewById(id);
            tiles[i].setBackgroundResource(R.drawable.tvn);
            tiles[i].setVisibility(View.INVISIBLE);
            tiles[i].setTypeface(type);
            tiles[i].setText("");
            tiles[i].setEnabled(false);
        }

        // Answer labels tvt1..tvt10 start empty and unrevealed; the word loop below fills them
        // with blanks.
        for (int i = 1; i < maxWords; i++) {
            int id = getResources().getIdentifier("tvt" + String.valueOf(i), "id",
                    getPackageName());
            answerLabels[i] = findViewById(id);
            answerLabels[i].setTypeface(type);
            answerLabels[i].setText("");
            revealed[i] = false;
        }
        // Twelve slots per word, more than the 8 tiles any straight line on an 8-wide grid can
        // span.
        for (int i = 1; i < maxWords; i++) {
            tilePositions[i] = new int[12];
        }
        for (int i = 0; i < tileCount; i++) {
            tileOrder[i] = i + 1;
        }
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Interstitia));

        // Loads the AdMob interstitial in advance; it is handed to the win and back-press helpers.
        requestNewInterstitial();
        tv_word.setText("");
        wordLibrary = getResources().getStringArray(
                wordArrayId);
        categoryNames = getResources().getStringArray(R.array.bu_names);
        for (int i = 1; i < maxWords; i++) {
            tileDrawables[i] = getResources().getIdentifier("c" + i, "drawable", getPackageName());
        }

        tileBackground = R.drawable.tvn;
        selectedTileBackground = tileDrawables[colorIndex];

        Intent intent = getIntent();
        currentText = "";
        // Defaults to 0 when the extra is missing.
        levelNumber = intent.getIntExtra(
                levelExtraKey, 0);
        helpCount = prefs.getInt(helpCountKey, 0);

        tv_help.setText(String.valueOf(helpCount));
        // Each level uses 11 strings: a title then up to 10 words. Example: firstLevel 64, level 65 gives index
        // 12, title at 12 and words at 13..22.
        groupStartIndex = ((levelNumber - firstLevel) * maxWords) + 1;

        // Nine levels per group. A multiple of 9 ends group level / 9, and anything else belongs
        // to the next group. Example: level 64 gives 64 % 9 = 1 and 64 / 9 = 7, so group 8.
        int criterion = levelNumber % 9;
        int div = levelNumber / 9;

        if (criterion == 0) {
            levelGroup = div;

        } else {
            levelGroup = div + 1;
        }
        tv_level.setText(wordLibrary[groupStartIndex]);

        // Reads up to ten words after the title and stops at the first empty string. wordTotal
        // ends up as the count of non-empty entries before it.
        for (int q = 1; q < maxWords; q++) {

            if (!wordLibrary[groupStartIndex + q].equals("")) {
                wordTotal++;

                displayWords[q] = replace_dash_with_space(wordLibrary[groupStartIndex + q]);
                answers[q] = remove_dash(wordLibrary[groupStartIndex + q]);


                 // Shows one "- " per letter of the dash-free answer and adds it to the letter
                 // total. Example: ICE-CREAM shows eight blanks.
                 for (int a = 0; a < answers[q].length(); a++) {
                    String word = answerLabels[q].getText().toString();
                    answerLabels[q].setText(word + "- ");
                    totalLetters++;
                }
            } else {
                break;
            }
        }
        // Cells left over after every word letter is placed. Half of them is the starting pre-fill
        // amount for create_randmoz.
        emptyCellCount = tileCount - totalLetters;
        fillerCount = emptyCellCount / 2;
        // Without a network only a toast appears. When a video is ready, the same
        // coin-flip-with-fallback choice as Play_video_run is made; otherwise the wait toast
        // appears once per ad cycle.
        videoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!utls.networkavaliable(ng811.this)) {
                    Toast.makeText(ng811.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                } else if (rewardedReady) {
                    int choice = layoutRandom.nextInt(2);
                    if (choice == 0) {
                        if (!fbinterstitialAd.isAdLoaded()) {
                            showHelpDialog(2);
                        } else {
                            showHelpDialog(1);
                        }
                    } else if (choice == 1) {
                        if (rewardedVideoAd.isLoaded()) {
                            showHelpDialog(2);
                        } else {
                            showHelpDialog(1);
                        }
                    }
                } else {
                    if (!videoWaitShown) {
                        videoWaitShown = true;
                        Toast.makeText(ng811.this, getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Must run after the word loop, because placement needs answers, wordTotal and the filler
        // amounts set above.
        loadtext();
        int dif = prefs.getInt(difficultyKey, 0);
        // The shared helper receives the stored difficulty along with the labels and revealed
        // flags of this level.
        utls.checkdifficuly(dif, wordTotal, answerLabels, displayWords, revealed);

        // A level already solved (value 2) shows every word in gold from the start.
        if (prefs.getInt(levelKeyPrefix + String.valueOf(levelNumber), 0) == 2) {
            for (int ist = 1; ist <= wordTotal; ist++) {
                answerLabels[ist].setText(displayWords[ist]);
                revealed[ist] = true;
                answerLabels[ist].setTextColor(0xFFFFB121);
            }
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Animation tsr = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tsr);
                final Animation lvan = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
                final Animation trif = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lft);
                // The video button is shown only while the help count is below 500.
                if (helpCount < 500) {
                    videoImage.startAnimation(trif);
                    videoImage.setVisibility(View.VISIBLE);
                }
                iv_hint.startAnimation(tsr);
                tv_help.startAnimation(tsr);
                tv_level.startAnimation(lvan);
                iv_hint.setVisibility(View.VISIBLE);
                tv_level.setVisibility(View.VISIBLE);
                tv_help.setVisibility(View.VISIBLE);
                for (int i = 1; i <= tileCount; i++) {
                    animation_main(tiles[i], i * 20);
                }
            }
        }, 1000);

        // The tiles have no listeners of their own. This container forwards every event to all 64
        // tiles, and handleTouch works out which tile lies under the finger.
        liner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                for (int i = 1; i <= tileCount; i++) {
                    handleTouch(event, tiles[i], i);
                }
                return true;
            }
        });

        iv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);

                if (!utls.devlopmode) {
                    // Outside development mode, a stored help count above 500 is reset to 0 and
                    // the tap ends there.
                    if (helpCount > 500) {
                        write_tofile(helpCountKey, 0);
                        helpCount = prefs.getInt(helpCountKey, 0);
                        tv_help.setText(String.valueOf(helpCount));
                        return;
                    }
                }
                // Reveals the first unrevealed word in id order and spends one help. If every word
                // is already revealed, the loop ends without spending.
                if (helpCount >= 1) {
                    final Animation blik = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
                    for (int i = 1; i <= wordTotal; i++) {
                        if (!revealed[i]) {
                            revealed[i] = true;
                            answerLabels[i].setText(displayWords[i]);
                            answerLabels[i].startAnimation(blik);
                            answerLabels[i].setTextColor(0xFFFFB121);
                            spl.playSound(3);

                            helpCount = helpCount - 1;
                            write_tofile(helpCountKey, helpCount);
                            tv_help.setText(String.valueOf(helpCount));
                            return;
                        }
                    }
                } else {
                    // helpCooldownReady ignores further taps for 800 ms after one is handled, and
                    // onResume sets it true again. With no helps left, a coin flip plus a network
                    // and a ready video offer an ad; otherwise the store dialog opens.
                    if (helpCooldownReady) {
                        int ran = layoutRandom.nextInt(2);
                        helpCooldownReady = false;
                        if (ran == 0 && utls.networkavaliable(ng811.this) && rewardedReady) {
                            Play_video_run();
                        } else {
                            dlg.opentore(ng811.this);
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                helpCooldownReady = true;
                            }
                        }, 800);
                    }
                }
            }
        });

        // Development mode replaces both click listeners. The video button becomes a layout save,
        // and the hint button rebuilds the board with a new random layout.
        if (utls.devlopmode) {
            videoImage.setImageResource(R.drawable.save);
            videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    spl.playSound(1);

                    saveLevel();
                }
            });
            iv_hint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spl.playSound(1);

                    if (utls.devlopmode) {
                        // Tiles are blanked and hidden again so the reveal animation and a fresh
                        // placement can run on an empty grid.
                        for (int i = 1; i <= tileCount; i++) {
                            tiles[i].setText("");
                            tiles[i].setVisibility(View.INVISIBLE);
                            tiles[i].setBackgroundResource(R.drawable.tvn);
                        }
                        for (int i = 1; i <= tileCount; i++) {
                            animation_main(tiles[i], i * 20);
                        }
                        loadtext();
                    }

                }
            });
        }

    }

    void saveLevel() {
        // From Android 6.0 (API 23) the shared helper checks a runtime permission first. When it
        // is missing, the request is made and nothing is written, so saving needs another tap
        // after the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!utls.checkPermission(ng811.this)) {
                utls.requestPermission(ng811.this);
            } else {
                write_thelvel_totxt();
            }
        } else {
            write_thelvel_totxt();

        }
    }

    @Override
    public void onDestroy() {
        // Both ad objects are released with the activity.
        rewardedVideoAd.destroy(this);
        fbinterstitialAd.destroy();
        // Removes every pending task so none can touch views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        paused = true;
        // The rewarded video is paused and resumed together with the activity.
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        helpCooldownReady = true;
        paused = false;
        // Set only when an ad was shown from showHelpDialog. A help is granted when either the
        // Facebook ad was dismissed after being marked ready or AdMob reported a reward. Each
        // grant adds 4000 ms to the wait before the next video counts as ready, so 5000 becomes
        // 9000, then 13000.
        if (videoPending) {
            // A watched ad grants one extra help
            if (interstitialDismissed || rewarded) {

                int numofhelp = prefs.getInt(getString(R.string.help_str), 0) + 1;
                helpCount = numofhelp;
                write_tofile(getString(R.string.help_str), numofhelp);
                videoDelayMillis = videoDelayMillis + 4000;
                final Animation blik = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
                tv_help.startAnimation(blik);
            }
            // Whether or not a help was granted, the ad cycle starts over: flags are cleared and
            // both networks reload.
            rewardedReady = false;
            videoPending = false;
            videoWaitShown = false;
            interstitialDismissed = false;
            rewarded = false;
            loadRewardedVideoAd();
            fbinterstitialAd.loadAd();
        }
        rewardedVideoAd.resume(this);
        // Re-reads the stored count so the label also reflects changes made elsewhere while the
        // board was in the background.
        helpCount = prefs.getInt(helpCountKey, 0);
        tv_help.setText(String.valueOf(helpCount));
        super.onResume();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Read in onResume after the video closes, where it grants one help.
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Same delayed ready marking as the Facebook onAdLoaded callback; whichever network loads
     * first turns the button ready.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Runnable videoReadyTask = new Runnable() {
            @Override
            public void run() {
                if (!rewardedReady) {
                    utls.vido_anim(ng811.this, videoImage);
                    spl.playSound(7);
                }
                rewardedReady = true;
                videoImage.setImageResource(R.drawable.vply);
            }
        };
        handler.postDelayed(videoReadyTask, videoDelayMillis);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * A 150 ms pulse to 1.2 times the view's size around its centre. fillAfter is false, so the
     * tile returns to normal size after the pulse.
     */
    public void scaleView(View v) {
        Animation anim = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(false);
        anim.setDuration(150);
        v.startAnimation(anim);
    }
}
