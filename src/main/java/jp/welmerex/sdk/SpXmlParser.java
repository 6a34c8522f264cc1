/*
 * Base class for XML readers. Subclasses receive start-tag, text and end-tag callbacks while one
 * of three parse overloads drives a pull parser. Each public overload only sets up the input, and
 * all of them share the private event loop, which keeps a stack of open tag names. Pull-parser
 * errors become SpDataError code 196610 and I/O errors code -1. An SpDataError thrown by a
 * callback passes through unchanged.
 */
package jp.welmerex.sdk;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 全てのXMLパーサの基底クラス。
 *
 * XMLの各イベントをコールバックとして受け取り各要素の応答を行う。
 * 全ての処理は呼び出し側のスレッドで行われる。
 *
 */
abstract class SpXmlParser {
    public abstract boolean onStartTag(String tag) throws SpDataError;
    public abstract boolean onText(String tag, String text) throws SpDataError;
    public abstract boolean onEndTag(String tag) throws SpDataError;

    /**
     * 解析する文字列を渡す。
     *
     * @param input 解析する文字列。
     */
    public void parse(String input) throws SpDataError {
        parse(new StringReader(input));
    }

    /**
     * 解析するデータをリーダから読み出す。
     *
     * @param reader 解析するデータを読むリーダ。
     */
    public void parse(Reader reader) throws SpDataError {
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(reader);
        }
        catch (XmlPullParserException e) {
            throw new SpDataError("WelmeRex server returned invalid data.",
                    e, 196610);
        }
        parse(parser);
    }

    public void parse(InputStream input, String charset)
        throws SpDataError
    {
        XmlPullParser parser = Xml.newPullParser();
        try {
            // A null charset lets the pull parser detect the encoding itself.
            parser.setInput(input, charset);
        }
        catch (XmlPullParserException e) {
            throw new SpDataError("WelmeRex server returned invalid data.",
                    e, 196610);
        }
        parse(parser);
    }

    private void parse(XmlPullParser parser) throws SpDataError {
        // onText gets the innermost open tag and onEndTag the name just popped, so a handler can
        // tell where text sits without tracking nesting itself.
        Stack<String> tokens = new Stack<String>();
        int type;
        try {
            // Parsing continues until END_DOCUMENT or the first exception; the callbacks' boolean
            // results do not stop it.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                case XmlPullParser.START_TAG:
                    tokens.push(parser.getName());
                    onStartTag(tokens.peek());
                    break;

                case XmlPullParser.TEXT:
                    onText(tokens.peek(), parser.getText());
                    break;

                case XmlPullParser.END_TAG:
                    onEndTag(tokens.pop());
                    break;
                }
            }
        }
        catch (XmlPullParserException e) {
            throw new SpDataError("WelmeRex server returned invalid data.",
                    e, 196610);
        }
        catch (IOException e) {
            throw new SpDataError("IO error while processing data WelmeRex server returned",
                    e, -1);
        }
    }
}
