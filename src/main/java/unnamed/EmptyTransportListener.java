package unnamed;

public class EmptyTransportListener implements TransportListener {
    @Override
    public void onProgress(@NonNullValue Result result, int state) {

    }

    @Override
    public void onStateChanged(@NonNullValue Result result, int state) {

    }

    @Override
    public void onCreate(@NonNullValue Result result) {

    }

    @Override
    public void onFinish(@NonNullValue Result result) {

    }

    @Override
    public void onComplete(@NonNullValue Result result, boolean uploadSucceed, @NullableValue Throwable error) {

    }
}
