package com.lanretix.android.UtaPass.domain.usecase.lismo;

import android.util.Log;

import com.lanretix.android.UtaPass.data.model.library.Product;

import retrofit2.Response;

import unnamed.ApiParamsBuilder;
import unnamed.BaseUseCase;
import unnamed.DownloadApi;
import javax.inject.Inject;
import unnamed.KeepDownloadRequest;
import unnamed.KeepDownloadResponse;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import unnamed.RegistrationStatusResponse;

/**
 * 返回[KeepDownloadRequest]
 */
public class KeepDownloadUseCase extends BaseUseCase {

    public DownloadApi downloadApi;
    public ApiParamsBuilder serviceContext;
    public Product product;

    /**
     * keepFlag 3 never needs a download. Examples: flag 2 with status 0 means already available,
     * so no download is needed. Flag 2 with status 1, or flag 1 with any status, needs a download.
     */
    public static boolean isKeepDownloadRequired(int keepFlag, int registStatus) {
        return keepFlag != 3
                && !isDownloadAvailable(keepFlag, registStatus);
    }

    public static boolean isDownloadAvailable(int keepFlag, int registStatus) {
        return keepFlag == 2
                && registStatus == 0;
    }

    @Inject
    public KeepDownloadUseCase(DownloadApi api, ApiParamsBuilder apiParamsBuilder) {
        downloadApi = api;
        serviceContext = apiParamsBuilder;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public void execute() {
        checkKeepDevice();
    }

    /**
     * setProduct must be called before execute. If product is null, the NullPointerException is
     * caught below and reported as notifyError(null).
     */
    public void checkKeepDevice() {
        try {
            Response<RegistrationStatusResponse> response =
                    downloadApi.checkKeepDevice(
                            serviceContext.getUserAgentHeader(),
                            serviceContext.getTokenParams())
                            .execute();

            if (isCheckKeepDeviceSuccessful(response)) {
                RegistrationStatusResponse statusModel = response.body();
                // An API-level error in a successful HTTP response is turned into an exception, so
                // it takes the same logged path as a transport failure.
                if (statusModel.hasError()) {
                    throw new Exception("checkKeepDevice api error");
                }

                statusModel.validate();

                // keepType 0 selects the oazukari fields. Any other value selects the ohikosi
                // fields, and both values below come from the same pair.
                int keepFlag = (product.keepType == 0) ?
                        statusModel.oazukariFlag : statusModel.ohikosiFlag;

                int registStatus = (product.keepType == 0) ?
                        statusModel.oazukariRegistStatus : statusModel.ohikosiRegistStatus;

                // 需要下载
                if (isKeepDownloadRequired(keepFlag, registStatus)) {
                    requestKeepDownload();
                    // Returning here keeps the trailing notifyError(null) from firing after
                    // requestKeepDownload has already reported its own result.
                    return;
                }
                // 所需下载信息已存在
                else if (isDownloadAvailable(keepFlag, registStatus)) {
                    // This is the only failure path that sends the keep-device URL along with the
                    // error.
                    notifyError(
                            new DownloadAvailableException(),
                            serviceContext.buildKeepDeviceUrl());
                    return;
                }
            }
        } catch (Exception e) {
            KKDebug.e(tag, Log.getStackTraceString(e));
        }
        // Reached on a failed or empty response, an API error, a validation failure, or keepFlag
        // 3. All of these are reported with a null error.
        notifyError(null);
    }

    /**
     * Unlike checkKeepDevice, exceptions here are passed to notifyError, so the caller can read
     * the code and detail.
     */
    public void requestKeepDownload() {
        try {
            Response<KeepDownloadResponse> response =
                    downloadApi.requestKeepDownload(
                            serviceContext.getUserAgentHeader(),
                            serviceContext.buildKeepDownloadParams(product.getCompositeId()))
                            .execute();

            if (isKeepDownloadSuccessful(response)) {
                KeepDownloadResponse keepResponse = response.body();
                if (keepResponse.hasError()) {
                    throw new KeepDownloadException(keepResponse.code, keepResponse.detail);
                }

                keepResponse.validate();

                KeepDownloadRequest data = new KeepDownloadRequest();
                data.product = product;
                data.infoValue = response.body().info.value;
                // Only the first item is used. An empty items list throws, and that is reported
                // through notifyError.
                data.itemValue = response.body().items.get(0).value;
                data.infoId = response.body().info.id;
                // Reads the User-Agent from the same header map that was sent with the request.
                data.userAgent = (String) serviceContext.getUserAgentHeader().get("User-Agent");

                notifySuccess(data);
            } else {
                notifyError(null);
            }
        } catch (KeepDownloadException e) {
            KKDebug.e(tag, Log.getStackTraceString(e));
            notifyError(e);
        } catch (Exception e) {
            KKDebug.e(tag, Log.getStackTraceString(e));
            notifyError(e);
        }
    }

    /**
     * A non-null body is required here because callers dereference it without checking again.
     */
    public boolean isCheckKeepDeviceSuccessful(Response<RegistrationStatusResponse> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public boolean isKeepDownloadSuccessful(Response<KeepDownloadResponse> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public static class DownloadAvailableException extends RuntimeException {
    }

    public static class KeepDownloadException extends RuntimeException {
        public String code;
        public String detail;

        public KeepDownloadException(String code, String detail) {
            super("check keep download error");
            this.code = code;
            this.detail = detail;
        }

        public String getCode() {
            return code;
        }

        public String getDetail() {
            return detail;
        }
    }
}
