package unnamed;

import java.util.regex.Pattern;

public final class NormalizedUri extends ParseResult {
	public NormalizedUri(String url, String prefix) {
		super(ResultType.URI);
		this.url = normalizeUrl(url);
		this.prefix = prefix;
	}

	public final String url;
	public final String prefix;

	@Override
	public String buildString() {
		final StringBuilder sb = new StringBuilder(30);
		appendIfPresent(prefix, sb);
		appendIfPresent(url, sb);
		return sb.toString();
	}

	public String getPrefix() {
		return prefix;
	}

	public String getUrl() {
		return url;
	}

	public boolean hasUserInfo() {
		return userInfoPattern.matcher(url).find();
	}

	public static boolean hasAuthorityAt(String url, int startPosition) {
		// The span checked runs from just after the colon to the next slash, or to the end of the
		// string.
		int endPosition = url.indexOf('/', startPosition + 1);
		if (endPosition < 0) {
			endPosition = url.length();
		}
		return UrlParser.isDigitsAt(url, startPosition + 1, endPosition - (startPosition + 1));
	}

	public static String normalizeUrl(String url) {
		url = url.trim();
		final int sep = url.indexOf(':');
		if (sep >= 0 && !hasAuthorityAt(url, sep)) {
			return url;
		} else {
			return "http://".concat(url);
		}
	}

	public static final Pattern userInfoPattern = Pattern.compile(":/*([^/@]+)@[^/]+");
}
