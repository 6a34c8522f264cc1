/*
 * Holds an API client and a sign-in response and hands the result callback to the base task. When
 * executed, it passes the stored client and response together to the static method B on the
 * client's class.
 */
package unnamed;

import com.google.android.gms.signin.internal.zak;

public final class ApiResultCallbackTask extends BaseResultTask
{

    public final com.google.android.gms.common.api.internal.o apiClient;
    public final zak response;

    public ApiResultCallbackTask(ResultTaskOwner owner, com.google.android.gms.common.api.internal.r resultCallback,
            com.google.android.gms.common.api.internal.o client, zak response)
    {
        super(resultCallback);
        this.apiClient = client;
        this.response = response;
    }

    @Override
    public final void execute()
    {
        com.google.android.gms.common.api.internal.o.B(apiClient, response);
    }
}
