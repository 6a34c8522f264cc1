/*
 * Models a set of navigation or playback targets as final nested subclasses of one abstract base
 * that holds an optional source string. Some subclasses are stateless, and each of those exposes
 * one shared INSTANCE built in its static initializer. The rest are immutable value holders: their
 * constructors reject null String arguments through Intrinsics.checkNotNullParameter and pass
 * source, or null, up to the base. Each value holder has getters, positional componentN accessors,
 * a copy that builds a fresh instance through the constructor, and a static copy$default that uses
 * a bit mask to take each field from either an argument or the original. They also define
 * field-based toString, hashCode and equals, and no field is reassigned after construction.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no abstract method, so getSource is the only behavior every target shares. Each nested
 * class is final and extends this class directly, so an instanceof test against one nested class
 * matches exactly that kind of target and no other.
 */
public abstract class Destination {
    /**
     * Assigned once by the one-argument constructor. The stateless targets, OpenWeb and
     * PlaySimpleStreamAudio store null here. Every other subtype stores the same reference it
     * keeps in its own field named source, which hides this one. Reading source through a
     * Destination reference reaches this field, while reading it through the subtype reaches the
     * subclass field.
     */
    @Nullable
    public final String source;

    // The second argument is only an overload marker and is ignored.
    public Destination(String source, DefaultConstructorMarker marker) {
        // Both constructors end in the one-argument form, so the field has a single assignment
        // point. Every subclass call in this class passes null for the marker.
        this(source);
    }

    /**
     * Returns the stored base field. The stateless targets, OpenWeb and PlaySimpleStreamAudio do
     * not override it, so for them it returns null. Each other subtype overrides it with a
     * non-null result.
     */
    @Nullable
    public String getSource() {
        return this.source;
    }

    /**
     * Applies no null check because source is nullable at this level. Subtypes that need a
     * non-null source check it after this constructor has already stored it.
     */
    public Destination(String source) {
        this.source = source;
    }

    /**
     * Stateless target with a null source. equals and hashCode come from Object, so two Idle
     * references are equal only when they point at the same object, which holds for every use of
     * INSTANCE.
     */
    public static final class Idle extends Destination {
        /**
         * Assigned only by the static block below, during class initialization, which the JVM
         * completes before a read of this field from outside the class returns.
         */
        @NotNull
        public static final Destination.Idle INSTANCE;

        /**
         * Public, so extra Idle objects can be built. Each one is a distinct object and does not
         * compare equal to INSTANCE.
         */
        public Idle() {
            super(null, null);
        }

        static {
            // Runs once per class loader, when Idle is first initialized, and is the only place
            // INSTANCE is assigned.
            Destination.Idle instance = new Destination.Idle();
            INSTANCE = instance;
        }
    }

    /**
     * Stateless target like Idle: null source, reference equality, and one shared object in
     * INSTANCE.
     */
    public static final class Back extends Destination {
        /**
         * Final and assigned only in the static block, so it cannot be replaced after
         * initialization.
         */
        @NotNull
        public static final Destination.Back INSTANCE;

        /**
         * Calls the two-argument base constructor with null for both source and marker, so
         * getSource on any Back returns null.
         */
        public Back() {
            super(null, null);
        }

        static {
            // Creates the shared Back during class initialization. A comparison with == against
            // INSTANCE depends on this single creation.
            Destination.Back instance = new Destination.Back();
            INSTANCE = instance;
        }
    }

    /**
     * Another stateless target. It holds no fields of its own, so only object identity tells one
     * Close apart from another.
     */
    public static final class Close extends Destination {
        @NotNull
        public static final Destination.Close INSTANCE;

        /**
         * Supplies null as the source, like every other stateless target here.
         */
        public Close() {
            super(null, null);
        }

        static {
            // Initializes INSTANCE exactly once. Later calls to the public constructor do not
            // touch it.
            Destination.Close instance = new Destination.Close();
            INSTANCE = instance;
        }
    }

    /**
     * Stateless target. As with Close, equality is by identity, so a freshly constructed Dismiss
     * is not equal to INSTANCE.
     */
    public static final class Dismiss extends Destination {
        @NotNull
        public static final Destination.Dismiss INSTANCE;

        /**
         * Leaves the base source null, and there is no argument to check.
         */
        public Dismiss() {
            super(null, null);
        }

        static {
            // Assigns the shared instance during static initialization of Dismiss.
            Destination.Dismiss instance = new Destination.Dismiss();
            INSTANCE = instance;
        }
    }

    /**
     * Stateless target that shares one object through INSTANCE. hashCode is the identity hash from
     * Object, so its value is not tied to any field and can differ between runs.
     */
    public static final class Cancel extends Destination {
        @NotNull
        public static final Destination.Cancel INSTANCE;

        /**
         * Null source and no checks, so construction cannot fail.
         */
        public Cancel() {
            super(null, null);
        }

        static {
            // Creates the single shared Cancel once, when the class initializes.
            Destination.Cancel instance = new Destination.Cancel();
            INSTANCE = instance;
        }
    }

    /**
     * Holds a playlist id, a module name and a source, all non-null once construction succeeds.
     * Equal field values give equal instances and equal hash codes. The same values held in
     * PlayStreamPlaylist, ViewPlayStreamPlaylist or ViewStreamPlaylist hash identically but are
     * never equal, because equals requires this exact class.
     */
    public static final class LikePlaylist extends Destination {
        /**
         * Accepts any non-null string, including an empty one. No format or length is checked.
         */
        @NotNull
        public final String playlistId;
        /**
         * Kept exactly as passed. It takes part in equals and hashCode, so two objects that differ
         * only here are not equal.
         */
        @NotNull
        public final String moduleName;
        /**
         * Hides the base field of the same name. After construction both hold the same reference,
         * because the constructor hands source to the base first.
         */
        @NotNull
        public final String source;

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        /**
         * Overrides the nullable base getter with a non-null result, so callers typed as
         * LikePlaylist can skip a null check. The value is the same one the base field holds.
         */
        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * All three arguments go through Intrinsics.checkNotNullParameter before any field of this
         * class is assigned. Nothing else is derived from them.
         */
        public LikePlaylist(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            // Passes source up so the base field matches this class's own field. The null fills
            // the marker parameter of the two-argument base constructor. Java requires this call
            // first, so the base field is set before the Intrinsics.checkNotNullParameter calls
            // below run.
            super(source, null);
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.playlistId = playlistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        /**
         * The positional accessors return playlistId, moduleName and source for indexes one to
         * three, in the same order as the constructor and copy parameters.
         */
        @NotNull
        public final String component1() {
            return this.playlistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Checks each argument and then calls the constructor, which checks them again, so a null
         * argument throws here before any object is allocated. A new object is made even when
         * every argument matches this one.
         */
        @NotNull
        public final Destination.LikePlaylist copy(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.LikePlaylist(playlistId, moduleName, source);
        }

        // Each set bit in mask takes that value from the original instead of the argument.
        public static Destination.LikePlaylist copy$default(Destination.LikePlaylist original, String playlistId, String moduleName, String source, int mask, Object marker) {
            // Bit 1 selects playlistId. With mask 5, which is 1 plus 4, playlistId and source come
            // from the original and moduleName from the argument. Mask 7 rebuilds all three from
            // the original.
            if ((mask & 1) != 0) {
                playlistId = original.playlistId;
            }

            // Bit 2 selects moduleName. When the bit is clear the argument is used as given, so a
            // null there makes the later null check throw.
            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            // Bit 4 selects source. Bits above 4 have no effect, and the trailing marker parameter
            // is never read.
            if ((mask & 4) != 0) {
                source = original.source;
            }

            // The result goes through copy, so the chosen values pass through
            // Intrinsics.checkNotNullParameter there and again in the constructor.
            return original.copy(playlistId, moduleName, source);
        }

        /**
         * Lists the fields in declaration order without quotes, so an empty playlistId prints as
         * playlistId= followed directly by the comma.
         */
        @Override
        @NotNull
        public String toString() {
            return "LikePlaylist(playlistId=" + this.playlistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Folds the three String hashes with multiplier 31 in int arithmetic, which wraps silently
         * on overflow. With playlistId a, moduleName b and source c the hashes are 97, 98 and 99,
         * giving (97 * 31 + 98) * 31 + 99 = 96354.
         */
        @Override
        public int hashCode() {
            return (this.playlistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The same reference returns true at once. Otherwise other must be this exact type,
            // and each field pair must pass Intrinsics.areEqual in declaration order. A null other
            // fails the instanceof and yields false.
            if (this != other) {
                if (other instanceof Destination.LikePlaylist) {
                    Destination.LikePlaylist that = (Destination.LikePlaylist) other;
                    if (Intrinsics.areEqual(this.playlistId, that.playlistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds a folder id, a module name and a source, all non-null after construction. getSource
     * and the hidden base field return the same source reference.
     */
    public static final class OpenCategory extends Destination {
        /**
         * Non-null after construction. An empty string passes the check and is stored.
         */
        @NotNull
        public final String folderId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getFolderId() {
            return this.folderId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * If any check throws, construction stops and no reference to the partly built object
         * leaves this constructor.
         */
        public OpenCategory(@NotNull String folderId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(folderId, "folderId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.folderId = folderId;
            this.moduleName = moduleName;
            this.source = source;
        }

        /**
         * Returns folderId, matching the first parameter of the constructor and copy. component2
         * and component3 follow with moduleName and source.
         */
        @NotNull
        public final String component1() {
            return this.folderId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * When all three arguments equal the current fields, the result is equal to this object
         * but is still a separate object.
         */
        @NotNull
        public final Destination.OpenCategory copy(@NotNull String folderId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(folderId, "folderId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenCategory(folderId, moduleName, source);
        }

        /**
         * Mask 2 alone keeps the original moduleName and takes folderId and source from the
         * arguments. Mask 0 uses all three arguments unchanged.
         */
        public static Destination.OpenCategory copy$default(Destination.OpenCategory original, String folderId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                folderId = original.folderId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(folderId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the class name and then each field as name=value, separated by a comma and a
            // space.
            return "OpenCategory(folderId=" + this.folderId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Uses the same fold as LikePlaylist with folderId in first place, so equal strings in
         * those positions give equal hashes across the two classes.
         */
        @Override
        public int hashCode() {
            return (this.folderId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Requires the exact type: a LikePlaylist with the same three strings is not equal to
            // an OpenCategory, since the instanceof test names only this class.
            if (this != other) {
                if (other instanceof Destination.OpenCategory) {
                    Destination.OpenCategory that = (Destination.OpenCategory) other;
                    if (Intrinsics.areEqual(this.folderId, that.folderId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries a podcast channel id, a module name and a source. Like the other three-string
     * targets, it is immutable and compares by value.
     */
    public static final class OpenPodcastChannelPage extends Destination {
        @NotNull
        public final String podcastChannelId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPodcastChannelId() {
            return this.podcastChannelId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        public OpenPodcastChannelPage(@NotNull String podcastChannelId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            // The checks run in parameter order. If podcastChannelId and source are both null, the
            // thrown error names podcastChannelId and source is never checked.
            Intrinsics.checkNotNullParameter(podcastChannelId, "podcastChannelId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.podcastChannelId = podcastChannelId;
            this.moduleName = moduleName;
            this.source = source;
        }

        /**
         * Returns podcastChannelId. component2 and component3 give moduleName and source.
         */
        @NotNull
        public final String component1() {
            return this.podcastChannelId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.OpenPodcastChannelPage copy(@NotNull String podcastChannelId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(podcastChannelId, "podcastChannelId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenPodcastChannelPage(podcastChannelId, moduleName, source);
        }

        public static Destination.OpenPodcastChannelPage copy$default(Destination.OpenPodcastChannelPage original, String podcastChannelId, String moduleName, String source, int mask, Object marker) {
            // Mask 3, which is 1 plus 2, keeps podcastChannelId and moduleName from the original
            // and takes source from the argument.
            if ((mask & 1) != 0) {
                podcastChannelId = original.podcastChannelId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(podcastChannelId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            // Builds the text by string concatenation on every call; nothing is cached.
            return "OpenPodcastChannelPage(podcastChannelId=" + this.podcastChannelId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * A long podcastChannelId can make the first product overflow. The wrapped int is still
         * deterministic, so equal objects keep equal hashes.
         */
        @Override
        public int hashCode() {
            return (this.podcastChannelId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Returns true at once for the same reference. Otherwise all three fields must match
            // in an object of exactly this class.
            if (this != other) {
                if (other instanceof Destination.OpenPodcastChannelPage) {
                    Destination.OpenPodcastChannelPage that = (Destination.OpenPodcastChannelPage) other;
                    if (Intrinsics.areEqual(this.podcastChannelId, that.podcastChannelId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has the same fields and hash formula as PlayPodcastEpisodePage and
     * ViewPlayPodcastEpisodePage. equals never matches across these three classes, because each
     * one tests only its own type.
     */
    public static final class OpenPodcastEpisodePage extends Destination {
        /**
         * Non-null after construction. Its value is not parsed or validated here.
         */
        @NotNull
        public final String podcastEpisodeId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPodcastEpisodeId() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * The base source receives the argument before the checks below. So in any object that
         * finishes construction, the base field and this class's source hold the same reference.
         */
        public OpenPodcastEpisodePage(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.podcastEpisodeId = podcastEpisodeId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Null checks run twice, once here and once in the constructor, and both throw on the same
         * null argument.
         */
        @NotNull
        public final Destination.OpenPodcastEpisodePage copy(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenPodcastEpisodePage(podcastEpisodeId, moduleName, source);
        }

        /**
         * Mask 4 alone keeps only source from the original, so the episode id and module name come
         * from the arguments.
         */
        public static Destination.OpenPodcastEpisodePage copy$default(Destination.OpenPodcastEpisodePage original, String podcastEpisodeId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                podcastEpisodeId = original.podcastEpisodeId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(podcastEpisodeId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenPodcastEpisodePage(podcastEpisodeId=" + this.podcastEpisodeId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Field order matters. Swapping the podcastEpisodeId and moduleName values generally
         * changes the hash, since only the first hash is multiplied by 31 twice.
         */
        @Override
        public int hashCode() {
            return (this.podcastEpisodeId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Compares the String fields with Intrinsics.areEqual, which treats two nulls as equal and
         * otherwise calls equals. The constructor rules out null here.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenPodcastEpisodePage) {
                    Destination.OpenPodcastEpisodePage that = (Destination.OpenPodcastEpisodePage) other;
                    if (Intrinsics.areEqual(this.podcastEpisodeId, that.podcastEpisodeId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds an album id, a module name and a source. PlayLibraryAlbum has the same field names and
     * hash formula, yet the two never compare equal.
     */
    public static final class OpenStreamAlbum extends Destination {
        /**
         * Any non-null string is kept as the album id.
         */
        @NotNull
        public final String albumId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getAlbumId() {
            return this.albumId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Three checks follow the base call. A null moduleName is reported only if albumId has
         * already passed its check.
         */
        public OpenStreamAlbum(@NotNull String albumId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.albumId = albumId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.albumId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Returns a new instance built through the constructor and leaves the current object as it
         * is.
         */
        @NotNull
        public final Destination.OpenStreamAlbum copy(@NotNull String albumId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenStreamAlbum(albumId, moduleName, source);
        }

        /**
         * Bit 1 selects albumId, bit 2 moduleName and bit 4 source. For example, mask 6 keeps
         * moduleName and source from the original and takes albumId from the argument.
         */
        public static Destination.OpenStreamAlbum copy$default(Destination.OpenStreamAlbum original, String albumId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                albumId = original.albumId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(albumId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenStreamAlbum(albumId=" + this.albumId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * With albumId x, moduleName b and source c, the hashes 120, 98 and 99 give (120 * 31 +
         * 98) * 31 + 99 = 118457.
         */
        @Override
        public int hashCode() {
            return (this.albumId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Values held in a different subtype fail the instanceof test and return false without any
         * field comparison.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenStreamAlbum) {
                    Destination.OpenStreamAlbum that = (Destination.OpenStreamAlbum) other;
                    if (Intrinsics.areEqual(this.albumId, that.albumId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds an artist id, a module name and a source. PlayLibraryArtist has the same shape but is
     * a separate type for equality.
     */
    public static final class OpenStreamArtist extends Destination {
        /**
         * Stored as given once it passes the null check.
         */
        @NotNull
        public final String artistId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getArtistId() {
            return this.artistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * This is the class's only constructor, and all three parameters are required.
         */
        public OpenStreamArtist(@NotNull String artistId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.artistId = artistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.artistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Arguments are checked in parameter order before the new object is built.
         */
        @NotNull
        public final Destination.OpenStreamArtist copy(@NotNull String artistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenStreamArtist(artistId, moduleName, source);
        }

        /**
         * With mask 1 only artistId is kept. Passing null for artistId is then harmless, because
         * the original's value replaces it before any check.
         */
        public static Destination.OpenStreamArtist copy$default(Destination.OpenStreamArtist original, String artistId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                artistId = original.artistId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(artistId, moduleName, source);
        }

        /**
         * The format is OpenStreamArtist(artistId=..., moduleName=..., source=...), with values
         * printed unquoted.
         */
        @Override
        @NotNull
        public String toString() {
            return "OpenStreamArtist(artistId=" + this.artistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Any change to one of the three fields changes the inputs to this fold, and two equal
         * objects always get the same result.
         */
        @Override
        public int hashCode() {
            return (this.artistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Returns true only when other is this very object, or an OpenStreamArtist whose three
         * strings each equal this one's.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenStreamArtist) {
                    Destination.OpenStreamArtist that = (Destination.OpenStreamArtist) other;
                    if (Intrinsics.areEqual(this.artistId, that.artistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries no id; only moduleName and source tell instances apart, so two daily targets built
     * with the same strings are equal.
     */
    public static final class OpenTopChartDaily extends Destination {
        /**
         * Non-null after construction, and part of both equals and hashCode.
         */
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Two checks follow the base call, with moduleName checked before source.
         */
        public OpenTopChartDaily(@NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.moduleName = moduleName;
            this.source = source;
        }

        /**
         * This class has only two positional accessors: component1 is moduleName and component2 is
         * source.
         */
        @NotNull
        public final String component1() {
            return this.moduleName;
        }

        @NotNull
        public final String component2() {
            return this.source;
        }

        @NotNull
        public final Destination.OpenTopChartDaily copy(@NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenTopChartDaily(moduleName, source);
        }

        /**
         * Only bits 1 and 2 are read: 1 keeps moduleName and 2 keeps source from the original. A
         * mask of 4 therefore changes nothing, and both arguments are used as passed.
         */
        public static Destination.OpenTopChartDaily copy$default(Destination.OpenTopChartDaily original, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 2) != 0) {
                source = original.source;
            }

            return original.copy(moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenTopChartDaily(moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * A two-field fold: with moduleName b and source c the result is 98 * 31 + 99 = 3137.
         */
        @Override
        public int hashCode() {
            return this.moduleName.hashCode() * 31 + this.source.hashCode();
        }

        /**
         * An OpenTopChartWeekly with the same strings fails the instanceof test, so it is not
         * equal.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenTopChartDaily) {
                    Destination.OpenTopChartDaily that = (Destination.OpenTopChartDaily) other;
                    if (Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has the same fields, accessors and hash formula as OpenTopChartDaily. Only the class
     * differs, and that alone keeps a weekly target unequal to a daily one.
     */
    public static final class OpenTopChartWeekly extends Destination {
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Stores moduleName and source after checking both, and the base source gets the same
         * reference.
         */
        public OpenTopChartWeekly(@NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.moduleName;
        }

        @NotNull
        public final String component2() {
            return this.source;
        }

        @NotNull
        public final Destination.OpenTopChartWeekly copy(@NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.OpenTopChartWeekly(moduleName, source);
        }

        /**
         * Mask 3 keeps both fields from the original and yields an object equal to it.
         */
        public static Destination.OpenTopChartWeekly copy$default(Destination.OpenTopChartWeekly original, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 2) != 0) {
                source = original.source;
            }

            return original.copy(moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenTopChartWeekly(moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Equal strings give the same hash as an OpenTopChartDaily or a
         * ViewFavoriteSelectionPlaylist, since all three classes use this two-field formula.
         */
        @Override
        public int hashCode() {
            return this.moduleName.hashCode() * 31 + this.source.hashCode();
        }

        /**
         * Checks identity first, then the exact type, then moduleName before source.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenTopChartWeekly) {
                    Destination.OpenTopChartWeekly that = (Destination.OpenTopChartWeekly) other;
                    if (Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries only a link. Its base source is null and getSource is not overridden, so getSource
     * returns null for every OpenWeb.
     */
    public static final class OpenWeb extends Destination {
        /**
         * Non-null after construction. The string is not parsed or otherwise validated here.
         */
        @NotNull
        public final String link;

        @NotNull
        public final String getLink() {
            return this.link;
        }

        public OpenWeb(@NotNull String link) {
            // Passes null as source, unlike the targets that carry a module name and a source.
            super(null, null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        @NotNull
        public final String component1() {
            return this.link;
        }

        /**
         * Single-argument copy: it checks link and builds a new OpenWeb through the constructor.
         */
        @NotNull
        public final Destination.OpenWeb copy(@NotNull String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            return new Destination.OpenWeb(link);
        }

        /**
         * Only bit 1 is read. When it is set, the original link is kept and the link argument is
         * ignored, even if it is null.
         */
        public static Destination.OpenWeb copy$default(Destination.OpenWeb original, String link, int mask, Object marker) {
            if ((mask & 1) != 0) {
                link = original.link;
            }

            return original.copy(link);
        }

        /**
         * Prints as OpenWeb(link=...), without quotes around the link.
         */
        @Override
        @NotNull
        public String toString() {
            return "OpenWeb(link=" + this.link + ")";
        }

        /**
         * Equal to link.hashCode(), so an OpenWeb and a PlaySimpleStreamAudio holding the same
         * string share a hash but are never equal.
         */
        @Override
        public int hashCode() {
            return this.link.hashCode();
        }

        /**
         * Two OpenWeb objects are equal exactly when their links are equal strings, so a
         * difference in case or whitespace makes them unequal.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.OpenWeb) {
                    Destination.OpenWeb that = (Destination.OpenWeb) other;
                    if (Intrinsics.areEqual(this.link, that.link)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds an album id, a module name and a source. It shares the field layout of OpenStreamAlbum
     * but not its equality.
     */
    public static final class PlayLibraryAlbum extends Destination {
        @NotNull
        public final String albumId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getAlbumId() {
            return this.albumId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Null checks run in the order albumId, moduleName, source, after the base has already
         * stored source.
         */
        public PlayLibraryAlbum(@NotNull String albumId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.albumId = albumId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.albumId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.PlayLibraryAlbum copy(@NotNull String albumId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(albumId, "albumId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.PlayLibraryAlbum(albumId, moduleName, source);
        }

        /**
         * Mask 7 copies every field from the original and produces an object equal to it but
         * distinct from it.
         */
        public static Destination.PlayLibraryAlbum copy$default(Destination.PlayLibraryAlbum original, String albumId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                albumId = original.albumId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(albumId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "PlayLibraryAlbum(albumId=" + this.albumId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * The same strings give the same hash here as in OpenStreamAlbum, since both classes fold
         * albumId, moduleName and source with 31.
         */
        @Override
        public int hashCode() {
            return (this.albumId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Requires exactly PlayLibraryAlbum, so an OpenStreamAlbum with equal fields returns
         * false.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.PlayLibraryAlbum) {
                    Destination.PlayLibraryAlbum that = (Destination.PlayLibraryAlbum) other;
                    if (Intrinsics.areEqual(this.albumId, that.albumId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds an artist id, a module name and a source. The same strings in an OpenStreamArtist give
     * an equal hash but not an equal object.
     */
    public static final class PlayLibraryArtist extends Destination {
        @NotNull
        public final String artistId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getArtistId() {
            return this.artistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * All three arguments must be non-null, and the first null in parameter order causes the
         * throw.
         */
        public PlayLibraryArtist(@NotNull String artistId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.artistId = artistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.artistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Creates a fresh PlayLibraryArtist from the arguments alone; the receiver's fields are
         * not read.
         */
        @NotNull
        public final Destination.PlayLibraryArtist copy(@NotNull String artistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.PlayLibraryArtist(artistId, moduleName, source);
        }

        /**
         * Mask 2 keeps moduleName from the original, and mask 0 takes all three arguments.
         */
        public static Destination.PlayLibraryArtist copy$default(Destination.PlayLibraryArtist original, String artistId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                artistId = original.artistId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(artistId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "PlayLibraryArtist(artistId=" + this.artistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Folds artistId, moduleName and source in that order with multiplier 31.
         */
        @Override
        public int hashCode() {
            return (this.artistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.PlayLibraryArtist) {
                    Destination.PlayLibraryArtist that = (Destination.PlayLibraryArtist) other;
                    if (Intrinsics.areEqual(this.artistId, that.artistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The only value type whose id is a primitive long. copy$default takes a long in the first
     * slot, and equals compares it with == instead of Intrinsics.areEqual.
     */
    public static final class PlayLibrarySong extends Destination {
        /**
         * A primitive, so it always holds a number and has no null state to check.
         */
        public final long trackId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        /**
         * Returns the primitive without boxing.
         */
        public final long getTrackId() {
            return this.trackId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * trackId is a long, not a String, and is not passed to Intrinsics.checkNotNullParameter.
         * Any value, including zero or a negative number, is stored unchanged.
         */
        public PlayLibrarySong(long trackId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.trackId = trackId;
            this.moduleName = moduleName;
            this.source = source;
        }

        /**
         * component1 returns the long id; component2 and component3 return moduleName and source.
         */
        public final long component1() {
            return this.trackId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Only the two String arguments are checked, and the long is passed through as given.
         */
        @NotNull
        public final Destination.PlayLibrarySong copy(long trackId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.PlayLibrarySong(trackId, moduleName, source);
        }

        /**
         * Uses the same bit layout as the String-id targets. When bit 1 is clear, the long
         * argument is used as passed, with no check.
         */
        public static Destination.PlayLibrarySong copy$default(Destination.PlayLibrarySong original, long trackId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                trackId = original.trackId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(trackId, moduleName, source);
        }

        /**
         * trackId is appended in decimal, so trackId 42 prints as trackId=42.
         */
        @Override
        @NotNull
        public String toString() {
            return "PlayLibrarySong(trackId=" + this.trackId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Long.hashCode xors the high and low 32 bits, so trackId 5 contributes 5, and trackId -1
         * contributes 0, the same as trackId 0. With trackId 5, moduleName b and source c the
         * result is (5 * 31 + 98) * 31 + 99 = 7942.
         */
        @Override
        public int hashCode() {
            return (Long.hashCode(this.trackId) * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Checks identity first, then the exact type, so a different target type with matching
            // strings is not equal.
            if (this != other) {
                if (other instanceof Destination.PlayLibrarySong) {
                    Destination.PlayLibrarySong that = (Destination.PlayLibrarySong) other;
                    // trackId is a primitive and is compared with ==. Only the String fields go
                    // through Intrinsics.areEqual.
                    if (this.trackId == that.trackId && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Stateless target with a null source, compared by identity like the other shared-instance
     * targets. Its shared object is INSTANCE.
     */
    public static final class Reset extends Destination {
        @NotNull
        public static final Destination.Reset INSTANCE;

        /**
         * Takes no arguments and runs no checks, so construction cannot fail; each call yields a
         * distinct object.
         */
        public Reset() {
            super(null, null);
        }

        static {
            // Assigns INSTANCE once, during class initialization of Reset.
            Destination.Reset instance = new Destination.Reset();
            INSTANCE = instance;
        }
    }

    /**
     * Holds an episode id, a module name and a source. It shares its fields and hash formula with
     * OpenPodcastEpisodePage and ViewPlayPodcastEpisodePage but is unequal to both.
     */
    public static final class PlayPodcastEpisodePage extends Destination {
        @NotNull
        public final String podcastEpisodeId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPodcastEpisodeId() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Because the base call must come first, the base source is set before podcastEpisodeId is
         * checked. If that check throws, the object is discarded.
         */
        public PlayPodcastEpisodePage(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.podcastEpisodeId = podcastEpisodeId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.PlayPodcastEpisodePage copy(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.PlayPodcastEpisodePage(podcastEpisodeId, moduleName, source);
        }

        /**
         * Mask 1 keeps podcastEpisodeId from the original, so a null first argument is replaced
         * before any check sees it.
         */
        public static Destination.PlayPodcastEpisodePage copy$default(Destination.PlayPodcastEpisodePage original, String podcastEpisodeId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                podcastEpisodeId = original.podcastEpisodeId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(podcastEpisodeId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "PlayPodcastEpisodePage(podcastEpisodeId=" + this.podcastEpisodeId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * With podcastEpisodeId e, moduleName b and source c, the hashes 101, 98 and 99 give (101
         * * 31 + 98) * 31 + 99 = 100198.
         */
        @Override
        public int hashCode() {
            return (this.podcastEpisodeId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.PlayPodcastEpisodePage) {
                    Destination.PlayPodcastEpisodePage that = (Destination.PlayPodcastEpisodePage) other;
                    if (Intrinsics.areEqual(this.podcastEpisodeId, that.podcastEpisodeId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Carries only an audio source URL string. Like OpenWeb, it leaves the base source null and
     * does not override getSource, so getSource returns null.
     */
    public static final class PlaySimpleStreamAudio extends Destination {
        @NotNull
        public final String audioSourceURL;

        @NotNull
        public final String getAudioSourceURL() {
            return this.audioSourceURL;
        }

        /**
         * Checks the URL only for null; its contents are not parsed.
         */
        public PlaySimpleStreamAudio(@NotNull String audioSourceURL) {
            super(null, null);
            Intrinsics.checkNotNullParameter(audioSourceURL, "audioSourceURL");
            this.audioSourceURL = audioSourceURL;
        }

        @NotNull
        public final String component1() {
            return this.audioSourceURL;
        }

        @NotNull
        public final Destination.PlaySimpleStreamAudio copy(@NotNull String audioSourceURL) {
            Intrinsics.checkNotNullParameter(audioSourceURL, "audioSourceURL");
            return new Destination.PlaySimpleStreamAudio(audioSourceURL);
        }

        /**
         * Only bit 1 is read. When it is set, the original URL is kept and the argument is
         * ignored.
         */
        public static Destination.PlaySimpleStreamAudio copy$default(Destination.PlaySimpleStreamAudio original, String audioSourceURL, int mask, Object marker) {
            if ((mask & 1) != 0) {
                audioSourceURL = original.audioSourceURL;
            }

            return original.copy(audioSourceURL);
        }

        @Override
        @NotNull
        public String toString() {
            return "PlaySimpleStreamAudio(audioSourceURL=" + this.audioSourceURL + ")";
        }

        /**
         * Equal to audioSourceURL.hashCode(), the same value an OpenWeb produces when its link is
         * that string.
         */
        @Override
        public int hashCode() {
            return this.audioSourceURL.hashCode();
        }

        /**
         * Equal only to itself or to another PlaySimpleStreamAudio with an equal URL string.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.PlaySimpleStreamAudio) {
                    Destination.PlaySimpleStreamAudio that = (Destination.PlaySimpleStreamAudio) other;
                    if (Intrinsics.areEqual(this.audioSourceURL, that.audioSourceURL)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds a playlist id, a module name and a source. LikePlaylist, ViewPlayStreamPlaylist and
     * ViewStreamPlaylist have the same fields and hash formula, and none of them compares equal to
     * this class.
     */
    public static final class PlayStreamPlaylist extends Destination {
        @NotNull
        public final String playlistId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * The base call hands source up first, and the three checks then run in parameter order.
         */
        public PlayStreamPlaylist(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.playlistId = playlistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.playlistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.PlayStreamPlaylist copy(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.PlayStreamPlaylist(playlistId, moduleName, source);
        }

        /**
         * Mask 5 keeps playlistId and source from the original and takes moduleName from the
         * argument.
         */
        public static Destination.PlayStreamPlaylist copy$default(Destination.PlayStreamPlaylist original, String playlistId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                playlistId = original.playlistId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(playlistId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "PlayStreamPlaylist(playlistId=" + this.playlistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * With playlistId a, moduleName b and source c this gives 96354, the same as a
         * LikePlaylist holding those strings.
         */
        @Override
        public int hashCode() {
            return (this.playlistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * The instanceof test is what separates this class from the other playlist targets holding
         * equal strings.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.PlayStreamPlaylist) {
                    Destination.PlayStreamPlaylist that = (Destination.PlayStreamPlaylist) other;
                    if (Intrinsics.areEqual(this.playlistId, that.playlistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has no id; moduleName and source alone make up its value, as in the two top-chart targets.
     */
    public static final class ViewFavoriteSelectionPlaylist extends Destination {
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Checks moduleName and then source. The base field already holds source when the checks
         * run.
         */
        public ViewFavoriteSelectionPlaylist(@NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.moduleName;
        }

        @NotNull
        public final String component2() {
            return this.source;
        }

        @NotNull
        public final Destination.ViewFavoriteSelectionPlaylist copy(@NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewFavoriteSelectionPlaylist(moduleName, source);
        }

        /**
         * Bits 1 and 2 are the only ones read: bit 1 keeps moduleName and bit 2 keeps source.
         */
        public static Destination.ViewFavoriteSelectionPlaylist copy$default(Destination.ViewFavoriteSelectionPlaylist original, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 2) != 0) {
                source = original.source;
            }

            return original.copy(moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewFavoriteSelectionPlaylist(moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Uses the two-field fold shared with the top-chart targets; with moduleName b and source
         * c it gives 3137.
         */
        @Override
        public int hashCode() {
            return this.moduleName.hashCode() * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewFavoriteSelectionPlaylist) {
                    Destination.ViewFavoriteSelectionPlaylist that = (Destination.ViewFavoriteSelectionPlaylist) other;
                    if (Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A third class holding podcastEpisodeId, moduleName and source. Equal strings here and in the
     * other two episode targets give equal hashes but unequal objects.
     */
    public static final class ViewPlayPodcastEpisodePage extends Destination {
        @NotNull
        public final String podcastEpisodeId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPodcastEpisodeId() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Requires all three strings. A null in any position throws after the base already holds
         * source.
         */
        public ViewPlayPodcastEpisodePage(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.podcastEpisodeId = podcastEpisodeId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.podcastEpisodeId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.ViewPlayPodcastEpisodePage copy(@NotNull String podcastEpisodeId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(podcastEpisodeId, "podcastEpisodeId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewPlayPodcastEpisodePage(podcastEpisodeId, moduleName, source);
        }

        /**
         * Mask 6 keeps moduleName and source from the original and takes podcastEpisodeId from the
         * argument.
         */
        public static Destination.ViewPlayPodcastEpisodePage copy$default(Destination.ViewPlayPodcastEpisodePage original, String podcastEpisodeId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                podcastEpisodeId = original.podcastEpisodeId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(podcastEpisodeId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewPlayPodcastEpisodePage(podcastEpisodeId=" + this.podcastEpisodeId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Uses the same fold as the other episode targets; with podcastEpisodeId e, moduleName b
         * and source c it gives 100198.
         */
        @Override
        public int hashCode() {
            return (this.podcastEpisodeId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Returns false for any object that is not exactly a ViewPlayPodcastEpisodePage, including
         * null.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewPlayPodcastEpisodePage) {
                    Destination.ViewPlayPodcastEpisodePage that = (Destination.ViewPlayPodcastEpisodePage) other;
                    if (Intrinsics.areEqual(this.podcastEpisodeId, that.podcastEpisodeId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A playlist target with the common three-string shape. It is equal only to another
     * ViewPlayStreamPlaylist with matching fields.
     */
    public static final class ViewPlayStreamPlaylist extends Destination {
        @NotNull
        public final String playlistId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Stores the three strings after checking each one for null, playlistId first.
         */
        public ViewPlayStreamPlaylist(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.playlistId = playlistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.playlistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.ViewPlayStreamPlaylist copy(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewPlayStreamPlaylist(playlistId, moduleName, source);
        }

        /**
         * Mask 0 uses all three arguments, so the call behaves the same as calling copy directly.
         */
        public static Destination.ViewPlayStreamPlaylist copy$default(Destination.ViewPlayStreamPlaylist original, String playlistId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                playlistId = original.playlistId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(playlistId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewPlayStreamPlaylist(playlistId=" + this.playlistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Equal strings give the same hash as in the other playlist targets.
         */
        @Override
        public int hashCode() {
            return (this.playlistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewPlayStreamPlaylist) {
                    Destination.ViewPlayStreamPlaylist that = (Destination.ViewPlayStreamPlaylist) other;
                    if (Intrinsics.areEqual(this.playlistId, that.playlistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds the song id as a String, unlike PlayLibrarySong, whose id is a long. ViewStreamSong
     * has the same fields and hash formula but is a separate type for equality.
     */
    public static final class ViewPlayStreamSong extends Destination {
        @NotNull
        public final String songId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getSongId() {
            return this.songId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Checks songId, moduleName and source in that order after the base call.
         */
        public ViewPlayStreamSong(@NotNull String songId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(songId, "songId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.songId = songId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.songId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.ViewPlayStreamSong copy(@NotNull String songId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(songId, "songId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewPlayStreamSong(songId, moduleName, source);
        }

        /**
         * Bit 1 keeps songId, bit 2 keeps moduleName and bit 4 keeps source from the original.
         */
        public static Destination.ViewPlayStreamSong copy$default(Destination.ViewPlayStreamSong original, String songId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                songId = original.songId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(songId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewPlayStreamSong(songId=" + this.songId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * With songId s, moduleName b and source c, the hashes 115, 98 and 99 give (115 * 31 + 98)
         * * 31 + 99 = 113652.
         */
        @Override
        public int hashCode() {
            return (this.songId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * A ViewStreamSong with the same three strings returns false here.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewPlayStreamSong) {
                    Destination.ViewPlayStreamSong that = (Destination.ViewPlayStreamSong) other;
                    if (Intrinsics.areEqual(this.songId, that.songId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Another playlist target holding playlistId, moduleName and source, and equality requires
     * this exact class.
     */
    public static final class ViewStreamPlaylist extends Destination {
        @NotNull
        public final String playlistId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getPlaylistId() {
            return this.playlistId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * Each check names its parameter, so the error message shows which argument was null.
         */
        public ViewStreamPlaylist(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.playlistId = playlistId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.playlistId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        @NotNull
        public final Destination.ViewStreamPlaylist copy(@NotNull String playlistId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewStreamPlaylist(playlistId, moduleName, source);
        }

        /**
         * Mask 1 keeps playlistId from the original and takes moduleName and source from the
         * arguments.
         */
        public static Destination.ViewStreamPlaylist copy$default(Destination.ViewStreamPlaylist original, String playlistId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                playlistId = original.playlistId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(playlistId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewStreamPlaylist(playlistId=" + this.playlistId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * Uses the same three-field fold as the other playlist targets.
         */
        @Override
        public int hashCode() {
            return (this.playlistId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewStreamPlaylist) {
                    Destination.ViewStreamPlaylist that = (Destination.ViewStreamPlaylist) other;
                    if (Intrinsics.areEqual(this.playlistId, that.playlistId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Holds a String song id, a module name and a source, and shares its layout and hash formula
     * with ViewPlayStreamSong.
     */
    public static final class ViewStreamSong extends Destination {
        @NotNull
        public final String songId;
        @NotNull
        public final String moduleName;
        @NotNull
        public final String source;

        @NotNull
        public final String getSongId() {
            return this.songId;
        }

        @NotNull
        public final String getModuleName() {
            return this.moduleName;
        }

        @Override
        @NotNull
        public String getSource() {
            return this.source;
        }

        /**
         * The fields declared in this class are assigned only after every check passes, so none of
         * them is set when an argument is null.
         */
        public ViewStreamSong(@NotNull String songId, @NotNull String moduleName, @NotNull String source) {
            super(source, null);
            Intrinsics.checkNotNullParameter(songId, "songId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            this.songId = songId;
            this.moduleName = moduleName;
            this.source = source;
        }

        @NotNull
        public final String component1() {
            return this.songId;
        }

        @NotNull
        public final String component2() {
            return this.moduleName;
        }

        @NotNull
        public final String component3() {
            return this.source;
        }

        /**
         * Checks the arguments and then constructs, and the constructor checks them again.
         */
        @NotNull
        public final Destination.ViewStreamSong copy(@NotNull String songId, @NotNull String moduleName, @NotNull String source) {
            Intrinsics.checkNotNullParameter(songId, "songId");
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
            Intrinsics.checkNotNullParameter(source, "source");
            return new Destination.ViewStreamSong(songId, moduleName, source);
        }

        /**
         * Mask 4 keeps the original source, while songId and moduleName come from the arguments.
         */
        public static Destination.ViewStreamSong copy$default(Destination.ViewStreamSong original, String songId, String moduleName, String source, int mask, Object marker) {
            if ((mask & 1) != 0) {
                songId = original.songId;
            }

            if ((mask & 2) != 0) {
                moduleName = original.moduleName;
            }

            if ((mask & 4) != 0) {
                source = original.source;
            }

            return original.copy(songId, moduleName, source);
        }

        @Override
        @NotNull
        public String toString() {
            return "ViewStreamSong(songId=" + this.songId + ", moduleName=" + this.moduleName + ", source=" + this.source + ")";
        }

        /**
         * With songId s, moduleName b and source c this gives 113652, the same as a
         * ViewPlayStreamSong holding those strings.
         */
        @Override
        public int hashCode() {
            return (this.songId.hashCode() * 31 + this.moduleName.hashCode()) * 31 + this.source.hashCode();
        }

        /**
         * Equal only to itself, or to another ViewStreamSong with equal songId, moduleName and
         * source.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other instanceof Destination.ViewStreamSong) {
                    Destination.ViewStreamSong that = (Destination.ViewStreamSong) other;
                    if (Intrinsics.areEqual(this.songId, that.songId) && Intrinsics.areEqual(this.moduleName, that.moduleName) && Intrinsics.areEqual(this.source, that.source)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
