/*
 * Builds the ordered list of UI items for a live event's detail screen from a single event-detail
 * fetch, then hands it to the success listener. Call setEventId before execute. The description
 * item always comes first and a spacer always comes last. Whether the event is on air decides what
 * goes in between: the program list appears only when on air, and previews come before the artist
 * lineup when the event is off air but after the playlists when it is on air. API failures go to
 * the error listener, and a 503 or 401 also queues a forced login run.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.live;

import com.lanretix.android.UtaPass.common.util.YoutubeUtil;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.SpaceItemInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailDescriptionInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveDetailPlaylistInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventLineupInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventPreviewVideoInfo;
import com.lanretix.android.UtaPass.data.model.live.LivePreviewListInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveProgramListInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveTitleItemInfo;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetLiveDetailUIDataUseCase extends UseCase{

  private LoginRepository loginRepository;
  private LiveEventDetailRepository liveEventDetailRepository;
  /**
   * Wrapped in Lazy so the login use case and the executor are only created when
   * handleAPIException calls get(); in this class that is the only place either one is used.
   */
  private Lazy<LoginUseCase> loginUseCaseLazy;
  private Lazy<UseCaseExecutor> executorLazy;

  /**
   * Sent to the repository together with the current session id, so it must be set before execute
   * runs.
   */
  private String eventId;

  @Inject
  public GetLiveDetailUIDataUseCase(LoginRepository loginRepository, LiveEventDetailRepository liveEventDetailRepository, Lazy<LoginUseCase> loginUseCaseLazy, Lazy<UseCaseExecutor> executorLazy){
    this.loginRepository = loginRepository;
    this.liveEventDetailRepository = liveEventDetailRepository;
    this.loginUseCaseLazy = loginUseCaseLazy;
    this.executorLazy = executorLazy;
  }

  @Override public void execute(){
    try{

      // The session id is read again on each execute, so a refreshed login is picked up on the
      // next run.
      LiveEventDetailInfo liveEventDetailInfo = liveEventDetailRepository.getLiveEventDetail(loginRepository.getSid(), eventId);

      List<Object> uiObjectList = new ArrayList<>();

      uiObjectList.add(new LiveDetailDescriptionInfo(liveEventDetailInfo.title, liveEventDetailInfo.subtitle, liveEventDetailInfo.description, liveEventDetailInfo.hasOnAirPrograms, liveEventDetailInfo.coverInfo));

      // When on air with an empty program list, no program item is added, and the description is
      // followed directly by any lineup.
      if(liveEventDetailInfo.hasOnAirPrograms){

        if(!liveEventDetailInfo.programInfos.isEmpty()){
          LiveProgramListInfo programListInfo = new LiveProgramListInfo();
          programListInfo.liveEventProgramInfos = liveEventDetailInfo.programInfos;
          uiObjectList.add(programListInfo);
        }
      }else{
        //Event is not on air.
        addPreviewInfos(uiObjectList, liveEventDetailInfo.previewVideoInfos);
      }


      addArtistInfos(uiObjectList, liveEventDetailInfo.lineupInfos);

      if(!liveEventDetailInfo.relatedPlaylists.isEmpty()){
        // playlist title
        uiObjectList.add(new LiveTitleItemInfo(LiveTitleItemInfo.Type.RELATED_PLAYLIST));
        uiObjectList.add(new LiveDetailPlaylistInfo(liveEventDetailInfo.relatedPlaylists));
      }

      // This is the mirror of the check above, so previews are added exactly once per call.
      // Example on air: description, program list, artist title, artists, spacer 8, playlist
      // title, playlist, preview title, preview list, spacer 20.
      if(liveEventDetailInfo.hasOnAirPrograms){
        //on air and has preview
        addPreviewInfos(uiObjectList, liveEventDetailInfo.previewVideoInfos);
      }

      uiObjectList.add(new SpaceItemInfo(20));
      notifySuccessListener(uiObjectList);

    }catch(APIException apiException){
      handleAPIException(apiException);
    }
  }

  /**
   * Adds nothing, not even the title, for an empty list. Otherwise it rewrites each url in place
   * to the value that YoutubeUtil.getVideoId returns, which changes the objects held by the
   * fetched detail as well.
   */
  private void addPreviewInfos(List<Object> uiObjectList, List<LiveEventPreviewVideoInfo> liveEventPreviewVideoInfos) {
    if(!liveEventPreviewVideoInfos.isEmpty()){
      for(LiveEventPreviewVideoInfo liveEventPreviewVideoInfo: liveEventPreviewVideoInfos){
        liveEventPreviewVideoInfo.url = YoutubeUtil.getVideoId(liveEventPreviewVideoInfo.url);
      }

      // preview title
      uiObjectList.add(new LiveTitleItemInfo(LiveTitleItemInfo.Type.PREVIEW_VIDEO));
      LivePreviewListInfo livePreviewListInfo = new LivePreviewListInfo();
      livePreviewListInfo.liveEventPreviewVideoInfos = liveEventPreviewVideoInfos;
      uiObjectList.add(livePreviewListInfo);
    }
  }

private void addArtistInfos(List<Object> uiObjectList, List<LiveEventLineupInfo> lineupInfos) {
    if(!lineupInfos.isEmpty()){
      //add artist info
      uiObjectList.add(new LiveTitleItemInfo(LiveTitleItemInfo.Type.ARTIST_LINE_UP));
      // Lineup entries are added one by one as separate items rather than as one list item, and a
      // spacer follows them.
      uiObjectList.addAll(lineupInfos);
      uiObjectList.add(new SpaceItemInfo(8));
    }

  }

  /**
   * Only API_ERROR failures have their status inspected. The error listener is notified on every
   * path. The forced login runs asynchronously, so the error is reported without waiting for it.
   */
  private void handleAPIException(APIException apiException){
    if (apiException.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
      // The status is held as a string and parsed to an int here.
      int statusCode = Integer.parseInt(apiException.getAPIError().status);
      // force a fresh login on 503 or 401
      if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        // The force flag is set before the run is queued so that the queued run sees it; both
        // get() calls on a Dagger Lazy return the same instance.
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
}
