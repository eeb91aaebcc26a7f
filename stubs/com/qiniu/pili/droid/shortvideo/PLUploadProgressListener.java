// Stand-in for the Qiniu short-video SDK (not served here): upload progress callback.
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String fileName, double percent);
}
