/*
 * Parses a position value from a JSON reader into either keyframes or a pair of separate x and y
 * float values. parseKeyframes accepts an array of keyframes or a single bare point.
 * parseSplitPosition reads an object whose "k" entry takes precedence over its "x" and "y"
 * entries.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LottieValueParser {
    /**
     * selectName returns the index in this list: 0 for "k", 1 for "x" and 2 for "y". Any other
     * name reaches the default branch.
     */
    public static final JsonReader2.JsonNames KEY_NAMES = JsonReader2.JsonNames.of("k", "x", "y");

    public static Keyframes parseKeyframes(JsonReader2 reader, ParseLogger logger) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();

        if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                keyframes.add(KeyframeParser.parse(reader, logger));
            }
            reader.endArray();
            // Runs only once the whole array has been read into the list.
            KeyframesParser.setEndFrames(keyframes);
        } else {
            // A static point is stored as a single keyframe.
            keyframes.add(new Keyframe<>(PointParser.parsePoint(reader, ScaleUtils.getDefaultScale())));
        }
        return new Keyframes(keyframes);
    }

    public static PagedSource<PointF, PointF> parseSplitPosition(JsonReader2 reader, ParseLogger logger)
            throws IOException {
        AnimatableFloatValue x = null;
        AnimatableFloatValue y = null;
        Keyframes keyframes = null;

        boolean hasExpression = false;

        reader.beginObject();
        while (reader.peek() != JsonReader2.JsonToken.END_OBJECT) {
            switch (reader.selectName(KEY_NAMES)) {
                case 0:
                    keyframes = parseKeyframes(reader, logger);
                    break;
                case 1:
                    // A string in place of a number is an expression; it is skipped and only
                    // noted, leaving x null.
                    if (reader.peek() == JsonReader2.JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        x = ResourceLoaders.parseFloatValue(reader, logger);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader2.JsonToken.STRING) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        y = ResourceLoaders.parseFloatValue(reader, logger);
                    }
                    break;
                // Unknown keys are skipped together with their values, so the next peek sees the
                // following name or the closing brace.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpression) {
            logger.warning("Lottie doesn't support expressions.");
        }
        // With "k" present, the x and y values are dropped even if they were parsed; otherwise
        // either may be null when its key was missing or held an expression.
        if (keyframes != null) {
            return keyframes;
        }

        return new AnimatableSplitDimensionPathValue(x, y);
    }
}
