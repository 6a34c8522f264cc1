/*
 * Mutable pair of used and available counts; the no-argument constructor leaves both counts at 0.
 */
package unnamed;

public class UsageCount {
    public int usedCount;
    public int availableCount;
    public UsageCount(){

    }

    public UsageCount(int used, int available) {
        usedCount = used;
        availableCount = available;
    }
}
