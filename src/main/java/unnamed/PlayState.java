/*
 * Records a start index, a start position and a nullable play-when-ready flag as final fields. It
 * follows the Kotlin data-class shape, with componentN accessors, copy, a mask-driven
 * copy$default, and equals and hashCode over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 记录播放时的状态
 *
 */
public final class PlayState {
    public final int startIndex;
    public final int startPosition;
    /**
     * A nullable Boolean, so it has three states: true, false and null, each distinct for equals.
     */
    @Nullable
    public final Boolean playWhenReady;

    @NotNull
    public final PlayState copy(int startIndex, int startPosition, @Nullable Boolean playWhenReady) {

        return new PlayState(startIndex, startPosition, playWhenReady);
    }



    public PlayState(  int startIndex, int startPosition, @Nullable Boolean playWhenReady) {

        this.startIndex = startIndex;
        this.startPosition = startPosition;
        this.playWhenReady = playWhenReady;
    }

    /**
     * Mask bits pick the fields kept from state: 1 startIndex, 2 startPosition, 4 playWhenReady.
     * Example: mask 3 keeps both ints and takes playWhenReady from the argument, which may be
     * null.
     */
    public static PlayState copy$default(
            PlayState state,
            int startIndex, int startPosition, Boolean playWhenReady,
                                          int mask, Object marker) {
        if ((mask & 1) != 0) {
            startIndex = state.startIndex;
        }

        if ((mask & 2) != 0) {
            startPosition = state.startPosition;
        }

        if ((mask & 4) != 0) {
            playWhenReady = state.playWhenReady;
        }

        return state.copy(startIndex, startPosition, playWhenReady);
    }

    /**
     * component1 to component3 return startIndex, startPosition and playWhenReady in constructor
     * order.
     */
    public final int component1() {
        return this.startIndex;
    }

    public final int component2() {
        return this.startPosition;
    }

    @Nullable
    public final Boolean component3() {
        return this.playWhenReady;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getStartPosition() {
        return this.startPosition;
    }

    @Nullable
    public final Boolean getPlayWhenReady() {
        return this.playWhenReady;
    }



    /**
     * The ints compare with ==, and the Boolean with null-safe Intrinsics.areEqual, so two null
     * flags match.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayState)) {
            return false;
        } else {
            PlayState playState = (PlayState)other;
            if (!(this.startIndex== playState.startIndex)) {
                return false;
            } else if (!(this.startPosition == playState.startPosition)) {
                return false;
            } else if (!Intrinsics.areEqual(this.playWhenReady, playState.playWhenReady)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: startIndex 2, startPosition 5 and a null flag give 2*31 + 5 = 67, then 67*31 +
        // 0 = 2077.
        int result = this.startIndex;
        result = result * 31 + this.startPosition;
        Boolean value = this.playWhenReady;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "PlayState(startIndex=" + this.startIndex + ", startPosition=" + this.startPosition + ", playWhenReady=" + this.playWhenReady + ")";
    }
}
