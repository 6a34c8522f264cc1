/*
 * Adapts a caller's contract to a KotlinUnit input. Intent creation ignores the value it is given
 * and uses the launcher's stored input with the caller contract. Results are parsed by that same
 * caller contract.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivity.ResultContract;

public final class LauncherIntentContract extends ResultContract {
    public final ActivityContractLauncher contractLauncher;

    public LauncherIntentContract(ActivityContractLauncher launcher) {
       this.contractLauncher = launcher;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // Any input that is not a KotlinUnit fails here with a ClassCastException.
        return createIntentForInput(context, (KotlinUnit) input);
    }

    public Intent createIntentForInput(Context context, KotlinUnit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return this.contractLauncher.getCallerContract().createIntent(context, this.contractLauncher.getInput());
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contractLauncher.getCallerContract().parseResult(resultCode, intent);
    }
}
