package unnamed;

/**
 * Callback that receives one string, annotated non-null.
 */
public interface StringListener {

    void onValue(@NonNull3 String s);

}
