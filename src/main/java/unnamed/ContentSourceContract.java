package unnamed;

public interface ContentSourceContract {

    interface ContentSource extends BaseCollection<ContentItem> {

    }

    interface ContentItem extends BaseModel {

    }

}
