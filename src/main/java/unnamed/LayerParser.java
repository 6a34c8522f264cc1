/*
 * Reads one layer object from a JSON reader into a LayerModel. Each recognised key fills one
 * field, and unknown keys are skipped. Fields that are missing from the input stay null, or false
 * in the case of hidden.
 */
package unnamed;

import java.io.IOException;

public class LayerParser {

  /**
   * The order of these names matches the case numbers in parse, with s at 0 through hd at 5.
   * Reordering one without the other sends values to the wrong field.
   */
  public static final JsonReader2.JsonNames KEYS =
      JsonReader2.JsonNames.of("s", "e", "o", "nm", "m", "hd");

  public static LayerModel parse(
      JsonReader2 reader, ParseLogger logger) throws IOException {
    String name = null;
    LayerModel.Mode maskMode = null;
    AnimatableFloat start = null;
    AnimatableFloat end = null;
    AnimatableFloat opacity = null;
    boolean hidden = false;
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      switch (reader.selectName(KEYS)) {
        case 0:
          start = ResourceLoaders.readFloatWithScale(reader, logger,  false);
          break;
        case 1:
          end = ResourceLoaders.readFloatWithScale(reader, logger,  false);
          break;
        case 2:
          opacity = ResourceLoaders.readFloatWithScale(reader, logger,  false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          maskMode = LayerModel.Mode.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skip();
      }
    }

    return new LayerModel(name, maskMode, start, end, opacity, hidden);
  }
}
