/*
 * Builds the folder screen's view-model list from the folder module fetched for the current login
 * session id, and reports it to the success listener. A non-empty folder list becomes a single
 * CategoriesInfo entry; otherwise the list stays empty. Any APIException goes to the error
 * listener. When it is an API error whose status is 503 or 401, a forced login is first queued on
 * the executor. The executor and login use case are held as Lazy, so they are resolved only on
 * that error path.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.folder;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.CategoriesInfo;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetFoldersUIDataUseCase extends UseCase {

	public static final String TAG = "FoldersUI";

	private FolderAllRepository folderAllRepository;
	private LoginRepository loginRepository;
	private Lazy<UseCaseExecutor> executorLazy;
	private Lazy<LoginUseCase> loginUseCaseLazy;

	@Inject
	public GetFoldersUIDataUseCase(LoginRepository loginRepository, FolderAllRepository folderAllRepository,
		Lazy<UseCaseExecutor> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
		this.loginRepository = loginRepository;
		this.folderAllRepository = folderAllRepository;
		this.executorLazy = executorLazy;
		this.loginUseCaseLazy = loginUseCaseLazy;
	}

	/**
	 * Adds nothing when the folder list is null or empty, so the success listener can receive an
	 * empty list.
	 */
	private void addCategorySection(List<Object> viewModels, EntranceModule.FoldersModule folderModule) {
		List categories = folderModule.folders;
		if (categories != null && !categories.isEmpty()) {
			viewModels.add(new CategoriesInfo(categories));

			KKDebug.i(TAG, "Folder module is ready");
			KKDebug.d(TAG, "[" + folderModule.type + "] = " + categories.toString());
		}
	}

	@Override public void execute() {
		try {
			EntranceModule.FoldersModule foldersModule =
				folderAllRepository.get(
					loginRepository.getSid());
			List<Object> viewModels = new ArrayList<>();

			addCategorySection(viewModels, foldersModule);

			notifySuccessListener(viewModels);
		} catch (APIException e) {
			handleAPIException(e);
		}
	}

	private void handleAPIException(APIException e) {

		// Only API_ERROR codes with an attached error body are inspected for a status; every other
		// code goes straight to the error listener.
		if (e.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
			if (e.getAPIError() != null) {
				int statusCode = Integer.parseInt(
					e.getAPIError().status);
				// on 503 or 401 force a fresh login in the background
				if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
					// The factory wraps this provider in DoubleCheck.lazy, so both get() calls
					// return one instance, and the force flag is set on the same object that gets
					// executed.
					loginUseCaseLazy.get().setForceUpdate(true);
					executorLazy.get().asyncExecute(loginUseCaseLazy.get());
				}
			}
			// The error listener is notified whether or not a re-login was queued.
			notifyErrorListener(e);
		} else {
			notifyErrorListener(e);
		}
	}
}
