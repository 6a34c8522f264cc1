/*
 * Base holding a status that starts as UNDEFINED and a names array that stays null until assigned.
 */
package unnamed;

public abstract class FieldStatus {
    public LyricsConstants status = LyricsConstants.UNDEFINED;
    public String[] names;
}
