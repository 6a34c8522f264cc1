/*
 * Retrofit declaration that fetches the entrypoint list of environment entities wrapped in a
 * DefaultEntity. It carries no ApiEndpoint domain tag, so its host comes from the Retrofit
 * instance that builds it.
 */
package com.lanretix.android.UtaPass.data.api;

import com.lanretix.android.UtaPass.data.api.entity.DefaultEntity;
import com.lanretix.android.UtaPass.data.api.entity.EnvironmentEntity;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EntryPointAPI {

    @GET("/v1/entrypoint")
    @NotNull
    Call<DefaultEntity<List<EnvironmentEntity>>> fetchEntryPoint(@QueryMap @NotNull Map<String, String> args);
}
