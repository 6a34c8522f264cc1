/*
 * Converts a list of Channel objects into PlaylistInfo4 entries, one per channel and in input
 * order, each tagged with the EDITORIAL channel type value; subclasses of BaseUseCase inherit this
 * mapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Channel;

public abstract class ChannelMappingUseCase extends BaseUseCase {

    @NonNull
    public final List<PlaylistInfo4> mapChannels(@NonNull List<? extends Channel> list) {
        // A null list throws here, while an empty list simply yields an empty result.
        Intrinsics.checkNotNullParameter(list, "channels");
        ArrayList arrayList = new ArrayList();

        for (Channel channel : list) {
            arrayList.add(new PlaylistInfo4(channel.id, ChannelType.EDITORIAL.getValue(), channel.title, channel.description, channel.imageUrl, channel.tags, channel.enabled, channel.count, null, channel.link, null, 1024, null));
        }

        return arrayList;
    }
}
