/*
 * Dagger module of static provider methods for the database layer. A Context yields a
 * UtaPassDBOpenHelper and a MetadataDBOpenHelper.Builder, the open helper is wrapped in a
 * DatabaseAdapter, and a ScanStorageUseCase is wrapped in a PrepareDatabaseUseCase.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.UtaPassDBOpenHelper;
import com.lanretix.android.UtaPass.data.db.metadata.MetadataDBOpenHelper;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.ScanStorageUseCase;

import dagger.Provides;

@dagger.Module
public class DBModule {
	@AppScope
	@Provides
	public static DatabaseAdapter provideDatabaseAdapter(UtaPassDBOpenHelper openHelper) {
		return new DatabaseAdapter(openHelper);
	}

	@Provides
	public static UtaPassDBOpenHelper provideUtaPassDBOpenHelper(Context context) {
		return new UtaPassDBOpenHelper(context);
	}

	@Provides
	public static MetadataDBOpenHelper.Builder provideMetadataDBOpenHelperBuilder(Context context) {
		return new MetadataDBOpenHelper.Builder(context);
	}

	@Provides
	public static PrepareDatabaseUseCase providePrepareDatabaseUseCase(ScanStorageUseCase scanStorageUseCase) {
		return new PrepareDatabaseUseCase(scanStorageUseCase);
	}
}
