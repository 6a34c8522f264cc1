package unnamed;

public class DualHolder {

    @Nullable5
    public final TextStyleProperties first;
    @Nullable5
    public final ServiceBundle second;

    public DualHolder(@Nullable5 TextStyleProperties first, @Nullable5 ServiceBundle second) {
        this.first = first;
        this.second = second;
    }
}
