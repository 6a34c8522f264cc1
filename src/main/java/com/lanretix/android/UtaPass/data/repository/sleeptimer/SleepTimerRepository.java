/*
 * Sleep timer contract: start a timer for a number of minutes, cancel it, and observe action
 * states through a shared flow.
 */
package com.lanretix.android.UtaPass.data.repository.sleeptimer;

import kotlinx.coroutines.DelicateCoroutinesApi;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

@DelicateCoroutinesApi
public interface SleepTimerRepository {

    void start(int minutes);
    void cancel();

    @NotNull
    SharedFlow<SleepTimerRepositoryImpl.SleepTimerActionState> getActionState();
}
