/*
 * InputFilter that caps a field at maxLength characters. It trims typed or pasted text that would
 * overflow, and it shows a toast when no room is left.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

public class InputLengthFilter implements InputFilter {

    private Context context;
    private int maxLength;
    private String headStr;
    private String footStr;

    public InputLengthFilter(Context context, String headStr, int maxLength) {
        this.context = context;
        this.headStr = headStr;
        this.maxLength = maxLength;
    }

    public InputLengthFilter(Context context, String headStr, String footStr, int maxLength) {
        this.context = context;
        this.headStr = headStr;
        this.footStr = footStr;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left once the replaced range is removed: with max 10, a field holding 8
        // and 2 chars being replaced, 10 - 6 = 4.
        int delta = maxLength - (dest.length() - (dend - dstart));
        if (delta <= 0) {
            String toast = "";
            if (!TextUtils.isEmpty(headStr)) {
                // The toast reads headStr, then maxLength, then footStr; footStr is appended only
                // when headStr is present.
                toast = headStr + maxLength;
                if (!TextUtils.isEmpty(footStr)) {
                    toast += footStr;
                }
            }
            ToastUtils.showShort(toast);
            return "";
        }

        if (delta >= end - start) {
            // Null tells the framework to accept the input unchanged.
            return null;
        } else {
            int keep = start + delta;
            char ending = source.charAt(keep - 1);
            // Dropping a trailing high surrogate keeps a surrogate pair from being split; if that
            // leaves nothing, the whole input is rejected.
            if (Character.isHighSurrogate(ending)) { // emoji represented by more than one char
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

}
