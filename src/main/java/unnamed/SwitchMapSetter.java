/*
 * Forwards each value it receives to r on the held n62 and returns KotlinUnit.INSTANCE; switchMap
 * attaches one per new inner LiveData.
 */
package unnamed;

public final class SwitchMapSetter extends rr1 implements ActionFunction {
    public final n62 result;
    
    public SwitchMapSetter(n62 result) {
        super(1);
        this.result = result;
    }
    
    public final void setValue(Object it) {
        result.r(it);
    }
    
    @Override
    public Object invoke(Object o) {
        setValue(o);
        return KotlinUnit.INSTANCE;
    }
}
