/*
 * Holds up to three optional IntegerDataSourceFactory instances plus a ValueMode setting, all
 * final. Any of the three factories may be null, while config carries no nullability annotation.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ServiceBundle {

    @Nullable
    public final IntegerDataSourceFactory first;

    @Nullable
    public final IntegerDataSourceFactory second;

    @Nullable
    public final IntegerDataSourceFactory third;

    public final ValueMode config;

    public ServiceBundle(@Nullable IntegerDataSourceFactory first,
                         @Nullable IntegerDataSourceFactory second,
                         @Nullable IntegerDataSourceFactory third,
                         ValueMode config) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.config = config;
    }
}
