/*
 * Passes each value it is invoked with to r on the held n62 and returns KotlinUnit.INSTANCE;
 * switchMapDeprecated attaches one per new inner LiveData.
 */
package unnamed;

public final class SwitchMapDeprecatedSetter extends rr1 implements ActionFunction {
    public final n62<Object> result;
    
    public SwitchMapDeprecatedSetter(n62<Object> result) {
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
