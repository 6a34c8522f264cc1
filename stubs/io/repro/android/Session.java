// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): the SDK's session state. Repro.setup starts a session; there is no backend to end
// it.
package io.repro.android;

final class Session {

    enum State {
        NOT_STARTED,
        ACTIVE
    }

    private static volatile State state = State.NOT_STARTED;

    private Session() {
    }

    static State getState() {
        return state;
    }

    static void setState(State newState) {
        state = newState;
    }
}
