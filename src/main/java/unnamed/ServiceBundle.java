package unnamed;

/**
 * Plain holder with no validation. Any of the three factories may be null.
 */
public class ServiceBundle {

    @NullableValue
    public final IntegerDataSourceFactory first;

    @NullableValue
    public final IntegerDataSourceFactory second;

    @NullableValue
    public final IntegerDataSourceFactory third;

    public final ValueMode config;

    public ServiceBundle(@NullableValue IntegerDataSourceFactory first,
                         @NullableValue IntegerDataSourceFactory second,
                         @NullableValue IntegerDataSourceFactory third,
                         ValueMode config) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
    }
}
