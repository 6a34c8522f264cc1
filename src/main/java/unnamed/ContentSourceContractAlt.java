package unnamed;

public interface ContentSourceContractAlt {

    interface ListSource extends BaseCollection<ListItem> {

    }

    interface ListItem extends BaseModel {

    }

}
