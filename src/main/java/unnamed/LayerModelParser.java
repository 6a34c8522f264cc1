/*
 * Reads the fields of one JSON object into a ShapePath made of a name, an int, shape data and a
 * hidden flag, skipping any other key.
 */
package unnamed;

import java.io.IOException;

public class LayerModelParser {
    /**
     * The order fixes the selectName indices: nm is 0, ind is 1, ks is 2 and hd is 3.
     */
    public static JsonReader2.JsonNames NAMES =
            JsonReader2.JsonNames.of("nm", "ind", "ks", "hd");

    public static ShapePath parseLayerModel(JsonReader2 reader, ParseLogger parseLogger)
            throws IOException {
        boolean hidden = false;
        String name = null;
        int matte = 0;
        ShapeData shapeData = null;
        // Only fields are consumed here; the caller opens and closes the object. Missing keys
        // leave null, 0, null and false.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    matte = reader.nextInt();
                    break;
                case 2:
                    shapeData = ResourceLoaders.readShapeData(reader, parseLogger);
                    break;
                case 3:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        return new ShapePath(name, matte, shapeData, hidden);
    }
}
