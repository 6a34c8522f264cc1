// Stand-in for an mp4parser iTunes metadata box that no isoparser version has: the 'sonm' item of
// an ilst box, which holds the title used for sorting as UTF-8 text.
package org.mp4parser.boxes.apple;

public class AppleSortTitleBox extends Utf8AppleDataBox {

    public static final String TYPE = "sonm";

    public AppleSortTitleBox() {
        super(TYPE);
    }
}
