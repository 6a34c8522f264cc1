/*
 * List that also tracks a selection of its items and can reset it.
 */
package unnamed;

import java.util.List;

public
interface SelectableList extends List
{
	List getSelectedItems();

	void resetSelection();

	Object getSelection();
}
