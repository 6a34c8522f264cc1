/*
 * Supplies a separate Random for each thread through getRandom(), so threads share no generator.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;

public final class RandomSource extends RandomSourceBase {

    @NotNull
    public final RandomLocal random = new RandomLocal();

    @Override
    @NotNull
    public Random getRandom() {
        return this.random.get();
    }
}
