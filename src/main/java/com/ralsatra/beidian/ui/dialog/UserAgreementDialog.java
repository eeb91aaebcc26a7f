package com.ralsatra.beidian.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralsatra.beidian.R;
import com.ralsatra.beidian.databinding.DialogUserAgreementBinding;
import com.qy.core.ui.dialog.BaseCenterPopup;

import app.util.AgreementText;
import app.util.UserPrefs;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class UserAgreementDialog extends BaseCenterPopup<DialogUserAgreementBinding> {

    private View.OnClickListener onConfirmListener;

    public UserAgreementDialog(@NonNull Context context) {
        super(context);
    }

    public UserAgreementDialog setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirmListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        mViewBinding.tvCancel.setOnClickListener(v -> AppUtils.exitApp());
        mViewBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View v) {
        UserPrefs.setAgreed();
        if (onConfirmListener != null) {
            onConfirmListener.onClick(v);
        }
    }

    @Override
    public DialogUserAgreementBinding getViewBinding() {
        return DialogUserAgreementBinding.bind(getContentView());
    }

    public void initViews() {
        String content = "请您务必审慎阅读、充分理解\"用户协议\"和\"用户隐私政策\"各条款，包括但不限于：为了向您提供即时通讯等服务，我们需要收集您的设备信息。您可阅读《用户协议》和《用户隐私政策》了解详细信息。如您同意，请点击\"同意\"开始接受我们的服务。";
        
        // 定义点击事件
        ClickableSpan yhxySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementText.openUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 不显示下划线
            }
        };
        
        ClickableSpan yhysxySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementText.openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); // 不显示下划线
            }
        };
        
        // 查找协议关键字在文本中的位置
        int start1 = content.indexOf("《用户协议》");
        int end1 = start1 + "《用户协议》".length();
        
        int start2 = content.indexOf("《用户隐私政策》");
        int end2 = start2 + "《用户隐私政策》".length();
        
        SpannableString spannableString = new SpannableString(content);
        
        // 设置点击事件
        spannableString.setSpan(yhxySpan, start1, end1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(yhysxySpan, start2, end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 设置文字颜色
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff3364)), 
                start1, end1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ff3364)), 
                start2, end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        mViewBinding.tvContent.setText(spannableString);
        mViewBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? XPopupUtils.getWindowWidth(getContext()) : popupInfo.maxWidth;
    }

    public void showDialog() {
        new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(this)
                .show();
    }
}
