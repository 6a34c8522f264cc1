/*
 * GoogleApi client for U2F registration and signing. Both constructors use one static Api object,
 * built once from a ClientFactory and a shared ClientKey, and each passes a new ClientOptions.
 * register and sign wrap their parameters in an executor that holds this client. Each tags the
 * task with its own method key and submits it through O, returning a Task of U2fResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

@Deprecated
public class FidoU2fClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();
    /**
     * Static fields initialise in textual order, so CLIENT_KEY is already set when API is built
     * from it; reversing the two lines would hand null to the Api constructor.
     */
    public static final Api API = new Api<>("Fido.U2F_API", new ClientFactory(), FidoU2fClient.CLIENT_KEY);

    public FidoU2fClient(@NonNull final Activity activity) {
        super(activity, FidoU2fClient.API, Api.ApiOptions.NO_OPTIONS, new ClientOptions());
    }

    public FidoU2fClient(@NonNull final Context context) {
        super(context, FidoU2fClient.API, Api.ApiOptions.NO_OPTIONS, new ClientOptions());
    }

    @NonNull
    public Task<U2fResult> register(@NonNull final RegisterRequestParams registerRequestParams) {
        return this.O(TaskBuilder.builder().setMethodKey(5424).run(new RegisterRequestExecutor(this, registerRequestParams)).build());
    }

    @NonNull
    public Task<U2fResult> sign(@NonNull final SignRequestParams signRequestParams) {
        return this.O(TaskBuilder.builder().setMethodKey(5425).run(new SignRequestExecutor(this, signRequestParams)).build());
    }
}
