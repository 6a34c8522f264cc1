/*
 * Turns UTF-8 lyrics XML into a Lyrics object. The static parse rejects empty input, feeds the
 * bytes to a fresh LyricsXmlParser, and maps its failures to SpDataError. LyricsXmlParser pulls
 * XML events and keeps a stack of open tag names, so each text event reaches onTagText with its
 * enclosing tag, while onStartTag advances the line and word cursors. The document must give
 * linenum before any line, and wordnum inside a line before that line's words; an index out of
 * range raises IllegalArgumentException, which parse rethrows as XmlPullParserException.
 */
package jp.welmerex.sdk;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.NumberParser;

/**
 * lyricsデータをparseするparserです。
 */
public final class LyricsParser {
	
	public static class LyricsXmlParser {

		public static final String ENCODING = "UTF-8";

		public static final String ROOT_TAG = "wsy";
		public static final String LINE_NUM_TAG = "linenum";
		public static final String LINE_TAG = "line";
		public static final String LINE_STRING_TAG = "linestring";
		public static final String WORD_NUM_TAG = "wordnum";
		public static final String WORD_TAG = "word";		
		public static final String START_TIME_TAG = "starttime";
		public static final String CHANNEL_NUM_TAG = "chanum";
		public static final String END_TIME_TAG = "endtime";
		public static final String WORD_STRING_TAG = "wordstring";
		
		public String[] lines;

		public Lyrics.LyricsWord[][] words;

		public int[] lineStartTimes;

		/**
		 * Stays -1 until the first line element; each line start pre-increments it, so it names
		 * the line being filled.
		 */
		public int lineIndex = -1;

		/**
		 * Reset to -1 by each wordnum and pre-incremented by each word start, not by the start of
		 * a new line.
		 */
		public int wordIndex = -1;

		/**
		 * Total of all linenum and wordnum counts still allowed; parse sets it to the input byte
		 * length. With 200 bytes, linenum 10 leaves 190, so a later wordnum of 191 is rejected.
		 */
		private int remainingElements = Integer.MAX_VALUE;

		/**
		 * Returns the array so callers can index it in one expression; a null array means its
		 * count tag has not been read yet.
		 */
		private static <T> T[] checkIndex(T[] array, int index) {
			if (array == null || index < 0 || index >= array.length) {
				throw new IllegalArgumentException("Unexpected lyrics element at index " + index);
			}
			return array;
		}

		private int checkCount(int count) {
			if (count < 0 || count > this.remainingElements) {
				throw new IllegalArgumentException("Invalid lyrics element count: " + count);
			}
			this.remainingElements -= count;
			return count;
		}

		/**
		 * Timing and wordstring text need an open word element first; otherwise this throws.
		 */
		private Lyrics.LyricsWord currentWord() {
			Lyrics.LyricsWord[] lineWords = checkIndex(this.words, this.lineIndex)[this.lineIndex];
			Lyrics.LyricsWord word = checkIndex(lineWords, this.wordIndex)[this.wordIndex];
			if (word == null) {
				throw new IllegalArgumentException("Unexpected lyrics element at index " + this.wordIndex);
			}
			return word;
		}

		public final void onStartTag(String tagName) {
			if (LINE_TAG.equals(tagName)) {
				checkIndex(this.lines, this.lineIndex + 1);
				// The empty string keeps the line non-null even when no linestring follows.
				this.lines[++this.lineIndex] = "";
			} else if (WORD_TAG.equals(tagName)) {
				Lyrics.LyricsWord[] lineWords = checkIndex(this.words, this.lineIndex)[this.lineIndex];
				checkIndex(lineWords, this.wordIndex + 1);
				Lyrics.LyricsWord word = new Lyrics.LyricsWord();
				word.text = "";
				this.words[this.lineIndex][++this.wordIndex] = word;
			}
		}
		
		public final void onTagText(String tagName, String text) {
			if (LINE_NUM_TAG.equals(tagName)) {
				int lineNum = checkCount(NumberParser.parseInt(text, 0));
				this.lines = new String[lineNum];
				this.lineStartTimes = new int[lineNum];
				this.words = new Lyrics.LyricsWord[lineNum][];
			} else if (LINE_STRING_TAG.equals(tagName)) {
				checkIndex(this.lines, this.lineIndex);
				this.lines[this.lineIndex] = text;
			} else if (WORD_NUM_TAG.equals(tagName)) {
				checkIndex(this.words, this.lineIndex);
				int wordNum = checkCount(NumberParser.parseInt(text, 0));
				this.words[this.lineIndex] = new Lyrics.LyricsWord[wordNum];
				this.wordIndex = -1;
			} else if (START_TIME_TAG.equals(tagName)) {
                int startTime = NumberParser.parseInt(text, 0);
                currentWord().startTime = startTime;
                // The first word's start time also serves as the line's start time.
                if (wordIndex == 0) {
                	lineStartTimes[this.lineIndex] = startTime;
                }
			} else if (END_TIME_TAG.equals(tagName)) {
				int endTime = NumberParser.parseInt(text, 0);
                currentWord().endTime = endTime;
			} else if (WORD_STRING_TAG.equals(tagName)) {
                currentWord().text = text;
			}
		}
		
		public void parse(byte[] data) throws XmlPullParserException, IOException {

			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new InputStreamReader(
					new ByteArrayInputStream(data), ENCODING));

			Stack<String> tagStack = new Stack<String>();
			this.remainingElements = data.length;

			try {
			for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser
					.next()) {

				switch (type) {
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					tagStack.push(tagName);
					this.onStartTag(tagName);
					break;

				case XmlPullParser.TEXT:
					String text = parser.getText();
					// Text directly inside container tags such as line reaches onTagText with a
					// tag name it ignores.
					String currentTag = tagStack.peek();
					this.onTagText(currentTag, text);
					break;

				case XmlPullParser.END_TAG:
					tagStack.pop();
					break;

				default:
				}
			}
			} catch (IllegalArgumentException e) {
				// Wrapping lets the static parse handle format and range errors through one catch.
				throw new XmlPullParserException(e.getMessage(), parser, e);
			}
		}
	}
	
	public static Lyrics parse(byte[] data) throws SpDataError {
		if (data == null || data.length < 1) {
			throw new SpDataError("Empty lyrics data.", SpDataError.ERROR_CODE_3);
		}

		LyricsParser.LyricsXmlParser parser = new LyricsParser.LyricsXmlParser();
		try {
			parser.parse(data);
		} catch (XmlPullParserException e) {
			throw new SpDataError("Invalid lyrics data.", SpDataError.ERROR_CODE_3);
		} catch (IOException e) {
			// Read failures carry no error code, unlike the format errors above.
			throw new SpDataError("IO error while processing lyrics data.", SpError.NO_ERROR_CODE);
		}

		Lyrics lyrics = new Lyrics();
		// Slots for lines that linenum declared but that never appeared stay null, with a start
		// time of 0.
		lyrics.lineStrings = parser.lines;
		lyrics.lineStartTimes = parser.lineStartTimes;
		lyrics.lines = parser.words;

		return lyrics;
	}

}
