package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;

public class IntsParameterSupplier extends ParameterSupplier {
    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature signature) {
        List<PotentialAssignment> arrayList = new ArrayList<>();
        for (int value : signature.getAnnotation(TestedOn.class).ints()) {
            arrayList.add(PotentialAssignment.forValue("ints", Integer.valueOf(value)));
        }
        return arrayList;
    }
}
