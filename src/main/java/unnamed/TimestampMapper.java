package unnamed;

/**
 * Single-method interface that turns one long value into another long.
 */
@FactoryAnnotation
public interface TimestampMapper {
    long convert(long optValue);
}
