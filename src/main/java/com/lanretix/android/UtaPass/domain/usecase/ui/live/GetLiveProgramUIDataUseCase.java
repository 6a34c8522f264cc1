/*
 * Loads one live program of an event and reports it to the success listener together with the
 * event's sharing info. When the program id is empty, the event's default program id is used
 * instead. Without a gyroscope, all view angles of type "360" are dropped; if no angles remain,
 * the error listener receives a LiveEventException instead of a result. API failures are handled
 * as in the detail use case. setEventId and setProgramId must be called before execute, and the
 * program id must be non-null because isEmpty is called on it.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventSharingInfo;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.live.LiveEventException;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;

import javax.inject.Inject;

public class GetLiveProgramUIDataUseCase extends UseCase{

  private LoginRepository loginRepository;
  private LiveEventDetailRepository liveEventDetailRepository;
  private LiveEventProgramRepository liveEventProgramRepository;
  private Lazy<LoginUseCase> loginUseCaseLazy;
  private Lazy<UseCaseExecutor> executorLazy;

  private String eventId;
  private String programId;
  /**
   * Defaults to false, so unless setExistGyroscope(true) is called every 360 angle is removed.
   */
  private boolean isExistGyroscope = false;

  @Inject
  public GetLiveProgramUIDataUseCase(LoginRepository loginRepository, LiveEventDetailRepository liveEventDetailRepository, LiveEventProgramRepository liveEventProgramRepository, Lazy<LoginUseCase> loginUseCaseLazy, Lazy<UseCaseExecutor> executorLazy){
    this.loginRepository = loginRepository;
    this.liveEventDetailRepository = liveEventDetailRepository;
    this.liveEventProgramRepository = liveEventProgramRepository;
    this.loginUseCaseLazy = loginUseCaseLazy;
    this.executorLazy = executorLazy;
  }

  @Override public void execute(){
    try{

      if(programId.isEmpty()){
        LiveEventDetailInfo liveEventDetailInfo = liveEventDetailRepository.getLiveEventDetail(loginRepository.getSid(), eventId);
        // The resolved id is stored in the field, so later executes on the same instance reuse it
        // and skip this lookup.
        programId = liveEventDetailInfo.defaultProgramInfo.id;
      }

      LiveEventDetailInfo liveEventDetailInfo = liveEventDetailRepository.getLiveEventDetail(loginRepository.getSid(), eventId);
      // The sharing info from this fetch is sent alongside the program on success.
      LiveEventSharingInfo sharingInfo = liveEventDetailInfo.sharingInfo;

      LiveEventProgramInfo liveEventProgramInfo = liveEventProgramRepository.getLiveProgram(loginRepository.getSid(), eventId, programId);
      // without a gyroscope, 360 degree view angles cannot be shown
      if(!isExistGyroscope){
        // The loop runs backwards so that remove(i) only shifts elements that were already
        // visited. Example for types [A, "360", "360"]: i=2 removes, i=1 removes, i=0 keeps, which
        // leaves one angle.
        for(int i = liveEventProgramInfo.viewAngles.size() -1; i >= 0; i--){
          if(liveEventProgramInfo.viewAngles.get(i).type.equals("360")){
            liveEventProgramInfo.viewAngles.remove(i);
            // The flag is cleared only when a 360 angle is actually removed; otherwise it keeps
            // the value from the repository.
            liveEventProgramInfo.has360ViewAngle = false;
          }
        }
      }

      // This covers both a program delivered with no angles and one whose angles were all 360 on a
      // device without a gyroscope.
      if(liveEventProgramInfo.viewAngles.size() == 0){
        notifyErrorListener(new LiveEventException(-10));
      }else {
        notifySuccessListener(liveEventProgramInfo, sharingInfo);
      }

    }catch(APIException apiException){
      handleAPIException(apiException);
    }
  }

  /**
   * Only API_ERROR status codes are parsed; a 503 or 401 queues a forced login asynchronously, and
   * the error is reported either way.
   */
  private void handleAPIException(APIException apiException){
    if (apiException.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
      int statusCode = Integer.parseInt(apiException.getAPIError().status);
      // force a fresh login on 503 or 401
      if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        loginUseCaseLazy.get().setForceUpdate(true);
        executorLazy.get().asyncExecute(loginUseCaseLazy.get());
      }

      notifyErrorListener(apiException);
      return;
    }

    notifyErrorListener(apiException);
  }


  public void setEventId(String eventId){
    this.eventId = eventId;
  }

  public void setProgramId(String programId){
    this.programId = programId;
  }

  public void setExistGyroscope(boolean existGyroscope){
    isExistGyroscope = existGyroscope;
  }
}
