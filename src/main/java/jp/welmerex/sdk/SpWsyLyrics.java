/*
 * WSY lyrics: line data from SpLsyLyrics plus, per line, words with start and end times.
 */
package jp.welmerex.sdk;

/**
 * Wsy形式の歌詞を表すクラス。
 */
class SpWsyLyrics extends SpLsyLyrics {
    public static class Token {
        public String token;
        public int start;
        public int end;
    }

    public Token tokens[][];

    public SpWsyLyrics() {
        type = SpLyricsType.WSY;
    }
}
