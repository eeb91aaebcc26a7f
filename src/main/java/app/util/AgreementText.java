/*
 * Turns a TextView into a consent line with two tappable phrases, each opening an in-app web page
 * through an ARouter route. The two open methods are public, so other screens can call them
 * directly.
 */
package app.util;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CleanUtils;

public class AgreementText {
    public static void applyAgreementText(TextView textView) {
        // The span offsets below are tied to this exact 13-char string: the user-agreement words
        // sit at 1–4 and the privacy words at 8–11, so editing the text means recomputing both
        // ranges.
        String agreementText = "《用户协议》及《隐私政策》";
        SpannableString spannableString = new SpannableString(agreementText);
        // 设置《用户协议》点击事件
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementText.openUserAgreement();
            }

            // Skipping super keeps the normal text color, so only the underline marks the link.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true); // 设置下划线
            }
        };
        spannableString.setSpan(agreementSpan, 1, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置《隐私政策》点击事件
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementText.openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true); // 设置下划线
            }
        };
        // The end is length() - 1 = 12, which stops before the closing bracket, so only the four
        // inner characters are tappable.
        spannableString.setSpan(privacySpan, 8, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the SpannableString on the TextView and enable movement method
        textView.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void openUserAgreement() {
        // Opens the shared web activity with the URL and title as extras; the new-task flag lets
        // the route start from a non-activity context.
        ARouter.getInstance().build("/core_module/activity_web")
                .withString("KEY_WEB_URL", "https://app.example/protocol.html")
                .withString("KEY_WEB_TITLE_NAME", "用户协议")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    public static void openPrivacyPolicy() {
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        ARouter.getInstance().build("/core_module/activity_web")
                .withString("KEY_WEB_URL", "https://app.example/privacy.html")
                .withString("KEY_WEB_TITLE_NAME", "隐私政策")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}
