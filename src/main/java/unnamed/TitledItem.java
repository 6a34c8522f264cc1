package unnamed;

/**
 * Class that contains an item with type and title data.
 */

public class TitledItem {

    public String title;
    public String subTitle;
    public int type;

    /**
     * data becomes the title and value the subtitle. Neither is checked.
     */
    public TitledItem(String data, String value, int type) {
        this.title = data;
        this.subTitle = value;
        this.type = type;
    }
}
