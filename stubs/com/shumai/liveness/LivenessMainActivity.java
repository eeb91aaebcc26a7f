// Stand-in for the Shumai liveness SDK (an outside service, not served here): no camera check is
// made. It reads the "liveness" Bundle, writes a small placeholder face picture (JPEG) into the
// cache dir and finishes with RESULT_OK and a "result" Bundle: code "0", msg, passImgPath,
// passFace (the picture in Base64) and expire (when the pass lapses, epoch milliseconds as text).
package com.shumai.liveness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LivenessMainActivity extends Activity {

    private static final String TAG = "LivenessMainActivity";
    private static final long PASS_VALID_MS = 10 * 60 * 1000L;
    /** A 16x16 JPEG: a light round face on a blue ground. */
    private static final String FACE_JPEG =
            "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQNDAsLDBkSEw8UHRofHh0aHBwg"
            + "JC4nICIsIxwcKDcpLDAxNDQ0Hyc5PTgyPC4zNDL/2wBDAQkJCQwLDBgNDRgyIRwhMjIyMjIyMjIyMjIy"
            + "MjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjIyMjL/wAARCAAQABADASIAAhEBAxEB/8QA"
            + "HwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIh"
            + "MUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVW"
            + "V1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXG"
            + "x8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQF"
            + "BgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAV"
            + "YnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOE"
            + "hYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq"
            + "8vP09fb3+Pn6/9oADAMBAAIRAxEAPwDd0nSVu0M85YRA4VRxu/H07cVLqmjRwwNcW24BeWTrx6ijRtUi"
            + "hh+zXDbQD8jHpz2P485qfVtWhFs9vbyB3cbSy8gDvz39KJSxP1my2/CxUY4b6td7/jc//9k=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getBundleExtra("liveness");
        if (request != null) {
            Log.i(TAG, "actions=" + request.getString("actions") + " actionsNum=" + request.getString("actionsNum"));
        }
        Bundle result = new Bundle();
        byte[] jpeg = Base64.decode(FACE_JPEG, Base64.DEFAULT);
        File file = new File(getCacheDir(), "liveness_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            result.putString("code", "0");
            result.putString("msg", "活体检测通过");
            result.putString("passImgPath", file.getAbsolutePath());
            result.putString("passFace", Base64.encodeToString(jpeg, Base64.NO_WRAP));
            result.putString("expire", String.valueOf(System.currentTimeMillis() + PASS_VALID_MS));
        } catch (IOException e) {
            result.putString("code", "-1");
            result.putString("msg", "图片保存失败: " + e.getMessage());
        }
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }
}
