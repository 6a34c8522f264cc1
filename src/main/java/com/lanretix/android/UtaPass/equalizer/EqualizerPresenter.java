/*
 * Applies an equalizer preset by index through an asynchronous use case. The index is written to
 * the system preference only after the use case reports success. syncSelection reads that stored
 * index back and pushes it to the attached view.
 */
package com.lanretix.android.UtaPass.equalizer;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.usecase.media.AudioEqualizerUseCase;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.EqualizerInfo;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

public class EqualizerPresenter extends BasePresenterImpl<EqualizerContract.View2> implements EqualizerContract.Presenter<EqualizerContract.View2> {

    public static final String TAG = "b";
    public SystemPreference systemPreference;
    public AudioEqualizerUseCase audioEqualizerUseCase;
    public int selectedIndex;

    public EqualizerPresenter(UseCaseExecutor runOn, SystemPreference systemPreference, AudioEqualizerUseCase audioEqualizerUseCase) {
        super(runOn);
        this.systemPreference = systemPreference;
        this.audioEqualizerUseCase = audioEqualizerUseCase;
    }

    @Override
    public void selectPreset(final int index) {
        // Kept in a field because the success callback reads it later; if selectPreset runs again
        // before the first call succeeds, the newer index is the one saved.
        selectedIndex = index;
        EqualizerInfo equalizerInfo = new EqualizerInfo();
        // The list position is used directly as the equalizer type, so choosing position 2 sends
        // type 2.
        equalizerInfo.setType(index);
        audioEqualizerUseCase.setEqualizer(equalizerInfo);
        audioEqualizerUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {

            @Override
            public void onSuccess(Object... data) {
                systemPreference.setEqualizerIndex(selectedIndex);
            }
        });
        executor.asyncExecute(audioEqualizerUseCase, TAG);
    }

    @Override
    public void syncSelection() {
        // With no view attached the stored index is not read and nothing happens.
        if (isViewAttached()) {
            getView().setCheckedIndex(systemPreference.getEqualizerIndex());
        }
    }
}
