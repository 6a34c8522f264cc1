/*
 * Builds string sort keys from a display name and an optional kana name, and maps a key to a
 * weight from 1 to 5 based on its first header character. Every key builder follows one rule: an
 * empty name gives an empty key. If the header from TextUtil.getStickyHeaderString passes
 * isAlphabetForFirstChar or isNumberForFirstChar, the name itself goes through getKana. Otherwise
 * the kana name is used when present, else the name. calculateSortWeight takes any such key and
 * checks its header in a fixed order.
 */
package com.lanretix.android.UtaPass.data.common.util;

import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class AllMusicSorter {

    /**
     * Takes outKanaName only when outName's header fails both the alphabet and number checks, so a
     * name such as "ABC" ignores whatever kana name is passed.
     */
    public static String createSortKey(String outName, String outKanaName) {

        if (TextUtil.isEmpty(outName)) {

            return "";
        }
        String outHead = TextUtil.getStickyHeaderString(outName);

        if (TextUtil.isAlphabetForFirstChar(outHead) || TextUtil.isNumberForFirstChar(outHead)) {

            return TextUtil.getKana(outName);
        }

        if (TextUtil.isNotEmpty(outKanaName)) {

            return TextUtil.getKana(outKanaName);

        } else if (TextUtil.isNotEmpty(outName)) {

            return TextUtil.getKana(outName);

        }

        return "";
    }

    /**
     * Applies the same rule as createSortKey(object.name, object.kanaName); object must be
     * non-null.
     */
    public static String getArtistSortKey(Artist object) {

        if (TextUtil.isEmpty(object.name)) {

            return "";
        }

        String outHead = TextUtil.getStickyHeaderString(object.name);

        if (TextUtil.isAlphabetForFirstChar(outHead) || TextUtil.isNumberForFirstChar(outHead)) {

            return TextUtil.getKana(object.name);
        }

        if (TextUtil.isNotEmpty(object.kanaName)) {

            return TextUtil.getKana(object.kanaName);

        } else if (TextUtil.isNotEmpty(object.name)) {

            return TextUtil.getKana(object.name);

        }

        return "";
    }

    /**
     * The checks run in order, so a header that passes several of them gets the earliest weight:
     * kana 1, alphabet 2, number 3, a literal "?" header 4. An empty key and a header matching
     * none of these both give 5.
     */
    public static int calculateSortWeight(String key) {

        if (TextUtil.isEmpty(key)) {

            return 5;
        }

        String head = TextUtil.getStickyHeaderString(key);

        if (TextUtil.isKanaForFirstChar(head)) {

            return 1;
        }

        if (TextUtil.isAlphabetForFirstChar(head)) {

            return 2;
        }

        if (TextUtil.isNumberForFirstChar(head)) {

            return 3;
        }

        if ("?".equals(head)) {

            return 4;
        }

        return 5;
    }

    /**
     * Same result as createSortKey(object.name, object.kanaName), with the empty-name case folded
     * into the outer if.
     */
    @Deprecated
    public static String getAlbumSortKey(Album object) {

        if (TextUtil.isNotEmpty(object.name)) {
            String outHead = TextUtil.getStickyHeaderString(object.name);

            if (TextUtil.isAlphabetForFirstChar(outHead) || TextUtil.isNumberForFirstChar(outHead)) {

                return TextUtil.getKana(object.name);
            }

            if (TextUtil.isNotEmpty(object.kanaName)) {

                return TextUtil.getKana(object.kanaName);
            } else if (TextUtil.isNotEmpty(object.name)) {

                return TextUtil.getKana(object.name);
            }
        }
        return "";
    }

    /**
     * Same rule applied to trackName and trackKanaName; the final if at 133 always holds because
     * trackName was checked non-empty on entry.
     */
    @Deprecated
    public static String getTrackSortKey(TrackInfo object) {

        if (TextUtil.isNotEmpty(object.trackName)) {

            String stickyHeader = TextUtil.getStickyHeaderString(object.trackName);

            if (TextUtil.isAlphabetForFirstChar(stickyHeader) || TextUtil.isNumberForFirstChar(stickyHeader)) {

                return TextUtil.getKana(object.trackName);
            }
            if (TextUtil.isNotEmpty(object.trackKanaName)) {

                return TextUtil.getKana(object.trackKanaName);
            }
            if (TextUtil.isNotEmpty(object.trackName)) {

                return TextUtil.getKana(object.trackName);
            }
        }
        return "";
    }
}
