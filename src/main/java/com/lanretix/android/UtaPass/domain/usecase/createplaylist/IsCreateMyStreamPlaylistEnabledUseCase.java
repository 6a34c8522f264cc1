/*
 * Checks a caller-supplied count of created playlists against a limit read from LoginRepository,
 * and reports the outcome through the UseCase listeners. The caller must store the count with
 * setCurrentPlaylistCount, or through the public field, before execute, because execute only reads
 * it. The result is either success with no value or one of two Error subtypes: IgnoreError for a
 * non-positive limit, and ReachMyPlaylistLimit when the count has reached the limit.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IsCreateMyStreamPlaylistEnabledUseCase extends UseCase {
    @NonNull
    public final LoginRepository loginRepository;

    /**
     * Public and mutable, and it starts at 0. Without a prior set, execute therefore succeeds
     * whenever the limit is positive.
     */
    public int createdPlaylistCount;

    public final int getCreatedPlaylistCount() {
        return createdPlaylistCount;
    }

    /**
     * The setter's name differs from the field and getter names. Apart from direct writes to the
     * public field, this is the only way to change the count.
     */
    public final void setCurrentPlaylistCount(int createdPlaylistCount) {
        this.createdPlaylistCount = createdPlaylistCount;
    }

    @Inject
    public IsCreateMyStreamPlaylistEnabledUseCase(@NonNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");

        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        // Read fresh on every execute, so a limit that changes in the repository is seen on the
        // next call.
        int myPlaylistLimit = loginRepository.getMyStreamPlaylistLimit();

        // Zero or negative limits are treated as invalid rather than as meaning no playlists are
        // allowed. For example, a limit of 0 yields IgnoreError with the message "Invalid my
        // playlist limit(0).", and the count is never compared.
        if (myPlaylistLimit <= 0) {
            notifyErrorListener(new IsCreateMyStreamPlaylistEnabledUseCase.Error.IgnoreError("Invalid my playlist limit(" + myPlaylistLimit + ")."));
            return;
        }


        // Uses >= so that reaching the limit already blocks creation. With limit 5, a count of 5
        // reports ReachMyPlaylistLimit(5), while a count of 4 reports success. Counts above the
        // limit also land here.
        if (createdPlaylistCount >= myPlaylistLimit) {
            notifyErrorListener(new IsCreateMyStreamPlaylistEnabledUseCase.Error.ReachMyPlaylistLimit(myPlaylistLimit));
        } else {
            notifySuccessListener();
        }
    }

    /**
     * These errors carry no exception message. Their data lives in subtype fields and shows up
     * only through each subtype's toString.
     */
    public static abstract class Error extends Exception {
        public Error(DefaultConstructorMarker marker) {
            this();
        }

        private Error() {
        }

        /**
         * Equality and hashing use only errorMessage, so two IgnoreErrors with the same text are
         * equal whatever their stack traces.
         */
        public static final class IgnoreError extends IsCreateMyStreamPlaylistEnabledUseCase.Error {
            @NonNull
            public final String errorMessage;

            @NonNull
            public final String getErrorMessage() {
                return errorMessage;
            }

            public IgnoreError(@NonNull String errorMessage) {
                super();
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

                this.errorMessage = errorMessage;
            }

            @NonNull
            public final String component1() {
                return errorMessage;
            }

            @NonNull
            public final IgnoreError copy(@NonNull String errorMessage) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");

                return new IgnoreError(errorMessage);
            }

            /**
             * Bit 1 of mask keeps the current message in place of the argument, so copy$default(e,
             * null, 1, null) returns an equal copy. The last parameter is not read.
             */
            public static IgnoreError copy$default(IgnoreError ignoreError, String errorMessage, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    errorMessage = ignoreError.errorMessage;
                }

                return ignoreError.copy(errorMessage);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof IgnoreError)) {
                        return false;
                    }

                    IgnoreError ignoreError = (IgnoreError) obj;
                    if (!Intrinsics.areEqual(errorMessage, ignoreError.errorMessage)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                return errorMessage.hashCode();
            }

            @Override
            @NonNull
            public String toString() {
                return "IgnoreError(errorMessage=" + errorMessage + ")";
            }
        }

        /**
         * Carries the limit that was hit, not the created count. Equality and hashCode use only
         * that limit, so hashCode returns the limit itself, for example 5.
         */
        public static final class ReachMyPlaylistLimit extends IsCreateMyStreamPlaylistEnabledUseCase.Error {
            public final int myPlaylistLimit;

            public final int getMyPlaylistLimit() {
                return myPlaylistLimit;
            }

            public ReachMyPlaylistLimit(int myPlaylistLimit) {
                super();

                this.myPlaylistLimit = myPlaylistLimit;
            }

            public final int component1() {
                return myPlaylistLimit;
            }

            @NonNull
            public final ReachMyPlaylistLimit copy(int myPlaylistLimit) {
                return new ReachMyPlaylistLimit(myPlaylistLimit);
            }

            /**
             * Same mask rule as IgnoreError: bit 1 reuses the stored limit instead of the
             * argument.
             */
            public static ReachMyPlaylistLimit copy$default(ReachMyPlaylistLimit reachMyPlaylistLimit, int myPlaylistLimit, int mask, Object marker) {
                if ((mask & 1) != 0) {
                    myPlaylistLimit = reachMyPlaylistLimit.myPlaylistLimit;
                }

                return reachMyPlaylistLimit.copy(myPlaylistLimit);
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this != obj) {
                    if (!(obj instanceof ReachMyPlaylistLimit)) {
                        return false;
                    }

                    ReachMyPlaylistLimit reachMyPlaylistLimit = (ReachMyPlaylistLimit) obj;
                    if (this.myPlaylistLimit != reachMyPlaylistLimit.myPlaylistLimit) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.myPlaylistLimit;
            }

            @Override
            @NonNull
            public String toString() {
                return "ReachMyPlaylistLimit(myPlaylistLimit=" + this.myPlaylistLimit + ")";
            }
        }
    }
}
