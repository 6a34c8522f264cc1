/*
 * Tracks analytics playback sessions, each stored under a random id and tied to a window index. A
 * session is also tied to a window sequence number, and for ads to one exact ad period.
 * getOrCreateSession finds a session or creates one lazily, and the listener is told about it only
 * when handleMediaPeriodCreated marks it created or active. Timeline updates and position
 * discontinuities remove sessions that playback has moved past. currentSessionId names the session
 * being played, and lastRemovedWindowSequence lets computeNextSequence reject periods from
 * sessions already finished. The public state-changing methods are synchronized on the instance
 * and share the sessions map and the scratch window and period.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.exoplayer.source.MediaSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Default {@link PlaybackSessionManager} which instantiates a new session for each window. */
@UnstableApi
public final class DefaultPlaybackSessionManager implements PlaybackSessionManager {

  /**
   * Twelve random bytes encode to 16 URL-safe Base64 characters. Twelve is a multiple of three, so
   * the output has no padding.
   */
  public static final int SESSION_ID_LENGTH = 12;
  public static final Supplier<String> DEFAULT_SESSION_ID_GENERATOR =
      DefaultPlaybackSessionManager::generateSessionId;
  public static final Random random = new Random();

  /**
   * These scratch output holders are overwritten by getPeriodByUid and resolveWindowIndex. Their
   * contents are valid only until the next such call.
   */
  public final Timeline.Window2 window;
  public final Timeline.Period period;
  public final HashMap<String, SessionDescriptor> sessions;
  public final Supplier<String> sessionIdGenerator;

  public PlaybackSessionManager.PlaybackListener listener;
  public Timeline currentTimeline;
  @Nullable public String currentSessionId;
  /**
   * Starts at -1, so computeNextSequence returns 0 before any current session has been removed.
   */
  public long lastRemovedWindowSequence;

  /**
   * Creates an instance with the default session ID generator.
   */
  public DefaultPlaybackSessionManager() {
    this(DEFAULT_SESSION_ID_GENERATOR);
  }

  /**
   * Creates a playback session manager.
   *
   * @param sessionIdGenerator The session ID generator.
   */
  public DefaultPlaybackSessionManager(Supplier<String> sessionIdGenerator) {
    this.sessionIdGenerator = sessionIdGenerator;
    window = new Timeline.Window2();
    period = new Timeline.Period();
    sessions = new HashMap<>();
    currentTimeline = Timeline.EMPTY;
    lastRemovedWindowSequence = -1;
  }

  //region ---------------------------------------------------------------------------------------------------------------- Override Methods
  //region Implements PlaybackSessionManager
  @Nullable
  @Override
  public synchronized String getActiveSessionId() {
    return currentSessionId;
  }

  @Override
  public synchronized String getSessionId(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
    // May create a session without telling the listener; its created flag stays false until a
    // media period event reports it.
    int windowIndex = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex;
    SessionDescriptor sessionDescriptor = getOrCreateSession(windowIndex, mediaPeriodId);
    return sessionDescriptor.sessionId;
  }

  @Override
  public synchronized void updateSessions(AnalyticsListener.EventTime eventTime) {
    // Needs setListener to have been called first.
    Assertions2.checkNotNull(listener);

    Timeline previousTimeline = currentTimeline;
    currentTimeline = eventTime.timeline;
    // A session survives only if its window still resolves in the new timeline and the event has
    // not moved past it. Only sessions already reported as created get an onSessionFinished
    // callback, always with automatic set to false.
    Iterator<SessionDescriptor> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      SessionDescriptor session = iterator.next();
      if (session.updateWindowIndex(previousTimeline, currentTimeline)
          && !session.shouldBeRemoved(eventTime)) {
        continue;
      }
      iterator.remove();
      if (session.created) {
        if (session.sessionId.equals(currentSessionId)) {
          // The current session is cleared before the callback so its start sequence is recorded
          // in lastRemovedWindowSequence.
          clearCurrentSession(session);
        }
        listener.onSessionFinished(eventTime, session.sessionId, /* automatic= */ false);
      }
    }
    // After pruning, chooses or creates the current session for this event and may report its
    // creation.
    updateCurrentSession(eventTime);
  }

  @Override
  public synchronized boolean isActiveSession(AnalyticsListener.EventTime eventTime,  String sessionId) {
    SessionDescriptor sessionDescriptor = sessions.get(sessionId);
    if (sessionDescriptor == null) {
      return false;
    }
    // A lazy session may take on the event's window sequence here before the match is checked.
    sessionDescriptor.updateStartWindowSequence(eventTime.windowIndex, eventTime.mediaPeriodId);
    return sessionDescriptor.matchesPeriod(eventTime.windowIndex, eventTime.mediaPeriodId);
  }

  @Override
  public synchronized void handleMediaPeriodCreated(AnalyticsListener.EventTime eventTime) {
    Assertions2.checkNotNull(listener);
    if (eventTime.timeline.isEmpty()) {
      return;
    }
    if (eventTime.mediaPeriodId != null) {
      // A sequence below computeNextSequence belongs to a session already finished. For example,
      // if the last removed current session started at 3, the next value is 4, so a late event for
      // sequence 3 is dropped.
      if (eventTime.mediaPeriodId.windowSequenceNumber < computeNextSequence()) {
        // Already discarded.
        return;
      }

      SessionDescriptor currentSession = sessions.get(currentSessionId);
      if (currentSession != null
          && currentSession.startWindowSequence == -1
          && currentSession.windowIndex != eventTime.windowIndex) {
        // Current session not yet attached to a window. Ignore period creation for other windows.
        return;
      }
    }
    SessionDescriptor session = getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
    if (currentSessionId == null) {
      currentSessionId = session.sessionId;
    }
    MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
    // For an ad period, a separate session is also created for a non-ad period id that has the
    // same uid and sequence and whose next ad group is this ad's group.
    if (mediaPeriodId != null && mediaPeriodId.isAd()) {
      MediaSource.MediaPeriodId adMediaPeriodId =
          new MediaSource.MediaPeriodId(
              eventTime.mediaPeriodId.periodUid,
              eventTime.mediaPeriodId.windowSequenceNumber,
              eventTime.mediaPeriodId.adGroupIndex);
      SessionDescriptor adSession = getOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
      if (!adSession.created) {
        adSession.created = true;
        eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.periodUid, period);
        // Uses the ad group start plus the period's offset in the window, clamped at 0. A group at
        // 30,000,000 us with offset 0 gives 30000 ms; a group at 0 with offset -1000 ms gives 0.
        long eventPositionMs =
            Math.max(
                0,
                Util2.usToMs(period.getAdGroupTimeUs(eventTime.mediaPeriodId.adGroupIndex))
                    + period.getPositionInWindowMs());
        AnalyticsListener.EventTime adEventTime =
            new AnalyticsListener.EventTime(
                eventTime.realtimeMs,
                eventTime.timeline,
                eventTime.windowIndex,
                adMediaPeriodId,
                eventPositionMs,
                eventTime.currentTimeline,
                eventTime.currentWindowIndex,
                eventTime.currentMediaPeriodId,
                eventTime.currentPlaybackPositionMs,
                eventTime.totalBufferedDurationMs);
        listener.onSessionCreated(adEventTime, adSession.sessionId);
      }
    }
    // Creation is reported once per session. Activation is reported only when the session is the
    // current one, and also only once.
    if (!session.created) {
      session.created = true;
      listener.onSessionCreated(eventTime, session.sessionId);
    }
    if (session.sessionId.equals(currentSessionId) && !session.active) {
      session.active = true;
      listener.onSessionActive(eventTime, session.sessionId);
    }
  }

  @Override
  public synchronized void handlePositionDiscontinuity(
      AnalyticsListener.EventTime eventTime, int reason) {
    Assertions2.checkNotNull(listener);
    // Reason 0 counts as automatic. A finished session is reported as automatic only if it is also
    // the current session and already active.
    boolean isAutomaticTransition = reason == 0;
    Iterator<SessionDescriptor> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      SessionDescriptor session = iterator.next();
      if (!session.shouldBeRemoved(eventTime)) {
        continue;
      }
      iterator.remove();
      if (session.created) {
        boolean isRemovingCurrentSession = session.sessionId.equals(currentSessionId);
        boolean isAutomatic =
            isAutomaticTransition && isRemovingCurrentSession && session.active;
        if (isRemovingCurrentSession) {
          clearCurrentSession(session);
        }
        listener.onSessionFinished(eventTime, session.sessionId, isAutomatic);
      }
    }

    updateCurrentSession(eventTime);
  }

  @Override
  public synchronized void finishAllSessions(AnalyticsListener.EventTime eventTime) {
    // Clears the current session first so its start sequence is recorded before the map is
    // emptied.
    if (currentSessionId != null) {
      SessionDescriptor currentSession = Assertions2.checkNotNull(sessions.get(currentSessionId));
      clearCurrentSession(currentSession);
    }
    Iterator<SessionDescriptor> iterator = sessions.values().iterator();
    while (iterator.hasNext()) {
      SessionDescriptor session = iterator.next();
      iterator.remove();
      // Unlike the other handlers, this one tolerates a missing listener and then just discards
      // the sessions.
      if (session.created && listener != null) {
        listener.onSessionFinished(eventTime, session.sessionId, /* automatic= */ false);
      }
    }
  }

  @Override
  public void setListener( PlaybackSessionManager.PlaybackListener listener) {
    this.listener = listener;
  }
  //endregion
  //endregion

  public final void clearCurrentSession(SessionDescriptor session) {
    // A session still lazy (start -1) leaves lastRemovedWindowSequence unchanged.
    if (session.startWindowSequence != -1) {
      lastRemovedWindowSequence = session.startWindowSequence;
    }
    currentSessionId = null;
  }

  /**
   * If the current session started at sequence 5, this returns 5. With no current session and a
   * last removed sequence of 5, it returns 6.
   */
  public final long computeNextSequence() {
    SessionDescriptor session = sessions.get(currentSessionId);
    return session == null || session.startWindowSequence == -1
        ? (lastRemovedWindowSequence + 1)
        : session.startWindowSequence;
  }

  /**
   * Each session first gets the chance to bind its start sequence. Among the matches, a lazy
   * session (-1) or the lowest start sequence wins; for example, matches starting at 2 and 4 give
   * 2. If nothing matches, a new session with a generated id is stored, but the listener is not
   * yet told about it.
   */
  public final SessionDescriptor getOrCreateSession(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    long minWindowSequence = Long.MAX_VALUE;
    SessionDescriptor sessionDescriptor = null;
    for (SessionDescriptor session : sessions.values()) {
      session.updateStartWindowSequence(windowIndex, mediaPeriodId);
      if (session.matchesPeriod(windowIndex, mediaPeriodId)) {
        long startWindowSequence = session.startWindowSequence;
        if (startWindowSequence == -1
            || startWindowSequence < minWindowSequence) {
          minWindowSequence = startWindowSequence;
          sessionDescriptor = session;
        } else if (startWindowSequence == minWindowSequence
            // Use media period indices to tie-break if multiple lazy sessions match the same period.
            && Util2.castNonNull(sessionDescriptor).periodId != null
            && session.periodId != null) {
          sessionDescriptor = session;
        }
      }
    }
    if (sessionDescriptor == null) {
      String sessionId = sessionIdGenerator.get();
      sessionDescriptor = new SessionDescriptor(sessionId, windowIndex, mediaPeriodId);
      sessions.put(sessionId, sessionDescriptor);
    }
    return sessionDescriptor;
  }

  @RequiresNonNullField("listener")
  public final void updateCurrentSession(AnalyticsListener.EventTime eventTime) {
    // An empty timeline clears the current session without finishing it or sending any callback.
    if (eventTime.timeline.isEmpty()) {
      if (currentSessionId != null) {
        clearCurrentSession(Assertions2.checkNotNull(sessions.get(currentSessionId)));
      }
      return;
    }
    SessionDescriptor previousSessionDescriptor = sessions.get(currentSessionId);
    SessionDescriptor sessionDescriptor = getOrCreateSession(eventTime.windowIndex, eventTime.mediaPeriodId);
    currentSessionId = sessionDescriptor.sessionId;
    // Sends the creation and activation callbacks for the session that just became current.
    handleMediaPeriodCreated(eventTime);

    if (eventTime.mediaPeriodId == null || !eventTime.mediaPeriodId.isAd()) {
      return;
    }
    // For an ad, report a transition unless the previous session already belongs to this ad.
    if (previousSessionDescriptor != null
        && previousSessionDescriptor.startWindowSequence == eventTime.mediaPeriodId.windowSequenceNumber
        && previousSessionDescriptor.periodId != null
        && previousSessionDescriptor.periodId.adGroupIndex == eventTime.mediaPeriodId.adGroupIndex
        && previousSessionDescriptor.periodId.adIndexInAdGroup == eventTime.mediaPeriodId.adIndexInAdGroup) {
      return;
    }
    // A non-ad period id with the same uid and sequence picks the content session that the ad
    // transition is reported from.
    MediaSource.MediaPeriodId adMediaPeriodId =
        new MediaSource.MediaPeriodId(
            eventTime.mediaPeriodId.periodUid, eventTime.mediaPeriodId.windowSequenceNumber);
    SessionDescriptor adSessionDescriptor = getOrCreateSession(eventTime.windowIndex, adMediaPeriodId);
    listener.onSessionTransitioned(
        eventTime, adSessionDescriptor.sessionId, sessionDescriptor.sessionId);
  }

  public static String generateSessionId() {
    byte[] randomBytes = new byte[SESSION_ID_LENGTH];
    random.nextBytes(randomBytes);
    return Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);
  }

  /**
   * An inner class, so it uses the manager's scratch window and period and its
   * computeNextSequence. startWindowSequence is -1 until the session is bound to a sequence, and
   * periodId is set only for ad periods.
   */
  public final class SessionDescriptor {

    public final String sessionId;

    public int windowIndex;
    public MediaSource.MediaPeriodId periodId;
    public boolean created;
    public boolean active;

    public long startWindowSequence;

    //region ---------------------------------------------------------------------------------------------------------------- Thread Method

    public SessionDescriptor(
        String sessionId, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.sessionId = sessionId;
      this.windowIndex = windowIndex;
      startWindowSequence = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
      if (mediaPeriodId != null && mediaPeriodId.isAd()) {
        periodId = mediaPeriodId;
      }
    }

    /**
     * With no period, only the window index is compared. A content session matches non-ad periods
     * with the same sequence. An ad session matches only the same sequence, ad group and ad index.
     */
    public boolean matchesPeriod(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      if (mediaPeriodId == null) {
        return windowIndex == this.windowIndex;
      }
      return periodId == null
          ? !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == startWindowSequence
          : (mediaPeriodId.windowSequenceNumber == periodId.windowSequenceNumber
              && mediaPeriodId.adGroupIndex == periodId.adGroupIndex
              && mediaPeriodId.adIndexInAdGroup == periodId.adIndexInAdGroup);
    }

    /**
     * For example, a session starting at sequence 3 is removed by an event at sequence 4. An ad
     * session at group 1, index 0 is removed by an ad at group 1, index 1 in the same period. It
     * is also removed by content whose nextAdGroupIndex is -1 or 2.
     */
    public boolean shouldBeRemoved(AnalyticsListener.EventTime eventTime) {
      if (eventTime.mediaPeriodId == null) {
        return windowIndex != eventTime.windowIndex;
      }
      if (startWindowSequence == -1) {
        return false;
      }
      if (eventTime.mediaPeriodId.windowSequenceNumber > startWindowSequence) {
        return true;
      }
      if (periodId == null) {
        return false;
      }
      int eventPeriodIndex = eventTime.timeline.getIndexOfPeriod(eventTime.mediaPeriodId.periodUid);
      int periodIndex = eventTime.timeline.getIndexOfPeriod(periodId.periodUid);
      // Remove session if the event is from a later period.
      return eventTime.mediaPeriodId.windowSequenceNumber >= periodId.windowSequenceNumber && eventPeriodIndex >= periodIndex
          ? eventPeriodIndex > periodIndex
              || (eventTime.mediaPeriodId.isAd()
                  && (eventTime.mediaPeriodId.adGroupIndex > periodId.adGroupIndex
                      || (eventTime.mediaPeriodId.adGroupIndex == periodId.adGroupIndex
                          && eventTime.mediaPeriodId.adIndexInAdGroup > periodId.adIndexInAdGroup)))
              || (!eventTime.mediaPeriodId.isAd()
                  && (eventTime.mediaPeriodId.nextAdGroupIndex == -1
                      || eventTime.mediaPeriodId.nextAdGroupIndex > periodId.adGroupIndex))
          : false;
    }

    /**
     * Binds only once, only for the same window, and only to a sequence that has not already been
     * discarded.
     */
    public void updateStartWindowSequence(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      if (startWindowSequence == -1
          && windowIndex == this.windowIndex
          && mediaPeriodId != null
          && mediaPeriodId.windowSequenceNumber >= computeNextSequence()) {
        startWindowSequence = mediaPeriodId.windowSequenceNumber;
      }
    }

    /**
     * Returns false when the window no longer resolves, or when an ad session's period is missing
     * from the new timeline.
     */
    public boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
      windowIndex = resolveWindowIndex(oldTimeline, newTimeline, windowIndex);
      if (windowIndex == -1) {
        return false;
      }
      if (periodId == null) {
        return true;
      }
      return newTimeline.getIndexOfPeriod(periodId.periodUid) != -1;
    }

    public final int resolveWindowIndex(Timeline oldTimeline, Timeline newTimeline, int windowIndex) {
      // A window index past the end of the old timeline is kept if it is still in range in the new
      // timeline, and becomes -1 otherwise.
      if (windowIndex >= oldTimeline.getWindowCount()) {
        return windowIndex < newTimeline.getWindowCount() ? windowIndex : -1;
      }
      oldTimeline.getWindow(windowIndex, window);
      // Maps the window through the first of its periods that still exists in the new timeline,
      // and returns -1 if none of them does.
      for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; i++) {
        int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(i));
        if (newPeriodIndex != -1) {
          return newTimeline.getPeriod(newPeriodIndex, period).windowIndex;
        }
      }
      return -1;
    }
    //endregion
  }
}
