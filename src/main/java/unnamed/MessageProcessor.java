package unnamed;

/**
 * Transforms an {@link ActivityWindowLayout} into the one that is used from then on.
 **/
@Experimental2(Experimental2.Scope2.TESTS)
@ExperimentalApi
public interface MessageProcessor {

    /**
     * Returns the layout that takes the place of the given one from then on.
     */
    @Experimental2(Experimental2.Scope2.TESTS)
    @ExperimentalApi
    @Gm2
    ActivityWindowLayout transform(@Gm2 ActivityWindowLayout windowLayout);

}
