/*
 * Runs one level of a 9-by-9 hidden-word puzzle. onCreate reads the level's title and up to twelve
 * words from a string array and builds the cell, hint and word-list views. It then lays out the
 * letters: from saved layouts for levels up to 300, or by generating a layout that places each
 * word along a row, column or diagonal and fills the other cells with filler letters. A 15-second
 * countdown shows the word list, then hides it and animates the grid in. Every touch on the main
 * layout goes to handleTouch once per cell, which builds a straight-line selection in shared
 * fields (selectionPath, selectedCount, the direction flags) and checks it against each word's
 * stored cell positions when the finger lifts. Solving every word records progress in
 * SharedPreferences and opens a win dialog, while hints come from a stored counter that onResume
 * raises after a rewarded or interstitial ad.
 */
package com.google.android.gms.autls;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.Button;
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

public class gm2_hidwrd extends Activity implements RewardedVideoAdListener {

    int adRetryFlag = 2;
    /**
     * 1-based index into colorDrawables for the colour the next solved word gets; it also sets
     * selectedBackground, and coorect_answer advances it after each solve.
     */
    int colorIndex = 1;
    LinearLayout wordsLayout;
    LinearLayout hintLayout1;
    LinearLayout hintLayout2;
    LinearLayout ribbonLayout1;
    LinearLayout hintLayout3;
    LinearLayout adLayout;
    LinearLayout ribbonLayout4;
    LinearLayout ribbonLayout2;
    LinearLayout ribbonLayout3;
    private LinearLayout mainLayout;
    private LinearLayout primaryLayout;
    private TextView wordText;
    private TextView levelText;
    private TextView helpText;
    TextView headerText, countdownText, headerText1;
    GridView wordGrid;


    private ImageView hintButton;
    ImageView videoButton;
    private ImageView removeButton;

    /**
     * Cells are numbered 1 to 81 in row order, nine per row, so a cell's column is found with
     * modulo 9 and a multiple of 9 lies in the last column.
     */
    int cellCount = 81, randomLetterCount, remainingCells;


    /**
     * Indexed by cell number, so slot 0 is never filled and the array has 82 slots.
     */
    private TextView[] cellViews = new TextView[cellCount + 1];
    int solvedCount = 0;

    Handler handler = new Handler();
    private Typeface typeface;
    boolean wordSelecting = false;
    boolean levelActive = true;
    int[] usedLetters = new int[10];
    int gridColumns = 9;
    boolean diagLeftBlocked = false;
    boolean acceptingInput = true;
    /**
     * Number of cells in the current selection. selectionPath stores them from index 1, so
     * selectionPath[selectedCount] is the last cell and selectionPath[selectedCount - 1] the one
     * before it, or 0 when there is none.
     */
    int selectedCount = 1;
    /**
     * A level takes 13 entries of the word array, a title followed by up to 12 words, so the
     * per-word arrays below use indices 1 to 12.
     */
    int wordSlots = 13;
    int wordCount = 0;
    int[] selectionPath = new int[cellCount];
    int gridWidth = 9;
    /**
     * Index steps along each line of the 1-based grid are +1 across, +9 down, +10 down-right and
     * +8 down-left. From cell 11, for example, the down-right neighbour is 21 and the down-left
     * neighbour is 19.
     */
    int diagRightStep = gridWidth +1;
    int diagLeftStep =gridWidth -1;
    /**
     * Direction the current selection is locked to. handleTouch sets one of these on the first
     * step away from the start cell, and adjacentFound keeps a later step from choosing another.
     */
    boolean verticalAdjacent = false;
    boolean horizontalAdjacent = false;
    boolean adjacentFound = false;
    boolean diagRightAdjacent = false;
    boolean diagLeftAdjacent = false;
    int selectedIndex;
    boolean hintUsed = false;
    /**
     * Counts failed placement attempts in start_new_level; generation gives up after 300.
     */
    int restartCount = 0;
    Random random = new Random();
    String[] levelWords;
    String[] wordLetters = new String[wordSlots];
    /**
     * letterPositions[n][k] is the cell holding the k-th letter of word n in reading order,
     * whatever direction the word was laid in. onCreate gives rows 1 to 12 twelve slots each.
     */
    int[][] letterPositions = new int[wordSlots][];
    boolean[] wordFound = new boolean[wordSlots];
    int letterTotal = 0;
    /**
     * Holds cell numbers 1 to 81, set in onCreate; create_randmoz shuffles it to pick random cells
     * for filler letters.
     */
    int []cellOrder = new int[cellCount];
    String[] extraLetters = vsr.extra_let;
    int[] shuffleOrder = vsr.shf_num;
    String confirmConnectText, volumeLabel, tgoText,
            checkLastText, helpCountKey,
            levelKeyPrefix, groupOpenKeyPrefix, difficultyText, levelExtraKey, levelValueKey;

    boolean wordPending = false;
    /**
     * Dash-free words used to match the player's selection. wordLetters holds the same words with
     * dashes shown as spaces, for display.
     */
    String[] wordAnswers = new String[wordSlots];
    /**
     * Drawable ids c1 to c12, looked up by name in onCreate; slots 0 and 13 stay 0.
     */
    int[] colorDrawables = new int[wordSlots + 1];

    int hintCount, levelStartIndex, groupNumber;
    /**
     * Hint rows that show one dash per letter until the word is revealed by a hint or solved.
     * hintRevealed marks the words whose row already shows the full text, so a hint skips them.
     */
    TextView[] hintViews = new TextView[wordSlots];
    boolean[] hintRevealed = new boolean[wordSlots];
    String pendingText;


    int selectedBackground, cellBackground;

    int level;

    SharedPreferences prefs;

    /**
     * How many words each placement direction holds so far. The placement code caps these to keep
     * the directions mixed.
     */
    int diagRightCount = 0, verticalCount = 0, horizontalCount = 0, diagLeftCount = 0;

    RewardedVideoAd rewardedAd;

    boolean paused = false;
    int  waitTime = 200, retryCount = 60;

    boolean waitMessageShown = false;
    boolean videoRequested = false;
    Dialog helpDialog;
    boolean videoReady = false;
    /**
     * Milliseconds between an ad reporting it has loaded and the video button turning active.
     * onResume adds 4000 each time a reward is claimed.
     */
    int videoLoadDelay = 5000;
    boolean hintReady;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    TextView[] wordHintViews = new TextView[wordSlots];
    private InterstitialAd fbAd;
    /**
     * Seconds the word list stays on screen before the grid is revealed; startCountdown counts it
     * down.
     */
    int countdownSeconds = 15;
    boolean countdownStarted = false;

    /**
     * Offers a video for a hint. Until an ad has loaded it shows the wait toast once, and
     * waitMessageShown keeps later taps silent until onResume resets the flag. When ready, a coin
     * flip picks which network to test. Coin 0 with the Audience Network ad loaded, or coin 1 with
     * the AdMob ad not loaded, both lead to showAdChoiceDialog(1), which plays the Audience
     * Network ad. The other two cases pass 2, which plays the AdMob rewarded video.
     */
    private void Play_video_run() {
        if (!videoReady)
            if (!waitMessageShown) {
                waitMessageShown = true;
                Toast.makeText(getApplicationContext(), getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
                return;
            } else return;
        if (random.nextInt(2) == 0 ? !fbAd.isAdLoaded() : rewardedAd.isLoaded())
            showAdChoiceDialog(2);
        else showAdChoiceDialog(1);
    }

    /**
     * Spins the view through two full turns in 800 ms after a 50 ms offset while moving it 1.9
     * parent widths right and 2.9 parent heights down over 1.5 s.
     */
    private void anim(View view) {
        AnimationSet s = new AnimationSet(true);
        RotateAnimation ran = new RotateAnimation(0.0f, 360.0f * 2, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ran.setStartOffset(50);
        ran.setDuration(800);
        s.addAnimation(ran);
        TranslateAnimation ttt = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, +0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                1.9f, TranslateAnimation.RELATIVE_TO_PARENT, +0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 2.9f);
        ttt.setDuration(1500);
        s.addAnimation(ttt);
        view.startAnimation(s);
    }

    /**
     * Same spin as anim, but the move goes 1.9 parent sizes left and up.
     */
    private void anim2(View view) {
        AnimationSet s = new AnimationSet(true);
        RotateAnimation ran = new RotateAnimation(0.0f, 360.0f * 2, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ran.setStartOffset(50);
        ran.setDuration(800);
        s.addAnimation(ran);
        TranslateAnimation ttt = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, +0.0f, TranslateAnimation.RELATIVE_TO_PARENT,
                -1.9f, TranslateAnimation.RELATIVE_TO_PARENT, +0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1.9f);
        ttt.setDuration(1500);
        s.addAnimation(ttt);
        view.startAnimation(s);
    }

    private void anim_blink(TextView view) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300); //You can manage the blinking time with this parameter
        anim.setRepeatCount(3);
        view.startAnimation(anim);
    }

    /**
     * Starts the tvanim animation after delay ms. coorect_answer passes 70 ms per letter, so the
     * cells of a solved word animate one after another.
     */
    private void anim_tv_anserrt(final View view, int delay) {
        final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.tvanim);
        handler.postDelayed(new Runnable() {
            public void run() {
                view.startAnimation(anim);
            }
        }, delay);
    }

    /**
     * After delay ms, enables the view, plays tvani and makes the view visible. Cells start
     * disabled and invisible in onCreate, so this call is what first lets them take touches;
     * revealBoard staggers it at 20 ms per cell, so cell 81 starts about 1.6 s after cell 1.
     */
    private void animation_main(final View view, int delay) {
        final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.tvani);
        handler.postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
                view.startAnimation(anim);
                view.setVisibility(View.VISIBLE);
            }
        }, delay);
    }

    /**
     * Places one word at the first cell, scanning upward from a random start of 1 to 4, where some
     * direction fits. At each cell it tries diagonal-left, diagonal-right, horizontal and vertical
     * in that order, skipping any direction whose count is already above 2, so each direction
     * holds at most three words. It returns true as soon as one placement writes the word into the
     * grid, and false when no cell up to 80 fits.
     */
    private boolean check_all_empty(String lett, int nwrd) {
        int empty = 0, random_num ;
        random_num =random.nextInt(4) + 1;
        for (int i = random_num; i < cellCount; i++) {
            if (diagLeftCount <= 2) {
                if (checkdiagonal_left(lett, i, nwrd)) {
                    empty++;
                    return true;
                }
            }
            if (diagRightCount <= 2) {
                if (checkdiagonal_right(lett, i, nwrd)) {
                    empty++;
                    return true;
                }
            }
            if (horizontalCount <= 2) {
                if (checkhorizntal(lett, i, nwrd)) {
                    empty++;
                    return true;
                }
            }
            if (verticalCount <= 2) {
                if (checkvetic(lett, i, nwrd)) {
                    empty++;
                    return true;
                }
            }
        }
        if (empty != 0)
            return true;
        else return false;
    }


    /**
     * Runs when the finger lifts. The selection is checked against every unsolved word with the
     * same text; when none matches, the selection is cleared. wordPending is reset first so that
     * clear_word's blink-and-erase step runs.
     */
    private void check_answer() {
        int found = 0;
        wordPending = false;
        wordSelecting = false;
        String selected_word = wordText.getText().toString();


        for (int i =1; i <= wordCount; i++) {
            if (selected_word.equals(wordAnswers[i])) {

                if (!wordFound[i]) {
                    // Matching text alone is not enough: the cells themselves must also match,
                    // which getthe_right_correction checks.
                    getthe_right_correction(i);
                    found++;
                }
            }
        }
        if (found == 0) {
            clear_word();
        }
    }

    /**
     * Tries to write the word down-left (step 8) from cell index and records its cells in
     * letterPositions[nwrd]. Every cell must be below 81 and empty, so words never share cells and
     * filler letters block placement.
     */
    private boolean checkdiagonal_left(String letter, int index, int nwrd) {
        int possible = 0;
        int reverseIndex = letter.length();

        for (int i = 0; i < letter.length(); i++) {
            if ((index + (diagLeftStep * (i)) < cellCount) && cellViews[index + (diagLeftStep * (i))].getText().toString().equals("") == true)
            {
                // (cell - 1) % 9 == 0 marks the first column (1, 10, 19, ...), where a further
                // down-left step would wrap to the previous row's end. Only the last letter may
                // sit there: a 3-letter word from 12 uses 12, 20, 28 and fits, while one from 11
                // would pass through 19 and is rejected.
                if((((index + (diagLeftStep * (i))) -1) % gridColumns != 0 || (i==letter.length()-1 && ((index + (diagLeftStep * (i))) -1) % gridColumns == 0)))
                    possible++;
            }
            else break;
        }
        if (possible == letter.length()) {
            // One roll in three writes the word forwards; otherwise it is written from its last
            // letter, and letterPositions still lists the cells in reading order.
            int roll = random.nextInt(3);

            diagLeftCount++;

            // In the reversed case, cell index + 8 * i receives letter length - 1 - i. For a
            // 3-letter word from 12, cell 12 holds the last letter and letterPositions becomes 28,
            // 20, 12, so the player must start the selection at 28.
            for (int i = 0; i < letter.length(); i++) {
                reverseIndex--;
                int vl = (index + diagLeftStep * i);
                if (roll == 0) {
                    {
                        cellViews[vl].setText(Character.toString(letter.charAt(i)));
                        letterPositions[nwrd][i] = vl;
                    }

                } else {
                    cellViews[vl].setText(Character.toString(letter.charAt(reverseIndex)));
                    letterPositions[nwrd][reverseIndex] = vl;
                }

            }

            return true;
        }
        return false;
    }

    /**
     * Tries to write the word down-right (step 10) from cell index under the same empty-cell and
     * below-81 rules as checkdiagonal_left.
     */
    private boolean checkdiagonal_right(String letter, int index, int nwrd) {
        int possible = 0;

        for (int i = 0; i < letter.length(); i++) {
            int nb = (index + (diagRightStep * (i)));
            if (nb < cellCount && cellViews[index + (diagRightStep * (i))].getText().toString().equals("") == true)
            {
                // A multiple of 9 is a last-column cell, where a further down-right step would
                // wrap to the next row's start, so only the last letter may land there. A 3-letter
                // word from 7 uses 7, 17, 27 and fits; one from 8 would pass through 18 and is
                // rejected.
                if((nb % gridColumns !=0 || (i == letter.length()-1 && nb % gridColumns== 0)))
                    possible++;


            } else {
                break;
            }}
        if (possible == letter.length()) {
            diagRightCount++;
            // Forwards on one roll in two; otherwise reversed, with letterPositions kept in
            // reading order.
            int roll = random.nextInt(2);


            int reverseIndex = letter.length();
            int vl, nb;
            for (int i = 0; i < letter.length(); i++) {
                nb = (index + (diagRightStep * i));
                if (nb < cellCount) {

                    vl = (index + diagRightStep * i);
                    reverseIndex--;
                    if (roll == 0) {
                        cellViews[vl].setText(Character.toString(letter.charAt(i)));
                        letterPositions[nwrd][i] = vl;

                    } else {
                        cellViews[vl].setText(Character.toString(letter.charAt(reverseIndex)));
                        letterPositions[nwrd][reverseIndex] = vl;
                    }

                } else break;

            }
            return true;
        }


        return false;
    }

    /**
     * Writes the word left to right from cell num when every cell is below 81 and empty.
     * Horizontal words are always written forwards.
     */
    private boolean checkhorizntal(String lett, int num, int nwrd) {
        int ok = 0;
        for (int j = 0; j < lett.length(); j++) {
            int vl = (num + (j));

            // Only the last letter may fall in the last column. "CAT" from 7 uses 7, 8, 9 and
            // fits, while from 8 it would run 8, 9, 10 across a row break and is rejected.
            if (vl < cellCount && cellViews[num + (j)].getText().toString().equals(""))
                if((num + (j)) % gridColumns !=0 || (j==lett.length()-1 && ((num + (j))) % gridColumns== 0))
                    ok++;
        }
        if (ok == lett.length()) {
            horizontalCount++;

            for (int j = 0; j < lett.length(); j++) {
                int vl = (num + (j));

                cellViews[vl].setText(Character.toString(lett.charAt(j)));
                letterPositions[nwrd][j] = vl;

            }
            return true;
        }
        return false;
    }

    /**
     * Writes the word down one column (step 9) when every cell is below 81 and empty. A column
     * step never changes column, so no wrap check is needed.
     */
    private boolean checkvetic(String lett, int num, int nwrd) {
        int ok = 0;
        int reverseIndex = lett.length();
        for (int j = 0; j < lett.length(); j++) {
            int vl = (num + (gridWidth * j));
            if (vl < cellCount && cellViews[num + ((gridWidth * j))].getText().toString().equals("")) {
                ok++;
            }
        }

        if (ok == lett.length()) {
            verticalCount++;
            // Forwards on one roll in five, otherwise bottom-up. "CAT" reversed from 5 puts T in
            // 5, A in 14 and C in 23, and records 23, 14, 5.
            int roll = random.nextInt(5);
            for (int j = 0; j < lett.length(); j++) {
                int Ndx = num + (gridWidth * j);
                reverseIndex--;

                if (roll == 0) {

                    cellViews[Ndx].setText(Character.toString(lett.charAt(j)));
                    letterPositions[nwrd][j] = Ndx;

                } else {

                    cellViews[Ndx].setText(Character.toString(lett.charAt(reverseIndex)));
                    letterPositions[nwrd][reverseIndex] = Ndx;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Cancels the current selection while the level is still running. It unlocks the direction and
     * returns every enabled cell to the plain background; solved cells are disabled, so they keep
     * their colour.
     */
    private void clear_word() {
        if (levelActive) {
            verticalAdjacent = false;
            horizontalAdjacent = false;
            adjacentFound = false;
            diagRightAdjacent = false;
            diagLeftAdjacent = false;

            for (int i = 1; i <= cellCount; i++) {
                if (cellViews[i].isEnabled()) {
                    cellViews[i].setBackgroundResource(cellBackground);
                }
            }


            // check_answer clears wordPending before calling here, so a failed selection blinks
            // and is erased after 300 ms.
            if (wordPending == false) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.blnkw);
                wordText.startAnimation(anim);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        wordText.setText("");
                    }
                }, 300);
            }
        }
    }
    /**
     * Marks word wi solved. The selected cells take the current colour, are disabled so later
     * selections cannot use them, and animate 70 ms apart. The hint row shows the full word and is
     * struck through 2 s later. The last solve ends the level.
     */
    private void coorect_answer(final String anserword, final int wi) {
        spl.playSound(3);
        solvedCount++;
        hintRevealed[wi] = true;
        int letterCount = wordAnswers[wi].length();
        for (int k = 0; k < letterCount; k++) {
            // selectionPath starts at index 1, hence k + 1 for the k-th letter.
            cellViews[selectionPath[k + 1]].setBackgroundResource(colorDrawables[colorIndex]);
            cellViews[selectionPath[k + 1]].setEnabled(false);
            anim_tv_anserrt(cellViews[selectionPath[k + 1]], k * 70);
        }

        final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blk);
        // Setting hintRevealed above keeps the hint button from spending a hint on this word
        // later.
        hintViews[wi].setText(wordLetters[wi]);
        hintViews[wi].startAnimation(anim);
        hintViews[wi].setTextColor(0xFFFFB121);
        handler.postDelayed(new Runnable() {
            public void run() {
                hintViews[wi].setPaintFlags(hintViews[wi].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }, 2000);

        utls.staranim(this, hintViews[wi]);

        // The next word gets the next colour drawable, for example c2 after c1.
        colorIndex++;
        selectedBackground = colorDrawables[colorIndex];//change bg word.

        if (solvedCount == wordCount) {
            correct_all();
        }
    }

    /**
     * Stops further input and clears the word display before the success sequence runs.
     */
    private void correct_all() {

        acceptingInput = false;
        wordSelecting = false;
        levelActive = false;
        spl.playSound(5);
        wordText.setText("");

        success_check();
    }

    /**
     * Puts filler letters on random cells before the words are placed. Each call lowers
     * randomLetterCount by 2, so every retry in start_new_level starts with two fewer filler
     * letters. Once the count falls below 2, none are placed.
     */
    private void create_randmoz() {

        randomLetterCount -= 2;
        shuffleArray(cellOrder);
        if (randomLetterCount >= 2) {
            for (int i = 0; i < randomLetterCount; i++) {

                // The letters are taken in order from extraLetters[0], while the cells they land
                // on come from the shuffled cellOrder.
                cellViews[cellOrder[i]].setText(extraLetters[i]);

            }
        }
    }

    /**
     * Emits pink and white star particles, 80 of each with a 5000 ms lifetime, from the given
     * layout.
     */
    private void firewords(LinearLayout liner) {
        ParticleSystem ps;

        ps = new ParticleSystem(this, 80, R.drawable.star_pink, 5000);
        ps.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
                .setRotationSpeed(244)
                .setAcceleration(0.000017f, 100)
                .emit(liner, 10);


        ps = new ParticleSystem(this, 80, R.drawable.star_white, 5000);
        ps.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
                .setRotationSpeed(144)
                .setAcceleration(0.000017f, 90)
                .emit(liner, 8);
    }

    /**
     * Adds up the left offsets of the view and its parents until the parent is the root view,
     * giving its x position within the root.
     */
    private float getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }

    /**
     * Accepts word wi only if the k-th selected cell equals the k-th cell stored for that word.
     * This also enforces reading order: a reversed word must be traced from its far end.
     */
    private void getthe_right_correction(int wi) {
        String correct_word = wordAnswers[wi];
        int correct = 0;

        for (int j = 0; j < correct_word.length(); j++) {
            if (selectionPath[j + 1] == letterPositions[wi][j])
                correct++;
        }
        if (correct == correct_word.length()) {
            wordFound[wi] = true;
            coorect_answer(wordAnswers[wi], wi);
        } else {
            clear_word();

            Toast.makeText(gm2_hidwrd.this, getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the non-cancellable help dialog for level 1. The countdown starts only when its button
     * is pressed, so the 15-second word list waits for the player.
     */
    private void help_dialog() {
        helpDialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_MinWidth);
        helpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        helpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        helpDialog.setCancelable(false);
        helpDialog.setContentView(R.layout.lock);
        TextView welcome_text = helpDialog.findViewById(R.id.tv_title);
        welcome_text.setTypeface(typeface);
        welcome_text.setText(getString(R.string.hlptxt1));
        TextView help_text = helpDialog.findViewById(R.id.tv_text);
        help_text.setTypeface(typeface);
        help_text.setText(getString(R.string.hlptxt2));
        ImageView lock = helpDialog.findViewById(R.id.iv_dlg2);
        lock.setBackgroundResource(R.drawable.hidicon);
        Button cancel_button = helpDialog.findViewById(R.id.bu_yes);
        cancel_button.setTypeface(typeface);
        cancel_button.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                spl.playSound(1);
                helpDialog.dismiss();
                startCountdown();
            }
        });
        helpDialog.show();

    }

    /**
     * Returns true when more than time minutes have passed since the timestamp stored under
     * levkey; for time 5 that is 300000 ms. A missing key reads as 0, so it returns true.
     */
    private boolean lastplayed_inminutes(String levkey, int time) {

        long timestamp = prefs.getLong(levkey, 0L);
        timestamp = System.currentTimeMillis() - timestamp;
        if (timestamp > time * 60000) {
            return true;
        } else return false;
    }

    /**
     * Loads the AdMob rewarded video with the unit id from resources; an exception during the load
     * is printed and ignored.
     */
    private void loadRewardedVideoAd() {
        try {
            rewardedAd.loadAd(getString(R.string.rewd),
                    new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the grid. In development mode it always generates a layout and colours each word's
     * cells. Otherwise levels 1 to 100, 101 to 200 and 201 to 300 ask their saved-layout class
     * first, and a false return generates a layout instead.
     */
    private void loadtext() {
        if (utls.devlopmode) {
            start_new_level();
            for (int k = 1; k <= wordCount; k++) {
                for (int o = 0; o < wordAnswers[k].length(); o++) {

                    cellViews[letterPositions[k][o]].setBackgroundResource(colorDrawables[k]);
                }
            }
        } else {
            if (level <= 100) {
                if (!sav1_g2.load_words_level_g2_1(level, cellViews, wordAnswers, letterPositions)) {
                    start_new_level();
                }
            }
            if (level > 100 && level <= 200) {
                if (!sav2.load_words_level(level, cellViews, wordAnswers, letterPositions)) {
                    start_new_level();
                }
            }
            if (level > 200 && level <= 300) {
                if (!sav3.load_words_level(level, cellViews, wordAnswers, letterPositions)) {
                    start_new_level();
                }
            }


            // Any cell still empty gets the filler letter at its own cell number, so extraLetters
            // is indexed up to 81 here.
            for (int h = 1; h <= cellCount; h++) {
                if (cellViews[h].getText().toString().equals("")) {
                    cellViews[h].setText(extraLetters[h]);//extra_ltr
                }
            }


            // Test mode shows every word in the hint rows and colours its cells, for checking a
            // layout.
            if (utls.test_devlop_mode) {
                for (int k = 1; k <= wordCount; k++) {
                    hintViews[k].setText(wordLetters[k]);
                    for (int o = 0; o < wordAnswers[k].length(); o++) {

                        cellViews[letterPositions[k][o]].setBackgroundResource(colorDrawables[k]);
                    }
                }
            }
        }
    }

    /**
     * Alternative placement pass over all words in shuffled order, each scanning cells from a
     * random start of 1 to 6. Until every direction holds a word, only unused directions are
     * tried, in the order diagonal-right, diagonal-left, horizontal, vertical. After that, any
     * direction with fewer than three words is tried. It returns how many words were placed.
     */
    private int newcheca() {
        int word[] = new int[wordCount];
        int mowrd = 0;
        for (int k = 0; k < wordCount; k++) {
            word[k] = k + 1;
        }

        shuffleArray(word);
        int y = random.nextInt(6)+1;

        for (int i = 0; i < wordCount; i++) {

            for (int h = y; h <= cellCount; h++) {


                if (diagRightCount < 1) {
                    if (checkdiagonal_right(wordAnswers[word[i]], h, word[i]))
                    {

                        mowrd++;
                        break;

                    }
                }
                if (diagLeftCount < 1) {
                    if (checkdiagonal_left(wordAnswers[word[i]], h, word[i]))
                    {
                        mowrd++;
                        break;
                    }
                }
                if (horizontalCount < 1) {
                    if (checkhorizntal(wordAnswers[word[i]], h, word[i]))
                    {
                        mowrd++;
                        break;
                    }
                }
                if (verticalCount < 1) {
                    if (checkvetic(wordAnswers[word[i]], h, word[i]))
                    {
                        mowrd++;
                        break;
                    }
                }

                // This phase opens only once all four directions have at least one word.
                if (diagLeftCount >= 1 && diagRightCount >= 1 && verticalCount >= 1 && horizontalCount >= 1) {

                    if (diagLeftCount < 3) {
                        if (checkdiagonal_left(wordAnswers[word[i]], h, word[i]))
                        {
                            mowrd++;
                            break;
                        }
                    }
                    if (diagRightCount < 3) {
                        if (checkdiagonal_right(wordAnswers[word[i]], h, word[i]))
                        {
                            mowrd++;
                            break;
                        }
                    }
                    if (horizontalCount < 3) {
                        if (checkhorizntal(wordAnswers[word[i]], h, word[i]))
                        {
                            mowrd++;
                            break;
                        }
                    }
                    if (verticalCount < 3)
                    {
                        if (checkvetic(wordAnswers[word[i]], h, word[i]))
                        {
                            mowrd++;
                            break;

                        }
                    }
                }


            }

        }
        return mowrd;
    }

    /**
     * Outside the ninth level of a group, returns to the la screen for the same group; after a
     * ninth level it just finishes.
     */
    private void nextLevel() {
        if (level % 9 != 0) {
            Intent start = new Intent(getApplicationContext(), la.class);
            start.putExtra(levelValueKey, groupNumber);
            startActivity(start);
            finish();
            overridePendingTransition(R.anim.actba1, R.anim.actba2);
        } else finish();
    }

    /**
     * Strips dashes for matching, for example "ICE-CREAM" becomes "ICECREAM".
     */
    private String remove_dash(String word) {
        if (word.contains("-")) {
            return word.replace("-", "");
        } else return word;
    }

    /**
     * Turns dashes into spaces for display, for example "ICE-CREAM" becomes "ICE CREAM", and logs
     * the result.
     */
    private String replace_dash_with_space(String word) {
        String wordsp;

        if (word.contains("-")) {
            wordsp = word.replace("-", " ");
            Log.e("text", wordsp);
            return wordsp;
        } else return word;
    }

    /**
     * Requests the AdMob interstitial, with one registered test device on the request.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * Shows the interstitial if it has loaded and moves on when it closes. Otherwise it calls
     * fda.facebookintlize and goes straight to nextLevel.
     */
    private void run_InterstitialAd() {
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            fda.facebookintlize(this);
            nextLevel();
        }
        adMobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                nextLevel();
            }
        });
    }

    /**
     * Fisher-Yates shuffle in place with its own Random; arrays of length 0 or 1 are left as they
     * are.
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

    /**
     * Generates a full layout. Filler letters go down first when more than 13 cells (81 / 6) are
     * left for them. The words are then placed one by one in shuffled order, and the remaining
     * blanks are filled only if every word fitted. Otherwise the grid is wiped and the method
     * calls itself again.
     */
    private void start_new_level() {

        if (remainingCells > cellCount / 6) {
            create_randmoz();
        }
        // Shuffled here and again below; the second shuffle decides the filler order used in the
        // fill loop.
        shuffleArray(shuffleOrder);//alphabets letters
        int word[] = new int[wordCount];
        for (int k = 0; k < wordCount; k++) {
            word[k] = k + 1;
        }

        shuffleArray(word);
        shuffleArray(shuffleOrder);
        int y = 0;
        // y counts the words that found a spot; one failure forces a full retry.
        for (int h = 0; h < wordCount; h++) {
            if (check_all_empty(wordAnswers[word[h]], word[h])) {
                y++;
            }
        }
        if (y == wordCount) {

            int j = 0;
            // The counter is raised before use and wraps at 24, so the blanks take shuffleOrder[1]
            // to shuffleOrder[23], then shuffleOrder[0], and repeat. shuffleOrder therefore needs
            // at least 24 entries.
            for (int o = 1; o <= cellCount; o++) {
                if (cellViews[o].getText().toString().equals("")) {
                    j++;
                    if (j == 24)
                        j = 0;
                    String ss = extraLetters[shuffleOrder[j]];

                    cellViews[o].setText(ss);

                }
            }

        } else {
            // A retry starts with empty direction counts, so the direction caps apply afresh.
            diagRightCount = 0;
            verticalCount = 0;
            horizontalCount = 0;
            diagLeftCount = 0;

            restartCount++;
            // The wipe covers cells 1 to 80.
            for (int o = 1; o < cellCount; o++) {
                cellViews[o].setText("");
            }
            // Each retry is a nested call, up to 300 deep. After 300 failures the player gets an
            // error toast and is sent back to the la screen for the group.
            if (restartCount < 300) {
                start_new_level();
            } else {
                Toast.makeText(gm2_hidwrd.this, getString(R.string.errorop), Toast.LENGTH_SHORT).show();
                Intent start = new Intent(getApplicationContext(), la.class);
                start.putExtra(levelValueKey, groupNumber);
                startActivity(start);
                finish();
                overridePendingTransition(R.anim.ac1, R.anim.act2);
            }
        }
    }

    /**
     * Shows the success text, then after 1 s records progress and opens the win dialog.
     */
    private void success_check() {
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.blk);
        wordText.setText(getString(R.string.getit));
        wordText.startAnimation(anim);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                spl.playSound(6);
                int levelG2 = level;
                // The solved level is stored as 2; the next level is set to 1 only while its entry
                // is still 0 or missing, so a higher stored value is not lowered.
                write_tofile(levelKeyPrefix + String.valueOf(level), 2);
                int curl = prefs.getInt(levelKeyPrefix + String.valueOf(level + 1), 0);

                if (curl == 0)
                    write_tofile(levelKeyPrefix + String.valueOf(level + 1), 1);
                String str = getString(R.string.solved);


                // Levels come in groups of nine, so a multiple of 9 closes a group. Level 18, for
                // example, sets the group-end entry for 18 and opens group 3, and the dialog text
                // changes to the open-level message.
                if (level % 9 == 0) {
                    curl = prefs.getInt(getString(R.string.ghlp) + String.valueOf(levelG2), 0);
                    if (curl == 0) {
                        write_tofile(getString(R.string.ghlp) + String.valueOf(levelG2), 1);
                    }

                    int next_level_grp = groupNumber + 1;
                    write_tofile(groupOpenKeyPrefix + String.valueOf(next_level_grp), 1);
                    str = getString(R.string.open_level);
                }
                utls.win_dialog(gm2_hidwrd.this, 2, str, level, groupNumber, typeface, adMobInterstitial);
            }
        }, 1000);
    }

    /**
     * Development tool that writes the current layout as text through sav1_g2.write_levels: a
     * header line with the level number, then one line per word listing the first 10 entries of
     * its position row.
     */
    private void write_thelvel_totxt() {
        Toast.makeText(getBaseContext(), getString(R.string.savfile), Toast.LENGTH_SHORT).show();
        wordText.setText(getString(R.string.savfile));

        write_tofile(getString(R.string.savfile) + levelKeyPrefix + String.valueOf(level), 1);
        sav1_g2.write_levels(getString(R.string.iflev) + level + "){", 1);
        for (int o = 1; o <= wordCount; o++) {

            sav1_g2.write_levels(getString(R.string.getsn) + o + "]," + getString(R.string.xn) + o + "]" + " ", 0);
            for (int p = 0; p < 10; p++) {
                sav1_g2.write_levels("," + letterPositions[o][p], 0);
            }
            sav1_g2.write_levels(");", 1);
        }
        sav1_g2.write_levels("} else", 1);
    }

    /**
     * Stores one int in the shared preferences. apply writes it asynchronously, and an exception
     * is printed, not rethrown.
     */
    private void write_tofile(String key, int value) {
        try {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt(key, value);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bounces the view up from nothing to 150% around the parent's centre and fades it out after 1
     * s, over 3 s in all. Because of fillAfter, it stays at the faded end state.
     */
    public void explode(View target) {
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1.5f, 0f,
                1.5f, Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.5f);

        scaleAnimation.setInterpolator(new BounceInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        alphaAnimation.setStartOffset(1000);
        animationSet.setDuration(3000);
        animationSet.setFillAfter(true);

        target.startAnimation(animationSet);
    }

    /**
     * Handles one touch event for cell i. The caller passes each event to all 81 cells, and only a
     * cell whose hit rectangle contains the finger reacts. ACTION_DOWN starts a selection,
     * ACTION_MOVE extends it along one direction or steps it back, and ACTION_UP checks the word.
     */
    public boolean handleTouch(MotionEvent event, final TextView target,int i) {
        int action = event.getActionMasked();
        int marginInDp = 6;
        // The hit rectangle starts at the cell's top-left corner on screen and is shortened at the
        // right by a sixth of the cell height and at the bottom by a sixth of its width. For a
        // 120-pixel square cell it is 100 by 100 pixels, leaving a gap before the next cells.
        int marginInPx = (target.getWidth() / marginInDp);
        int marginInyPx = (target.getHeight() / marginInDp);
        float relativeWidth = (target.getWidth()) - marginInyPx;
        float relativeHeight = (target.getHeight()) - marginInPx;
        int[] coord = new int[2];
        target.getLocationOnScreen(coord);

        // point to x and y axis
        float x = coord[0];
        float y = coord[1];
        float scenter = getRelativeLeft(primaryLayout);


        switch (action) {
            case (MotionEvent.ACTION_MOVE):
                float rawX_touch = event.getRawX(); // finger x across screen
                float rawY_touch = event.getRawY();// finger y across screen
                float X_width = primaryLayout.getWidth();
                primaryLayout.getHeight();

                if (rawX_touch < scenter || rawX_touch > scenter + X_width) {


                }
                // inside x and y touch layout
                if( rawX_touch > x && rawX_touch < x + relativeWidth
                        && rawY_touch > y && rawY_touch < y + relativeHeight)
                {
                    // A drag that began outside every cell starts a selection on the first enabled
                    // cell it enters, the same way ACTION_DOWN would.
                    if (target.isEnabled() && acceptingInput) {
                        if (!wordPending) {


                             wordText.setText("");
                            spl.playSound(4);
                            wordText.setText(target.getText().toString());
                            wordSelecting = true;
                            verticalAdjacent = false;
                            horizontalAdjacent = false;
                            adjacentFound = false;
                            diagRightAdjacent = false;
                            diagLeftAdjacent = false;
                            selectedCount = 1;
                            selectedIndex = i;
                            selectionPath[selectedCount] = i;
                            cellViews[selectedIndex].setBackgroundResource(selectedBackground);

                            scaleView(cellViews[selectedIndex]);
                            wordPending = true;
                        }
                    }

                     // The selection just started above is not extended by this same event: i
                     // equals the last path entry, so the test below skips it.
                     if( rawX_touch > x && rawX_touch < x + relativeWidth
                        && rawY_touch > y && rawY_touch < y + relativeHeight &&  target.isEnabled() && acceptingInput && wordPending) {
                        // Staying on the last cell does nothing, and returning to the cell before
                        // it is handled as a step back in the else branch.
                        if (i != selectionPath[selectedCount] && i != selectionPath[selectedCount - 1])
                        {

                            // The first step to a neighbour fixes the direction: across (±1), down
                            // (±9), one diagonal (±10) or the other (±8). Later steps must use the
                            // same step in either sign.
                            if ((i == (selectionPath[selectedCount] + 1) || i == (selectionPath[selectedCount] - 1))  && !adjacentFound)
                            {
                                horizontalAdjacent = true;
                                adjacentFound = true;
                            }

                            if ((i == (selectionPath[selectedCount] + gridWidth) || i == (selectionPath[selectedCount] - gridWidth))  && !adjacentFound)
                            {
                                verticalAdjacent = true;
                                adjacentFound = true;
                            }

                            if ((i == (selectionPath[selectedCount] + diagRightStep) || i == (selectionPath[selectedCount] - diagRightStep))  && !adjacentFound)
                            {
                                diagRightAdjacent = true;
                                adjacentFound = true;
                            }
                            if ((i == selectionPath[selectedCount] + (diagLeftStep) || i == selectionPath[selectedCount] - diagLeftStep)  && !adjacentFound)
                            {
                                diagLeftAdjacent = true;
                                adjacentFound = true;
                            }

                            // Each of these blocks adds the entered cell when it is one locked
                            // step from the last cell. It appends the letter, records the cell,
                            // highlights it and pulses it.
                            if ((i == (selectionPath[selectedCount] + (diagLeftStep)) || i == (selectionPath[selectedCount] - (diagLeftStep)))  && diagLeftAdjacent)
                            {
                                 String nextl = target.getText().toString();
                                String word = wordText.getText().toString();
                                word += nextl;
                                wordText.setText(word);

                                spl.playSound(4);
                                selectedCount++;
                                selectionPath[selectedCount] = i;
                                cellViews[selectionPath[selectedCount]].setBackgroundResource(selectedBackground);
                                scaleView(cellViews[selectionPath[selectedCount]]);
                            }
                            if ((i == (selectionPath[selectedCount] + (diagRightStep)) || i == (selectionPath[selectedCount] - (diagRightStep))) && diagRightAdjacent)
                            {
                                String nextl = target.getText().toString();
                                String word = wordText.getText().toString();
                                word += nextl;
                                wordText.setText(word);

                                spl.playSound(4);
                                selectedCount++;
                                selectionPath[selectedCount] = i;
                                cellViews[selectionPath[selectedCount]].setBackgroundResource(selectedBackground);
                                scaleView(cellViews[selectionPath[selectedCount]]);
                            }
                            if ((i == (selectionPath[selectedCount] + 1) || i == (selectionPath[selectedCount] - 1))  && horizontalAdjacent) {

                                String nextl = target.getText().toString();
                                String word = wordText.getText().toString();
                                word += nextl;
                                wordText.setText(word);

                                spl.playSound(4);
                                selectedCount++;
                                selectionPath[selectedCount] = i;
                                cellViews[selectionPath[selectedCount]].setBackgroundResource(selectedBackground);
                                scaleView(cellViews[selectionPath[selectedCount]]);
                            }
                            if ((i == (selectionPath[selectedCount] + gridWidth) || i == (selectionPath[selectedCount] - (gridWidth))) && verticalAdjacent)
                            {

                                String nextl = target.getText().toString();
                                String word = wordText.getText().toString();
                                word += nextl;
                                wordText.setText(word);

                                spl.playSound(4);
                                selectedCount++;
                                selectionPath[selectedCount] = i;
                                cellViews[selectionPath[selectedCount]].setBackgroundResource(selectedBackground);
                                scaleView(cellViews[selectionPath[selectedCount]]);
                            }
                            if ((i == (selectionPath[selectedCount] + (gridWidth)) || i == (selectionPath[selectedCount] - (gridWidth))) && verticalAdjacent)
                            {

                                String nextl = target.getText().toString();
                                String word = wordText.getText().toString();
                                word += nextl;
                                wordText.setText(word);

                                spl.playSound(4);
                                selectedCount++;
                                selectionPath[selectedCount] = i;
                                cellViews[selectionPath[selectedCount]].setBackgroundResource(selectedBackground);
                                scaleView(cellViews[selectionPath[selectedCount]]);
                            }
                        } else if (i == selectionPath[selectedCount - 1] && selectionPath[selectedCount - 1] != 0)
                        {
                            // moving back onto the previous cell removes the last letter
                            String pendingtxt = wordText.getText().toString();
                            // Stepping back drops the last letter and cell, and the direction
                            // stays locked. At the start cell selectedCount is 1 and
                            // selectionPath[0] is 0, which stops further backing.
                            if (pendingtxt.length() > 0) {
                                spl.playSound(4);
                                pendingtxt = pendingtxt.substring(0, pendingtxt.length() - 1);
                                wordText.setText(pendingtxt);

                                cellViews[selectionPath[selectedCount]].setBackgroundResource(cellBackground);
                                selectionPath[selectedCount] = 0;
                                selectionPath[--selectedCount] = i;
                            }
                        }
                    }
                }
                break;

            case (MotionEvent.ACTION_DOWN):
                float rawX_s = event.getRawX(); // finger x across screen
                float rawY_s = event.getRawY();// finger y across screen

                // inside x and y touch layout
                if (rawX_s > x && rawX_s < x + relativeWidth
                        && rawY_s > y && rawY_s < y + relativeHeight && target.isEnabled() && acceptingInput) {
                    // A new press discards the whole previous path before starting at the pressed
                    // cell.
                    for (int k = 0; k < selectionPath.length; k++)
                    {
                        selectionPath[k] = 0;
                    }

                    wordText.setText("");
                    spl.playSound(4);
                    wordText.setText(target.getText().toString());
                    wordSelecting = true;
                    verticalAdjacent = false;
                    horizontalAdjacent = false;
                    adjacentFound = false;
                    diagRightAdjacent = false;
                    diagLeftAdjacent = false;
                    selectedIndex = i;
                    selectedCount = 1;
                    selectionPath[selectedCount] = i;
                    cellViews[selectedIndex].setBackgroundResource(selectedBackground);
                    scaleView(cellViews[selectedIndex]);
                    wordPending = true;
                }
                break;

            // The first cell to get the lift event runs check_answer, which clears wordSelecting,
            // so the other 80 calls for the same event do nothing.
            case (MotionEvent.ACTION_UP):

                if (wordSelecting) {
                    check_answer();
                }
                break;
        }
        return true;
    }

    /**
     * Asks whether to watch a video for a hint; 1 plays the Audience Network interstitial and any
     * other value plays the AdMob rewarded video.
     */
    void showAdChoiceDialog(final int showAdFB) {

        spl.playSound(1);
        AlertDialog.Builder builder = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else
            builder = new AlertDialog.Builder(this);


        builder.setTitle(getString(R.string.gethlptit))
                .setMessage(getString(R.string.gethlpv))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        spl.playSound(1);
                        if (showAdFB == 1)
                            fbAd.show();
                        else rewardedAd.show();
                        // adPending makes onResume check for an earned hint when the player
                        // returns from the ad; the button shows the inactive icon meanwhile.
                        adPending = true;
                        videoButton.setImageResource(R.drawable.vply2);
                    }
                })


                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        spl.playSound(1);
                        dialog.dismiss();
                    }
                }).setIcon(R.drawable.vply)

                .show();
    }

    /**
     * From Android 6.0 on, asks for the permission when utls.checkPermission reports it missing;
     * otherwise the layout is written at once.
     */
    void saveLevelToFile() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && !utls.checkPermission(this)) {
            utls.requestPermission(this);
        } else {
            write_thelvel_totxt();
        }
    }

    /**
     * Sets up the level. Order matters here: the word arrays and letterPositions rows must be
     * filled before loadtext places letters, and the touch listener is attached only after the
     * grid has its letters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);


        setContentView(R.layout.hidgm9in9);
        // All progress, hint counts and settings live in this one private preferences file.
        prefs = getApplicationContext().getSharedPreferences(getString(R.string.file), Context.MODE_PRIVATE);
        typeface = Typeface.createFromAsset(this.getAssets(), getString(R.string.fonty));

        AudienceNetworkAds.initialize(this);
        fbAd = new InterstitialAd(this, getString(R.string.fpvideo));
        AdSettings.addTestDevice(getString(R.string.testdev));
        // Shares videoReady with the AdMob callbacks, so whichever network loads first activates
        // the video button.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads right after dismissal; adDismissed lets onResume grant the hint.
                fbAd.loadAd();
                if (videoReady) adDismissed = true;
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The button animates and plays a sound only when it first becomes ready, not on
                // later loads.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!videoReady) {
                            utls.vido_anim(gm2_hidwrd.this, videoButton);
                            spl.playSound(7);
                        }
                        videoReady = true;
                        videoButton.setImageResource(R.drawable.vply);
                    }
                }, videoLoadDelay);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        fbAd.loadAd(fbAd.buildLoadAdConfig().withAdListener(listener).build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        // This activity receives the rewarded-video callbacks; onRewarded sets rewardEarned.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        mainLayout = findViewById(R.id.liner);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.setBackgroundResource(R.color.body);

        ribbonLayout1 = findViewById(R.id.mrib);
        ribbonLayout1.setVisibility(View.VISIBLE);
        ribbonLayout2 = findViewById(R.id.mrib1);
        ribbonLayout2.setVisibility(View.VISIBLE);
        ribbonLayout2.setBackgroundResource(R.drawable.rife);
        ribbonLayout3 = findViewById(R.id.mrib2);
        ribbonLayout3.setVisibility(View.VISIBLE);
        ribbonLayout4 = findViewById(R.id.mrib3);
        ribbonLayout4.setVisibility(View.INVISIBLE);

        primaryLayout = findViewById(R.id.primliner);
        primaryLayout.setVisibility(View.VISIBLE);
        hintLayout1 = findViewById(R.id.lntxt1);
        hintLayout1.setVisibility(View.GONE);
        hintLayout2 = findViewById(R.id.lntxt2);
        hintLayout2.setVisibility(View.GONE);
        hintLayout3 = findViewById(R.id.lntxt3);
        hintLayout3.setVisibility(View.GONE);
        adLayout = findViewById(R.id.adm);
        adLayout.setVisibility(View.INVISIBLE);
        wordGrid = findViewById(R.id.gridword);
        wordGrid.setVisibility(View.GONE);
        videoButton = findViewById(R.id.iv_video);
        videoButton.setImageResource(R.drawable.vply2);
        videoButton.setVisibility(View.INVISIBLE);
        // Keeps the screen on when the stored setting is 1.
        if (prefs.getInt(getString(R.string.scron), 0) == 1)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        wordText = findViewById(R.id.tv_word);
        levelText = findViewById(R.id.tv_level);
        levelText.setVisibility(View.GONE);
        helpText = findViewById(R.id.tv_help);
        helpText.setVisibility(View.GONE);
        helpText.setTypeface(typeface);
        hintButton = findViewById(R.id.iv_hint);
        hintButton.setImageResource(R.drawable.hint);
        hintButton.setVisibility(View.GONE);

        levelText.setTypeface(typeface);
        wordText.setTypeface(typeface);
        confirmConnectText = getString(R.string.confirm_connect);
        volumeLabel = getString(R.string.volume);

        tgoText = getString(R.string.tgo);
        checkLastText = getString(R.string.checklast);
        helpCountKey = getString(R.string.help_str);

        levelKeyPrefix = getString(R.string.Level_g2_);
        groupOpenKeyPrefix = getString(R.string.Grbopen_g2_);
        difficultyText = getString(R.string.difcult);
        levelExtraKey = getString(R.string.level);
        levelValueKey = getString(R.string.level_val_str);

        // compare the package name with the one assembled from two parts
        String myPackageName = getPackageName();
        sc Part1 = new sc();
        String pullName1 = Part1.es1();
        sa Part2 = new sa();
        String pullName2 = Part2.es2();
        String pk = pullName1 + pullName2;
        if (!pk.equals(myPackageName)) {
            utls.getlev(this);
        }
        String showname = getPackageName();
        // Cell views are found by the ids tv1 to tv81 and start empty, invisible and disabled
        // until revealBoard shows them.
        for (int h = 1; h <= cellCount; h++) {

            int ctv = this.getResources().getIdentifier("tv" + (h), "id", showname);
            cellViews[h] = findViewById(ctv);
            cellViews[h].setBackgroundResource(R.drawable.tvn); // set initial map color
            cellViews[h].setVisibility(View.INVISIBLE);
            cellViews[h].setTypeface(typeface);
            cellViews[h].setText("");
            cellViews[h].setEnabled(false);
        }
        for (int h = 1; h < wordSlots; h++)
        {
            int ctv = this.getResources().getIdentifier("tvt" + (h), "id", getPackageName());
            hintViews[h] = findViewById(ctv);
            hintViews[h].setTypeface(typeface);
            hintViews[h].setText("");
            hintRevealed[h] = false;
        }
        // A line in a 9-by-9 grid holds at most nine cells, so twelve slots cover any word that
        // can be placed.
        for (int i = 1; i < wordSlots; i++) {
            letterPositions[i] = new int[12];
        }
        for (int x = 0; x < cellCount; x++)
            cellOrder[x] = x + 1;

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        String adPubId = this.getResources().getString(R.string.Interstitia);
        adMobInterstitial.setAdUnitId(adPubId);
        requestNewInterstitial();


        wordText.setText("");
        levelWords = getResources().getStringArray(R.array.hidgam1);
        for (int i = 1; i < wordSlots; i++) {
            int selectedid = this.getResources().getIdentifier("c" + (i), "drawable", getPackageName());
            colorDrawables[i] = selectedid;
        }
        cellBackground = R.drawable.tvn;
        selectedBackground = colorDrawables[colorIndex];
        pendingText = "";
        // The level must be at least 1, since level 0 would give a negative levelStartIndex.
        level = getIntent().getIntExtra(levelExtraKey, 0);

        int lev_help = this.prefs.getInt(helpCountKey, 0);
        hintCount = lev_help;
        helpText.setText(String.valueOf(lev_help));

        // Level 3, for example, gives 27, so its title is entry 27 and its words are entries 28 to
        // 39.
        levelStartIndex = (level - 1) * wordSlots + 1;
        // Nine levels per group: level 18 is in group 2 and level 19 in group 3.
        if (level % 9 == 0) groupNumber = level / 9;
        else groupNumber = level / 9 + 1;
        levelText.setText(levelWords[levelStartIndex]);
        letterTotal =0;
        for (int i = 1; i < wordSlots; i++) {

            // Words are read up to the first empty entry, so a level with 8 words has wordCount 8
            // and leaves slots 9 to 12 unused.
            if (levelWords[levelStartIndex + i].equals("")) break;
            wordCount++;

            wordLetters[i] = replace_dash_with_space(levelWords[levelStartIndex + i]);
            wordAnswers[i] = remove_dash(levelWords[levelStartIndex + i]);
            // Each letter adds "- " to the hint row, so "CAT" shows "- - - ", and letterTotal
            // counts all letters of all words.
            for (int ltr = 0; ltr < wordAnswers[i].length(); ltr++) {
                String str = hintViews[i].getText().toString();
                hintViews[i].setText(str + "- ");
                letterTotal++;
            }
        }

                        hintLayout1.setVisibility(View.VISIBLE);
                        hintLayout2.setVisibility(View.VISIBLE);


                        // The third hint row is needed only for more than eight words.
                        if(wordCount>8){
                            hintLayout3.setVisibility(View.VISIBLE);}

        // With 40 word letters, 41 cells are left and randomLetterCount starts at 20. Since 41 is
        // above 13, create_randmoz then places 18 filler letters before the words.
        remainingCells = cellCount - letterTotal;

        randomLetterCount = remainingCells / 2;
        wordsLayout = findViewById(R.id.lnwords);
        wordsLayout.setVisibility(View.VISIBLE);
        // swallow clicks on the word list overlay
        wordsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        headerText = this.findViewById(R.id.tvhdtxt);
        headerText.setTypeface(typeface);
        headerText.setText(getString(R.string.h_tvt));
        countdownText = this.findViewById(R.id.tvcount);
        countdownText.setTypeface(typeface);
        countdownText.setText( String.valueOf(countdownSeconds)+getString(R.string.sec));
        headerText1 = this.findViewById(R.id.hdtv1);
        headerText1.setTypeface(typeface);
        headerText1.setText(getString(R.string.hdtv1));
        // The word-list overlay shows the full words during the countdown; rows past wordCount are
        // hidden.
        for (int h = 1; h < wordSlots; h++)
        {
            int ctv = this.getResources().getIdentifier("htvt" + (h), "id", getPackageName());
            wordHintViews[h] = findViewById(ctv);
            wordHintViews[h].setTypeface(typeface);
            if(h<=wordCount) {
                wordHintViews[h].setVisibility(View.VISIBLE);
                wordHintViews[h].setText(wordLetters[h]);
                wordHintViews[h].setTextColor(0xFFFFB121);
            }
            else wordHintViews[h].setVisibility(View.GONE);
        }
        // Level 1 waits for the help dialog, while other levels start the countdown at once.
        if (level == 1) help_dialog();
        else  startCountdown();


        // Same choice as Play_video_run, but it shows a no-internet toast first when the network
        // is down.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!utls.networkavaliable(gm2_hidwrd.this)) {
                    Toast.makeText(gm2_hidwrd.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

                } else if (!videoReady) {
                    if (waitMessageShown) return;
                    waitMessageShown = true;
                    Toast.makeText(gm2_hidwrd.this, getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
                } else if (random.nextInt(2) == 0 ? !fbAd.isAdLoaded() : rewardedAd.isLoaded()) {
                    showAdChoiceDialog(2);
                } else showAdChoiceDialog(1);

            }
        });

        loadtext();
       mainLayout.setOnTouchListener
                (new View.OnTouchListener() {
                     @Override
                     public boolean onTouch(View v, MotionEvent me) {

                  // Every event goes to all 81 cells in turn; see handleTouch for how only the
                  // touched cell reacts.
                  for (int i = 1; i <= cellCount; i++) {


                        handleTouch(me, cellViews[i], i);

                    }

                       return true;
                     }
                       }
                         );


        // Spends one hint to reveal the first word, in list order, whose row still shows dashes.
        // With no hints left it either offers a video or calls dlg.opentore. Outside development
        // mode, a count above 500 is reset to 0 and nothing is revealed.
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        spl.playSound(1);
                        if (!utls.devlopmode)
                            if (hintCount > 500)
                            {
                                write_tofile(helpCountKey, 0);
                                hintCount = prefs.getInt(helpCountKey, 0);
                                helpText.setText(String.valueOf(hintCount));
                                return;
                            }
                        if (hintCount < 1) {
                            // hintReady blocks repeat taps for 800 ms after an offer; onResume
                            // also sets it.
                            if (hintReady) {
                                int coin = random.nextInt(2);
                                hintReady = false;
                                // The video is offered on half the taps, and only with a network
                                // connection and a loaded ad.
                                if (coin == 0 && utls.networkavaliable(gm2_hidwrd.this) && videoReady)
                                    Play_video_run();
                                else dlg.opentore(gm2_hidwrd.this);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hintReady = true;
                                    }
                                }, 800);
                            }
                        }
                  else {

                            final Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
                            for (int k = 1; k <= wordCount; k++) {
                                        if (!hintRevealed[k]) {
                                            hintRevealed[k] = true;
                                            hintViews[k].setText(wordLetters[k]);
                                            hintViews[k].startAnimation(anim);
                                            hintViews[k].setTextColor(0xFFFFB121);
                                            spl.playSound(3);
                                            // The new count is saved right away, so it survives
                                            // leaving the level.
                                            hintCount--;
                                            write_tofile(helpCountKey, hintCount);
                                            helpText.setText(String.valueOf(hintCount));
                                            break;
                                        }
                                   }
                            }
                        }
                            });

        // Development mode replaces both listeners set above: the video button saves the layout
        // and the hint button clears the grid and lays it out again.
        if(utls.devlopmode) {



            videoButton.setImageResource(R.drawable.save);

            videoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spl.playSound(1);
                    saveLevelToFile();
                }
            });
            hintButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spl.playSound(1);
                    if (utls.devlopmode) {
                        for (int i = 1; i <= cellCount; i++) {
                            cellViews[i].setText("");
                            cellViews[i].setVisibility(View.INVISIBLE);
                            cellViews[i].setBackgroundResource(R.drawable.tvn);
                        }
                        for (int i = 1; i <= cellCount; i++) {
                            animation_main(cellViews[i], i * 20);
                        }
                        loadtext();


                    }
                }
            });
           }

    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Set by the AdMob callback when the video pays out; read and cleared in onResume.
        rewardEarned = true;
    }

    /**
     * Same delayed activation as the Audience Network load callback, sharing videoReady and
     * videoLoadDelay.
     */
    @Override
    public void onRewardedVideoAdLoaded() {


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!videoReady) {
                    utls.vido_anim(gm2_hidwrd.this, videoButton);
                    spl.playSound(7);

                }
                videoReady = true;
                videoButton.setImageResource(R.drawable.vply);

            }
        }, videoLoadDelay);

    }

    @Override
    public void onRewardedVideoAdOpened() {


    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }


    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {


    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onDestroy() {
        // Releases the rewarded ad and closes the help dialog if it is still showing.
        rewardedAd.destroy(this);
        if (helpDialog != null && helpDialog.isShowing()) helpDialog.dismiss();
        // Stops pending callbacks, the countdown among them, from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The rewarded ad is paused and resumed along with the activity.
        paused = true;
        rewardedAd.pause(this);
        super.onPause();
    }

    /**
     * Grants a hint after an ad. If the player accepted an ad and either the Audience Network ad
     * was dismissed or the AdMob video paid out, the stored count rises by one and the next ad
     * takes 4 s longer to activate. For example, the delay goes from 5000 ms to 9000 ms after the
     * first reward.
     */
    @Override
    public void onResume() {
        hintReady = true;
        paused = false;
        if (adPending) {
            if (adDismissed || rewardEarned) {
                hintCount = prefs.getInt(getString(R.string.help_str), 0) + 1;

                write_tofile(getString(R.string.help_str), hintCount);
                videoLoadDelay += 4000;
                final Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blk);
                helpText.startAnimation(anim);

            }
            // After any accepted ad, the button waits for a fresh load of both networks and the
            // wait toast may show again.
            videoReady = false;
            adPending = false;
            waitMessageShown = false;
            adDismissed = false;
            rewardEarned = false;
            loadRewardedVideoAd();
            fbAd.loadAd();
        }
        rewardedAd.resume(this);

        // Re-reads the stored count so the display matches a reward granted above.
        int lev_help = this.prefs.getInt(helpCountKey, 0);
        hintCount = lev_help;
        helpText.setText(String.valueOf(lev_help));
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        utls.backspace(this, 2, adMobInterstitial, levelValueKey, groupNumber);
    }

    /**
     * Pulses the view to 120% around its centre over 150 ms; without fillAfter it returns to
     * normal size.
     */
    public void scaleView(View v) {
        Animation anim = new ScaleAnimation(
                1f, 1.2f, // Start and end values for the X axis scaling
                1f, 1.2f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        anim.setFillAfter(false);
        anim.setDuration(150);
        v.startAnimation(anim);
    }

    /**
     * adPending is set when the player accepts an ad in showAdChoiceDialog; adDismissed and
     * rewardEarned are set by the ad callbacks, and onResume reads all three, then clears them.
     */
    boolean adPending = false, adDismissed = false, rewardEarned = false;

    /**
     * Ticks once a second through the shared handler. From 15 the text shows 14 after one second
     * and 0 after fifteen, when the word list is hidden and the board revealed. The next tick
     * shows -1, and the chain stops on the tick after that because the value is below zero.
     */
    void startCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (countdownSeconds >= 0) {
                    countdownText.setText(String.valueOf(--countdownSeconds) + getString(R.string.sec));
                    startCountdown();
                        if (countdownSeconds == 0) {
                            wordsLayout.setVisibility(View.GONE);
                        revealBoard();
                    }
                }
            }
        }, 1000);

    }

    /**
     * Brings in the controls, the grid and the ad banner after the countdown. The video button
     * appears only while the hint count is below 500.
     */
    void revealBoard() {


        final Animation blk = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.tsr);
        final Animation blk1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.lvanim);
        final Animation blk2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.lft);
        if(hintCount< 500) {
            videoButton.startAnimation(blk2);
            videoButton.setVisibility(View.VISIBLE);
        }
        hintButton.startAnimation(blk);
        helpText.startAnimation(blk);
        levelText.startAnimation(blk1);
        hintButton.setVisibility(View.VISIBLE);
        levelText.setVisibility(View.VISIBLE);
        helpText.setVisibility(View.VISIBLE);


        // Each cell is enabled and shown 20 ms after the one before it, so touches work only on
        // cells that have appeared.
        for (int k = 1; k <= cellCount; k++) {
            animation_main(cellViews[k], k * 20);
        }
        ribbonLayout4.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        ribbonLayout1.setVisibility(View.VISIBLE);
        countdownStarted = true;
        // Requests a fresh AdMob rewarded video now that play has started.
        loadRewardedVideoAd();

    }
}
