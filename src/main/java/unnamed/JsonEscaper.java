/*
 * quote and escape give the same result. The input must be non-null, since its length is read
 * right away.
 */
package unnamed;

/** Wraps a string in double quotes, escaping quotes, backslashes, backspace, newline, carriage return and tab. */
public final class JsonEscaper {
  public static final String quote(String spec) {
    return escape(spec);
  }

  public static final String escape(String s) {
    StringBuilder sb = new StringBuilder();
    sb.append('\"');
    for (int i = 0, n = s.length(); i < n; i++) {
      char c = s.charAt(i);
      switch (c) {
        // For example, the three characters a, quote, b come out as quote, a, backslash, quote, b,
        // quote.
        case '\"':
          sb.append("\\\"");
          break;
        case '\\':
          sb.append("\\\\");
          break;
        case '\b':
          sb.append("\\b");
          break;
        case '\n':
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        case '\t':
          sb.append("\\t");
          break;
        default:
          sb.append(c);
      }
    }
    sb.append('\"');
    return sb.toString();
  }

}
