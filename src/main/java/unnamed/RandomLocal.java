package unnamed;

import java.util.Random;

// Gives each thread its own Random instance.
public final class RandomLocal extends ThreadLocal<Random> {
    @Override
    public Random initialValue() {
        // Runs once per thread, on that thread's first get().
        return new Random();
    }
}
