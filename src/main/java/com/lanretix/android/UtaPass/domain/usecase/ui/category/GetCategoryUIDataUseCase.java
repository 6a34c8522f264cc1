/*
 * Loads one page of a category folder's playlists and reports either the page or the API failure
 * to listeners. The setters must be called before execute(), which reads those fields along with
 * the session id from the login repository. On success the page items are turned into PlaylistInfo
 * by the inherited getPlaylistInfoList and sent with the sort order, the repository's next-page
 * flag and the background image URL.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.category;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import unnamed.Tag;
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPage;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamPlaylistInfoListUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

public class GetCategoryUIDataUseCase extends GetStreamPlaylistInfoListUseCase {

  private static final int PAGE_SIZE = 100;

  /**
   * Stays set between runs until setLoadMore changes it; when true it adds the SOURCE bit to the
   * get policy and is passed on to the error listener.
   */
  private boolean isLoadMore = false;

  /**
   * Held as Lazy so the executor and the login use case are only obtained when an API error calls
   * for a re-login.
   */
  private Lazy<UseCaseExecutor> executorLazy;
  private Lazy<LoginUseCase> loginUseCaseLazy;

  private LoginRepository loginRepository;
  private FolderRepository folderRepository;

  private int sortBy;
  private String folderId;
  private List<Tag> filters;

  @Inject
  public GetCategoryUIDataUseCase(LoginRepository loginRepository, FolderRepository folderRepository, Lazy<UseCaseExecutor> executorLazy,
      Lazy<LoginUseCase> loginUseCaseLazy) {
    this.loginRepository = loginRepository;
    this.folderRepository = folderRepository;
    this.executorLazy = executorLazy;
    this.loginUseCaseLazy = loginUseCaseLazy;
  }

  @Override
  public void execute() {
    String sid = loginRepository.getUserInfo().getSid();
    // The policy is a bit mask: a first page uses CACHE_FIRST alone, while a load-more run ORs in
    // SOURCE as well.
    int policy = GetPolicy.CACHE_FIRST.getValue();

    if (isLoadMore) {
      policy |= GetPolicy.SOURCE.getValue();
    }

    try {
      FolderPage page = folderRepository.getFolderPage(policy, sid, folderId, filters, sortBy, PAGE_SIZE);

      List<PlaylistInfo> playlistInfoList = getPlaylistInfoList(page.getPageItems());
      String bgUrl = page.getBackgroundImageURL();
      boolean hasNextPage = folderRepository.hasNext();

      notifySuccessListener(playlistInfoList, sortBy, hasNextPage, bgUrl);

    } catch (APIException e) {
      handleAPIException(e);
    }
  }

  private void handleAPIException(APIException apiException) {
    switch (apiException.getErrorCode()) {
      case APIException.ErrorCodes.API_ERROR:
        // A non-numeric status string makes parseInt throw NumberFormatException, which is not an
        // APIException and so propagates out of execute().
        final int statusCode = Integer.parseInt(apiException.getAPIError().status);

        // Force a fresh login in the background when the server rejects the session
        if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
          loginUseCaseLazy.get().setForceUpdate(true);
          executorLazy.get().asyncExecute(loginUseCaseLazy.get());
        }
        // falls through: the error is always reported
      default:
        notifyErrorListener(apiException, isLoadMore);
        break;
    }
  }

  public void setFolderId(String folderId) {
    this.folderId = folderId;
  }

  public void setFilters(List<Tag> filters) {
    this.filters = filters;
  }

  public void setSortBy(int sortBy) {
    this.sortBy = sortBy;
  }

  /**
   * Takes a Boolean, so passing null throws NullPointerException when it is unboxed.
   */
  public void setLoadMore(Boolean loadMore) {
    isLoadMore = loadMore;
  }
}
