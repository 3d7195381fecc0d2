/*
 * Runs one word-search level on a 9-column grid of TextView cells. onCreate reads the level title
 * and up to 12 words from a string array, and loadtext lays them out, either from a stored layout
 * picked by level range or by random placement in start_new_level, then fills the other cells. A
 * board touch listener passes each event to handleTouch for every cell, building a straight-line
 * selection that check_answer compares with answerWords and wordCellPositions. Solving all words
 * writes progress to SharedPreferences, and ad callbacks feed the hint count that onResume stores.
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
 * Implements the rewarded video listener so that onRewarded and onRewardedVideoAdLoaded can set
 * the flags (rewardGranted, rewardVideoReady) that the video button and onResume read to grant a
 * hint.
 */
public class WordGridActivity2 extends Activity implements RewardedVideoAdListener {
	SharedPreferences preferences;
	GridView gridView;
	LinearLayout mribLayout, mrib1Layout, mrib2Layout, mrib3Layout,
			admLayout;
	private LinearLayout liner, primliner;
	private TextView tv_word,tv_level,tv_help;
	Handler handler = new Handler();
	String levelPrefix;
	// Levels 100-126 of game 1 on the 9x9 board; ng1520 sets its own values in these fields.
	int firstLevel = 100, wordArrayId = R.array.g1214, layoutId = R.layout.grb1214;
	/**
	 * The tv array is one larger than cellCount because cells are 1-based: tv[0] is never filled,
	 * and tv[1]..tv[81] map to the layout ids "tv1".."tv81" (ng1520 re-creates it for 100 cells).
	 */
	int cellCount = 81;
	/**
	 * Cells left over after all word letters are counted, set in onCreate as cellCount minus
	 * totalLetterCount; start_new_level pre-fills blocker letters only while this exceeds
	 * cellCount / 6, which is 13 on the 81-cell board.
	 */
	int emptyCellCount;
	/**
	 * Starts at half of emptyCellCount, and each create_randmoz call subtracts 2 before using it;
	 * for example 50 word letters give 31 empty cells, 15 here, then 13 blocker cells on the first
	 * attempt.
	 */
	int randomLetterCount;
	TextView[] tv = new TextView[cellCount + 1];
	/**
	 * Slot 0 of every per-word array is unused: words live at indexes 1..12, so a level holds at
	 * most 12 words.
	 */
	int wordSlotCount = 13;
	private TextView[] wordLabels = new TextView[wordSlotCount];
	/**
	 * Cleared by correct_all, after which handleTouch rejects every new selection on this board.
	 */
	boolean inputEnabled = true;
	int solvedCount = 0;
	int wordCount = 0;
	int[] rowBuffer = new int[10];
	/**
	 * Words as shown in the labels, with dashes turned into spaces; answerWords holds the same
	 * entries with dashes removed, so "ICE-CREAM" shows as "ICE CREAM" but must be traced as
	 * "ICECREAM".
	 */
	String[] displayedWords = new String[wordSlotCount];
	String[] answerWords = new String[wordSlotCount];
	Random random = new Random();
	/**
	 * For each word, the cell holding each of its letters in reading order: entry j is the cell of
	 * letter j, even when the letters were placed backwards on the board. Each row has 12 slots,
	 * so a word can have at most 12 letters.
	 */
	int[][] wordCellPositions = new int[wordSlotCount][];
	/**
	 * extraLetters and shuffleNumbers refer to vsr's arrays directly, so
	 * shuffleArray(shuffleNumbers) reorders that shared array in place.
	 */
	String[] extraLetters = vsr.extra_let;
	int[] shuffleNumbers = vsr.shf_num;
	/**
	 * Set only when the player traces a word on its exact cells; wordRevealed is also set by
	 * hints, by replaying a solved level and by a correct answer, so a revealed word can still be
	 * unsolved.
	 */
	boolean[] wordSolved = new boolean[wordSlotCount];
	int totalLetterCount = 0;
	boolean[] wordRevealed = new boolean[wordSlotCount];
	/**
	 * Holds the cell numbers 1..cellCount at indexes 0..cellCount-1; create_randmoz shuffles it
	 * and uses its head as random blocker cells.
	 */
	int[] order = new int[cellCount];
	/**
	 * Index into wordColors for the next solved word; it starts at 1 and moves up by one per
	 * solve, so each found word gets the next color in turn.
	 */
	int colorIndex = 1;
	/**
	 * True from the moment a touch lands on an enabled cell until check_answer runs; while false,
	 * ACTION_MOVE may start a new selection, and clear_word only blinks and empties tv_word when
	 * it is false.
	 */
	boolean selectingWord = false;
	/**
	 * Once correct_all clears it, clear_word stops resetting backgrounds, so the finished board
	 * keeps its colors.
	 */
	boolean boardActive = true;
	boolean adShown = false;
	/**
	 * Drawable ids c1..c12 at indexes 1..12, looked up by name in onCreate.
	 */
	int[] wordColors = new int[wordSlotCount + 1];
	private Typeface type;
	int selectedCellIndex;
	/**
	 * Set when a selection starts; ACTION_UP only calls check_answer while it is true, and
	 * check_answer clears it.
	 */
	boolean wordInProgress = false;
	int selectedBackground;
	int cellBackground;
	/**
	 * Count of selected cells; the path sits in selectedCells[1..selectedCount] and
	 * selectedCells[0] stays 0, which the backtrack test in handleTouch relies on when only one
	 * cell is selected.
	 */
	int selectedCount = 1;
	int levelGroup;
	int[] selectedCells = new int[cellCount];
	/**
	 * Exactly one of these four flags is set by the first step of a drag, guarded by
	 * directionChosen, and later steps are only accepted along that direction.
	 */
	boolean verticalAllowed = false;
	boolean horizontalAllowed = false;
	boolean diagonalRightAllowed = false;
	boolean diagonalLeftAllowed = false;
	boolean introShown = false;
	String levelKey;
	int currentLevel;
	String openedLevelPrefix;
	/**
	 * Blocks repeat taps on the hint button for 800 ms when no hints are left; onResume sets it
	 * true again.
	 */
	boolean tapAllowed;
	boolean directionChosen = false;
	String[] levelData;
	String[] buttonLabels;
	String confirmConnectText;
	/**
	 * Grid step offsets for a 9-wide board. For example, from cell 5: vertical gives 14, 23;
	 * down-right gives 15, 25; down-left gives 13, 21. ng1520 sets 10, 11, 9 for its 10-wide board.
	 */
	int verticalStep = 9;
	/**
	 * Step for the down-right diagonal; diagonalLeftStep is the down-left one and columnCount is
	 * used in the column-edge tests of the placement checks.
	 */
	int diagonalRightStep = 10;
	int diagonalLeftStep = 8;
	int columnCount = 9;
	private ImageView iv_hint;
	String difficultyKey;
	/**
	 * Words placed so far in each direction during one placement attempt; start_new_level resets
	 * all four before a retry.
	 */
	int horizontalCount = 0;
	int diagonalRightCount = 0;
	int verticalCount = 0;
	int diagonalLeftCount = 0;
	String volumeLabel;
	String goText;
	String helpKey;
	/**
	 * In-memory copy of the hint count stored under helpKey; the hint button, onResume and the
	 * reset branch keep the two in step.
	 */
	int hintCount;
	String currentHint;
	boolean paused = false;
	com.google.android.gms.ads.InterstitialAd googleInterstitialAd;
	/**
	 * Index in levelData of the level title entry; the level's words follow at firstWordIndex + 1
	 * and onwards.
	 */
	int firstWordIndex;
	private InterstitialAd fbinterstitialAd;
	/**
	 * Counts recursive placement attempts in start_new_level; after 300 failed attempts the
	 * activity gives up and leaves the level.
	 */
	int retryCount = 0;
	int timeoutMs = 200;
	int cooldownMinutes = 60;
	ImageView videoImage;
	boolean videoWaitShown = false;
	boolean videoRequested = false;
	boolean rewardVideoReady = false;
	/**
	 * Wait between an ad finishing loading and the video button turning active; onResume adds 5000
	 * ms each time a hint is granted, so later ads become available more slowly.
	 */
	int adDelayMs = 5000;
	int maxRetries = 2;
	RewardedVideoAd rewardedVideoAd;
	/**
	 * rewardPending is set when the player accepts the help dialog; onResume then grants a hint if
	 * interstitialDismissed or rewardGranted is also set, and resets all three.
	 */
	boolean rewardPending = false;
	boolean interstitialDismissed = false;
	boolean rewardGranted = false;
	String levelValueKey;
	String checkLastText;

	@Override
	public void onBackPressed() {
		utls.backspace(this, 1, googleInterstitialAd, levelValueKey,
				levelGroup);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, and the fullscreen flags
		// together with the hidden navigation bar leave the whole screen to the board.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		setContentView(layoutId);
		String filename = getString(R.string.file);
		preferences = getApplicationContext().getSharedPreferences(filename,
				Context.MODE_PRIVATE);
		type = Typeface.createFromAsset(getAssets(), getString(R.string.fonty));
		AudienceNetworkAds.initialize(WordGridActivity2.this);
		fbinterstitialAd = new InterstitialAd(this,
				getString(R.string.fpvideo));

		AdSettings.addTestDevice(getString(R.string.testdev));
		// Both ad sources mark the video button ready through the same delayed runnable; the
		// animation and sound play only on the first transition to ready, not when a second ad
		// loads while already ready.
		InterstitialAdListener facebookAdListener = new InterstitialAdListener() {
			@Override
			public void onAdLoaded(Ad ad) {
				handler.postDelayed(new Runnable() {
					

					@Override
					public void run() {
						if (!rewardVideoReady) {
							utls.vido_anim(WordGridActivity2.this,
									videoImage);
							spl.playSound(7);
						}
						rewardVideoReady = true;
						videoImage.setImageResource(R.drawable.vply);
					}
				}, adDelayMs);
			}

			@Override
			public void onError(Ad ad, AdError adError) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Reloading right after dismissal keeps an interstitial ready for the next
				// request; a dismissal counts toward a hint only if the video was marked ready,
				// and onResume reads the flag.
				fbinterstitialAd.loadAd();
				if (rewardVideoReady) {
					interstitialDismissed = true;
				}
			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			

			@Override
			public void onLoggingImpression(Ad ad) {
			}

			@Override
			public void onAdClicked(Ad ad) {
			}
		};
		fbinterstitialAd.loadAd(fbinterstitialAd
				.buildLoadAdConfig()
				.withAdListener(facebookAdListener).build());
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		// One rewarded video instance per activity with this activity as listener; onPause,
		// onResume and onDestroy forward lifecycle calls to it.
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
		gridView = findViewById(R.id.gridword);
		gridView.setVisibility(View.GONE);
		videoImage = findViewById(R.id.iv_video);
		videoImage.setImageResource(R.drawable.vply2);
		videoImage.setVisibility(View.INVISIBLE);
		// A stored value of 1 under this key keeps the screen awake during play.
		if (preferences.getInt(getString(R.string.scron), 0) == 1) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		tv_word = findViewById(R.id.tv_word);
		tv_level=findViewById(R.id.tv_level);
		tv_level.setVisibility(View.GONE);
		tv_help=findViewById(R.id.tv_help);
		tv_help.setVisibility(View.GONE);
		tv_help.setTypeface(type);
		iv_hint=findViewById(R.id.iv_hint);
		iv_hint.setImageResource(R.drawable.hint);
		iv_hint.setVisibility(View.GONE);
		tv_level.setTypeface(type);
		tv_word.setTypeface(type);
		confirmConnectText = getString(R.string.confirm_connect);
		volumeLabel = getString(R.string.volume);
		goText = getString(R.string.tgo);
		checkLastText = getString(R.string.checklast);
		helpKey = getString(R.string.help_str);
		levelPrefix = getString(R.string.Level_);
		openedLevelPrefix = getString(R.string.Grbopen_);
		difficultyKey = getString(R.string.difcult);
		levelKey = getString(R.string.level);
		levelValueKey = getString(R.string.level_val_str);
		String pack = getPackageName();
		sc k4 = new sc();
		sa k = new sa();
		String s4 = k4.es1();
		String ch2 = k.es2();
		if (!(s4+ch2).equals(pack)) {
			utls.getlev(this);
		}
		String packageName = getPackageName();
		// Cells are bound by the ids "tv1".."tvN" and start invisible, empty and disabled;
		// animation_main later enables and shows each one, so a cell cannot be touched before its
		// entry animation begins.
		for (int i = 1; i <= cellCount; i++) {
			int resId = getResources().getIdentifier("tv" + i, "id",
					packageName);
			tv[i] = findViewById(resId);
			tv[i].setBackgroundResource(R.drawable.tvn);
			tv[i].setVisibility(View.INVISIBLE);
			tv[i].setTypeface(type);
			tv[i].setText("");
			tv[i].setEnabled(false);
		}
		// Binds the word labels "tvt1".."tvt12"; no label exists for slot 0.
		for (int i = 1; i < wordSlotCount; i++) {
			int resId = getResources().getIdentifier("tvt" + i, "id",
					getPackageName());
			wordLabels[i] = findViewById(resId);
			wordLabels[i].setTypeface(type);
			wordLabels[i].setText("");
			wordRevealed[i] = false;
		}
		// Twelve slots per word, filled by the placement checks or the stored-layout loaders.
		for (int i = 1; i < wordSlotCount; i++) {
			wordCellPositions[i] = new int[12];
		}
		// Cell numbers are 1-based, so order[0] is 1 and order[80] is 81.
		for (int i = 0; i < cellCount; i++) {
			order[i] = i + 1;
		}
		AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		googleInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		googleInterstitialAd.setAdUnitId(getString(R.string.Interstitia));
		requestNewInterstitial();
		tv_word.setText("");
		levelData = getResources().getStringArray(
				wordArrayId);
		buttonLabels = getResources().getStringArray(
				R.array.bu_names);
		for (int i = 1; i < wordSlotCount; i++) {
			int color = getResources().getIdentifier("c" + i, "drawable",
					getPackageName());
			wordColors[i] = color;
		}
		cellBackground = R.drawable.tvn;
		selectedBackground = wordColors[colorIndex];
		currentHint = "";
		Intent intent = getIntent();
		// The level number arrives as an intent extra and defaults to 0 when missing.
		currentLevel = intent.getIntExtra(levelKey, 0);
		hintCount = preferences.getInt(helpKey, 0);
		tv_help.setText(String.valueOf(hintCount));
		// Each level takes 13 entries in the level array: one title entry, then up to 12 words.
		// For example, with firstLevel 100, level 101 starts at index 14, with its title at 14 and words at 15..26.
		firstWordIndex = 1 + (currentLevel - firstLevel) * wordSlotCount;

		// Groups of nine levels round up: level 100 gives 11 remainder 1, so group 12, and level
		// 108 gives exactly 12, so levels 100..108 share group 12.
		int levelOffset = currentLevel % 9;
		int levelGroupRaw = currentLevel / 9;
		if (levelOffset != 0) {
			levelGroup = levelGroupRaw + 1;
		} else {
			levelGroup = levelGroupRaw;
		}
		tv_level.setText(levelData[firstWordIndex]);
		// Words are read until the first empty entry or slot 12; each letter adds "- " to the
		// word's label, so "CAT" first appears as "- - - " and adds 3 to totalLetterCount.
		for (int i = 1; i < wordSlotCount; i++) {
			if (levelData[firstWordIndex + i].equals("")) {
				break;
			}
			wordCount = wordCount + 1;
			displayedWords[i] = replace_dash_with_space(
					levelData[firstWordIndex + i]);
			answerWords[i] = remove_dash(
					levelData[firstWordIndex + i]);
			for (int p = 0; p < answerWords[i].length(); p++) {
				String labelText = wordLabels[i].getText().toString();
				wordLabels[i].setText(labelText+"- ");
				++totalLetterCount;
			}
		}
		// Computed only after every word has been counted, because the blocker count and the
		// blocker threshold both depend on it.
		emptyCellCount = cellCount - totalLetterCount;
		randomLetterCount = emptyCellCount / 2;
		// Without a network it only shows a toast. When an ad is ready, a coin flip picks a
		// source: on 0 the interstitial is offered if it has loaded, otherwise the rewarded video,
		// and on 1 the reverse. While no ad is ready, the wait toast shows once until onResume
		// resets videoWaitShown.
		videoImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!utls.networkavaliable(WordGridActivity2.this)) {
					Toast.makeText(WordGridActivity2.this,
							getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
				} else if (rewardVideoReady) {
					int selected = random.nextInt(2);
					if (selected == 0) {
						if(!fbinterstitialAd.isAdLoaded()){
							showHelpDialog(2);	
							return;
							
						}
						showHelpDialog(1);
					} else {
						if (selected == 1) {
							if(rewardedVideoAd.isLoaded()){
								showHelpDialog(2);
							} else {
								showHelpDialog(1);
							}
						}
					}
				}
				else {
					if (videoWaitShown) {
						return;
					}
					videoWaitShown = true;
					Toast.makeText(WordGridActivity2.this,
							getString(R.string.videowaitload), Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
		// Must run after the word loop, since placement uses answerWords and wordCount.
		loadtext();
		int playTimes = preferences.getInt(difficultyKey, 0);
		utls.checkdifficuly(playTimes, wordCount, wordLabels, displayedWords,
				wordRevealed);
		// A stored state of 2, written by success_check, marks a solved level, so replaying it
		// shows every word in its label from the start.
		int levelState = preferences.getInt(levelPrefix
				+ currentLevel, 0);
		if (levelState == 2) {
			for (int i = 1; i <= wordCount; i++) {
				wordLabels[i].setText(displayedWords[i]);
				wordRevealed[i] = true;
				wordLabels[i].setTextColor(0xFFFFB121);
			}
		}
		// After one second the controls appear and cell i begins its entry animation 20 ms times i
		// later, so cell 81 starts about 1.62 s after the others began.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Animation animate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.tsr);
				Animation animate_Level = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lvanim);
				Animation animateVideo = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.lft);
				// The video button stays hidden while the player holds 500 or more hints.
				if (hintCount < 500) {
					videoImage.startAnimation(animateVideo);
					videoImage.setVisibility(View.VISIBLE);
				}
				iv_hint.startAnimation(animate);
				tv_help.startAnimation(animate);
				tv_level.startAnimation(animate_Level);
				iv_hint.setVisibility(View.VISIBLE);
				tv_level.setVisibility(View.VISIBLE);
				tv_help.setVisibility(View.VISIBLE);
		
				for (int i = 1; i <= cellCount; i++) {
					animation_main(tv[i],20*i);
					
				}
			}
		}, 1000);
		// Each event is offered to every cell, and each cell keeps only the events whose raw
		// position falls inside it; returning true keeps the move and up events coming after the
		// down event.
		liner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				for (int i = 1; i <= cellCount; i++) {
					handleTouch(event, tv[i], i);
				}
				return true;
			}
		});
		
		
		// Outside development mode, a stored count above 500 is reset to 0 instead of being spent.
		// Otherwise one hint reveals the first unrevealed word label and costs one; when every
		// label is already revealed nothing is spent. With no hints left, a coin flip plays an ad
		// if the network is up and an ad is ready, and otherwise calls dlg.opentore.
		iv_hint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spl.playSound(1);
				if ((utls.devlopmode == false) && (hintCount > 500)) {
					write_tofile(helpKey, 0);
					hintCount = preferences.getInt(helpKey, 0);
					tv_help.setText(String.valueOf(hintCount));
					return;

				}
				if (hintCount >= 1) {
					Animation hint_anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
					for (int k = 1; k <= wordCount; k++) {
						if (wordRevealed[k]) {
							continue;
						}
						wordRevealed[k] = true;
						wordLabels[k].setText(displayedWords[k]);
						wordLabels[k].startAnimation(hint_anim);
						wordLabels[k].setTextColor(0xFFFFB121);
						spl.playSound(3);
						hintCount = hintCount - 1;
						write_tofile(helpKey, hintCount);
						tv_help.setText(String.valueOf(hintCount));
						break;
					}
				} else {
					if (tapAllowed) {
						int myrandom = random.nextInt(2);
						tapAllowed = false;
						if ((myrandom == 0)
								&& utls.networkavaliable(WordGridActivity2.this)
								&& rewardVideoReady) {
							Play_video_run();
						} else {
							dlg.opentore(WordGridActivity2.this);
						}
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								tapAllowed = true;
							}
						}, 800);
					}
				}
			}
		});
		// In development mode both buttons are replaced: the video button saves the current
		// layout, and the hint button wipes the board and runs loadtext again for a fresh
		// placement.
		if (utls.devlopmode) {
			videoImage.setImageResource(R.drawable.save);
			videoImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					spl.playSound(1);
					requestSaveLevel();
				}
			});
			iv_hint.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					spl.playSound(1);
					if (utls.devlopmode == true) {
						for (int i = 1; i <= cellCount; i++) {
							tv[i].setText("");
							tv[i].setVisibility(View.INVISIBLE);
							tv[i].setBackgroundResource(R.drawable.tvn);
						}
						for (int i = 1; i <= cellCount; i++) {
							animation_main(tv[i], i * 20);
						}
						loadtext();
						return;
					}
				}
			});
		}
	}

	private void loadRewardedVideoAd() {
		try {
			// Load failures raised here are only printed; the button simply stays inactive until
			// onRewardedVideoAdLoaded runs.
			rewardedVideoAd.loadAd(getString(R.string.rewd), new AdRequest.Builder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void Play_video_run() {
		// Uses the same coin flip as the video button: on 0 the rewarded video is chosen only when
		// the interstitial has not loaded, and on 1 only when the rewarded video has loaded.
		if (rewardVideoReady) {
			boolean useRewarded;
			int myrandom = random.nextInt(2);
			if (myrandom == 0) {
				useRewarded = !fbinterstitialAd.isAdLoaded();
			} else {
				useRewarded = rewardedVideoAd.isLoaded();
			}
			if (useRewarded) {
				showHelpDialog(2);
			} else {
				showHelpDialog(1);
			}
		} else {
			if (!videoWaitShown) {
				videoWaitShown = true;
				Toast.makeText(getApplicationContext(),
						getString(R.string.videowaitload), Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Spins the view two full turns over 800 ms after a 50 ms offset, while it slides 1.9 parent
	 * widths right and 2.9 parent heights down over 1500 ms; anim2 mirrors this up and to the
	 * left.
	 */
	private void anim(View tv2) {
		AnimationSet as = new AnimationSet(true);
		RotateAnimation ra = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setStartOffset(50);
		ra.setDuration(800);
		as.addAnimation(ra);
		TranslateAnimation ta = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
				1.9f, Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, 2.9f);
		ta.setDuration(1500);
		as.addAnimation(ta);
		tv2.startAnimation(as);
	}

	private void anim2(View tv2) {
		AnimationSet as = new AnimationSet(true);
		RotateAnimation ra = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		ra.setStartOffset(50);
		ra.setDuration(800);
		as.addAnimation(ra);
		TranslateAnimation ta = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT,
				-1.9f, Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, -1.9f);
		ta.setDuration(1500);
		as.addAnimation(ta);
		tv2.startAnimation(as);
	}

	private void anim_blink(TextView tv2) {
		// The fade-in runs once and then repeats 3 times at 300 ms each, so the blink lasts 1.2 s.
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(300);
		anim.setRepeatCount(3);
		tv2.startAnimation(anim);
	}

	private void anim_tv_anserrt(final View v, int time) {
		final Animation tv_anserr = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.tvanim);
		// The delay lets coorect_answer start the cells of a found word 70 ms apart, giving a
		// ripple along the word.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				v.startAnimation(tv_anserr);
			}
		}, time);
	}

	private void animation_main(final View v, int time) {
		final Animation tvn_animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.tvani);
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Enabling happens here, not at setup, so handleTouch ignores a cell until its own
				// delayed entry begins.
				v.setEnabled(true);
				v.startAnimation(tvn_animation);
				v.setVisibility(View.VISIBLE);

			}
		}, time);
	}

	private boolean check_all_empty(String string, int index) {
		// Scanning starts at a random cell from 1 to 4, so cells before it are never start
		// positions in this attempt. At each cell, the directions are tried in the order left
		// diagonal, right diagonal, horizontal, vertical, each only while its count is at most 2.
		// That caps each direction at three words per attempt, so a 12-word level must use every
		// direction exactly three times.
		int myrandom = random.nextInt(4) + 1;
		for (int i = myrandom; i < cellCount; i++) {
			if (diagonalLeftCount <= 2 && checkdiagonal_left(string, i, index)) {
				return true;
			}
			if (diagonalRightCount <= 2 && checkdiagonal_right(string, i, index)) {
				return true;
			}
			if (horizontalCount <= 2 && checkhorizntal(string, i, index)) {
				return true;
			}
			if (verticalCount <= 2 && checkvetic(string, i, index)) {
				return true;
			}
		}
		return false;
	}

	private void check_answer() {
		// Each unsolved word with the same text is checked against the selection; when two words
		// share a text, the position check runs for each of them, and a mismatch on one still
		// clears the board and shows the wrong-answer toast.
		boolean correct = false;
		selectingWord = false;
		wordInProgress = false;
		String typedWord = tv_word.getText().toString();
		for (int k = 1; k <= wordCount; k++) {
			if (!typedWord.equals(answerWords[k])) {
				continue;
			}
			if (wordSolved[k]) {
				continue;
			}
			correct = true;
			getthe_right_correction(k);
		}
		if (correct == false) {
			clear_word();
		}
	}

	/**
	 * Tries to lay the word down-left from startPos, taking every diagonalLeftStep cells. A letter
	 * only counts if its cell is empty and is not in the first column, except the last letter,
	 * which may land there. From cell 2, "ABC" needs 2, 10 and 18, but 10 is first-column (10 - 1
	 * = 9), so the word is rejected instead of wrapping to the right edge.
	 */
	private boolean checkdiagonal_left(String letters, int startPos, int wordIndex) {
		int count = 0;
		for (int i = 0; i < letters.length(); i++) {
			int pos = diagonalLeftStep * i + startPos;
			// Cells from cellCount upward are never used by this check.
			if (pos >= cellCount) {
				break;
			}
			if (!tv[pos].getText().toString().equals("")) {
				break;
			}
			pos = pos - 1;
			if (pos % columnCount != 0) {
				count++;
				continue;
			}
			if (i == letters.length() - 1 && pos % columnCount == 0) {
				count++;
			}

		}
		if (count == letters.length()) {
			// Writes the word forward with probability 1 in 3; otherwise cell i gets letter
			// length-1-i, and the position is stored under that letter's index, so
			// wordCellPositions still follows the word's own reading order.
			int myrandom = random.nextInt(3);
			diagonalLeftCount = diagonalLeftCount + 1;
			int reverseIndex = letters.length();
			for (int i = 0; i < letters.length(); i++) {

				reverseIndex = reverseIndex - 1;
				int pos = diagonalLeftStep * i + startPos;
				if (myrandom == 0) {
					tv[pos].setText(Character.toString(letters.charAt(i)));
					wordCellPositions[wordIndex][i] = pos;
					continue;
				}
				tv[pos].setText(Character.toString(letters.charAt(reverseIndex)));
				wordCellPositions[wordIndex][reverseIndex] = pos;
			}
			return true;
		}
		return false;
	}

	/**
	 * Lays the word down-right in steps of diagonalRightStep, with the same occupancy rules; a
	 * cell in the last column (pos % columnCount == 0) is accepted only for the final letter, so
	 * from cell 8, "ABC" fails at 18.
	 */
	private boolean checkdiagonal_right(String letters, int startPos, int wordIndex) {
		int count = 0;
		for (int i = 0; i < letters.length(); i++) {
			int pos = diagonalRightStep * i + startPos;
			if (pos >= cellCount) {
				break;
			}
			if (!tv[pos].getText().toString().equals("")) {
				break;
			}
			if (pos % columnCount != 0) {
				count++;
				continue;
			}
			if (i == letters.length() - 1 && pos % columnCount == 0) {
				count++;
			}
		}
		if (count == letters.length()) {

			diagonalRightCount = diagonalRightCount + 1;
			// Forward or backward with equal chance, storing positions by letter index as in the
			// left diagonal.
			int myrandom = random.nextInt(2);
			int reverseIndex = letters.length();
			for (int i = 0; i < letters.length(); i++) {
				int pos = diagonalRightStep * i + startPos;
				reverseIndex = reverseIndex - 1;
				if (myrandom == 0) {
					tv[pos].setText(Character.toString(letters.charAt(i)));
					wordCellPositions[wordIndex][i] = pos;
					continue;
				}
				tv[pos].setText(Character.toString(letters.charAt(reverseIndex)));
				wordCellPositions[wordIndex][reverseIndex] = pos;
			}
			return true;
		}
		return false;
	}

	/**
	 * Horizontal words run left to right in consecutive cells and are not reversed; only the final
	 * letter may sit in the last column, so from 7, "ABC" fits as 7, 8, 9, but from 8 the middle
	 * letter would hit 9 and it fails.
	 */
	private boolean checkhorizntal(String letters, int startPos, int wordIndex) {
		int count = 0;
		for (int i = 0; i < letters.length(); i++) {
			int pos = startPos + i;
			if (pos >= cellCount) {
				break;
			}
			if (!tv[pos].getText().toString().equals("")) {
				break;
			}
			if (pos % columnCount != 0) {
				count++;
				continue;
			}
			if (i == letters.length() - 1 && pos % columnCount == 0) {
				count++;
			}
		}
		if (count == letters.length()) {
			horizontalCount = horizontalCount + 1;
			for (int i = 0; i < letters.length(); i++) {
				int pos = startPos + i;
				tv[pos].setText(Character.toString(letters.charAt(i)));
				wordCellPositions[wordIndex][i] = pos;
			}
			return true;
		}
		return false;
	}

	/**
	 * Vertical steps keep the column, so no edge test is needed, only bounds and empty cells; the
	 * word is written top-down with probability 1 in 5 and otherwise bottom-up.
	 */
	private boolean checkvetic(String letters, int startPos, int wordIndex) {
		int count = 0;
		for (int i = 0; i < letters.length(); i++) {
			int pos = verticalStep * i + startPos;
			if (pos >= cellCount) {
				break;
			}
			if (!tv[pos].getText().toString().equals("")) {
				break;
			}
			count++;
		}
		if (count == letters.length()) {
			verticalCount = verticalCount + 1;
			int myrandom = random.nextInt(5);
			int reverseIndex = letters.length();
			for (int i = 0; i < letters.length(); i++) {
				reverseIndex = reverseIndex - 1;
				int pos = verticalStep * i + startPos;
				if (myrandom == 0) {
					tv[pos].setText(Character.toString(letters.charAt(i)));
					wordCellPositions[wordIndex][i] = pos;
					continue;
				}
				tv[pos].setText(Character.toString(letters.charAt(reverseIndex)));
				wordCellPositions[wordIndex][reverseIndex] = pos;
			}
			return true;
		}
		return false;
	}

	private void clear_word() {
		// Only enabled cells get their plain background back, so the cells of words already found,
		// which coorect_answer disabled, keep their colors.
		if (boardActive) {
			verticalAllowed = false;
			horizontalAllowed = false;
			directionChosen = false;
			diagonalRightAllowed = false;
			diagonalLeftAllowed = false;
			for (int i = 1; i <= cellCount; i++) {
				if (!tv[i].isEnabled()) {
					continue;
				}
				tv[i].setBackgroundResource(cellBackground);
			}

			// check_answer has cleared selectingWord before calling this, so a rejected word
			// blinks and tv_word is emptied 300 ms later.
			if (!selectingWord) {
				Animation animate = AnimationUtils.loadAnimation(WordGridActivity2.this, R.anim.blnkw);

				tv_word.startAnimation(animate);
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
		solvedCount = solvedCount + 1;
		wordRevealed[wordIndex] = true;
		// The first selected cells are colored and disabled, one per letter of the word, and the
		// random placement checks only use empty cells, so no later selection on an unstored
		// layout can reuse these cells.
		for (int i = 0; i < answerWords[wordIndex].length(); i++) {
			tv[selectedCells[i + 1]].setBackgroundResource(wordColors[colorIndex]);
			tv[selectedCells[i + 1]].setEnabled(false);
			anim_tv_anserrt(tv[selectedCells[i + 1]],(i*70));
		}

		Animation correctAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blk);
		wordLabels[wordIndex].setText(displayedWords[wordIndex]);
		wordLabels[wordIndex].startAnimation(correctAnim);
		wordLabels[wordIndex].setTextColor(0xFFFFB121);
		 // The strike-through is applied 2 s later, once the reveal animation has had time to
		 // play.
		 handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				wordLabels[wordIndex].setPaintFlags(wordLabels[wordIndex].getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
				
			}
		}, 2000);
		utls.staranim(WordGridActivity2.this, wordLabels[wordIndex]);
		// Advancing the color before the completion test means the next word starts in a new
		// color.
		colorIndex=colorIndex+ 1;
		selectedBackground = wordColors[colorIndex];
		if (solvedCount == wordCount) {
			correct_all();
		}

	}

	private void correct_all() {
		// Stops all input and leaves tv_word empty before success_check shows its own text.
		inputEnabled = false;
		wordInProgress = false;
		boardActive = false;
		spl.playSound(5);
		tv_word.setText("");
		success_check();

	}

	private void create_randmoz() {
		// Each call first takes 2 off the count; only when 2 or more remain do the first cells of
		// the shuffled order get extraLetters[0..], occupying them before placement so the words
		// spread out. Each retry in start_new_level calls this again, so every failed attempt
		// leaves fewer blockers.
		randomLetterCount = randomLetterCount - 2;
		shuffleArray(order);
		if (randomLetterCount >= 2) {
			for (int k = 0; k < randomLetterCount; k++) {
				tv[order[k]].setText(extraLetters[k]);
			}
		}
	}

	private void firewords(LinearLayout emitter) {
		ParticleSystem pinkStars = new ParticleSystem(this, 80, R.drawable.star_pink,
				5000);
		pinkStars.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0)
				.setRotationSpeed(244.0F).setAcceleration(0.000017F, 100)
				.emit(emitter, 10);
		ParticleSystem whiteStars = new ParticleSystem(this, 80,
				R.drawable.star_white, 5000);
		whiteStars.setSpeedModuleAndAngleRange(0f, 0.1f, 0, 0).setRotationSpeed(144F)
				.setAcceleration(0.000017F, 90).emit(emitter, 8);
	}

	private float getRelativeLeft(View myView) {
		// Adds each ancestor's left offset until the parent is the root view, giving the view's x
		// position within the window.
		if (myView.getParent() == myView.getRootView())
			return myView.getLeft();
		else
			return myView.getLeft()
					+ getRelativeLeft((View) myView.getParent());
	}

	private void getthe_right_correction(int k) {
		// Text alone is not enough: selectedCells[i + 1] must equal the stored cell of letter i
		// for every letter, so the same letters traced elsewhere on the board are rejected with a
		// toast.
		int count = 0;
		String word = answerWords[k];
		for (int i = 0; i < word.length(); i++) {
			if (selectedCells[i + 1] == wordCellPositions[k][i]) {
				count++;
			}
		}
		if (count == word.length()) {
			wordSolved[k] = true;
			coorect_answer(answerWords[k], k);
		} else {
			clear_word();
			Toast.makeText(WordGridActivity2.this,
					getString(R.string.wronganswer), Toast.LENGTH_SHORT).show();
		}
	}

	private boolean lastplayed_inminutes(String key, int time) {
		// A missing key reads as 0, so the result is true unless the stored time in milliseconds
		// is within the last time minutes.
		long lastplayed = preferences.getLong(key, 0);
		if (System.currentTimeMillis() - lastplayed > time * 60000) {
			return true;
		}
		return false;
	}

	private void loadtext() {
		// Development mode always generates a fresh layout and colors each word with its own color
		// so it can be inspected.
		if (utls.devlopmode) {
			start_new_level();
			for (int k = 1; k <= wordCount; k++) {
				for (int kk = 0; kk < answerWords[k].length(); kk++) {
					int cell = wordCellPositions[k][kk];
					tv[cell].setBackgroundResource(wordColors[k]);
				}

			}
		} else {
			// The stored-layout loader is chosen by hundreds of levels; when it reports no layout,
			// random placement is used. Levels of 100 and below, including 0, go to the first
			// loader, and above 500 no branch runs, so only the filler loop below writes letters.
			if (currentLevel <= 100) {
				if (!sav1.load_words_level1(currentLevel, tv, answerWords,
						wordCellPositions)) {
					start_new_level();
				}
			}
			if (currentLevel > 100 && currentLevel <= 200) {
				if (!sav2.load_words_level(currentLevel, tv, answerWords,
						wordCellPositions)) {
					start_new_level();
				}
			}
			if (currentLevel > 200 && currentLevel <= 300) {
				if (!sav3.load_words_level(currentLevel, tv, answerWords,
						wordCellPositions)) {
					start_new_level();
				}
			}
			if (currentLevel > 300 && currentLevel <= 400) {
				if (!sav4.load_words_level(currentLevel, tv, answerWords,
						wordCellPositions)) {
					start_new_level();
				}
			}
			if (currentLevel > 400 && currentLevel <= 500) {
				if (!sav5.load_words_level(currentLevel, tv, answerWords,
						wordCellPositions)) {
					start_new_level();
				}
			}
			// Every cell still empty gets the filler letter at its own index, so extraLetters must
			// have at least cellCount + 1 entries (82 here, 101 in ng1520).
			for (int i = 1; i <= cellCount; i++) {
				if (tv[i].getText().toString().equals("")) {
					tv[i].setText(extraLetters[i]);
				}
			}
			// In test mode every word and its cells are shown at once for checking.
			if (utls.test_devlop_mode) {
				for (int k = 1; k <= wordCount; k++) {
					wordLabels[k].setText(displayedWords[k]);
					for (int kk = 0; kk < answerWords[k].length(); kk++) {
						int cell = wordCellPositions[k][kk];
						tv[cell].setBackgroundResource(wordColors[k]);
					}

				}
			}
		}
	}

	private int newcheca() {
		// Places words in random order, first allowing one per direction and only after all four
		// directions have a word, up to three per direction; it returns how many were placed.
		int placedCount = 0;
		int[] wordOrder = new int[wordCount];
		for (int i = 0; i < wordOrder.length; i++) {
			wordOrder[i] = i + 1;

		}
		shuffleArray(wordOrder);
		int myrandom = random.nextInt(6)+1;
		for (int k = 0; k < wordCount; k++) {
			for (int i = myrandom; i <= cellCount; i++) {
				if (diagonalRightCount < 1 && checkdiagonal_right(answerWords[wordOrder[k]],
						i, wordOrder[k])) {
					placedCount++;
					break;
				}
				if (diagonalLeftCount < 1 && checkdiagonal_left(answerWords[wordOrder[k]],
						i, wordOrder[k])) {
					placedCount++;
					break;
				}
				if (horizontalCount < 1 && checkhorizntal(answerWords[wordOrder[k]], i,
						wordOrder[k])) {
					placedCount++;
					break;
				}
				if (verticalCount < 1 && checkvetic(answerWords[wordOrder[k]], i,
						wordOrder[k])) {
					placedCount++;
					break;
				}
				if (diagonalLeftCount >= 1 && diagonalRightCount >= 1 && verticalCount >= 1 && horizontalCount >= 1) {
					if (diagonalLeftCount < 3
							&& checkdiagonal_left(answerWords[wordOrder[k]],
									i, wordOrder[k])) {
						placedCount++;
						break;
					}
					if (diagonalRightCount < 3
							&& checkdiagonal_right(answerWords[wordOrder[k]],
									i, wordOrder[k])) {
						placedCount++;
						break;
					}
					if (horizontalCount < 3
							&& checkhorizntal(answerWords[wordOrder[k]], i,
									wordOrder[k])) {
						placedCount++;
						break;
					}
					if (verticalCount < 3
							&& checkvetic(answerWords[wordOrder[k]], i,
									wordOrder[k])) {
						placedCount++;
						break;
					}

				}
			}
		}
		return placedCount;

	}

	private void nextLevel() {
		// After the last level of a group of nine, the activity just closes; otherwise it opens la
		// with the group number and plays its transition.
		if (currentLevel % 9 == 0) {
			WordGridActivity2.this.finish();
		} else {
			Intent myIntent = new Intent(getApplicationContext(),
					la.class);
			myIntent.putExtra(levelValueKey, levelGroup);
			WordGridActivity2.this.startActivity(myIntent);
			WordGridActivity2.this.finish();
			WordGridActivity2.this.overridePendingTransition(R.anim.actba1,
					R.anim.actba2);
		}
	}

	private String remove_dash(String letters) {
		if (letters.contains("-")) {
			letters = letters.replace("-", "");
		}
		return letters;
	}

	private String replace_dash_with_space(String letters) {
		if (letters.contains("-")) {
			letters = letters.replace("-", " ");
			// The converted text is written to the error log on each call.
			Log.e("text", letters);
		}
		return letters;
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();

		googleInterstitialAd.loadAd(adRequest);
	}

	private void run_InterstitialAd() {
		// When no interstitial has loaded, the level advances at once; otherwise onAdClosed
		// advances it after the ad is closed.
		if (googleInterstitialAd.isLoaded()) {
			googleInterstitialAd.show();
		} else {
			fda.facebookintlize(WordGridActivity2.this);
			nextLevel();
		}
		googleInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				nextLevel();
			}

		});
	}

	private void shuffleArray(int[] ar) {
		// Fisher-Yates shuffle in place: position i swaps with a random index from 0 to i, so
		// every order is equally likely; {1, 2, 3} can become any of its 6 orders.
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
		// Blockers go in before the words so that the placement checks see those cells as taken.
		if (emptyCellCount > (cellCount / 6)) {
			create_randmoz();
		}
		shuffleArray(shuffleNumbers);
		int[] wordOrder = new int[wordCount];
		for (int i = 0; i < wordOrder.length; i++) {
			wordOrder[i] = i + 1;

		}
		shuffleArray(wordOrder);
		shuffleArray(shuffleNumbers);
		int placedCount = 0;
		for (int k = 0; k < wordCount; k++) {
			boolean added = check_all_empty(answerWords[wordOrder[k]],
					wordOrder[k]);
			if (added) {
				placedCount++;
			}
		}
		// Success fills each empty cell from extraLetters through shuffleNumbers with a cycling
		// index. It increments first and wraps at 24, giving 1..23, then 0, 1, and so on, so
		// shuffleNumbers must have at least 24 entries.
		if (placedCount == wordCount) {
			int fillerIndex = 0;
			for (int i = 1; i <= cellCount; i++) {
				if (tv[i].getText().toString().equals("")) {
					fillerIndex = fillerIndex + 1;
					if (fillerIndex == 24) {
						fillerIndex = 0;
					}
					tv[i].setText(extraLetters[shuffleNumbers[fillerIndex]]);
				}
			}
		} else {
			// A failed attempt resets the direction counts, empties cells 1 to cellCount - 1 and
			// tries again recursively; after 300 failures the player is sent back to la with an
			// error toast.
			diagonalRightCount = 0;
			verticalCount = 0;
			horizontalCount = 0;
			diagonalLeftCount = 0;
			retryCount = retryCount + 1;
			for (int i = 1; i < cellCount; i++) {
				tv[i].setText("");
			}
			if (retryCount < 300) {
				start_new_level();
			} else {
				Toast.makeText(this, getString(R.string.errorop),
						Toast.LENGTH_SHORT).show();
				Intent myIntent = new Intent(getApplicationContext(),
						la.class);
				myIntent.putExtra(levelValueKey,
						levelGroup);
				WordGridActivity2.this.startActivity(myIntent);
				WordGridActivity2.this.finish();
				WordGridActivity2.this.overridePendingTransition(R.anim.ac1,
						R.anim.act2);
			}
		}
	}

	private void success_check() {
		// Shows the success text at once; the bookkeeping and the win dialog follow one second
		// later.
		final Animation animate = AnimationUtils.loadAnimation(this, R.anim.blk);
		tv_word.setText(getString(R.string.getit));

		tv_word.startAnimation(animate);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				spl.playSound(6);
				// Marks this level solved (2) and unlocks the next (1) only if it has no state
				// yet, so an already solved next level is not downgraded.
				write_tofile(levelPrefix + String.valueOf(currentLevel),
						2);
				if (preferences.getInt(levelPrefix
						+ String.valueOf(currentLevel + 1), 0) == 0) {
					write_tofile(levelPrefix
							+ String.valueOf(currentLevel + 1), 1);
				}
				String levelMessage;
				// At the last level of a group of nine, the ghlp flag for this level is set once
				// and the next group is opened, changing the dialog message.
				if (currentLevel % 9 == 0) {
					if (preferences.getInt(
							getString(R.string.ghlp)
									+ String.valueOf(currentLevel), 0) == 0) {
						write_tofile(
								getString(R.string.ghlp)
										+ String.valueOf(currentLevel), 1);
					}
					write_tofile(openedLevelPrefix
							+ String.valueOf(levelGroup + 1), 1);
					levelMessage = getString(R.string.open_level);
				} else {
					levelMessage = getString(R.string.solved);
				}
				utls.win_dialog(WordGridActivity2.this, 1, levelMessage,currentLevel,levelGroup,
						type,googleInterstitialAd);
			}
		}, 1000);
	}

	private void write_thelvel_totxt() {
		// Development tool: flags the level as saved in preferences, then sends a block of text
		// through sav1_g2 with one entry per word listing its first 10 stored cells between an
		// opening line for the level and a closing brace.
		Toast.makeText(getBaseContext(), getString(R.string.savfile),
				Toast.LENGTH_SHORT).show();
		tv_word.setText(getString(R.string.savfile));
		write_tofile(getString(R.string.savfile)
				+ levelPrefix + String.valueOf(currentLevel), 1);
		sav1_g2.write_levels(getString(R.string.iflev)
				+ currentLevel + "){", 1);

		for (int word = 1; word <= wordCount; word++) {
			sav1_g2.write_levels(getString(R.string.getsn)
					+ word + "]," + getString(R.string.xn) + word
					+ "] ", 0);
			for (int pos = 0; pos < 10; pos++) {
				sav1_g2.write_levels(","
						+ wordCellPositions[word][pos], 0);
			}
			sav1_g2.write_levels(");", 1);
		}

		sav1_g2.write_levels("}", 1);

	}

	private void write_tofile(String key, int value) {
		try {
			SharedPreferences.Editor editor = preferences.edit();
			// apply writes to disk asynchronously, but the in-memory preferences see the new value
			// at once, so reads right after this return it.
			editor.putInt(key, value);
			editor.apply();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public void explode(View v) {
		// set the animation type's to ScaleAnimation
		AnimationSet animSet = new AnimationSet(true);
		// The view grows from nothing to 1.5 times its size with a bounce, starts fading after 1
		// s, and stays invisible at the end because fill-after keeps the final state.
		Animation bouncer = new ScaleAnimation(0f, 1.5f, 0f, 1.5f,
				Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT,
				0.5f);

		bouncer.setInterpolator(new BounceInterpolator());
		Animation fader = new AlphaAnimation(1, 0);

		animSet.addAnimation(bouncer);
		animSet.addAnimation(fader);
		fader.setStartOffset(1000);
		animSet.setDuration(3000);
		animSet.setFillAfter(true);
		v.startAnimation(animSet);
	}

	public boolean handleTouch(MotionEvent event, TextView view, int cellindex) {
		int action = event.getActionMasked();
		// The hit box trims a sixth from the right and bottom edges only; for a square 60-pixel
		// cell it is 50 by 50 from the top-left corner, which leaves gaps so a diagonal drag
		// across a corner does not touch the neighboring cells.
		int widthTrim = view.getWidth() / 6;
		int heightTrim = view.getHeight() / 6;
		float width = view.getWidth() - heightTrim;
		float height = view.getHeight() - widthTrim;
		int[] location = new int[2];
		// Get the x, y location and store it in the location[] array
		// location[0] = x, location[1] = y.
		view.getLocationOnScreen(location);
		float left = location[0];
		float top = location[1];
		float relativeLeft = getRelativeLeft(primliner);
		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			float x = event.getRawX();
			float y = event.getRawY();
			if (!((x > left) && (x < (left + width)) && (y > top) && (y < (top + height)))
					|| !view.isEnabled() || !inputEnabled) {
				// DO NOT ENTER
				break;
			}
			// Every cell receives the down event, but only the one under the finger passes the
			// test above, so the selection is reset once and starts at that cell.
			for (int index = 0; index < selectedCells.length; index++) {
				selectedCells[index] = 0;
			}
			tv_word.setText("");
			spl.playSound(4);
			tv_word.setText(view.getText().toString());
			wordInProgress = true;
			verticalAllowed = false;
			horizontalAllowed = false;
			directionChosen = false;
			diagonalRightAllowed = false;
			diagonalLeftAllowed = false;
			selectedCount = 1;
			selectedCellIndex = cellindex;
			selectedCells[selectedCount] = cellindex;
			tv[selectedCellIndex].setBackgroundResource(selectedBackground);
			scaleView(tv[selectedCellIndex]);
			selectingWord = true;
		}
			;
			break;

		case MotionEvent.ACTION_MOVE: {
			float xMove = event.getRawX();
			float yMove = event.getRawY();
			float width_new = primliner.getWidth();
			float height_new = primliner.getHeight();
			if (!(xMove < relativeLeft)) {
				if (!(xMove > relativeLeft + width_new)) {
				}
			}
			// A drag that began outside every cell starts its selection on the first enabled cell
			// it enters.
			if ((xMove > left) && (xMove < (left + width)) && (yMove > top)
					&& (yMove < (top + height)) && view.isEnabled()
					&& inputEnabled && !selectingWord) {
				tv_word.setText("");
				spl.playSound(4);
				tv_word.setText(view.getText().toString());
				wordInProgress = true;
				verticalAllowed = false;
				horizontalAllowed = false;
				directionChosen = false;
				diagonalRightAllowed = false;
				diagonalLeftAllowed = false;
				selectedCount = 1;
				selectedCellIndex = cellindex;
				selectedCells[selectedCount] = cellindex;
				tv[selectedCellIndex].setBackgroundResource(selectedBackground);
				scaleView(tv[selectedCellIndex]);
				selectingWord = true;
			}
			if ((xMove > left) && (xMove < (left + width)) && (yMove > top)
					&& (yMove < (top + height)) && view.isEnabled()
					&& inputEnabled && selectingWord) {
				// Moving back onto the previous cell removes the last letter and its highlight;
				// the extra check on 0 avoids a match against the empty slot 0 while only one cell
				// is selected.
				if ((cellindex == selectedCells[selectedCount])
						|| (cellindex == selectedCells[selectedCount - 1])) {
					if (cellindex == selectedCells[selectedCount - 1]
							&& selectedCells[selectedCount - 1] != 0) {
						String wordText = tv_word.getText().toString();
						if (wordText.length() > 0) {
							spl.playSound(4);
							tv_word.setText(wordText.substring(0,
									wordText.length() - 1));
							tv[selectedCells[selectedCount]].setBackgroundResource(cellBackground);
							selectedCells[selectedCount] = 0;
							selectedCount = selectedCount - 1;
							selectedCells[selectedCount] = cellindex;
						}
					}
				} else {
					// The first step fixes the direction by its offset from the last cell: ±1
					// horizontal, ±verticalStep vertical, ±diagonalRightStep and ±diagonalLeftStep
					// diagonal, and the first test that matches wins.
					if (((cellindex == selectedCells[selectedCount] + 1) || (cellindex == selectedCells[selectedCount] - 1))
							&& !directionChosen) {
						horizontalAllowed = true;
						directionChosen = true;
					}
					if (((cellindex == selectedCells[selectedCount]
							+ verticalStep) || (cellindex == selectedCells[selectedCount]
							- verticalStep))
							&& !directionChosen) {
						verticalAllowed = true;
						directionChosen = true;
					}
					if (((cellindex == selectedCells[selectedCount]
							+ diagonalRightStep) || (cellindex == selectedCells[selectedCount]
							- diagonalRightStep))
							&& !directionChosen) {
						diagonalRightAllowed = true;
						directionChosen = true;
					}
					if (((cellindex == selectedCells[selectedCount]
							+ diagonalLeftStep) || (cellindex == selectedCells[selectedCount]
							- diagonalLeftStep))
							&& !directionChosen) {
						diagonalLeftAllowed = true;
						directionChosen = true;
					}
					// A cell is appended only when it is one step from the last cell in the chosen
					// direction; starting at 5 and moving to 14 (5 + 9) fixes vertical, then 23 is
					// added, while 15 is ignored because it is not ±9 from 23.
					if (((cellindex == selectedCells[selectedCount]
							+ diagonalLeftStep) || (cellindex == selectedCells[selectedCount]
							- diagonalLeftStep))
							&& diagonalLeftAllowed) {
						String tvStr = view.getText().toString();
						String wordStr = tv_word.getText().toString();
						tv_word.setText(wordStr + tvStr);
						spl.playSound(4);
						selectedCount = 1 + selectedCount;
						selectedCells[selectedCount] = cellindex;
						tv[selectedCells[selectedCount]].setBackgroundResource(selectedBackground);
						scaleView(tv[selectedCells[selectedCount]]);
					}

					if (((cellindex == selectedCells[selectedCount]
							+ diagonalRightStep) || (cellindex == selectedCells[selectedCount]
							- diagonalRightStep))
							&& diagonalRightAllowed) {
						String tvStr = view.getText().toString();
						String wordStr = tv_word.getText().toString();
						tv_word.setText(wordStr + tvStr);
						spl.playSound(4);
						selectedCount = 1 + selectedCount;
						selectedCells[selectedCount] = cellindex;

						tv[selectedCells[selectedCount]].setBackgroundResource(selectedBackground);
						scaleView(tv[selectedCells[selectedCount]]);
					}
					if (((cellindex == selectedCells[selectedCount] + 1) || (cellindex == selectedCells[selectedCount] - 1))
							&& horizontalAllowed) {
						String tvStr = view.getText().toString();
						String wordStr = tv_word.getText().toString();
						tv_word.setText(wordStr + tvStr);
						spl.playSound(4);
						selectedCount = 1 + selectedCount;
						selectedCells[selectedCount] = cellindex;

						tv[selectedCells[selectedCount]].setBackgroundResource(selectedBackground);
						scaleView(tv[selectedCells[selectedCount]]);
					}

					if (((cellindex == selectedCells[selectedCount]
							+ verticalStep) || (cellindex == selectedCells[selectedCount]
							- verticalStep))
							&& verticalAllowed) {
						String tvStr = view.getText().toString();
						String wordStr = tv_word.getText().toString();
						tv_word.setText(wordStr + tvStr);
						spl.playSound(4);
						selectedCount = 1 + selectedCount;
						selectedCells[selectedCount] = cellindex;

						tv[selectedCells[selectedCount]].setBackgroundResource(selectedBackground);
						scaleView(tv[selectedCells[selectedCount]]);
					}
					// After the append above, the last cell is this same cell, so this repeated
					// test no longer matches on the same event.
					if (((cellindex == selectedCells[selectedCount]
							+ verticalStep) || (cellindex == selectedCells[selectedCount]
							- verticalStep))
							&& verticalAllowed) {
						String tvStr = view.getText().toString();
						String wordStr = tv_word.getText().toString();
						tv_word.setText(wordStr + tvStr);
						spl.playSound(4);
						selectedCount = 1 + selectedCount;

						selectedCells[selectedCount] = cellindex;

						tv[selectedCells[selectedCount]].setBackgroundResource(selectedBackground);
						scaleView(tv[selectedCells[selectedCount]]);
					}
				}
			}

		}
			;
			break;

		case MotionEvent.ACTION_UP: {
			// Every cell sees the up event, and the first one runs check_answer, which clears
			// wordInProgress, so the answer is checked once per drag.
			if (wordInProgress) {
				check_answer();
			}
		}
			;
			break;
		}
		return true;
	}

	void showHelpDialog(final int adChoice) {
		spl.playSound(1);
		AlertDialog.Builder alertDialog;
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			alertDialog = new AlertDialog.Builder(
					this, android.R.style.Theme_Material_Dialog_Alert);
		} else {
			alertDialog = new AlertDialog.Builder(
					this);
		}
		alertDialog
				.setTitle(getString(R.string.gethlptit))
				.setMessage(getString(R.string.gethlpv))
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								spl.playSound(1);
								// Choice 1 shows the interstitial and any other value the rewarded
								// video; marking rewardPending lets onResume grant the hint once
								// the player returns.
								if (adChoice == 1) {
									fbinterstitialAd.show();
								} else {
									rewardedVideoAd.show();
								}
								rewardPending = true;
								videoImage.setImageResource(R.drawable.vply2);
							}
						})
				.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								spl.playSound(1);
								dialog.dismiss();
							}
						}).setIcon(R.drawable.vply).show();

	}
	void requestSaveLevel() {
		// From Android 6 on, storage permission is requested at runtime, and the save only happens
		// on a later tap once it has been granted.
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				&& !utls.checkPermission(this)) {
			utls.requestPermission(this);
		} else {
			write_thelvel_totxt();
		}
	}

	public void scaleView(View v) {
		Animation anim = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		anim.setFillAfter(false);
		anim.setDuration(150);
		v.startAnimation(anim);
	}

	@Override
	public void onDestroy() {
		rewardedVideoAd.destroy(this);
		// Removing pending callbacks stops the delayed animations and dialogs from running on a
		// finished activity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		paused = true;
		rewardedVideoAd.pause(this);
		super.onPause();
	}



	@Override
	public void onResume() {
		tapAllowed = true;
		paused = false;
		if (rewardPending) {
			// One hint is added to the stored count if the interstitial was dismissed or the video
			// paid its reward; either way the flags are reset and both ads reload, so the button
			// stays inactive until a new ad loads.
			if (interstitialDismissed || rewardGranted) {
				hintCount = preferences.getInt(
						getString(R.string.help_str), 0);
				hintCount = hintCount + 1;
				write_tofile(getString(R.string.help_str), hintCount);
				adDelayMs = adDelayMs + 5000;
				Animation animate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blk);
				tv_help.startAnimation(animate);
			}
			rewardVideoReady = false;
			rewardPending = false;
			videoWaitShown = false;
			interstitialDismissed = false;
			rewardGranted = false;
			loadRewardedVideoAd();
			fbinterstitialAd.loadAd();
		}
		rewardedVideoAd.resume(this);
		// Re-reading the stored count keeps the displayed number in step with hints granted above
		// or changed elsewhere.
		hintCount = preferences.getInt(helpKey, 0);
		tv_help.setText(String.valueOf(hintCount));
		super.onResume();
	}

	@Override
	public void onRewarded(RewardItem item) {
		// Only records the reward; onResume turns it into a hint after the ad activity closes.
		rewardGranted = true;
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

	@Override
	public void onRewardedVideoAdLoaded() {
		// Mirrors the interstitial's onAdLoaded: after adDelayMs the video button turns active,
		// animating and playing a sound only on its first activation.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!rewardVideoReady) {
					utls.vido_anim(WordGridActivity2.this,
							videoImage);
					spl.playSound(7);
				}
				rewardVideoReady = true;
				videoImage.setImageResource(R.drawable.vply);
			}
		}, adDelayMs);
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
}
