/*
 * A use case that loads artist playlists for the logged-in user, filtered by a search query.
 * searchQuery starts empty and is changed through setSearchQuery. onExecute reads the query, asks
 * streamArtistPlaylistRepository for items matching the login user id and that query, copies them
 * into a new list and hands the list to setItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class StreamArtistPlaylistViewModel extends BaseUseCase {
    @NotNull
    public final AppStore streamArtistPlaylistRepository;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public String searchQuery;

    @NotNull
    public final String getSearchQuery() {
        return this.searchQuery;
    }

    public final void setSearchQuery(@NotNull String value) {
        // Throws when value is null, so searchQuery never holds null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.searchQuery = value;
    }

    @Inject
    public StreamArtistPlaylistViewModel(@NotNull AppStore streamArtistPlaylistRepository, @NotNull LoginRepository loginRepository) {
        super();
        this.streamArtistPlaylistRepository = streamArtistPlaylistRepository;
        this.loginRepository = loginRepository;
        this.searchQuery = "";
    }

    @Override
    public void onExecute() {
        String query = this.searchQuery;
        // Copies the items into a fresh ArrayList so setItems gets its own list rather than the
        // collection the repository returned.
        ArrayList results = new ArrayList();
        Collection items = this.streamArtistPlaylistRepository.getItems(this.loginRepository.getUserId(), query);
        results.addAll(items);
        this.setItems(results);
    }
}
