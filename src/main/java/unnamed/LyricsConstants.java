package unnamed;

/**
 * Stands in for the lyrics SDK's missing format/mode type (nothing in the tree declares it): the
 * kind of lyrics data a song has and the way SpLyricsView shows it. TXT is plain text, LSY is
 * line-synced (one time per line), WSY is word-synced. UNDEFINED is the state before any lyrics
 * are loaded (FieldStatus.status). The order follows SpLyricsView's LYRICS_TYPE_ and LYRICS_MODE_
 * constants (TXT 1, LSY 2, WSY 3).
 */
public enum LyricsConstants {
    UNDEFINED,
    TXT,
    LSY,
    WSY
}
