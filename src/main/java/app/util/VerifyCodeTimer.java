/*
 * Countdown for a verification-code button that starts once the caller calls start(). Each tick
 * disables the view and shows the seconds left. Finishing restores the hint text and re-enables
 * the view.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class VerifyCodeTimer extends CountDownTimer{
    private String hintText;
    private TextView textView;

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView button) {
        this(millisInFuture,countDownInterval,button,"获取验证码");
    }

    public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView button, String hintText) {
        super(millisInFuture, countDownInterval);
        this.textView =button;
        this.hintText = hintText;
    }

    @Override
    public void onFinish() {
        textView.setText(hintText);
        textView.setEnabled(true);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division truncates, so 59,999 ms left shows as 59s.
        textView.setText(millisUntilFinished/1000+"s");
    }
}
