// Stand-in for an mp4parser iTunes metadata box that no isoparser version has: the 'soar' item of
// an ilst box, which holds the artist name used for sorting as UTF-8 text.
package org.mp4parser.boxes.apple;

public class AppleSortArtistBox extends Utf8AppleDataBox {

    public static final String TYPE = "soar";

    public AppleSortArtistBox() {
        super(TYPE);
    }
}
