/*
 * Downloads a zip archive from one URL on a single background thread, unpacks its file entries
 * under a given directory, and reports SUCCESS or ERROR to an optional callback. execute queues
 * the work and shuts the executor down at once, so each instance runs one download; a second
 * execute call is rejected by the executor. Any IOException from the download or the unpacking,
 * including a rejected entry path, becomes ERROR, and files written before that point stay on
 * disk.
 */
package com.lanretix.android.ast.client.resource;

import com.lanretix.android.ast.client.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

class DownloadResourceAndUnzipTask {

    public ExecutorService executorService = Executors.newSingleThreadExecutor();

    private String mDownloadDir;
    private String mUrl;
    private IUpdateResourceCallback mCallback;

    public DownloadResourceAndUnzipTask(final String url, final String downloadDir, final IUpdateResourceCallback callback) {

        mUrl = url;
        mDownloadDir = downloadDir;
        mCallback = callback;
    }

    private ResourceConstants.ResourceResult doInBackground() {

        ResourceConstants.ResourceResult result = ResourceConstants.ResourceResult.SUCCESS;

        // リソースファイルダウンロード
        InputStream in = null;
        try {
            in = ResourceUtil.downloadUrl(mUrl, ResourceConstants.CONNECT_TIMEOUT, ResourceConstants.READ_TIMEOUT, ResourceConstants.RETRY_COUNT);
            // ZIPを解凍し、指定されたディレクトリにファイルを格納
            storeResourceFile(in);

        } catch (IOException e) {
            result = ResourceConstants.ResourceResult.ERROR;
        } finally {
            Util.closeQuietly(in);
        }

        return result;
    }

    private void storeResourceFile(InputStream inputStream) throws IOException {

        ZipEntry zipEntry;
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {

                File file = new File(mDownloadDir + "/" + zipEntry.getName());

                //展開先ディレクトリ外への書き込みを防ぐ
                String downloadDirPath = new File(mDownloadDir).getCanonicalPath() + File.separator;
                // For directory /d and entry ../e.txt the canonical path is /e.txt, which lacks
                // the /d/ prefix, so unpacking stops with IOException. The added separator also
                // keeps a sibling such as /dx from matching /d.
                if (!file.getCanonicalPath().startsWith(downloadDirPath)) {
                    throw new IOException("Invalid zip entry");
                }

                // Directory entries write nothing; the folders a file needs are made from its
                // parent path below.
                if (zipEntry.isDirectory()) {
                    continue;
                }

                //フォルダがない場合は作成する
                String parentDir = file.getParent();
                if (parentDir != null) {
                    new File(parentDir).mkdirs();
                }

                FileOutputStream os = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    int count;
                    // read returns -1 at the end of the current entry, not of the archive, so only
                    // this entry's bytes go into the file.
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                } finally {
                    Util.closeQuietly(os);
                }
            }

            zipInputStream.closeEntry();
        } finally {
            Util.closeQuietly(zipInputStream);
        }
    }

    public void execute() {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor's thread, so the callback is called there too, not on the
                // thread that called execute.
                ResourceConstants.ResourceResult result = doInBackground();
                if (mCallback != null) {
                    mCallback.onResult(result);
                }
            }
        });
        executorService.shutdown();
    }


    public interface IUpdateResourceCallback {

        void onResult(ResourceConstants.ResourceResult result);
    }
}
