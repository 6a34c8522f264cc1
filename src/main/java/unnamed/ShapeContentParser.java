/*
 * Parses one star-shape JSON object into a StarShape. It matches each known key by its position in
 * NAMES and skips unknown keys. The caller must already have the reader inside the object, because
 * this loop only consumes its members.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeContentParser {
    /**
     * Each key's position is its case number in the switch below, so reordering or inserting keys
     * means renumbering those cases.
     */
    public static final JsonReader2.JsonNames NAMES = JsonReader2.JsonNames.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd", "d");

    public static StarShape parseShapeContent(JsonReader2 jsonReader2, ParseLogger lottieComposition, int i) throws IOException {
        boolean z = false;
        String name = null;
        StarShape.ShapeType type = null;
        AnimatableFloat mfVar = null;
        PagedSource<PointF, PointF> f = null;
        AnimatableFloat readMfWithScaleundStartEnd = null;
        AnimatableFloat bVar = null;
        AnimatableFloat readMfWithScale = null;
        AnimatableFloat bVar2 = null;
        AnimatableFloat readMfWithScale2 = null;
        // The "d" flag starts from the caller's i and is overwritten whenever a "d" key appears.
        // Only the value 3 sets it.
        boolean z2 = i == 3;
        while (jsonReader2.hasNext()) {
            switch (jsonReader2.selectName(NAMES)) {
                case 0:
                    name = jsonReader2.nextString();
                    continue;
                case 1:
                    type = StarShape.ShapeType.fromValue(jsonReader2.nextInt());
                    // break leaves only the switch, so the while loop continues exactly as it does
                    // after continue.
                    break;
                case 2:
                    mfVar = ResourceLoaders.readMfWithScale(jsonReader2, lottieComposition, false);
                    continue;
                case 3:
                    f = LottieValueParser.parseSplitPosition(jsonReader2, lottieComposition);
                    break;
                case 4:
                    readMfWithScaleundStartEnd = ResourceLoaders.readMfWithScale(jsonReader2, lottieComposition, false);
                    continue;
                case 5:
                    bVar2 = ResourceLoaders.readMf(jsonReader2, lottieComposition);
                    continue;
                case 6:
                    readMfWithScale = ResourceLoaders.readMfWithScale(jsonReader2, lottieComposition, false);
                    continue;
                case 7:
                    bVar = ResourceLoaders.readMf(jsonReader2, lottieComposition);
                    continue;
                case 8:
                    readMfWithScale2 = ResourceLoaders.readMfWithScale(jsonReader2, lottieComposition, false);
                    continue;
                case 9:
                    z = jsonReader2.nextBoolean();
                    continue;
                case 10:
                    z2 = jsonReader2.nextInt() == 3;
                    continue;
                default:
                    // For an unknown key, both the name and the value must be skipped, or the
                    // reader would stay on this member.
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                    continue;
            }
        }
        // The arguments are not in read order: the "ir" value is sixth, followed by "or", "is" and
        // "os". Each position must match StarShape's constructor, and keys missing from the JSON
        // leave nulls.
        return new StarShape(name, type, mfVar, f, readMfWithScaleundStartEnd, bVar, bVar2, readMfWithScale2, readMfWithScale, z, z2);
    }
}
