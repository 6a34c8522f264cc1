/*
 * Shows song lyrics in a vertically scrolling view and keeps the line being sung highlighted and
 * centred while a media player plays. setLyrics turns an SpLyrics source into LyricsData, which
 * holds each line's words with start/end time pairs. It then builds one LyricsLineView per line
 * inside a line container that sits between an optional header and footer. Each line view stacks a
 * highlight copy of its text over the plain text and clips the copy's width to show progress. A
 * self-rescheduling Handler message, started by startRefresh and stopped by stopRefresh, reads the
 * player position and calls setPosition to update every line and scroll to the current one; it
 * then picks the next delay from a fixed period and the time left on the current word or line. A
 * touch drag sets userScrolling to suspend auto-scrolling; a single tap resumes it and a double
 * tap seeks to the tapped line.
 */
package jp.welmerex.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;


public class SpLyricsView extends ScrollView {
	public static final String TAG = "SpLyricsView";

	public static final int LYRICS_TYPE_TXT = 1;
	public static final int LYRICS_TYPE_LSY = 2;
	public static final int LYRICS_TYPE_WSY = 3;
	public static final int LYRICS_MODE_TXT = 1;
	public static final int LYRICS_MODE_LSY = 2;
	public static final int LYRICS_MODE_WSY = 3;

	/**
	 * Delays are in milliseconds: IDLE is used when nothing is playing or the lyrics can't be
	 * synced, and the WSY and LSY values are the longest wait between refreshes in word-sync and
	 * line-sync timing.
	 */
	public static final long IDLE_DELAY_MILLS = 500;
	public static final long WSY_REFRESH_MILLS = 50;
	public static final long LSY_REFRESH_MILLS = 200;

	/**
	 * 歌詞表示用4区間定義
	 */
	/** 歌詞表示用大ビュー領域 */
	public static final int ROOT_CONTAINER_ID = 0xff0001;
	/** 歌詞表示用、行データ並び込みビューリージョン */
	public static final int LINE_CONTAINER_ID = 0xff0002;
	/** 歌詞表示用、小ビューリージョン１ */
	public static final int HEADER_CONTAINER_ID = 0xff0003;
	/** 歌詞表示用、小ビューリージョン２ */
	public static final int FOOTER_CONTAINER_ID = 0xff0004;

	/**
	 * 歌詞表示用、位置
	 */
	public static final int DEFAULT_GRAVITY = Gravity.LEFT;
	/**
	 * Read from the gravity attribute before the views exist and handed to the line container once
	 * in create_view; setGravity changes the container but not this field.
	 */
	public int gravity = DEFAULT_GRAVITY;

	/**
	 * シャドウ関係
	 */
	public static final int DEFAULT_SHADOW_COLOR = Color.BLACK;
	public static final float DEFAULT_SHADOW_RADIUS = 0;
	public static final float DEFAULT_SHADOW_DX = 0;
	public static final float DEFAULT_SHADOW_DY = 0;

	public int shadowColor = DEFAULT_SHADOW_COLOR;
	public float shadowDx = DEFAULT_SHADOW_DX;
	public float shadowDy = DEFAULT_SHADOW_DY;
	public float shadowRadius = DEFAULT_SHADOW_RADIUS;

	/**
	 * Text関係
	 */
	public static final float DEFAULT_TEXT_SIZE = 14;
	public static final int DEFAULT_TEXT_COLOR = 0xFFE0E0E0;
	public static final int DEFAULT_HIGHLIGHT_COLOR = 0xFF00FFFF;
	public static final int FONT_FAMILY_SANS = 1;
	public static final int FONT_FAMILY_SERIF = 2;
	public static final int FONT_FAMILY_MONOSPACE = 3;

	/**
	 * The setters below store these values for lines built later by setLyrics and, once lyrics are
	 * loaded, also push them to each existing line; textSize always holds pixels.
	 */
	public int textColor = DEFAULT_TEXT_COLOR;
	public int highlightColor = DEFAULT_HIGHLIGHT_COLOR;
	public float textSize;
	public int typefaceStyle = -1;
	public Typeface typeface;

	/**
	 * 歌詞表示系
	 */
	public SpSong song;

	public LyricsData lyricsData;
	/**
	 * Requested display mode; each line caps it against its own data type in
	 * LyricsLineView.setMode.
	 */
	public SpLyricsType lyricsMode = SpLyricsType.WSY;

	public LinearLayout rootContainer;
	public LinearLayout lineContainer;
	public FrameLayout headerContainer;
	public FrameLayout footerContainer;

	public LinearLayout.LayoutParams lineParams;

	/**
	 * currentLine is the last line whose range held the position at the latest setPosition;
	 * focusedLine is the line last scrolled to, or -1 when none, so setPosition scrolls only when
	 * the current line changes.
	 */
	public int currentLine;
	public int focusedLine;

	/**
	 * 定時画面更新処理
	 */
	public Handler timerHandler = new Handler() {
		// What 1 drives the refresh loop: computeNextDelay updates the lines and returns the wait,
		// and scheduleRefresh posts the next 1, so the loop runs until stopRefresh sets paused.
		// What 3 is a one-shot sync posted by scheduleScrollSync and uses the raw player position
		// without refreshOffset. The no-argument Handler binds to the Looper of the thread that
		// builds the view.
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				long newDelay = computeNextDelay();
				scheduleRefresh(newDelay);
				break;
			case 3:
				if (mediaPlayer != null) {
					setPosition(mediaPlayer.getCurrentPosition());
				}
				break;
			}
		}
	};

	/**
	 * Delay in milliseconds before the position is synced after the lyrics or the mode change
	 */
	private static final long POSITION_REFRESH_DELAY = 50;

	public MediaController.MediaPlayerControl mediaPlayer;

	/**
	 * Falls back to the system display metrics when no context is given.
	 */
	public static float getScaledDensity(Context context) {
		if (context == null) {
			return Resources.getSystem().getDisplayMetrics().scaledDensity;
		} else {
			return context.getResources().getDisplayMetrics().scaledDensity;
		}
	}

	public SpLyricsView(Context context) {
		this(context, null);
	}

	/**
	 * Order matters: apply_attributes runs first so create_view hands the attribute gravity to the
	 * line container, and the text size set inside it is only stored because no containers exist
	 * yet. touchListener is already set here because instance initializers run before the
	 * constructor body.
	 */
	public SpLyricsView(Context context, AttributeSet attr) {
		super(context, attr);

		this.setSmoothScrollingEnabled(true);
		this.setVerticalScrollBarEnabled(false);

		this.setOnTouchListener(touchListener);
		userScrolling = false;

		this.apply_attributes(context, attr);
		this.create_view(context);
	}

	/**
	 * The case labels are positions within R.styleable.SpLyricsView, so they must follow that
	 * attribute array's order. Size, style, family and mode go into locals with -1 meaning absent
	 * and are applied after recycle, so an unset size becomes 14 sp and an unset mode becomes WSY.
	 */
	private void apply_attributes(Context context, AttributeSet attr) {
		TypedArray a = context.obtainStyledAttributes(attr, R.styleable.SpLyricsView);

		int cnt = a.getIndexCount();
		int textSize = -1;
		int fontFamily = -1;
		int textStyle = -1;
		int lyricsMode = -1;

		for (int k = 0; k < cnt; k++) {
			int index = a.getIndex(k);
			switch (index) {
			case 3: // gravity
				this.gravity = a.getInt(index, DEFAULT_GRAVITY);
				break;
			case 4: // shadowColor
				this.shadowColor = a.getColor(index, DEFAULT_SHADOW_COLOR);
				break;
			case 5: // shadowDx
				this.shadowDx = a.getFloat(index, DEFAULT_SHADOW_DX);
				break;
			case 6: // shadowDy
				this.shadowDy = a.getFloat(index, DEFAULT_SHADOW_DY);
				break;
			case 7: // shadowRadius
				this.shadowRadius = a.getFloat(index, DEFAULT_SHADOW_RADIUS);
				break;

			case 8: // textColor
				this.textColor = a.getColor(index, DEFAULT_TEXT_COLOR);
				break;
			case 0: // textSize
				textSize = a.getDimensionPixelSize(index, textSize);
				break;
			case 2: // textStyle
				textStyle = a.getInt(index, textStyle);
				break;
			case 1: // fontFamily
				fontFamily = a.getInt(index, fontFamily);
				break;

			case 9: // highlightColor
				this.highlightColor = a.getColor(index, DEFAULT_HIGHLIGHT_COLOR);
				break;

			case 10: // mode
				lyricsMode = a.getInt(index, lyricsMode);
				break;
			}
		}

		a.recycle();

		if (textSize < 0) {
			// if property is not set, the default size of 14sp.
			this.setTextSize(DEFAULT_TEXT_SIZE);
		} else {
			// getDimensionPixelSize has already converted the value to pixels, so it is passed
			// with the pixel unit and not scaled again.
			this.setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, textSize);
		}

		this.setFontFamily(fontFamily, textStyle);
		this.setLyricsModeByIndex(lyricsMode);
	}

	/**
	 * Builds header, lines and footer as one vertical column inside rootContainer, since a
	 * ScrollView takes a single direct child.
	 */
	private void create_view(Context context) {
		this.lineParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

		this.rootContainer = new LinearLayout(context);
		this.rootContainer.setId(ROOT_CONTAINER_ID);
		this.rootContainer.setOrientation(LinearLayout.VERTICAL);
		addView(this.rootContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));

		this.headerContainer = new FrameLayout(context);
		this.headerContainer.setId(HEADER_CONTAINER_ID);
		this.rootContainer.addView(this.headerContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

		this.lineContainer = new LinearLayout(context);
		this.lineContainer.setId(LINE_CONTAINER_ID);
		this.lineContainer.setOrientation(LinearLayout.VERTICAL);
		this.lineContainer.setGravity(this.gravity);
		this.rootContainer.addView(this.lineContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

		this.footerContainer = new FrameLayout(context);
		this.footerContainer.setId(FOOTER_CONTAINER_ID);
		this.rootContainer.addView(this.footerContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Per-line timing table: text[line] holds the line's words and times[line] one start/end pair
	 * per word, at 2*i and 2*i+1. Plain and line-sync sources get one word and one pair per line.
	 * startTimes and endTimes give each line's whole range, used by LyricsLineView and by a double
	 * tap to seek.
	 */
	public static class LyricsData {
		/**
		 * 歌詞種別
		 */
		public SpLyricsType lyricsType;
		/**
		 * 歌詞内容
		 */
		public String[][] text;
		/**
		 * 歌詞時間内容
		 */
		public int[][] times;
		/**
		 * 歌詞開始時間内容
		 */
		public int[] startTimes, endTimes;

		public LyricsData(SpLyrics theSource) {

			this.load(theSource);
		}

		public void clear() {
			this.times = null;
			this.startTimes = null;
			this.endTimes = null;
			this.text = null;
		}

		/**
		 * Any type other than LSY or WSY is loaded as plain text, so only its lines are read.
		 */
		public void load(SpLyrics theSource) {

			this.lyricsType = theSource.type;

			if (this.lyricsType == SpLyricsType.LSY) {

				this.loadTimedWords((SpLsyLyrics) theSource);
			} else if (this.lyricsType == SpLyricsType.WSY) {

				// The casts tie each status to a source class: LSY must be a SpLsyLyrics and WSY a
				// SpWsyLyrics, or a ClassCastException follows.
				this.loadWordSync((SpWsyLyrics) theSource);
			} else {

				this.loadPlainText(theSource);
			}
		}

		/**
		 * Each line ends where the next starts and the last never ends: times {0, 4000, 9000} give
		 * [0,4000], [4000,9000] and [9000,Integer.MAX_VALUE]. The line count comes from times, so
		 * lines needs at least as many entries.
		 */
		public void loadTimedWords(SpLsyLyrics theSource) {

			final int lineCount = theSource.times.length;

			this.text = new String[lineCount][];
			this.times = new int[lineCount][];
			this.startTimes = new int[lineCount];
			this.endTimes = new int[lineCount];

			int startTime;
			for (int lineNo = 0; lineNo < lineCount; lineNo++) {

				this.text[lineNo] = new String[1]; // 一行あたりのワード数（＝１）を確保
				this.text[lineNo][0] = theSource.lines[lineNo];

				this.times[lineNo] = new int[2];
				this.times[lineNo][0] = theSource.times[lineNo];

				if (lineNo < lineCount - 1) {
					this.times[lineNo][1] = theSource.times[lineNo + 1];
				} else {
					this.times[lineNo][1] = Integer.MAX_VALUE;
				}

				// 行開始時間
				startTime = this.times[lineNo][0];

				// 各行の開始・終了時間
				this.startTimes[lineNo] = startTime;
				this.endTimes[lineNo] = this.times[lineNo][1];
			}
		}

		/**
		 * Every time is 0, so each line's range is [0,0].
		 */
		public void loadPlainText(SpLyrics theSource) {

			final int lineCount = theSource.lines.length;

			this.text = new String[lineCount][];
			this.times = new int[lineCount][];
			this.startTimes = new int[lineCount];
			this.endTimes = new int[lineCount];

			for (int lineNo = 0; lineNo < lineCount; lineNo++) {

				this.text[lineNo] = new String[1]; // 一行あたりのワード数（＝１）を確保
				this.text[lineNo][0] = theSource.lines[lineNo];

				this.times[lineNo] = new int[2];
				this.times[lineNo][0] = 0;
				this.times[lineNo][1] = 0;

				// 各行の開始・終了時間
				this.startTimes[lineNo] = 0;
				this.endTimes[lineNo] = this.times[lineNo][1];
			}
		}

		/**
		 * A line starts at its first word and ends where the next line's first word starts; the
		 * last line ends at its last word's end. Lines [(100,300),(300,500)] and [(900,1200)] get
		 * ranges [100,900] and [900,1200], so the gap 500 to 900 still belongs to the first line.
		 * A line without tokens sets neither its own start nor the previous line's end, so both
		 * stay 0.
		 */
		public void loadWordSync(SpWsyLyrics theSource) {

			final int lineCount = theSource.times.length;

			this.text = new String[lineCount][];
			this.times = new int[lineCount][];
			this.startTimes = new int[lineCount];
			this.endTimes = new int[lineCount];

			SpWsyLyrics.Token word;
			int startTime;
			int wordCount;

			for (int lineNo = 0; lineNo < lineCount; lineNo++) {

				wordCount = theSource.tokens[lineNo].length;
				this.text[lineNo] = new String[wordCount];
				this.times[lineNo] = new int[wordCount * 2];

				for (int wordNo = 0; wordNo < wordCount; wordNo++) {

					word = theSource.tokens[lineNo][wordNo];
					this.text[lineNo][wordNo] = word.token;

					this.times[lineNo][wordNo * 2] = startTime = word.start;
					this.times[lineNo][wordNo * 2 + 1] = word.end;

					// 行開始時間
					if (wordNo == 0) {
						this.startTimes[lineNo] = startTime;
						if (lineNo > 0) {
							this.endTimes[lineNo - 1] = startTime;
						}
					}

					// 行終了時間
					if (lineNo == (lineCount - 1) && wordNo == (wordCount - 1)) {
						this.endTimes[lineNo] = this.times[lineNo][wordNo * 2 + 1];
					}
				}
			}
		}
	}

	/**
	 * One lyric line drawn twice at the same spot: primaryText in the normal color, and
	 * secondaryText in the highlight color on top, hidden until the position is inside the line.
	 * lyricsMode is the data's type; currentMode is what is shown.
	 */
	public static class LyricsLineView extends FrameLayout {
		public SpLyricsType lyricsMode;
		public SpLyricsType currentMode;

		public String[] words;
		public int[] times;
		public int startTime;
		public int endTime;

		public TextView primaryText;
		public TextView secondaryText;

		public LyricsLineView(Context context, LyricsData theData, int theLineNo) {
			super(context, null);

			this.lyricsMode = theData.lyricsType;
			this.currentMode = this.lyricsMode;

			this.words = theData.text[theLineNo];
			this.times = theData.times[theLineNo];
			this.startTime = theData.startTimes[theLineNo];
			this.endTime = theData.endTimes[theLineNo];

			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			// Words are joined with no separator, so any spacing must already be in the tokens.
			String theText = "";
			for (String w : words) {
				theText += w;
			}

			/* 1st Text View. Primary Text Data */
			this.primaryText = new TextView(context);
			// These default colors and the empty shadow are overwritten by setLyrics right after
			// construction.
			this.primaryText.setTextColor(DEFAULT_TEXT_COLOR);
			this.primaryText.setEllipsize(null);
			// Single line without ellipsis keeps both TextViews laying out the same characters, so
			// a width clipped on the overlay lines up with the text beneath.
			this.primaryText.setSingleLine();
			this.primaryText.setShadowLayer(0, 0, 0, Color.BLACK);
			this.primaryText.setText(theText);
			this.addView(this.primaryText, params);

			/* 2nd Text View. Secondary Text */
			this.secondaryText = new TextView(context);
			this.secondaryText.setTextColor(DEFAULT_HIGHLIGHT_COLOR);
			this.secondaryText.setEllipsize(null);
			this.secondaryText.setSingleLine();
			this.secondaryText.setText(theText);
			this.secondaryText.setVisibility(GONE);
			this.addView(this.secondaryText, params);
		}

		public void setSecondaryVisible(boolean flag) {
			this.secondaryText.setVisibility(flag ? View.VISIBLE : View.GONE);
		}

		public void setPrimaryColor(int intNewColor) {
			this.primaryText.setTextColor(intNewColor);
		}

		/**
		 * A mode that ranks at or below the data's type by compareTo is taken as is; a higher one
		 * falls back to the data's own type.
		 */
		public void setMode(SpLyricsType theNewMode) {
			
			if (theNewMode == this.currentMode) {
				return;
			}
			if (this.lyricsMode.compareTo(theNewMode) >= 0) {
				this.currentMode = theNewMode;
			} else {
				this.currentMode = this.lyricsMode;
			}
		}

		public void setSecondaryColor(int intNewColor) {
			this.secondaryText.setTextColor(intNewColor);
		}

		/**
		 * Returns -1 before the line, 1 after it, and 0 inside it or in TXT mode; the overlay is
		 * hidden in every case but inside. Both bounds are inclusive, so at a shared line-sync
		 * boundary such as 4000 two adjacent lines both return 0.
		 */
		public int updateProgress(int msecTime) {

			if (this.currentMode == SpLyricsType.TXT) {
				this.setSecondaryVisible(false);
				return 0;
			}

			if (msecTime < this.startTime) {

				this.setSecondaryVisible(false);
				return -1;
			}

			if (msecTime > this.endTime) {

				this.setSecondaryVisible(false);
				return 1;
			}

			Paint paint = this.secondaryText.getPaint();

			// Outside word-sync the overlay is restored to its full width before it is made
			// visible.
			if (this.currentMode == SpLyricsType.WSY) {

				// Passed words are joined into thePassed, the word holding msecTime gives theNow
				// and its elapsed fraction, and the first word not yet started ends the walk.
				// Between two words theNow stays empty, so only the passed words are highlighted.
				String thePassed = "";
				String theNow = "";
				float fract = 0;

				for (int iWord = 0, wordCount = this.words.length; iWord < wordCount; iWord++) {

					int iTime = iWord * 2;
					int startTime = times[iTime];
					int endTime = times[iTime + 1];

					if (startTime <= msecTime) {

						if (msecTime <= endTime) { // At the moment is on this word

							theNow = this.words[iWord];
							fract = (msecTime - startTime) / (float) (endTime - startTime);
							break;

						} else {

							thePassed += this.words[iWord]; // Already passed words...
						}
					} else {

						break; // Word not yet reached
					}
				}

				// Width is the passed text plus the sung part of the current word: for "ab"
				// [1000,1400] and "cd" [1400,2000] at 1700, fract is 300/600 = 0.5, so the overlay
				// covers "ab" plus half the extra width of "cd", with the offset truncated to
				// whole pixels.
				float startX = paint.measureText(thePassed);
				float endX = paint.measureText(thePassed + theNow);
				float offset = (int) ((endX - startX) * fract);

				this.secondaryText.setEllipsize(null);
				this.secondaryText.setWidth((int) (startX + offset));
			} else if (this.secondaryText.getMaxWidth() != Integer.MAX_VALUE) {
				this.secondaryText.setMinWidth(0);
				this.secondaryText.setMaxWidth(Integer.MAX_VALUE);
			}

			this.setSecondaryVisible(true);

			return 0;
		}

		/**
		 * Only the plain text gets the shadow; the overlay is drawn without one.
		 */
		public void setShadow(float intRadius, float intDX, float intDY, int intShadowColor) {
			this.primaryText.setShadowLayer(intRadius, intDX, intDY, intShadowColor);
		}

		public void setColors(int intNormalColor, int intHighlightColor) {
			this.setPrimaryColor(intNormalColor);
			this.setSecondaryColor(intHighlightColor);
		}

		/**
		 * The first argument goes to TextView.setTextSize as the unit; both views get the same
		 * size so the overlay's measured widths match the text beneath.
		 */
		public void setTextSize2(int sTask, float intNewTextSize) {
			this.primaryText.setTextSize(sTask, intNewTextSize);
			this.secondaryText.setTextSize(sTask, intNewTextSize);
		}

		public void setTypeface(Typeface typeface) {
			this.primaryText.setTypeface(typeface);
			this.secondaryText.setTypeface(typeface);
		}

		public void setTypefaceStyle(Typeface typeface, int style) {
			this.primaryText.setTypeface(typeface, style);
			this.secondaryText.setTypeface(typeface, style);
		}
	}

	public void clearHeader() {
		this.headerContainer.removeAllViews();
	}

	public void clearFooter() {
		this.footerContainer.removeAllViews();
	}

	/**
	 * Maps the attribute values 1 to 3 to a type; -1 from a missing attribute, and any other
	 * value, give WSY.
	 */
	private void setLyricsModeByIndex(int mode) {
		switch (mode) {
		case LYRICS_MODE_TXT:
			this.lyricsMode = SpLyricsType.TXT;
			return;
		case LYRICS_MODE_LSY:
			this.lyricsMode = SpLyricsType.LSY;
			return;
		case LYRICS_MODE_WSY:
			this.lyricsMode = SpLyricsType.WSY;
			return;
		default:
			this.lyricsMode = SpLyricsType.WSY;
			return;
		}
	}

	/**
	 * Stores family and style for lines built later by setLyrics; existing lines keep theirs. An
	 * unknown family, including -1 from a missing attribute, leaves typeface null so TextView uses
	 * its default family.
	 */
	public final void setFontFamily(int family, int style) {
		Typeface typeface;

		switch (family) {
		case FONT_FAMILY_SANS:
			typeface = Typeface.SANS_SERIF;
			break;
		case FONT_FAMILY_SERIF:
			typeface = Typeface.SERIF;
			break;
		case FONT_FAMILY_MONOSPACE:
			typeface = Typeface.MONOSPACE;
			break;
		default:
			typeface = null;
			break;
		}

		this.typeface = typeface;
		this.typefaceStyle = style;
	}

	/**
	 * With -1 the next setPosition scrolls to the current line again even if it hasn't changed.
	 */
	public void resetFocusedLine() {
		this.focusedLine = -1;
	}

	public void setShadow(float radius, float dx, float dy, int shadowColor) {
		this.shadowRadius = radius;
		this.shadowDx = dx;
		this.shadowDy = dy;
		this.shadowColor = shadowColor;

		if (this.lineContainer == null || this.lyricsData == null) {
			return;
		}

		for (int i = 0, cnt = this.lineContainer.getChildCount(); i < cnt; i++) {

			LyricsLineView lv = (LyricsLineView) this.lineContainer.getChildAt(i);

			if (lv == null)
				continue;

			lv.setShadow(radius, dx, dy, shadowColor);
		}
	}

	public void setLineColors(int normalColor, int highlightColor) {
		this.textColor = normalColor;
		this.highlightColor = highlightColor;

		if (this.lineContainer == null || this.lyricsData == null) {
			return;
		}

		for (int i = 0, cnt = this.lineContainer.getChildCount(); i < cnt; i++) {

			LyricsLineView lv = (LyricsLineView) this.lineContainer.getChildAt(i);

			if (lv == null)
				continue;

			lv.setColors(normalColor, highlightColor);
		}
	}

	/**
	 * Size is taken as sp: 14 becomes 28 px where the scaled density is 2.
	 */
	public void setTextSize(float size) {
		this.setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, size);
	}

	/**
	 * Converts once and keeps only pixels, which is why lines always get COMPLEX_UNIT_PX. The
	 * stored size changes even with no lines loaded, so setLyrics picks it up later, and unchanged
	 * sizes skip the pass over the lines.
	 */
	public void setTextSizeWithUnit(int unit, float size) {

		Context c = this.getContext();
		Resources r;
		if (c == null) {
			r = Resources.getSystem();
		} else {
			r = c.getResources();
		}
		final float oldTextSize = this.textSize;
		this.textSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());

		if (this.lineContainer == null || this.lyricsData == null) {
			return;
		}

		if (oldTextSize == this.textSize) {
			return;
		}

		// Existing lines are resized in place, keeping scroll position and focus.
		for (int i = 0, cnt = this.lineContainer.getChildCount(); i < cnt; i++) {
			LyricsLineView lv = (LyricsLineView) this.lineContainer.getChildAt(i);
			if (lv != null) {
				lv.setTextSize2(TypedValue.COMPLEX_UNIT_PX, this.textSize);
			}
		}
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;

		if (this.lineContainer == null || this.lyricsData == null) {
			return;
		}

		for (int i = 0, cnt = this.lineContainer.getChildCount(); i < cnt; i++) {

			LyricsLineView lv = (LyricsLineView) this.lineContainer.getChildAt(i);

			if (lv == null)
				continue;

			lv.setTypeface(typeface);
		}
	}

	public void setTypefaceStyle(Typeface typeface, int style) {
		this.typeface = typeface;
		this.typefaceStyle = style;

		if (this.lineContainer == null || this.lyricsData == null) {
			return;
		}

		for (int i = 0, cnt = this.lineContainer.getChildCount(); i < cnt; i++) {

			LyricsLineView lv = (LyricsLineView) this.lineContainer.getChildAt(i);

			if (lv == null)
				continue;

			lv.setTypefaceStyle(typeface, style);
		}
	}

	/**
	 * paused must be cleared first because scheduleRefresh does nothing while it is set; the 1 ms
	 * delay starts the loop almost at once.
	 */
	public void startRefresh() {
		paused = false;
		scheduleRefresh(1);
	}

	/**
	 * Only the refresh loop is cancelled; a pending one-shot sync (what 3) still runs.
	 */
	public void stopRefresh() {
		paused = true;
		timerHandler.removeMessages(1);
	}

	public int getAdditionalRefreshPosition() {
		return refreshOffset;
	}

	public SpLyricsType getLyricsMode() {
		return lyricsMode;
	}

	public SpLyricsType getLyricsType() {
		if (lyricsData != null) {
			return lyricsData.lyricsType;
		} else {
			return null;
		}
	}

	public MediaController.MediaPlayerControl getMediaPlayer() {
		return mediaPlayer;
	}

	public SpSong getSong() {
		return song;
	}

	public float getTextSize() {
		return textSize;
	}

	/**
	 * Each region holds at most one view: the previous one is removed before adding v.
	 */
	public void setFooterView(View v) {
		footerContainer.removeAllViews();
		footerContainer.addView(v);
	}

	public void setHeaderView(View v) {
		headerContainer.removeAllViews();
		headerContainer.addView(v);
	}

	public boolean hasLyrics() {
		return this.lyricsData != null;
	}

	/**
	 * Auto-scrolling and double-tap seeking need a player, a timed display mode and timed data;
	 * TXT mode or TXT data turns both off.
	 */
	public final boolean isSyncMode() {

		if (this.mediaPlayer == null) {
			return false;
		}

		SpLyricsType m = this.getLyricsMode();

		if (m == SpLyricsType.LSY || m == SpLyricsType.WSY) {

			m = this.getLyricsType();

			return (m == SpLyricsType.LSY || m == SpLyricsType.WSY);
		}

		return false;
	}

	public void clearSong() {
		this.setSong(null);
	}

	public boolean hasPendingRefresh() {
		return this.timerHandler.hasMessages(1);
	}

	public boolean isPaused() {
		return this.paused;
	}

	/**
	 * Releases the arrays before dropping the data, then removes every line view; header and
	 * footer stay.
	 */
	public void clearLyrics() {
		if (lyricsData != null) {
			lyricsData.clear();
			lyricsData = null;
		}
		lineContainer.removeAllViews();
	}

	/**
	 * Added to the player position in the refresh loop only: with 200, player time 1000 is drawn
	 * as 1200, so highlights lead playback; negative values make them lag.
	 */
	public void setAdditionalRefreshPosition(int additionalPosition) {
		refreshOffset = additionalPosition;
	}

	/**
	 * An index past the last line gives a null child, which the overload below ignores.
	 */
	public void setFocusOnLine(final int lineNo) {
		View lv = lineContainer.getChildAt(lineNo);
		setFocusOnLine((LyricsLineView) lv);
	}

	/**
	 * Centres the line's middle in the visible height. getTop is relative to lineContainer, so the
	 * header's height is added to reach rootContainer coordinates. With top 400, height 40, an 800
	 * px view without padding and a 100 px header, the target is 420 - 400 + 100 = 120. Nothing
	 * scrolls while the user drags or outside sync mode.
	 */
	public void setFocusOnLine(View view) {

		if (view == null || userScrolling == true || !isSyncMode()) {
			return;
		}

		int viewPlace = view.getTop() + view.getHeight() / 2;
		int containerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		int lineHeight = headerContainer != null ? headerContainer.getHeight() : 0;

		int target = (viewPlace - containerHeight / 2) + lineHeight;

		smoothScrollTo(0, target);
	}

	/**
	 * Only the line container is updated; the gravity field keeps its earlier value.
	 */
	public void setGravity(int gravity) {
		if (lineContainer != null) {
			lineContainer.setGravity(gravity);
		}
	}

	/**
	 * Clearing first means a null source leaves an empty view. Each tag holds the line index for
	 * the click listener. The one-shot sync at the end runs even while the refresh loop is paused,
	 * so the highlight and scroll match the player.
	 */
	public void setLyrics(SpLyrics theSource) {

		this.clearLyrics();

		if (theSource == null) {
			return;
		}

		LyricsLineView lv;

		userScrolling = false;
		focusedLine = -1;
		currentLine = 0;
		scrollTo(0, 0);

		this.lyricsData = new LyricsData(theSource);
		final int linesCount = this.lyricsData.text.length;

		for (int i = 0; i < linesCount; i++) {

			lv = new LyricsLineView(this.getContext(), this.lyricsData, i);
			lv.setTag(i);
			lv.setTypefaceStyle(typeface, typefaceStyle);
			lv.setTextSize2(TypedValue.COMPLEX_UNIT_PX, textSize);
			lv.setColors(textColor, highlightColor);
			lv.setShadow(shadowRadius, shadowDx, shadowDy, shadowColor);
			lv.setOnClickListener(this.lineClickListener);
			lv.setMode(lyricsMode);
			lineContainer.addView(lv, lineParams);
		}

		scheduleScrollSync(POSITION_REFRESH_DELAY);
	}

	/**
	 * A null mode falls back to WSY; every line re-caps it against its own data, and a one-shot
	 * sync redraws the highlight.
	 */
	public void setLyricsMode(SpLyricsType mode) {

		lyricsMode = (mode == null) ? SpLyricsType.WSY : mode;

		LyricsLineView lv;
		ViewGroup lineContainer = this.lineContainer;

		if (lineContainer == null) {
			return;
		}

		for (int i = 0, cnt = lineContainer.getChildCount(); i < cnt; i++) {
			lv = (LyricsLineView) lineContainer.getChildAt(i);
			if (lv == null) {
				continue;
			}
			lv.setMode(lyricsMode);
		}

		this.scheduleScrollSync(POSITION_REFRESH_DELAY);
	}

	public void setMediaPlayer(MediaController.MediaPlayerControl player) {
		mediaPlayer = player;
	}

	/**
	 * Update the view so that the appropriate line and word are highlighted.
	 * 
	 * @param position
	 *            current time elapsed
	 */
	public void setPosition(int position) {

		// Children are found by index, so their count must match the timed lines, as setLyrics
		// ensures. When several lines return 0 the last one becomes currentLine.
		if (this.lineContainer == null || this.lyricsData == null || this.lyricsData.times == null) {
			return;
		}

		final int linesCount = this.lyricsData.times.length;

		for (int lineNo = 0; lineNo < linesCount; lineNo++) {

			LyricsLineView lv = (LyricsLineView) lineContainer.getChildAt(lineNo);
			int result = lv.updateProgress(position);

			if (lineNo == 0 && result < 0) {

				if (this.focusedLine >= 0) {

					this.focusedLine = -1;
					this.currentLine = 0;
					setFocusOnLine(lv);
				}

			} else if (result == 0) {

				this.currentLine = lineNo;

				// Scrolls only when the current line changes, not on each refresh.
				if (this.focusedLine != this.currentLine) {

					setFocusOnLine(lv);
					this.focusedLine = this.currentLine;
				}
			}
		}
	}

	/**
	 * Returns IDLE_DELAY_MILLS without touching the lines when there is no player, it isn't
	 * playing, the duration is unknown or no lyrics are loaded. Word-sync data in WSY mode
	 * refreshes on word timing; other pairs of timed data and timed mode use line timing; TXT mode
	 * or TXT data gets the idle delay and no update.
	 */
	public final long computeNextDelay() {

		boolean isPlaying = false;
		long pos = 0;
		long duration = 0;

		if (this.mediaPlayer != null) {
			pos = this.mediaPlayer.getCurrentPosition();
			duration = this.mediaPlayer.getDuration();
			isPlaying = this.mediaPlayer.isPlaying();
		}

		if (pos < 0 || duration <= 0 || !isPlaying || !this.hasLyrics()) {
			return IDLE_DELAY_MILLS;
		}

		long delay = IDLE_DELAY_MILLS;
		SpLyricsType type = this.lyricsData.lyricsType;
		SpLyricsType mode = this.lyricsMode;

		if (type == SpLyricsType.WSY && mode == SpLyricsType.WSY) {
			delay = this.computeWsyDelay(pos);
		} else if (type == SpLyricsType.WSY && mode == SpLyricsType.LSY) {
			delay = this.computeLsyDelay(pos);
		} else if (type == SpLyricsType.LSY && (mode == SpLyricsType.WSY || mode == SpLyricsType.LSY)) {
			delay = this.computeLsyDelay(pos);
		}

		return delay;
	}

	/**
	 * Waits for the next 50 ms boundary of pos or the word-based delay, whichever is shorter. At
	 * pos 1230 the boundary is 20 ms away; with the current word ending at 1330 and speedDivisor 5
	 * the word delay is 100 / 5 = 20, so 20 is returned.
	 */
	public final long computeWsyDelay(long pos) {
		this.setPosition((int) pos + this.refreshOffset);
		return Math.min(WSY_REFRESH_MILLS - pos % WSY_REFRESH_MILLS, this.getNextWsyDelayMills());
	}

	/**
	 * Line-sync data's last line ends at Integer.MAX_VALUE, so there the period bound decides: at
	 * pos 9230 it gives 200 - 30 = 170.
	 */
	public final long computeLsyDelay(long pos) {

		this.setPosition((int) pos + this.refreshOffset);
		return Math.min(LSY_REFRESH_MILLS - pos % LSY_REFRESH_MILLS, this.getNextLsyDelayMills());
	}

	/**
	 * The message is obtained before the old ones are removed; it isn't queued yet, so
	 * removeMessages leaves it alone and at most one refresh stays pending.
	 */
	public final void scheduleRefresh(long delay) {

		if (!this.paused) {

			Message msg = this.timerHandler.obtainMessage(1);
			this.timerHandler.removeMessages(1);
			this.timerHandler.sendMessageDelayed(msg, delay);
		}
	}

	/**
	 * Runs whether or not the loop is paused; a newer request replaces an older one.
	 */
	public final void scheduleScrollSync(long delay) {

		Message msg = this.timerHandler.obtainMessage(3);
		this.timerHandler.removeMessages(3);
		this.timerHandler.sendMessageDelayed(msg, delay);
	}

	/**
	 * Reads the player position again, so it may differ slightly from the pos given to
	 * setPosition, and ignores refreshOffset. The break leaves only the word loop, so a later line
	 * that also holds the position overrides the delay. With no word holding it, as between words,
	 * WSY_REFRESH_MILLS is returned. speedDivisor must not be 0.
	 */
	private long getNextWsyDelayMills() {

		final int msec = this.mediaPlayer.getCurrentPosition();
		final int linesCount = this.lyricsData.times.length;

		long delay = WSY_REFRESH_MILLS;
		for (int i = 0; i < linesCount; i++) {

			int lineNo = i;

			for (int j = 0, t = this.lyricsData.times[lineNo].length; j < t; j += 2) {

				int iStart = j;
				int iEnd = j + 1;

				int[] tmpTimes = this.lyricsData.times[lineNo];

				int start = tmpTimes[iStart];

				long end = tmpTimes[iEnd];

				if (start <= msec && msec < end) {
					delay = (end - msec) / speedDivisor;
					break;
				}
			}
		}
		return delay;
	}

	/**
	 * Same search as getNextWsyDelayMills but returns the full time left; the end bound is
	 * exclusive here, unlike in updateProgress.
	 */
	private long getNextLsyDelayMills() {

		final int position = this.mediaPlayer.getCurrentPosition();
		final int linesCount = this.lyricsData.times.length;

		long delay = LSY_REFRESH_MILLS;
		for (int i = 0; i < linesCount; i++) {
			for (int j = 0, linesWords = this.lyricsData.times[i].length; j < linesWords; j += 2) {
				int iStart = j;
				int iEnd = j + 1;
				int start = this.lyricsData.times[i][iStart];
				int end = this.lyricsData.times[i][iEnd];
				if (start <= position && position < end) {
					delay = end - position;
					break;
				}
			}
		}
		return delay;
	}

	public int speedDivisor = 5; // divides the time left on the current word into the next WSY refresh delay

	/**
	 * Replaces the song and rebuilds the lines from its lyrics; null clears them.
	 */
	public void setSong(SpSong song) {
		this.song = song;
		this.setLyrics(song == null ? null : song.getLyrics());
	}

	// Offset added to the player position on each refresh.
	public int refreshOffset = 0;

	/**
	 * Starts true, so no refresh loop runs until startRefresh.
	 */
	public boolean paused = true;

	/**
	 * clickCount counts taps in the open double-tap window; clickHandler exists only while that
	 * window is open.
	 */
	public int clickCount;
	public Handler clickHandler;

	/**
	 * 表示用画面クリック関係処理
	 */
	public View.OnClickListener lineClickListener = new View.OnClickListener() {

		private static final long DOUBLE_CLICK_THRESHOLD = 500; // MiliSec.

		// A first tap opens a 500 ms window; if it closes without a second tap, auto-scrolling
		// resumes and the view returns to the current line. A second tap in the window cancels
		// that and, in sync mode, seeks to the start of the line tapped second, starting playback
		// and the refresh loop if the player wasn't playing.
		public void onClick(View v) {

			if (v == null || lyricsData == null || lyricsData.startTimes == null) {
				return;
			}

			// The tag is the line index set in setLyrics; indexes past startTimes are ignored.
			int lineNo = (Integer) v.getTag();

			if (lineNo >= lyricsData.startTimes.length) {
				return;
			}

			if (clickCount == 0) {

				clickCount++;

				clickHandler = new Handler() {

					@Override
					public void handleMessage(Message msg) {

						userScrolling = false;
						setFocusOnLine(currentLine);
						clickCount = 0;
						clickHandler.removeMessages(0);
						clickHandler = null;
					}
				};
				clickHandler.sendEmptyMessageDelayed(0, DOUBLE_CLICK_THRESHOLD);

			} else {

				if (clickHandler != null) {
					clickHandler.removeMessages(0);
					clickHandler = null;
				}

				if (isSyncMode()) {
					mediaPlayer.seekTo(lyricsData.startTimes[lineNo]);
					if (!mediaPlayer.isPlaying()) {
						mediaPlayer.start();
						startRefresh();
					}
				}

				clickCount = 0;
				userScrolling = false;
			}
		}
	};

	public boolean userScrolling;

	/**
	 * The first drag movement marks the user as scrolling and consumes that one event; later
	 * events reach the ScrollView as usual. The flag stays set until a tap or new lyrics clear it,
	 * and while set, setFocusOnLine does nothing.
	 */
	public View.OnTouchListener touchListener = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent event) {

			if (userScrolling == false && event.getAction() == MotionEvent.ACTION_MOVE) {
				userScrolling = true;
				return true;
			}

			return false;
		}
	};
}
