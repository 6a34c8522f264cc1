/*
 * Holds thirteen private fields, twelve ints and one boolean, together with a single default
 * instance, and answers Fn5's requests in e by method code. When the class is initialised, the
 * static block creates the default instance and passes it with the class to Fn5.d.
 */
package unnamed;

public final class PreferenceSet extends Fn5<PreferenceSet, Builder> implements
    MessageLiteOrBuilder3 {

    /**
     * Created once in the static block and returned both by getDefaultInstance and by method code
     * 6 in e.
     */
    private static final PreferenceSet DEFAULT_INSTANCE;
    private int sampleRate_;
    private int channelCount_;
    private int frameRate_;
    private int bufferSize_;
    private int maxBitrate_;
    private int minBitrate_;
    private boolean enabled_;
    private int timeoutMs_;
    private int retryCount_;
    private int cacheSize_;
    private int queueSize_;
    private int prefetchCount_;
    private int keyFrameInterval_;

    static{
        PreferenceSet preference = new PreferenceSet();
        DEFAULT_INSTANCE = preference;
        Fn5.d(PreferenceSet.class, preference);
    }

    public static PreferenceSet getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on method − 1. Code 1 returns byte 1, code 3 returns Fn5.m applied to the default
     * instance and the table below, code 4 returns a new empty instance, code 5 a new Builder, and
     * code 6 the default instance. Code 2 and any other code return null.
     */
    @Override public final Object e(int method, Object firstArg, Object secondArg){
        switch(method - 1){
            case 0:
                return (byte) 1;
            case 4:
                return new Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new PreferenceSet();
            case 2:
                // Nineteen entries: six shared instances sit at indices 4, 6, 8, 10, 12 and 14,
                // and every other slot holds an empty string.
                Object[] values = new Object[]{
                    "",
                    "",
                    "",
                    "",
                    SharedInstanceHolder2.INSTANCE,
                    "",
                    SharedProvider.INSTANCE,
                    "",
                    NoOpProvider2.instance,
                    "",
                    NoOpProvider.INSTANCE,
                    "",
                    NoOpFactory.INSTANCE,
                    "",
                    SharedNoOpProvider.INSTANCE,
                    "",
                    "",
                    "",
                    ""
                };
                return Fn5.m(DEFAULT_INSTANCE, "", values);
            default:
                return null;
        }
    }

}
