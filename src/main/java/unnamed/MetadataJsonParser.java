/*
 * Reads the remaining name/value pairs of a JSON object and builds a Metadata from up to three
 * recognised fields.
 */
package unnamed;

import java.io.IOException;

public class MetadataJsonParser {
	/**
	 * Each name's position is the index selectName returns for the switch cases 0, 1 and 2, so
	 * reordering it remaps the fields.
	 */
	public static final JsonReader2.JsonNames NAMES = JsonReader2.JsonNames.of("", "mm", "");

	public static Metadata parse(JsonReader2 reader) throws IOException {
		String url = null;
		Metadata.Builder metadataBuilder = null;
		boolean keepTime = false;

		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
				case 0 -> url = reader.nextStringValue();
				case 1 -> metadataBuilder = ((Metadata.Builder) null).setValue(reader.nextString());
				case 2 -> keepTime = reader.nextBoolean();
				default -> {
					// Consumes both the unknown name and its value so the loop moves on to the
					// next pair.
					reader.skipName();
					reader.skipValue();
				}
			}
		}
		return new Metadata(url, metadataBuilder, keepTime);
	}
}
