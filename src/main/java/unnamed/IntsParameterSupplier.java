/*
 * Supplies JUnit theory parameter values from the ints listed in the parameter's @TestedOn
 * annotation. It creates one assignment per value, each named "ints".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.suppliers.TestedOn;

public class IntsParameterSupplier extends ParameterSupplier {
    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature signature) {
        List<PotentialAssignment> arrayList = new ArrayList<>();
        // The parameter must carry @TestedOn, or else getAnnotation returns null. ints = {1, 2}
        // yields two assignments in that order.
        for (int value : signature.getAnnotation(TestedOn.class).ints()) {
            arrayList.add(PotentialAssignment.forValue("ints", Integer.valueOf(value)));
        }
        return arrayList;
    }
}
