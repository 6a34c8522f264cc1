package unnamed;

public interface Converter<T> {

    @Gm2 lk3 getSource();

    /**
     * The decoder is passed on each call, so one Converter can serve many decoders.
     */
    T convert(@Gm2 F90 decoder);
}
