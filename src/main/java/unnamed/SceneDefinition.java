/*
 * Collects transitions and constraint sets in two public lists that only grow, and renders both as
 * a brace-delimited text block.
 */
package unnamed;

import java.util.ArrayList;

public class SceneDefinition {
    public ArrayList<Transition> transitions = new ArrayList<>();
    public ArrayList<ItemContainer> constraintSets = new ArrayList<>();

    public void addConstraintSet(ItemContainer keyFrameContainer) {
        constraintSets.add(keyFrameContainer);
    }

    public void addTransition(Transition transition) {
        transitions.add(transition);
    }

    @Override
    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\n");
        // An empty list leaves out its whole section, so a definition with no entries prints only
        // the outer braces, each on its own line.
        if (!transitions.isEmpty()) {
            stringBuilder.append("Transitions:{\n");
            for (Transition transition : transitions) {
                // Entries are joined with no separator, so any line breaks between them come from
                // each element's own toString.
                stringBuilder.append(transition.toString());
            }
            stringBuilder.append("},\n");
        }
        if (!constraintSets.isEmpty()) {
            stringBuilder.append("ConstraintSets:{\n");
            for (ItemContainer constraintSet : constraintSets) {
                stringBuilder.append(constraintSet.toString());
            }
            stringBuilder.append("},\n");
        }
        stringBuilder.append("}\n");
        return stringBuilder.toString();
    }
}
