package unnamed;

import java.util.Random;

public final class RandomSource extends RandomSourceBase {

    @NotNullValue
    public final RandomLocal random = new RandomLocal();

    @Override
    @NotNullValue
    public Random getRandom() {
        // Each calling thread gets its own Random, so threads never share one.
        return this.random.get();
    }
}
