/*
 * Static string helpers for date formatting, null and empty checks, list prefix and suffix edits,
 * a diff of two sorted lists, kana conversion and row labels, hashing, URL encoding, joining and
 * stream reading. Several list helpers change the caller's list in place and return that same
 * list. The first-character tests each cut one character with substring(0, 1) and test it with
 * Pattern.matches, and getKanaRowLabel builds on matchesStart. No mutable state is shared;
 * CONTROL_CHAR_ESCAPES only lends its length to hasNoControlCharsOrBackslash.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@Deprecated
public class StringUtils2 {
	/**
	 * 32 entries, one for each code from 0 to 31; in this class only the array's length is read.
	 */
	public static final String[] CONTROL_CHAR_ESCAPES = { "\\x00", "\\x01", "\\x02",
			"\\x03", "\\x04", "\\x05", "\\x06", "\\a", "\\b", "\\t", "\\n",
			"\\v", "\\f", "\\r", "\\x0e", "\\x0f", "\\x10", "\\x11", "\\x12",
			"\\x13", "\\x14", "\\x15", "\\x16", "\\x17", "\\x18", "\\x19",
			"\\x1a", "\\x1b", "\\x1c", "\\x1d", "\\x1e", "\\x1f" };

	public static String formatDate(long timeMillis, String pattern) {
		Date date = new Date(timeMillis);
		// Locale.JAPAN fixes month and day names for text patterns whatever the device locale is.
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.JAPAN);
		return format.format(date);
	}

	public static String formatDateLocalized(long timestamp) {
		String dateFormat;
		Locale deviceLocale = Locale.getDefault();
		// Only the language is compared, so a Japanese locale with any country gets yyyy/MM/dd.
		if (deviceLocale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
			// 端末の言語が日本語の場合は、yyyy/MM/dd形式とする
			dateFormat = "yyyy/MM/dd";
		} else {
			// 端末の言語が日本語以外の場合は、dd/MM/yyyy形式とする
			dateFormat = "dd/MM/yyyy";
		}

		// The timestamp is in seconds, and multiplying by 1000 turns it into milliseconds: 1,000
		// becomes 1,000,000.
		return formatDate(timestamp * 1000, dateFormat);
	}

	public static boolean isNullOrEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence str) {
		return !isNullOrEmpty(str);
	}

	public static String nullToEmpty(String szValue) {
		if (null == szValue)
			return "";
		return szValue;
	}

	public static String stripDoubleColonPrefix(String l_CalledPartySdp) {
		String s_CalledPartySdp = l_CalledPartySdp;
		// Cuts at the first "::" only, so "a::b::c" gives "b::c"; input with no "::" comes back
		// unchanged, and null throws.
		if (s_CalledPartySdp.contains("::"))
			s_CalledPartySdp = s_CalledPartySdp.substring(
					s_CalledPartySdp.indexOf("::") + 2,
					s_CalledPartySdp.length());
		return s_CalledPartySdp;
	}

	/**
	 * 同一文字列であるか。<br>
	 * nullを許容
	 * @param str1
	 *        文字列
	 * @param str2 文字列
	 * @return 同一文字列の場合: true<br>
	 *         同一文字列ではない場合 : false
	 */
	public static boolean equalsNullSafe(CharSequence str1, CharSequence str2) {
		// A null is treated as empty, so (null, "") counts as equal.
		str1 = str1 != null ? str1 : "";
		str2 = str2 != null ? str2 : "";
		return str1.equals(str2);
	}

	public static List<String> removePrefixes(String prefix, List<String> strs) {
		// Changes the caller's list in place. Each element loses prefix.length() characters,
		// whatever those characters are, and an element shorter than the prefix throws
		// StringIndexOutOfBoundsException.
		for (int i = 0; i < strs.size(); i++) {
			String str = strs.get(i);
			str = str.substring(prefix.length());
			strs.set(i, str);
		}
		return strs;
	}

	/**
	 * 文字列を逆順にする
	 *
	 * @param str
	 *        逆順にする文字列
	 * @return 逆順にした文字列
	 */
	public static String reverse2(String str) {
		return new StringBuffer(str).reverse().toString();
	}

	/**
	 * 先頭に指定文字列を追加
	 */
	public static List<String> prependPrefix(String prefix, List<String> list) {

		// In place: prefix "x" with ["a", "b"] gives ["xa", "xb"].
		for (int i = 0; i < list.size(); i++) {

			String string = list.get(i);
			string = prefix + string;
			list.set(i, string);
		}

		return list;
	}

	/**
	 * 文字列の末尾に指定文字列を追加
	 */
	public static List<String> appendSuffix(String suffix, List<String> list) {

		// The size is read once, and only set() is called, so the size stays the same.
		for (int i = 0, n = list.size(); i < n; i++) {

			String string = list.get(i);
			string = string + suffix;
			list.set(i, string);
		}

		return list;
	}

	/**
	 * 両リストをソートして比較し、list にだけある要素を addingErrors に、
	 * rules にだけある要素を removingErrors に追加する。
	 */
	public static <T> void diffSorted(List<T> rules, List<T> list,
			List<T> addingErrors, List<T> removingErrors,
			Comparator<T> comparator) {

		// Sizes are taken before sorting, which is fine because sorting does not change the size.
		int rulesLen = rules.size();
		int listLen = list.size();
		int rulesIndex = 0;
		int listIndex = 0;

		// Both input lists are sorted in place, so callers see them reordered. The merge walk
		// below needs both lists in the comparator's order.
		Collections.sort(rules, comparator);
		Collections.sort(list, comparator);

		// -----------------------------
		// Loop through the sorted lists
		// -----------------------------
		while (listIndex < listLen && rulesIndex < rulesLen) {

			T rule = rules.get(rulesIndex);
			T word = list.get(listIndex);

			int cmp = comparator.compare(rule, word);

			// Trace: rules [a, c] and list [b, c]. a < b sends a to removingErrors; c > b sends b
			// to addingErrors; c == c advances both lists. Duplicates pair up one to one, so rules
			// [a, a] with list [a] leaves the second a in removingErrors.
			if (cmp == 0) {
				// A match: advance both lists
				listIndex++;
				rulesIndex++;
			} else if (cmp < 0) {
				// R < W
				// The rule is not in the list, so add it to the removal list
				removingErrors.add(rule);
				rulesIndex++;

			} else {
				// W < R
				// The word doesn't match any rule, so add it to the candidate list
				addingErrors.add(word);
				listIndex++;
			}
		}

		// ---------------------------------------------------------------
		// If any words remain, add to candidate list
		// ---------------------------------------------------------------
		if (listIndex < listLen) {
			// Once rules run out, every remaining word has no partner.
			addingErrors.addAll(list.subList(listIndex, list.size()));
		}

		// ---------------------------------------------------------------
		// If any rules remain, add to removal list
		// ---------------------------------------------------------------
		if (rulesIndex < rulesLen) {
			removingErrors.addAll(rules.subList(rulesIndex, rules.size()));
		}
	}

	public static void diffSortedStrings(List<String> rules, List<String> list,
			List<String> addingErrors, List<String> removingErrors) {
		// Uses natural String order; a null element throws in compareTo.
		diffSorted(rules, list, addingErrors, removingErrors,
				new Comparator<String>() {
					@Override
					public int compare(final String o1, final String o2) {
						return o1.compareTo(o2);
					}
				});
	}

	/**
	 * @param s
	 *        変換元
	 * @return カタカナに変換した文字列
	 */
	public static String toKatakana(String s) {

		if (isNullOrEmpty(s)) {
			return "";
		}

		// NFKC runs first, so half-width katakana become full-width and full-width Latin letters
		// become ASCII before the hiragana shift.
		s = Normalizer.normalize(s, Normalizer.Form.NFKC); // 半角ｶﾅを全角に

		StringBuilder sb = new StringBuilder(s);

		for (int i = 0; i < sb.length(); i++) {

			char c = sb.charAt(i);

			// ひらがなの場合
			if (0x3040 <= c && c <= 0x309f) { // 3040-309F

				// ひらがな->カタカナUnicode差分(0x60)を足す。
				char kana = (char) (c + 0x60);

				sb.setCharAt(i, kana);
			} else {

				sb.setCharAt(i, c);
			}
		}

		return sb.toString();
	}

	/**
	 * 文字列のMD5ハッシュを32桁の16進数文字列で返す
	 *
	 * @param str
	 *        入力文字列
	 */
	@Deprecated
	public static String md5Hex(String str) {

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(str.getBytes());

			// Signum 1 reads the digest as positive, and leading zero digits are dropped, so a
			// digest beginning with byte 0x00 gives fewer than 32 digits; the loop pads them back.
			String hash = new BigInteger(1, digest).toString(16);
			// 32桁揃える(0詰め)
			while (hash.length() < 32) {
				hash = "0" + hash;
			}

			return hash;

		} catch (NoSuchAlgorithmException nsae) {
			KKDebug.d(nsae.toString());
			// Returns null if the platform lacks MD5.
			return null;
		}
	}

	/**
	 * 文字列をURLエンコードする
	 */
	public static String urlEncode(String str) {
		try {
			// Uses form encoding, so a space becomes "+". On UnsupportedEncodingException the
			// input is returned unchanged.
			str = URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {

		}
		return str;
	}

	/**
	 * 前後の空白を取り除きます。
	 *
	 * @param str
	 *        文字列
	 * @return stringから前後の空白を取り除いたもの
	 */
	public static String trim(String str) {

		// By default \s matches only ASCII whitespace, so an ideographic space survives; "  a b "
		// gives "a b".
		str = str.replaceAll("^\\s+|\\s+$", "");

		return str;
	}

	/**
	 * 文字列の先頭が半角英字か否か
	 */
	public static boolean startsWithLatinLetter(String str) {

		if (isNullOrEmpty(str)) {
			return false;
		}

		// Only the first UTF-16 unit is tested.
		String lat = str.substring(0, 1);

		if (Pattern.matches("[a-zA-Z]", lat)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 文字列の先頭が数字か否か
	 */
	public static boolean startsWithDigit(String str) {

		if (isNullOrEmpty(str)) {
			return false;
		}

		String lat = str.substring(0, 1);

		if (Pattern.matches("[0-9]", lat)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 文字列の先頭が記号か否か
	 */
	public static boolean startsWithPunct(String str) {

		if (isNullOrEmpty(str)) {
			return false;
		}

		String lat = str.substring(0, 1);

		// By default \p{Punct} covers ASCII punctuation only.
		if (Pattern.matches("\\p{Punct}+", lat)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 文字列の先頭がかなか否か
	 */
	public static boolean startsWithKana(String str) {

		if (isNullOrEmpty(str)) {
			return false;
		}

		String lat = str.substring(0, 1);

		// The class spans the hiragana, katakana and half-width katakana blocks.
		if (Pattern.matches("[\\u3040-\\u309F\\u30A0-\\u30FF\\uFF66-\\uFF9D]",
				lat)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 文字列の先頭の1文字が regex にマッチするか。
	 */
	public static boolean matchesStart(String key, String str) {
		// Requires a non-empty str, or substring throws. The regex is compiled again on every
		// call.
		if (Pattern.matches(key, str.substring(0, 1))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 制御文字(CONTROL_CHAR_ESCAPES の範囲)とバックスラッシュを含まないか
	 */
	public static boolean hasNoControlCharsOrBackslash(String str) {
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// The table length sets the bound at 32, so codes 0 to 31 and the backslash fail the
			// check; "a\tb" returns false.
			if (c < CONTROL_CHAR_ESCAPES.length || c == '\\') {
				return false;
			}
		}
		return true;
	}

	/**
	 * かなを与えて、かな50音順に振り分けて五十音のラベルを返すよ
	 */
	public static String getKanaRowLabel(String str) {

		String label;

		if (isNullOrEmpty(str)) {
			return "#";// 空欄には対応するラベルが無いので、それ
		}

		// Branches are tried in order and the first match wins. Each class mixes hiragana,
		// katakana and half-width forms so that all of them map to the same hiragana label.
		if (matchesStart("[\u3040-\u304a\u30a0-\u30aa\uff67-\uff6b\uff71-\uff75\u30f4\u3094]", str)) {
			label = "あ";
		} else if (matchesStart("[\u304b-\u3054\u30ab-\u30b4\uff76-\uff7a]", str)) {
			label = "か";
		} else if (matchesStart("[\u3055-\u305e\u30b5-\u30be\uff7b-\uff7f]", str)) {
			label = "さ";
		} else if (matchesStart("[\u305f-\u3069\u30bf-\u30c9\uff80-\uff84]", str)) {
			label = "た";
		} else if (matchesStart("[\u306a-\u306e\u30ca-\u30ce\uff85-\uff89]", str)) {
			label = "な";
		} else if (matchesStart("[\u306f-\u307d\u30cf-\u30dd\uff8a-\uff8e]", str)) {
			label = "は";
		} else if (matchesStart("[\u307e-\u3082\u30de-\u30e2\uff8f-\uff93]", str)) {
			label = "ま";
		} else if (matchesStart("[\u3083-\u3088\u30e3-\u30e8\uff94-\uff96\uff6c-\uff6e]", str)) {
			label = "や";
		} else if (matchesStart("[\u3089-\u308d\u30e9-\u30ed\uff97-\uff9b]", str)) {
			label = "ら";
		} else if (matchesStart("[\u308e-\u3092\u30ee-\u30f2\uff9c-\uff9d]", str)) {
			label = "わ";
		} else if (matchesStart("[A-Za-z]", str)) {
			// A Latin letter returns itself in upper case, so "zebra" gives "Z"; a digit returns
			// itself; anything else gives "?".
			label = str.substring(0, 1).toUpperCase(); // 大文字をヘッダーにする
		} else if (matchesStart("[0-9]", str)) {
			label = str.substring(0, 1);
		} else {
			label = "?";// 予期してない文字の場合
		}

		return label;
	}

	public static String join(final CharSequence separator,
			final boolean quote, final Iterable<?> objects) {

		final StringBuilder sb = new StringBuilder();

		boolean first = true;

		// The separator goes only between elements: "," with quote true over [1, 2] gives
		// "'1','2'", and an empty iterable gives "". A null element is appended as "null".
		for (Object obj : objects) {
			if (first) {
				first = false;
			} else {
				sb.append(separator);

			}

			if (quote) {
				sb.append("'");
				sb.append(obj);
				sb.append("'");

			} else {
				sb.append(obj);
			}
		}

		return sb.toString();
	}

	/**
	 * 配列の要素を区切り文字で連結する
	 */
	public static String joinArray(final CharSequence separator,
			final boolean quote, final Object[] objects) {

		// A null array throws from Arrays.asList.
		return join(separator, quote, Arrays.asList(objects));
	}


	/**
	 * InputStreamをStringに
	 *
	 * @param is
	 *        InputStream
	 * @return String
	 */
	public static String readText(InputStream is) throws IOException {

		StringBuilder sb = new StringBuilder();

		String line;
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		try {
			// readLine drops line terminators, so "a\nb" becomes "ab". The reader decodes with the
			// platform default charset.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} finally {
			// Closing the reader closes the wrapped stream too.
			reader.close();
		}
		return sb.toString();
	}

	/**
	 * InputStreamをbyte配列にするメソッド
	 *
	 * @param is
	 *        InputStream
	 * @return byte[]
	 * @throws IOException
	 */
	public static byte[] readAllBytes(InputStream is) throws IOException {
		try {
			int length;
			byte[] buf = new byte[8192];
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			// Reads 8 KB chunks until read returns -1, writing only the bytes actually read.
			while ((length = is.read(buf)) != -1) {
				output.write(buf, 0, length);
			}
			return output.toByteArray();
		} catch (OutOfMemoryError oome) {
			// Returns null instead of throwing when memory runs out, so callers must check for
			// null.
			return null;
		}

	}
}
