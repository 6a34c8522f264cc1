/*
 * Parses the JSON for a text animator into value holders. The outer object maps key "s" to a range
 * selector and key "a" to a style block, and each is read by its own helper from the same
 * streaming reader. Each method consumes one JSON object from begin to end and skips any key it
 * does not know. Keys that are absent stay null in the result. Range units fall back to INDEX with
 * a warning.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;

public class AnimatableTextParser {

    /**
     * The position of each key in these tables is the case number that selectName returns for it,
     * so reordering an entry changes which branch handles that key.
     */
    public static final JsonReader2.JsonNames ANIMATOR_KEYS = JsonReader2.JsonNames.of("s", "a");
    public static final JsonReader2.JsonNames RANGE_SELECTOR_KEYS = JsonReader2.JsonNames.of("s", "e", "o", "r");
    public static final JsonReader2.JsonNames TEXT_STYLE_KEYS = JsonReader2.JsonNames.of("fc", "sc", "sw", "t", "o");

    public static DualHolder parseTextAnimator(
            JsonReader2 reader, ParseLogger ParseLogger) throws IOException {
        TextStyleProperties textStyle = null;
        ServiceBundle rangeSelector = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Case 0 is "s" and case 1 is "a". Any other result goes to default.
            switch (reader.selectName(ANIMATOR_KEYS)) {
                case 0:
                    rangeSelector = parseRangeSelector(reader, ParseLogger);
                    break;
                case 1:
                    textStyle = parseTextStyle(reader, ParseLogger);
                    break;
                default:
                    // Both the name and its value are skipped, so the reader stays aligned on the
                    // next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new DualHolder(textStyle, rangeSelector);
    }

    public static ServiceBundle parseRangeSelector(
            JsonReader2 reader, ParseLogger ParseLogger) throws IOException {
        reader.beginObject();
        IntegerDataSourceFactory start = null;
        IntegerDataSourceFactory end = null;
        IntegerDataSourceFactory offset = null;
        ValueMode valueMode = null;

        while (reader.hasNext()) {
            switch (reader.selectName(RANGE_SELECTOR_KEYS)) {
                case 0:
                    start = ResourceLoaders.readIntegerValues(reader, ParseLogger);
                    break;
                case 1:
                    end = ResourceLoaders.readIntegerValues(reader, ParseLogger);
                    break;
                case 2:
                    offset = ResourceLoaders.readIntegerValues(reader, ParseLogger);
                    break;
                case 3:
                    // Unit 1 maps to PERCENT and unit 2 maps to INDEX. For example, r=3 logs a
                    // warning and still yields INDEX, so parsing goes on.
                    int mode = reader.nextInt();
                    if (mode != 1 && mode != 2) {
                        ParseLogger.warn("Unsupported text range units: " + mode);
                        valueMode = ValueMode.INDEX;
                    } else {
                        valueMode = mode == 1 ? ValueMode.PERCENT : ValueMode.INDEX;
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (start == null && end != null) {
            // only an end was given, so the range starts at 0
            start = new IntegerDataSourceFactory(Collections.singletonList(new Keyframe<>(0)));
        }

        // valueMode stays null when "r" is absent, and offset stays null when "o" is absent.
        return new ServiceBundle(start, end, offset, valueMode);
    }

    public static TextStyleProperties parseTextStyle(
            JsonReader2 reader, ParseLogger ParseLogger) throws IOException {
        FloatValues color = null;
        FloatValues strokeColor = null;
        FloatArrayValues strokeWidth = null;
        FloatArrayValues tracking = null;
        IntegerDataSourceFactory opacity = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // "fc" and "sc" are read as float values, "sw" and "t" as float arrays, and "o" as
            // integer values.
            switch (reader.selectName(TEXT_STYLE_KEYS)) {
                case 0:
                    color = ResourceLoaders.readFloatValues(reader, ParseLogger);
                    break;
                case 1:
                    strokeColor = ResourceLoaders.readFloatValues(reader, ParseLogger);
                    break;
                case 2:
                    strokeWidth = ResourceLoaders.readFloatArrayValues(reader, ParseLogger);
                    break;
                case 3:
                    tracking = ResourceLoaders.readFloatArrayValues(reader, ParseLogger);
                    break;
                case 4:
                    opacity = ResourceLoaders.readIntegerValues(reader, ParseLogger);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return new TextStyleProperties(color, strokeColor, strokeWidth, tracking, opacity);
    }
}
