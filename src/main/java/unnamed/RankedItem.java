/*
 * Exposes a rank, a wrapped item and a selection flag; ordering comes from raw Comparable.
 */
package unnamed;

public interface RankedItem extends Comparable {

	public int getRank();

	public FieldType2 getItem();

	public boolean isSelected();
}
