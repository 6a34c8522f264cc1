/*
 * Records a re-downloaded track by storing its track id and encrypted song id in the repository,
 * then announcing it on the event bus. Callers must set both ids through the setters before
 * execute runs. execute validates them, writes through the repository, posts UtaInfoAddedEvent and
 * calls finish. buildDefaultParams supplies the config (the class's simple name as tag, a fixed
 * name and source code 50) under which the base use case runs it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

@SourceDebugExtension(
        "SMAP\n" +
                "AddReDownloadedMyUtaInfoUseCase.kt\n" +
                "Kotlin\n" +
                "*S Kotlin\n" +
                "*F\n" +
                "+ 1 AddReDownloadedMyUtaInfoUseCase.kt\n" +
                "com/lanretix/android/UtaPass/domain/usecase/myuta/AddReDownloadedMyUtaInfoUseCase\n" +
                "+ 2 fake.kt\n" +
                "kotlin/jvm/internal/FakeKt\n" +
                "*L\n" +
                "1#1,34:1\n" +
                "1#2:35\n" +
                "*E\n"
)
public final class AddReDownloadedMyUtaInfoUseCase extends BaseUseCase {
    @NonNull
    public final EventBus eventBus;
    @NonNull
    public final ReDownloadedMyUtaInfoRepository repository;
    /**
     * -1 means unset; the constructor starts here and execute rejects it.
     */
    public long trackId;
    /**
     * Null until setEncryptedSongId runs; reading it earlier through the getter throws.
     */
    public String encryptedSongId;

    @Inject
    public AddReDownloadedMyUtaInfoUseCase(@NonNull EventBus eventBus, @NonNull ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(reDownloadedMyUtaInfoRepository, "reDownloadedMyUtaInfoRepository");
        this.eventBus = eventBus;
        this.repository = reDownloadedMyUtaInfoRepository;
        this.trackId = -1L;
    }

    @Nullable
    @Override
    public UseCaseConfig buildDefaultParams() {
        return new RequestBuilder2()
                .addTag(AddReDownloadedMyUtaInfoUseCase.class.getSimpleName())
                .setName("ADD_RE_DOWNLOAD_MY_UTA_LOCK")
                .setSourceCode(50)
                .build();
    }

    @Override
    public void execute() {
        // Only the exact -1 marker is rejected, so 0 or any other negative id passes.
        if (this.trackId == -1) {
            throw new IllegalArgumentException("trackId is empty");
        }
        // An id that was never set throws from the getter before this check, so this line only
        // catches an empty string.
        if (getEncryptedSongId().length() <= 0) {
            throw new IllegalArgumentException("EncryptedSongId is empty");
        }
        // If add throws, the event is not posted and finish is not called, so listeners only hear
        // about records that were stored.
        this.repository.add(this.trackId, getEncryptedSongId());
        this.eventBus.post(new UtaInfoAddedEvent());
        finish();
    }

    public final long getTrackId() {
        return this.trackId;
    }

    public final void setTrackId(long value) {
        this.trackId = value;
    }

    @NonNull
    public final String getEncryptedSongId() {
        String value = this.encryptedSongId;
        if (value != null) {
            return value;
        }
        // This call always throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("encryptedSongId");
        return null;
    }

    public final void setEncryptedSongId(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.encryptedSongId = value;
    }
}
