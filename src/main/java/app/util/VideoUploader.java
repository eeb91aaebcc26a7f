/*
 * Wraps a Qiniu UploadManager to push a local file with an upload token, passing progress and the
 * final result to optional listeners that are set beforehand. Chunk size, timeouts, zone and HTTPS
 * come from a default PLUploadSetting. Uploaded chunks are recorded under the cache directory so
 * an interrupted upload can resume. The caller constructs the object, sets listeners, starts an
 * async or blocking upload, and may call cancelUpload, which flips a flag that the SDK polls
 * through the cancellation signal.
 */
package app.util;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.KeyGenerator;
import com.qiniu.android.storage.Recorder;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.core.QosManager;

import java.io.File;

import org.json.JSONObject;

public class VideoUploader {
    public static final String DEFAULT_KEY = "key";

    private UploadManager uploadManager;

    /**
     * Volatile because cancelUpload may run on a different thread from the SDK worker that polls
     * the flag.
     */
    private volatile boolean cancelled = false;

    private UploadOptions uploadOptions;

    private Recorder recorder = null;


    private UpCancellationSignal cancellationSignal = new UpCancellationSignal() {
        @Override
        public boolean isCancelled() {
            return cancelled;
        }
    };

    private PLUploadProgressListener progressListener;

    private UpProgressHandler progressHandler = new UpProgressHandler() {
        @Override
        public void progress(String key, double percent) {
            if (progressListener != null) {
                progressListener.onUploadProgress(key, percent);
            }
        }
    };

    private PLUploadResultListener resultListener;

    /**
     * Reports success with the server's JSON body, or failure with the status code and error text;
     * with no result listener set, the outcome is dropped.
     */
    private UpCompletionHandler completionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            if (resultListener != null) {
                if (info.isOK()) {
                    resultListener.onUploadVideoSuccess(response);
                } else {
                    resultListener.onUploadVideoFailed(info.statusCode, info.error);
                }
            }
        }
    };

    public VideoUploader(Context context) {
        PLUploadSetting uploadSetting = new PLUploadSetting();
        QosManager.a(context)
                .a(QosManager.KeyPoint.upload_init);
        try {
            // If creation throws, recorder stays null and is passed to the configuration as it is.
            recorder = new FileRecorder(context.getCacheDir().getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyGenerator keyGen = new KeyGenerator() {

            @Override
            public String gen(String key, File file) {

                // Record key for resumable chunks: key "vid.mp4" with file /a/b.mp4 gives
                // "vid.mp4_._4pm.b/a/", so the same key used for another file gets its own record.
                return key + "_._" + new StringBuffer(file.getAbsolutePath()).reverse();
            }
        };

        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .chunkSize(uploadSetting.getChunkSize())  // 分片上传时，每片的大小
                    .putThreshhold(uploadSetting.getPutThreshhold()) // 启用分片上传阀值
                    .connectTimeout(uploadSetting.getConnectTimeout()) // 链接超时
                    .responseTimeout(uploadSetting.getResponseTimeout()) // 服务器响应超时
                    .recorder(recorder, keyGen)  // 分片上传时，已上传片记录器
                    .zone(uploadSetting.getZone()) // 设置区域
                    .useHttps(uploadSetting.isHttpsEnabled())
                    .build();
            uploadManager = new UploadManager(config);
        }
        // The options carry the setting's extra params, no MIME type and CRC checking off, plus
        // the progress and cancellation hooks that every upload shares.
        uploadOptions = new UploadOptions(uploadSetting.getParams(), null, false, progressHandler, cancellationSignal);
    }

    public void uploadVideo(String filePath, String token) {
        uploadVideoWithKey(filePath, null, token);
    }

    public void uploadVideoWithKey(String filePath, String tag, String token) {
        QosManager.h().a(QosManager.KeyPoint.upload_video);
        // Each start clears the flag, so a cancel issued before the upload begins has no effect.
        cancelled = false;
        uploadManager.put(filePath, tag, token, completionHandler, uploadOptions);
    }

    @SuppressWarnings("unused")
    public ResponseInfo syncUploadVideoWithKey(String filePath, String tag, String token) {
        QosManager.h().a(QosManager.KeyPoint.upload_video);
        cancelled = false;
        // Blocks the calling thread and returns the ResponseInfo directly; the result listener is
        // not called, but progress still flows through uploadOptions.
        return uploadManager.syncPut(filePath, tag, token, uploadOptions);
    }

    @SuppressWarnings("unused")
    public ResponseInfo syncUploadVideo(String filePath, String token) {
        QosManager.h().a(QosManager.KeyPoint.upload_video);
        cancelled = false;
        return uploadManager.syncPut(filePath, null, token, uploadOptions);
    }

    public void cancelUpload() {

        cancelled = true;
    }

    public void setResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void setProgressListener(PLUploadProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
