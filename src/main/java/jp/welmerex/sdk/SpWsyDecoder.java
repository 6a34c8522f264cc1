/*
 * Turns raw WSY lyrics bytes into an SpWsyLyrics holding line texts, per-line start times and
 * timed word tokens. decode rejects empty input and runs a Parser over the UTF-8 XML. It maps XML
 * errors to SpDataError code 196611 and I/O errors to -1. Parser walks pull events with a stack of
 * open tag names. Each start tag and text event is first validated by a check method and then
 * applied by the matching on method, which fills arrays sized by linenum and wordnum while
 * line_counter and word_counter track the current line and word.
 */
package jp.welmerex.sdk;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 単語単位の歌詞表示が可能なWsy歌詞ファイルを解析するクラス。
 */
final class SpWsyDecoder {
    public static SpWsyLyrics decode(final byte[] data) throws SpDataError {
        if (data == null || data.length < 1) {
            throw new SpDataError(
                    "Empty lyrics data.", 196611);
        }

        Parser parser = new Parser();
        try {
            parser.parse(data);
        }
        catch (XmlPullParserException e) {
            throw new SpDataError("Invalid lyrics data.",
                    196611);
        }
        catch (IOException e) {
            throw new SpDataError("IO error while processing lyrics data.",
                    -1);
        }

        // The arrays are handed over as they are, so slots for lines or words never read stay null
        // or zero.
        SpWsyLyrics lyrics = new SpWsyLyrics();
        lyrics.lines = parser.lines;
        lyrics.times = parser.times;
        lyrics.tokens = parser.tokens;
        return lyrics;
    }

    private SpWsyDecoder() {}

    public static class Parser {
        public void parse(byte[] data)
            throws XmlPullParserException, IOException
        {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new InputStreamReader(
                    new ByteArrayInputStream(data), CHARSET_NAME));

            // Inside parse this local stack shadows the tokens field; the check and on methods use
            // the field.
            Stack<String> tokens = new Stack<String>();
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    tokens.push(parser.getName());
                    // Validation runs before onStartTag, so an out-of-range line or word raises
                    // XmlPullParserException instead of an array index error.
                    checkStartTag(tokens.peek());
                    onStartTag(tokens.peek());
                    break;

                case XmlPullParser.TEXT:
                    // The input size caps every count, so linenum or wordnum cannot allocate
                    // arrays longer than the data. Text under other tags, such as indentation
                    // inside wsy or line, passes both methods untouched.
                    checkText(tokens.peek(), parser.getText(), data.length);
                    onText(tokens.peek(), parser.getText());
                    break;

                case XmlPullParser.END_TAG:
                    tokens.pop();
                    break;
                }
            }
        }

        private void checkStartTag(String tag) throws XmlPullParserException {
            if (LINE.equals(tag)) {
                // With linenum 2, line_counter moves from -1 to 0 to 1, and a third line fails
                // since 1 + 1 >= 2. A line before linenum also fails because the arrays are still
                // null.
                if (lines == null || tokens == null || times == null
                        || line_counter + 1 >= lines.length) {
                    throw new XmlPullParserException("Unexpected line.");
                }
            }
            else if (WORD.equals(tag)) {
                // A word needs a current line whose wordnum has already created its row, and no
                // more words than that count.
                if (!hasLine() || tokens[line_counter] == null
                        || word_counter + 1 >= tokens[line_counter].length) {
                    throw new XmlPullParserException("Unexpected word.");
                }
            }
        }

        private void checkText(String tag, String value, int maxCount)
            throws XmlPullParserException
        {
            if (LINENUM.equals(tag) || WORDNUM.equals(tag)) {
                // Non-numeric or padded text counts as 0, which passes this check and gives empty
                // arrays.
                int len = SpUtils.intValue(value, 0);
                if (len < 0 || len > maxCount) {
                    throw new XmlPullParserException("Invalid count.");
                }
                if (WORDNUM.equals(tag) && !hasLine()) {
                    throw new XmlPullParserException("Unexpected word count.");
                }
            }
            else if (LINESTRING.equals(tag)) {
                if (!hasLine()) {
                    throw new XmlPullParserException("Unexpected line string.");
                }
            }
            else if (STARTTIME.equals(tag) || ENDTIME.equals(tag)
                    || WORDSTRING.equals(tag)) {
                // Word fields need a word tag already opened in the current row.
                if (!hasLine() || tokens[line_counter] == null
                        || word_counter < 0
                        || word_counter >= tokens[line_counter].length
                        || tokens[line_counter][word_counter] == null) {
                    throw new XmlPullParserException("Unexpected word data.");
                }
            }
        }

        private boolean hasLine() {
            return lines != null && times != null && tokens != null
                    && line_counter >= 0 && line_counter < lines.length
                    && line_counter < times.length
                    && line_counter < tokens.length;
        }

        private void onStartTag(String tag) {
            if (LINE.equals(tag)) {
                // Lines start as empty strings, so a line without linestring is not null.
                lines[++line_counter] = "";
            }
            else if (WORD.equals(tag)) {
                SpWsyLyrics.Token t = new SpWsyLyrics.Token(); t.token = "";
                tokens[line_counter][++word_counter] = t;
            }
        }

        private void onText(String tag, String value) {
            if (LINENUM.equals(tag)) {
                int len = SpUtils.intValue(value, 0);
                lines = new String[len];
                times = new int[len];
                tokens = new SpWsyLyrics.Token[len][];
            }
            else if (LINESTRING.equals(tag)) {
                lines[line_counter] = value;
            }
            else if (WORDNUM.equals(tag)) {
                int len = SpUtils.intValue(value, 0);
                tokens[line_counter] = new SpWsyLyrics.Token[len];
                // Word numbering restarts for each line, and words are accepted only after that
                // line's wordnum.
                word_counter = -1;
            }
            else if (STARTTIME.equals(tag)) {
                int time = SpUtils.intValue(value, 0);
                tokens[line_counter][word_counter].start = time;
                // The first word's start becomes the line's time, and lines with no words keep 0.
                if (word_counter == 0)
                    times[line_counter] = time;
            }
            else if (ENDTIME.equals(tag)) {
                int time = SpUtils.intValue(value, 0);
                tokens[line_counter][word_counter].end = time;
            }
            else if (WORDSTRING.equals(tag)) {
                tokens[line_counter][word_counter].token = value;
            }
        }

        String[] lines;
        int[] times;
        SpWsyLyrics.Token[][] tokens;
        int line_counter = -1;
        int word_counter = -1;

        static final String WSY = "wsy";
        static final String LINENUM = "linenum";
        static final String LINE = "line";
        static final String WORDNUM = "wordnum";
        static final String STARTTIME = "starttime";
        static final String ENDTIME = "endtime";
        static final String LINESTRING = "linestring";
        static final String WORD = "word";
        static final String WORDSTRING = "wordstring";
        static final String CHANUM = "chanum";
        static final String CHARSET_NAME = "UTF-8";
    }
}
