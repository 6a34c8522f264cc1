/*
 * Runs a background job for a user whose login reports isHighTierGPUser: it checks whether a song
 * is liked and, if it is, passes the media repository's record of that track to the liked-tracks
 * repository. The caller must call setEncryptedSongId before execute, because execute reads the id
 * through getEncryptedSongId, which throws if it was never set. buildDefaultParams supplies the
 * config that tags and names the job.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

/**
 * HighTierユーザーの場合、お気に入り済みの曲をメディアから取得し、
 * お気に入りリポジトリへ渡す
 */
@SuppressWarnings("LongParameterList")
public final class LikeTrackWorker extends BaseUseCase {

    @NonNull
    public final LoginRepository loginRepository;
    @NonNull
    public final MediaRepository mediaRepository;
    @NonNull
    public final LikedTracksRepository likedTracksRepository;
    public String encryptedSongId;

    /**
     * @param likedTracksRepository お気に入りトラックリポジトリ
     * @param loginRepository ログインリポジトリ
     * @param mediaRepository メディアリポジトリ
     */
    @Inject
    public LikeTrackWorker(@NonNull LikedTracksRepository likedTracksRepository, @NonNull MediaRepository mediaRepository, @NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.likedTracksRepository = likedTracksRepository;
        this.mediaRepository = mediaRepository;
        this.loginRepository = loginRepository;
    }

    /**
     * ジョブコンフィグデータを作成
     *
     * @return デフォルトパラメータ
     */
    @NonNull
    @Override
    public UseCaseConfig buildDefaultParams() {
        // The job is tagged with this class's simple name and named LIKE_TRACK_LOCK, and source
        // code 50 is passed through unchanged.
        UseCaseConfig build = new RequestBuilder2().addTag(LikeTrackWorker.class.getSimpleName()).setName("LIKE_TRACK_LOCK").setSourceCode(50).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * バックグラウンド処理を実行
     */
    @Override
    public void execute() {
        // Both checks throw IllegalArgumentException before any repository is touched, either when
        // the user is not high tier or when the id is empty.
        if (!this.loginRepository.isHighTierGPUser()) {
            throw new IllegalArgumentException("Not HighTierGPUser");
        }
        if (getEncryptedSongId().length() <= 0) {
            throw new IllegalArgumentException("EncryptedSongId is empty");
        }
        boolean liked = this.likedTracksRepository.isLiked(getEncryptedSongId());
        // The track is looked up whether or not it is liked, but it reaches updateTrack, flagged
        // true, only in the liked case.
        TrackInfo trackRecord = this.mediaRepository.findTrack(getEncryptedSongId(), 268435456);
        if (liked) {
            this.likedTracksRepository.updateTrack(trackRecord, true);
        }
    }

    @NonNull
    public final String getEncryptedSongId() {
        String str = this.encryptedSongId;
        if (str != null) {
            return str;
        }
        // This call always throws UninitializedPropertyAccessException, so the null return below
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("encryptedSongId");
        return null;
    }

    public final void setEncryptedSongId(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.encryptedSongId = str;
    }

}
