/*
 * Shows a shop real-name screen with a prompt text and a button that opens a pay-way dialog.
 * initData asks the presenter for the prompt and the pay ways, which come back through
 * onConfigText and onPayType. Picking a way in the dialog stores its position in mPos and sends
 * that way's type to presenter.pay. A pay order id then arrives through onPayOrder, and every
 * later onResume asks the presenter to check that order's status.
 */
package com.ralsatra.beidian.ui.activity;

import android.text.Html;
import android.view.View;

import com.ralsatra.beidian.bean.ConfigTextBean;
import com.ralsatra.beidian.bean.RealNamePayBean;
import com.ralsatra.beidian.databinding.ActivityShopRealNameBinding;
import com.ralsatra.beidian.ui.dialog.RealNamePayDialog;
import com.qy.core.ui.activity.BaseMvpActivity;

import com.blankj.utilcode.util.StringUtils;
import app.util.ClickThrottle;
import app.account.presenter.PayPresenter;
import app.mvp.view.RealNamePayView;
import com.blankj.utilcode.util.BarUtils;

import java.util.List;

/**
 * 店铺实名
 */
public class ShopRealNameActivity extends BaseMvpActivity<ActivityShopRealNameBinding, PayPresenter> implements RealNamePayView {

    /**
     * Null until onPayType runs. The same list reference is handed to each new dialog.
     */
    private List<RealNamePayBean.ResDTO.BaseWaysDTO> mPayWays;
    /**
     * Index into mPayWays of the last chosen pay way, given back to the dialog through
     * setPosition.
     */
    private int mPos = 0;
    /**
     * Set only by onPayOrder and never cleared here, so once it is set every resume checks the
     * status again.
     */
    private String payOrderId;

    @Override
    public PayPresenter getPresenter() {
        return new PayPresenter();
    }

    @Override
    public ActivityShopRealNameBinding getViewBinding() {
        return ActivityShopRealNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        BarUtils.transparentStatusBar(this);
        mViewBinding.ivBack.setOnClickListener(this::onBackClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnRealName, this::showPayDialog);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void showPayDialog(View v) {
        // A new dialog is built on each click, so it always gets the current pay ways and the last
        // chosen position.
        RealNamePayDialog dialog = new RealNamePayDialog(this);
        dialog.setBaseWays(mPayWays);
        dialog.setPosition(mPos);
        dialog.setOnSelectPayTypeListener(this::onPaySelected);
        dialog.showDialog();
    }

    private void onPaySelected(int position) {
        mPos = position;
        // The position indexes mPayWays, so the pay ways must have loaded before a choice is made.
        int type = mPayWays.get(position).getType();
        // The activity itself is passed along with the type.
        mPresenter.pay(type, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断检测支付状态不为空执行检测
        if (!StringUtils.isEmpty(payOrderId)) {
            mPresenter.checkPayStatus(payOrderId);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The two loads are independent; either result may arrive first.
        mPresenter.loadPayAuthPrompt();
        mPresenter.loadPayWays();
    }

    /**
     * 成功加载说明内容
     */
    @Override
    public void onConfigText(ConfigTextBean bean) {
        String desc = bean.getContent();
        // A null or empty content leaves the desc view's current text unchanged.
        if (StringUtils.isEmpty(desc)) {
            return;
        }
        // The content is inserted without escaping, so any HTML tags in it are rendered by
        // Html.fromHtml.
        String strMsg = "<p style=\"text-align:justify\"><font color=\"#333333\">温馨提示：</font>" + desc +
                "</font></p>";
        mViewBinding.desc.setText(Html.fromHtml(strMsg));
    }


    @Override
    public void onPayType(List<RealNamePayBean.ResDTO.BaseWaysDTO> baseWays) {
        // mPos is not reset here, so the next dialog is still given the position chosen in an
        // earlier list.
        this.mPayWays = baseWays;
    }

    /**
     * 临时保存的支付订单
     */
    @Override
    public void onPayOrder(String payOrder) {
        this.payOrderId = payOrder;
    }

    @Override
    public void finishActivity() {
        finish();
    }

}
