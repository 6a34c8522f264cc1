/*
 * Runs the chat photo picker: it checks read-storage permission through PermissionManager, loads
 * the bucket data with an async use case, and sends a chosen photo. The view calls
 * checkReadExternalStoragePermission first. If that leads the view to request permission, the
 * result must come back through onRequestPermissionResult with request code 102, which then either
 * loads the buckets or reports denial. Bucket data reaches the view only through
 * onSuccessListener, which calls initBucketList. Loads carry the UI tag, so cancel can stop them.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import android.content.pm.PackageManager;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.model.uidata.PhotoPickerUIData;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.SendPhotoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.chatroom.GetPhotoPickerUIDataUseCase;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

@ActivityScope
public class ChatPhotoPickerPresenterImpl extends BasePresenterImpl<ChatPhotoPickerView>
    implements ChatPhotoPickerPresenter<ChatPhotoPickerView> {

  private static final String TAG = "ChatPhotoPickerPresenterImpl";
  /**
   * Only bucket loads get this extra tag, so cancel stops those loads and leaves sendPhoto alone.
   */
  private static final String UI = TAG + "_UI";

  private Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider;
  private Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy;
  private EventBus eventBus;
  private PermissionManager permissionManager;
  /**
   * Assumes the use case reports its PhotoPickerUIData as the first success value; any other first
   * value fails the cast.
   */
  private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
    @Override public void onSuccess(Object... values) {
      getView().initBucketList((PhotoPickerUIData) values[0]);
    }
  };

  @Inject ChatPhotoPickerPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
      PermissionManager permissionManager, Lazy<SendPhotoUseCase> sendPhotoUseCaseLazy,
      Provider<GetPhotoPickerUIDataUseCase> getPhotoPickerUIDataUseCaseProvider) {
    super(executor);
    this.eventBus = eventBus;
    this.permissionManager = permissionManager;
    this.sendPhotoUseCaseLazy = sendPhotoUseCaseLazy;
    this.getPhotoPickerUIDataUseCaseProvider = getPhotoPickerUIDataUseCaseProvider;
  }
  
  @Override
  public void cancel() {
    executor.cancelUseCaseByTag(UI);
  }

  @Override
  public void loadBucketThumbnailList() {
    // A use case is taken from the Provider on every load, and the shared listener is attached
    // before it is scheduled.
    GetPhotoPickerUIDataUseCase useCase = getPhotoPickerUIDataUseCaseProvider.get();
    useCase.setOnSuccessListener(onSuccessListener);
    executor.asyncExecute(useCase, TAG, UI);
  }

  @Override
  public void sendPhoto(String filePath, String message) {
    // The Lazy returns the same SendPhotoUseCase on every get(), so these three calls configure
    // and run one instance.
    sendPhotoUseCaseLazy.get().setFilePath(filePath);
    sendPhotoUseCaseLazy.get().setMessage(message);
    executor.asyncExecute(sendPhotoUseCaseLazy.get(), TAG);
    // Event code 3 is posted as soon as asyncExecute returns; it does not wait for the send to
    // finish.
    eventBus.post(new ChatRoomEvent(3));
  }

  @Override public void checkReadExternalStoragePermission() {
    if (permissionManager.hasGrantedReadExternalStoragePermission()) {
      loadBucketThumbnailList();
    } else {
      // When permission is missing, a never-ask flag set earlier skips the system prompt and
      // reports denial straight away.
      if (permissionManager.isNeverAskReadExternalStoragePermission()) {
        getView().onDeniedReadPermission();
      } else {
        // This code must match the case handled in onRequestPermissionResult, or the result is
        // ignored.
        getView().requestReadExternalStoragePermission(102);
      }
    }
  }

  @Override public void onRequestPermissionResult(int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 102:
        // A cancelled request gives empty results and loads nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
          // The never-ask flag is set only when the manager does not report the permission as
          // denied; either way the view is told of the denial.
          if (!permissionManager.isDeniedReadExternalStoragePermission()) {
            permissionManager.setNeverAskReadExternalStoragePermission(true);
          }

          getView().onDeniedReadPermission();
        } else if (grantResults.length > 0) {
          loadBucketThumbnailList();
        }
        break;

      default:
        break;
    }
  }
}
