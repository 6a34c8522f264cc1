package unnamed;

public class MusicIds {
    public final String mmid;
    public final String albumProductId;

    /**
     * mmid is required, while albumProductId may be null.
     */
    public MusicIds(@NonNull3 String mmid, @Nullable5 String albumProductId) {
        this.mmid = mmid;
        this.albumProductId = albumProductId;
    }

}
