// Stand-in for an mp4parser iTunes metadata box that no isoparser version has: the publisher item
// of an ilst box (type: the copyright sign, then "pub"), which holds the publisher as UTF-8 text.
package org.mp4parser.boxes.apple;

public class ApplePublisherBox extends Utf8AppleDataBox {

    public static final String TYPE = "\u00a9pub";

    public ApplePublisherBox() {
        super(TYPE);
    }
}
