/*
 * Runs a two-step server check for a purchased product before handing off its download. execute
 * starts checkKeepDevice, which asks the API for the device's keep and move flags and picks one
 * flag pair by product.keepType. From that pair it either calls requestKeepDownload, reports a
 * DownloadAvailableException with the device list URL, or reports a null error.
 * requestKeepDownload turns a good reply into a DownloadTask for the success listener. Both
 * requests use Retrofit's synchronous execute on the calling thread, and setProduct must be called
 * first because both steps read product.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import android.util.Log;

import com.lanretix.android.UtaPass.data.model.library.Product;

import retrofit2.Response;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.api.LismoAPI;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.library.purchasedmusic.DownloadTask;
import com.lanretix.android.UtaPass.data.api.entity.KeepDownloadEntity;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.entity.KeepDeviceEntity;

/**
 * 返回[DownloadTask]
 */
public class KeepDownloadUseCase extends UseCase {

    /**
     * Injected through the constructor and public, so reassigning these fields between calls
     * changes what the next request uses.
     */
    public LismoAPI downloadApi;
    public URLQuery serviceContext;
    /**
     * Stays null until setProduct is called. Executing without it throws a NullPointerException at
     * product.keepType; the catch in checkKeepDevice logs it and reports
     * notifyErrorListener(null).
     */
    public Product product;

    /**
     * Flag 3 never needs a keep download, and any other flag needs one unless the pair already
     * counts as available. Examples: (2, 1) gives true, (2, 0) gives false because it is
     * available, and (3, 0) gives false.
     */
    public static boolean isKeepDownloadRequired(int keepFlag, int registStatus) {
        return keepFlag != 3
                && !isDownloadAvailable(keepFlag, registStatus);
    }

    /**
     * Only the exact pair keepFlag 2 with registStatus 0 counts as available. Pairs such as (2, 1)
     * or (1, 0) do not.
     */
    public static boolean isDownloadAvailable(int keepFlag, int registStatus) {
        return keepFlag == 2
                && registStatus == 0;
    }

    @Inject
    public KeepDownloadUseCase(LismoAPI api, URLQuery apiParamsBuilder) {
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

    public void checkKeepDevice() {
        try {
            Response<KeepDeviceEntity> response =
                    downloadApi.checkKeepDevice(
                            serviceContext.createLismoHeaders(),
                            serviceContext.createBaseLismoParams())
                            .execute();

            if (isCheckKeepDeviceSuccessful(response)) {
                KeepDeviceEntity statusModel = response.body();
                // An error body throws into the catch below, so it ends in the same null error
                // report as a failed HTTP call.
                if (statusModel.isErrorResponse()) {
                    throw new Exception("checkKeepDevice api error");
                }

                // Any exception raised by this check also lands in the catch below, before any
                // flag is read.
                statusModel.checkActualRequiredElements();

                // keepType 0 selects the keep fields and every other value selects the move
                // fields, for both the flag and the register status.
                int keepFlag = (product.keepType == 0) ?
                        statusModel.keepDownloadFlag : statusModel.moveDownloadFlag;

                int registStatus = (product.keepType == 0) ?
                        statusModel.keepRegisterStatus : statusModel.moveRegisterStatus;

                // 需要下载
                if (isKeepDownloadRequired(keepFlag, registStatus)) {
                    requestKeepDownload();
                    return;
                }
                // 所需下载信息已存在
                else if (isDownloadAvailable(keepFlag, registStatus)) {
                    // This branch is reached only for the pair (2, 0). It is reported through the
                    // error listener, with the device list URL as a second argument, rather than
                    // as a success.
                    notifyErrorListener(
                            new DownloadAvailableException(),
                            serviceContext.createDeviceListURL());
                    return;
                }
            }
        } catch (Exception e) {
            KKDebug.e(TAG, Log.getStackTraceString(e));
        }
        // Reached when the HTTP call fails, the body is null, keepFlag is 3 (neither required nor
        // available), or anything above threw.
        notifyErrorListener(null);
    }

    public void requestKeepDownload() {
        try {
            Response<KeepDownloadEntity> response =
                    downloadApi.checkKeepDownload(
                            serviceContext.createLismoHeaders(),
                            serviceContext.createLismoCheckKeepDownloadPostParams(product.getCompositeId()))
                            .execute();

            // Unlike checkKeepDevice, thrown failures here reach the error listener as the
            // exception itself. A non-2xx or empty HTTP reply is still reported as null.
            if (isKeepDownloadSuccessful(response)) {
                KeepDownloadEntity keepResponse = response.body();
                if (keepResponse.isErrorResponse()) {
                    // Carries the server's errorCode and errorMessage, which the listener can read
                    // through getCode and getDetail.
                    throw new KeepDownloadException(keepResponse.errorCode, keepResponse.errorMessage);
                }

                keepResponse.checkActualRequiredElements();

                // product goes into both the constructor and the field. The other task fields come
                // from the reply head, the first checkList entry and the request headers.
                DownloadTask data = new DownloadTask(product, null, null, null, null);
                data.product = product;
                data.url = response.body().checkHead.domain;
                // Only the first checkList entry is used. An empty list throws
                // IndexOutOfBoundsException, which the generic catch passes to the error listener.
                data.ticket = response.body().checkList.get(0).ticket;
                data.sessionId = response.body().checkHead.sessionId;
                // Reads User-Agent from the map returned by createLismoHeaders, the same builder
                // that supplied the request headers.
                data.userAgent = (String) serviceContext.createLismoHeaders().get("User-Agent");

                notifySuccessListener(data);
            } else {
                notifyErrorListener(null);
            }
        } catch (KeepDownloadException e) {
            KKDebug.e(TAG, Log.getStackTraceString(e));
            notifyErrorListener(e);
        } catch (Exception e) {
            KKDebug.e(TAG, Log.getStackTraceString(e));
            notifyErrorListener(e);
        }
    }

    /**
     * Requires a non-null response, a 2xx status and a non-null body, so the caller can use body()
     * without another null check.
     */
    public boolean isCheckKeepDeviceSuccessful(Response<KeepDeviceEntity> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    /**
     * Same three-part check, applied to the keep download reply.
     */
    public boolean isKeepDownloadSuccessful(Response<KeepDownloadEntity> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    /**
     * Not thrown here; it is passed to notifyErrorListener when the flag pair is (2, 0).
     */
    public static class DownloadAvailableException extends RuntimeException {
    }

    /**
     * The message is fixed for every failure, so the server's values are kept only in code and
     * detail.
     */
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
