/*
 * Drives the chat room screen. It loads messages, follower counts and menu entries through use
 * cases run on an executor, sends text and photos, and turns event-bus events into calls on the
 * view. Use cases tagged with UI can be stopped together through cancel. Event handlers run only
 * while the presenter is registered, which startListenData and stopListenData control. Photo
 * actions pass through a read-storage permission check that stores the requested action in
 * menuActionType, so the permission result can resume it.
 */
package com.lanretix.android.UtaPass.chatroom;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackErrorEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData;
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxErrorEvent;
import com.lanretix.android.UtaPass.data.repository.listenwith.MyBoxUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendMessageUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendPhotoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetChatRoomMessagesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetFollowerCountUseCase;
import com.lanretix.android.UtaPass.util.CacheUtil;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class ChatRoomPresenterImpl extends BasePresenterImpl<ChatRoomContract.View> implements ChatRoomContract.Presenter {

    private static final String TAG = "ChatRoomPresenterImpl";
    /**
     * Second tag given to the chat-list, follower-count and menu use cases so cancel can stop
     * them; sends and the now-playing check don't carry it.
     */
    private static final String UI = TAG + "_UI";

    /**
     * Holds the last actionType passed to checkReadExternalStoragePermission so
     * onRequestPermissionResult can resume it; -1 is the initial value and the value set when the
     * permission will not be asked again.
     */
    private int menuActionType = -1;

    private EventBus eventBus;
    private Context context;
    private PermissionManager permissionManager;
    private LoginRepository loginRepository;
    private Lazy<FollowRepository> followRepositoryLazy;
    private Lazy<MessageRepository> messageRepositoryLazy;

    private Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider;
    private Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider;
    private Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider;
    private Provider<SendMessageUseCase> sendMessageUseCaseProvider;
    private Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy;
    private Lazy<MyBoxUserRepository> myBoxUserRepositoryLazy;
    private Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazy;

    @Inject ChatRoomPresenterImpl(UseCaseExecutor executor,
                                  EventBus eventBus,
                                  Context context,
                                  PermissionManager permissionManager,
                                  LoginRepository loginRepository,
                                  Lazy<FollowRepository> followRepositoryLazy,
                                  Lazy<MessageRepository> messageRepositoryLazy,
                                  Provider<GetChatRoomMessagesUseCase> getChatRoomUIDataUseCaseProvider,
                                  Provider<GetChatRoomContextMenuUseCase> getChatRoomContextMenuUseCaseProvider,
                                  Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
                                  Provider<SendMessageUseCase> sendMessageUseCaseProvider,
                                  Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy,
                                  Lazy<MyBoxUserRepository> myBoxUserRepositoryLazy,
                                  Provider<GetFollowerCountUseCase> getFollowerCountUseCaseLazy) {
        super(executor);
        this.eventBus = eventBus;
        this.context = context;
        this.permissionManager = permissionManager;
        this.loginRepository = loginRepository;
        this.followRepositoryLazy = followRepositoryLazy;
        this.messageRepositoryLazy = messageRepositoryLazy;
        this.getChatRoomUIDataUseCaseProvider = getChatRoomUIDataUseCaseProvider;
        this.getChatRoomContextMenuUseCaseProvider = getChatRoomContextMenuUseCaseProvider;
        this.getNowPlayingUseCaseProvider = getNowPlayingUseCaseProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.sendPhotoUseCaseLazy = sendPhotoUseCaseLazy;
        this.myBoxUserRepositoryLazy = myBoxUserRepositoryLazy;
        this.getFollowerCountUseCaseLazy = getFollowerCountUseCaseLazy;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // Checking registration first makes repeated calls do nothing instead of registering
        // again; stopListenData mirrors this.
        if (eventBus.isRegistered(this) == false) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void loadChatList() {

        // An unfollowed user gets onStopFollow and no load at all.
        if (followRepositoryLazy.get().isUnfollowed()) {
            getView().onStopFollow();
            return;
        }

        // Each call takes a use case from the provider and sets its listener before executing it.
        GetChatRoomMessagesUseCase gcrmuc = getChatRoomUIDataUseCaseProvider.get();
        gcrmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                // The unread count is reset before the view check, so it is reset even when the
                // view has detached since the load began.
                messageRepositoryLazy.get().resetUnreadMessageCount();

                if (isViewAttached()) {
                    // The first result must be a ChatRoomUIData; any other type fails this cast.
                    getView().initChatList((ChatRoomUIData) results[0]);
                }
            }
        });
        executor.asyncExecute(gcrmuc, TAG, UI);
    }

    @Override
    public void loadFollowerCount() {
        GetFollowerCountUseCase gfcuc = getFollowerCountUseCaseLazy.get();
        gfcuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                // The first result is unboxed as an Integer count.
                getView().updateListenerCount((Integer) results[0]);
            }
        });
        executor.asyncExecute(gfcuc, TAG, UI);
    }

    @Override
    public void checkIsPlayingTrackUnauthorized() {
        GetNowPlayingUseCase gnpuc = getNowPlayingUseCaseProvider.get();
        gnpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {

                if (!isViewAttached()) return;
                // Video results always hide the hint. Audio results show it only when the track's
                // auth status is invalid, for example an invalid track after a valid one switches
                // the hint from hidden to shown.
                if (results[0] instanceof VideoUIData) {
                    // video 不用檢查是否有權限，一律隱藏not authorized的提示
                    getView().hideUnauthorizedHint();
                } else {
                    AudioUIData audioUIData = (AudioUIData) results[0];
                    if (audioUIData.getTrackInfo().isAuthStatusInvalid()) {
                        getView().showUnauthorizedHint();
                    } else {
                        getView().hideUnauthorizedHint();
                    }
                }
            }
        });

        // A failed lookup hides the hint rather than leaving whatever state it had.
        gnpuc.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception exception, Object... objects) {
                if (isViewAttached()) {
                    getView().hideUnauthorizedHint();
                }
            }
        });
        // Run with no tags, so cancel does not stop it.
        executor.asyncExecute(gnpuc);
    }

    @Override
    public void sendMessage(String text) {
        SendMessageUseCase smuc = sendMessageUseCaseProvider.get();
        smuc.setMessage(text);
        // No listener is set here; the view's send-error callbacks are driven only by the
        // MyBoxErrorEvent handler below.
        executor.asyncExecute(smuc, TAG);
    }

    @Override
    public void sendPhoto(String filePath, String text) {
        // Lazy.get returns the same instance on each call, so the path and message set on these
        // two lines land on the use case executed below.
        sendPhotoUseCaseLazy.get().setFilePath(filePath);
        sendPhotoUseCaseLazy.get().setMessage(text);
        executor.asyncExecute(sendPhotoUseCaseLazy.get(), TAG);
    }

    @Override
    public void takePhoto() {
        // The view receives a file built from the context, the member number and whether the
        // member has normal membership.
        getView().onTakePhoto(CacheUtil.getPhotoFile(context,
                loginRepository.getMsno(),
                loginRepository.isNormalMemberShip()));
    }

    @Override
    public void choosePhoto() {
        getView().onChoosePhoto();
    }

    @Override
    public boolean isVip() {
        // user types 5 and 6 are the VIP types
        long userType = myBoxUserRepositoryLazy.get()
                .getMyBoxUser(loginRepository.getMsno())
                .getUserType().getValue();
        // For example, a user type of 5 gives true, while 4 gives false.
        return userType == 6L ||
                userType == 5L;
    }

    @Override
    public void startContextMenuIntent() {
        GetChatRoomContextMenuUseCase gcrcmuc = getChatRoomContextMenuUseCaseProvider.get();
        gcrcmuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                if (isViewAttached()) {
                    getView().onCreateBottomSheetMenu((List<ContextMenuInfo>) results[0]);
                }
            }
        });
        executor.asyncExecute(gcrcmuc, TAG, UI);
    }

    @Override
    public boolean isSelfMessage(String msno) {
        // msno must be non-null because equals is called on it; for example, the logged-in user's
        // own number gives true.
        return (msno.equals(loginRepository.getMsno())) ? true : false;
    }

    @Override
    public void checkReadExternalStoragePermission(int actionType) {
        menuActionType = actionType;
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            // 40: take photo, 41: choose photo
            if (menuActionType == 40) {
                takePhoto();
            } else if (menuActionType == 41) {
                choosePhoto();
            }
        } else if (permissionManager.isNeverAskReadExternalStoragePermission()) {
            // No prompt is shown, and clearing the pending action keeps a later permission result
            // from resuming it.
            menuActionType = -1;
        } else {
            getView().requestReadExternalStoragePermission(102);
        }
    }

    @Override
    public void onRequestPermissionResult(int requestCode, int[] grantResults) {
        // Other request codes skip the denial bookkeeping but still reach the resume check below.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (permissionManager.isDeniedReadExternalStoragePermission() == false) {
                    // Marking never-ask here sends later checkReadExternalStoragePermission calls
                    // into the branch that drops the action without prompting.
                    permissionManager.setNeverAskReadExternalStoragePermission(true);
                }
            }
        }

        // The stored action resumes only if the permission is now granted: 40 takes a photo, 41
        // opens the chooser, and anything else does nothing.
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            if (menuActionType == 40) {
                takePhoto();
            } else if (menuActionType == 41) {
                getView().onChoosePhoto();
            }
        }
    }

    public void onEventMainThread(MyBoxUpdateEvent event) {
        // Types other than 5, 1 and 3 are ignored. Type 5 reloads through loadChatList, which
        // checks the unfollowed state itself.
        switch (event.type) {
            case 5:
                loadChatList();
                break;
            case 1:
                if (followRepositoryLazy.get().isUnfollowed()) {
                    getView().onStopFollow();
                }
                break;
            case 3:
                // Reads the followed DJ's count straight from the repository instead of running
                // the follower-count use case.
                getView().updateListenerCount(followRepositoryLazy.get().getFollowedDJ().getFollowerCount());
                break;
        }
    }

    public void onEventMainThread(MyBoxErrorEvent event) {
        // Error code -2 goes to onSendInvalidMessage; every other code goes to the generic send
        // error.
        if (event.errorCode == -2) {
            getView().onSendInvalidMessage();
        } else {
            getView().onSendMessageError();
        }
    }

    /**
     * Playback start hides the hint and the unauthorized-track event shows it; both are skipped
     * while no view is attached.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        if (!isViewAttached()) return;
        getView().hideUnauthorizedHint();
    }

    public void onEventMainThread(MediaPlaybackErrorEvent.UnauthorizedTrack event) {
        if (!isViewAttached()) return;
        getView().showUnauthorizedHint();
    }
}
