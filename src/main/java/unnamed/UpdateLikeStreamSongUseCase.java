/*
 * Marks which tracks the user has liked. e() fetches the user's favourite songs through
 * FavoriteSongRepository, appends the locally stored liked tracks, then walks streamSongs, or
 * localSongs when streamSongs is empty, and sets each track's hidden flag to whether any liked
 * song has the same encryptedSongId. A copy of the walked list goes to notifySuccess, and an
 * APIException is logged and passed to notifyError instead. Callers set the lists and, if needed,
 * forceRemote before e() runs; forceRemote is read and reset under the object's monitor, so one
 * request covers only the next fetch.
 */
package unnamed;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

@SourceDebugExtension({"SMAP\nUpdateLikeStreamSongUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UpdateLikeStreamSongUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/like/UpdateLikeStreamSongUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,76:1\n1869#2:77\n1870#2:79\n1869#2,2:80\n1617#2,9:82\n1869#2:91\n1870#2:93\n1626#2:94\n1#3:78\n1#3:92\n*S KotlinDebug\n*F\n+ 1 UpdateLikeStreamSongUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/like/UpdateLikeStreamSongUseCase\n*L\n40#1:77\n40#1:79\n45#1:80,2\n74#1:82,9\n74#1:91\n74#1:93\n74#1:94\n74#1:92\n*E\n"})
public final class UpdateLikeStreamSongUseCase extends BaseUseCase {
	@NonNull
	public final LikedTracksRepository likedTracksRepository;

	@NonNull
	public final LoginRepository loginRepository;

	@NonNull
	public final FavoriteSongRepository favoriteSongRepository;

	// Guarded by this object's monitor in the accessors and in fetchLikedSongs, which clears it
	// after every read.
	public boolean forceRemote;

	@NonNull
	public List<PlaylistTrack> streamSongs = (List<PlaylistTrack>) new ArrayList<PlaylistTrack>();

	@NonNull
	public List<StreamAudio> localSongs = (List<StreamAudio>) new ArrayList<StreamAudio>();

	@Inject
	public UpdateLikeStreamSongUseCase(@NonNull LikedTracksRepository likedTracksRepository, @NonNull LoginRepository loginRepository, @NonNull FavoriteSongRepository favoriteSongRepository) {
		super();
		Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
		Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");

		this.likedTracksRepository = likedTracksRepository;
		this.loginRepository = loginRepository;
		this.favoriteSongRepository = favoriteSongRepository;
	}

	private final List<StreamAudio> loadLocalLikes() {
		// Filters on the mime_type and content_authority columns named in TrackDao.Columns; the
		// exact bit tests come from SqlBuilder's hasBits and hasAnyBits.
		String selection = SqlBuilder.WhereClause.hasBits("mime_type", 1).and(SqlBuilder.WhereClause.hasAnyBits("content_authority", 12288)).toString();
		Intrinsics.checkNotNullExpressionValue(selection, "toString(...)");

		// Newest create_date first.
		String orderByClause = SqlBuilder.OrderTerm.descending("create_date").toString();
		Intrinsics.checkNotNullExpressionValue(orderByClause, "toString(...)");

		Iterable likedTracks = this.likedTracksRepository.getLikedTracks(selection, orderByClause);
		Intrinsics.checkNotNullExpressionValue(likedTracks, "getLikedTracks(...)");

		ArrayList<StreamAudio> destination = new ArrayList<>();

		Iterator iterator = likedTracks.iterator();
		while (iterator.hasNext()) {
			// Only the LazyItem in each pair's second slot is used; items that are not
			// StreamAudio, null included, are dropped.
			Object wrapper = ((Pair) iterator.next()).second;
			Object item = ((LazyItem) wrapper).getItem();

			StreamAudio audio = item instanceof StreamAudio ? (StreamAudio) item : null;
			if (audio != null) {
				destination.add(audio);
			}
		}
		return destination;
	}

	private final List<StreamAudio> fetchLikedSongs() throws APIException {
		synchronized (this) {
			// SOURCE when a remote fetch was requested, CACHE_FIRST otherwise; the flag is cleared
			// in the same locked block, so a racing setForceRemote(true) either lands before this
			// read or applies to the next fetch.
			GetPolicy fetchPolicy = this.forceRemote ? GetPolicy.SOURCE : GetPolicy.CACHE_FIRST;
			this.forceRemote = false;

			// The repository call runs while the monitor is held, so isForceRemote and
			// setForceRemote wait until it returns.
			return this.favoriteSongRepository.fetchSongs(fetchPolicy.getValue(), this.loginRepository.getUserId());
		}
	}

	public final boolean isForceRemote() {
		synchronized (this) {
			return this.forceRemote;
		}
	}

	public final void setForceRemote(boolean forceRemote) {
		synchronized (this) {
			this.forceRemote = forceRemote;

			KotlinUnit unit;
			unit = KotlinUnit.INSTANCE;
		}
	}

	@NonNull
	public final List<PlaylistTrack> getStreamSongs() {
		return this.streamSongs;
	}

	public final void setStreamSongs(@NonNull List<PlaylistTrack> list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.streamSongs = list;
	}

	@NonNull
	public final List<StreamAudio> getLocalSongs() {
		return this.localSongs;
	}

	public final void setLocalSongs(@NonNull List<StreamAudio> list) {
		Intrinsics.checkNotNullParameter(list, "<set-?>");
		this.localSongs = list;
	}

	@Override
	public void e() {
		try {
			List<StreamAudio> remoteLikes = fetchLikedSongs();
			// Remote likes come first, then local ones; duplicates do no harm because only whether
			// a match exists is checked.
			Iterable likedSongs = CollectionsKt.plus(remoteLikes, loadLocalLikes());

			List result;
			// streamSongs takes precedence: localSongs is examined only when streamSongs is empty,
			// and with both empty e() returns without notifying.
			if (!this.streamSongs.isEmpty()) {
				Iterator<PlaylistTrack> streamIterator = this.streamSongs.iterator();

				while (true) {
					if (!streamIterator.hasNext()) {
						// toList delivers a new list, so later additions to streamSongs do not
						// change it, though the track objects inside are shared.
						result = CollectionsKt.toList(this.streamSongs);
						notifySuccess(result);
						break;
					}

					PlaylistTrack streamSong = streamIterator.next();

					TrackInfo record = streamSong.getTrack();
					Iterator iterator = likedSongs.iterator();

					Object match;
					while (true) {
						if (!iterator.hasNext()) {
							match = null;
							break;
						}

						match = iterator.next();
						StreamAudio likedSong = (StreamAudio) match;
						// Linear scan per track, so 100 tracks against 50 liked songs take at most
						// 5,000 comparisons; areEqual also treats two null ids as equal.
						if (Intrinsics.areEqual(likedSong.tag.encryptedSongId, streamSong.getTrack().tag.encryptedSongId)) {
							break;
						}
					}

					// Set to false when nothing matches, so a flag left from an earlier run is
					// overwritten.
					record.hidden = match != null;
				}
			} else {
				if (this.localSongs.isEmpty()) {
					return;
				}

				Iterator<StreamAudio> localIterator = this.localSongs.iterator();

				while (true) {
					if (!localIterator.hasNext()) {
						result = CollectionsKt.toList(this.localSongs);
						notifySuccess(result);
						break;
					}

					TrackInfo localSong = localIterator.next();
					Iterator iterator = likedSongs.iterator();

					Object match;
					while (true) {
						if (!iterator.hasNext()) {
							match = null;
							break;
						}

						match = iterator.next();
						StreamAudio likedSong = (StreamAudio) match;
						if (Intrinsics.areEqual(likedSong.tag.encryptedSongId, localSong.tag.encryptedSongId)) {
							break;
						}
					}

					localSong.hidden = match != null;
				}
			}

		} catch (APIException exception) {
			// Only APIException is caught; any other exception leaves e() uncaught.
			Logger3.error("UpdateLikeStreamSongUseCase", exception);
			notifyError(exception);
		}
	}
}
