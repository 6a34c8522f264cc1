/*
 * Base for parsers that turn a scanned result into a typed ParseResult, plus shared text helpers.
 * parseWithParsers tries each entry of the static parsers array in order and returns the first
 * non-null result. If none matches, it falls back to a TextItem with the raw text. The helpers
 * pull backslash-escaped fields that follow a prefix, read URL query parameters into a map, check
 * runs of digits and convert hex digits.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class UrlParser {

  public static final String byteOrderMark = "\ufeff";
  /**
   * Order matters: the first parser to return non-null wins, so earlier entries take precedence
   * over later ones.
   */
  public static final UrlParser[] parsers = {
      new HttpUrlParser(),
      new QueryStringParser(),
      new JsonMetadataParser(),
      new IcyMetadataParser(),
      new Id3Parser(),
      new VorbisCommentParser(),
      new ApeTagParser(),
      new VorbisPictureParser(),
      new Mp4Parser(),
      new Mp3Parser(),
      new WavParser(),
      new FlacParser(),
      new GeoUriParser(),
      new AacParser(),
      new UrlToLinkParser(),
      new AiffParser(),
      new Ean13BooklandReader(),
      new RiffParser(),
      new WmaParser(),
      new AtomMetadataParser(),
  };
  public static final Pattern ampersandPattern = Pattern.compile("&");
  public static final Pattern equalsPattern = Pattern.compile("=");
  public static final Pattern digitsPattern = Pattern.compile("\\d+");

  public abstract ParseResult tryParse(s53 result);

  public static void parseQueryPair(CharSequence queryPair, Map<String,String> buildParameters) {
    // Limit 2 keeps any further '=' in the value, so "a=b=c" gives key "a" and value "b=c". A pair
    // with no '=' is dropped, and so is one whose value URLDecoder rejects with
    // IllegalArgumentException.
    String[] parts = equalsPattern.split(queryPair, 2);
    if (parts.length == 2) {
      String key = parts[0];
      try {
        String value = parts[1];
        buildParameters.put(key, urlDecode(value));
      } catch (IllegalArgumentException iae) {
      }
    }
  }

  /**
   * Scans left from just before index; index 0 gives 0.
   */
  public static int countTrailingBackslashes(CharSequence value, int index) {
    int count = 0;
    int i = index - 1;
    while (i >= 0 && value.charAt(i) == '\\') {
      count++;
      i--;
    }
    return count;
  }

  public static String getTextWithoutBom(s53 result) {
    String rawText = result.g();
    // Removes a single leading U+FEFF only.
    if (rawText.startsWith(byteOrderMark)) {
      rawText = rawText.substring(1);
    }
    return rawText;
  }

  public static boolean isAllDigits(CharSequence value, int length) {
    // length must equal the real length: isAllDigits("123", 3) is true and isAllDigits("123", 2)
    // is false.
    return value != null && length > 0 && length == value.length() && digitsPattern.matcher(value).matches();
  }

  public static boolean isDigitsAt(CharSequence value, int start, int length) {
    if (value == null || length <= 0) {
      return false;
    }
    int end = start + length;
    // A window running past the end returns false instead of throwing.
    return value.length() >= end && digitsPattern.matcher(value.subSequence(start, end)).matches();
  }

  /**
   * Example: prefix "N:", text "N:A\;B;N:C;" and delimiter ';'. The first ';' has one backslash
   * before it, so the search goes on to the next one, giving "A\;B", which unescapes to "A;B". The
   * second field is "C", so the result is ["A;B", "C"].
   */
  public static String[] extractSegments(String prefix, String rawText, char getData, boolean semicolonOrAtSign) {
    int textLength = rawText.length();
    List<String> resultsFromSingle = null;
    int i = 0;
    while (i < textLength) {
      int prefixIndex = rawText.indexOf(prefix, i);
      if (prefixIndex < 0) {
        break;
      }
      int subStart = prefixIndex + prefix.length();
      // Stays true while the terminator of the current field is still being searched for; the
      // escaped-delimiter path loops without clearing it.
      boolean subDone = true;
      i = subStart;
      while (subDone) {
        i = rawText.indexOf(getData, i);
        if (i < 0) {
          // No terminator: the unterminated tail is not added, and i at the end stops the outer
          // loop.
          i = rawText.length();
        } else {
          int trailingBackslashes = countTrailingBackslashes(rawText, i);
          // An odd count of backslashes means the delimiter itself is escaped; an even count means
          // the backslashes escape each other.
          if (trailingBackslashes % 2 != 0) {
            // escaped delimiter, keep searching
            i++;
            continue;
          }
          if (resultsFromSingle == null) {
            resultsFromSingle = new ArrayList<>(3);
          }
          String metadataValue = unescape(rawText.substring(subStart, i));
          if (semicolonOrAtSign) {
            metadataValue = metadataValue.trim();
          }
          if (!metadataValue.isEmpty()) {
            resultsFromSingle.add(metadataValue);
          }
          i++;
        }
        subDone = false;
      }
    }
    // Gives null, never an empty array, when no non-empty field was found.
    return resultsFromSingle == null || resultsFromSingle.isEmpty() ? null : resultsFromSingle.toArray(new String[resultsFromSingle.size()]);
  }

  public static String extractFirstSegment(String prefix, String rawText, char getData, boolean semicolonOrAtSign) {
    String[] stringsForPrefix = UrlParser.extractSegments(prefix, rawText, getData, semicolonOrAtSign);
    return stringsForPrefix == null ? null : stringsForPrefix[0];
  }

  public static void appendLine(String prefix, StringBuilder getMetadataBuilder) {
    if (prefix != null) {
      // Each line is preceded by a newline, so an empty builder starts with '\n'; a null input
      // appends nothing.
      getMetadataBuilder.append('\n');
      getMetadataBuilder.append(prefix);
    }
  }

  public static void appendLines(String[] prefix, StringBuilder getMetadataBuilder) {
    if (prefix != null) {
      for (String line : prefix) {
        getMetadataBuilder.append('\n');
        getMetadataBuilder.append(line);
      }
    }
  }

  public static String[] toSingleArray(String value) {
    return value == null ? null : new String[] {value};
  }

  /**
   * @return -1 if char is not a hex digit
   */
  public static int hexDigitValue(char x) {
    // Example: 'c' gives 10 + 2 = 12 and '7' gives 7; any other character gives -1.
    if (x >= '0' && x <= '9') {
      return x - '0';
    }
    if (x >= 'a' && x <= 'f') {
      return 10 + (x - 'a');
    }
    if (x >= 'A' && x <= 'F') {
      return 10 + (x - 'A');
    }
    return -1;
  }

  public static Map<String,String> parseQueryParameters(String rawText) {
    // Everything after the first '?' is the query. No '?' gives null, while a bare "?" gives an
    // empty map, because its single empty piece has no '='. Later duplicate keys overwrite earlier
    // ones.
    int paramStart = rawText.indexOf('?');
    if (paramStart < 0) {
      return null;
    }
    Map<String,String> buildParameters = new HashMap<>(3);
    for (String part : ampersandPattern.split(rawText.substring(paramStart + 1))) {
      UrlParser.parseQueryPair(part, buildParameters);
    }
    return buildParameters;
  }

  public static ParseResult parseWithParsers(s53 result) {
    for (UrlParser parser : parsers) {
      ParseResult uriResult = parser.tryParse(result);
      if (uriResult != null) {
        return uriResult;
      }
    }
    return new TextItem(result.g(), null);
  }

  public static String unescape(String escaped) {
    // Fast path: with no backslash the same string is returned.
    int firstSlash = escaped.indexOf('\\');
    if (firstSlash < 0) {
      return escaped;
    }
    int max = escaped.length();
    // Capacity max - 1 because at least one backslash is removed.
    StringBuilder unescaped = new StringBuilder(max - 1);
    unescaped.append(escaped.toCharArray(), 0, firstSlash);
    boolean nextIsEscaped = false;
    for (int i = firstSlash; i < max; i++) {
      char c = escaped.charAt(i);
      // A backslash makes the next character literal, so "a\\b" becomes "a\b" and a lone trailing
      // backslash is dropped.
      if (nextIsEscaped || c != '\\') {
        unescaped.append(c);
        nextIsEscaped = false;
      } else {
        nextIsEscaped = true;
      }
    }
    return unescaped.toString();
  }

  public static String urlDecode(String escaped) {
    try {
      // URLDecoder also turns '+' into a space: "a+b" decodes to "a b".
      return URLDecoder.decode(escaped, "UTF-8");
    } catch (UnsupportedEncodingException uee) {
      // UTF-8 is a charset every Java platform must support, so this is not expected to be
      // reached.
      throw new IllegalStateException(uee);
    }
  }

}
