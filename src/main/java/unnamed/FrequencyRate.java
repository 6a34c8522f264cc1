package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * An amount per period, with the period measured in a TimeUnit.
 */
public class FrequencyRate {
    public long amount;//总个数
    public long period;//周期
    public TimeUnit unit;

    public FrequencyRate(long amount, long period, TimeUnit unit) {
        this.amount = amount;
        this.period = period;
        this.unit = unit;
    }

    /**
     * 每一秒钟多少次的频率的处理呢
     *
     * Return how many occurrences of this rate are expected per
     * second.
     */
    public double perSecond() {
        switch (unit) {
            case NANOSECONDS: {//纳秒
                // Sub-second units scale up to one second. For example, 5 per 250 ms gives 5 / 250
                // * 1000 = 20 per second.
                return amount / (double) period * TimeUnit.SECONDS.toNanos(1);
            }
            case MICROSECONDS: {//微秒
                return amount / (double) period * TimeUnit.SECONDS.toMicros(1);
            }
            case MILLISECONDS: {
                return amount / (double) period * TimeUnit.SECONDS.toMillis(1);
            }
            default: {
                // For SECONDS and larger units, 3 per 2 minutes gives 3 / 120 = 0.025. A period of
                // 0 divides by zero and yields Infinity or NaN.
                return amount / (double) unit.toSeconds(period);
            }
        }
    }
}
