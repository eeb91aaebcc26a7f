/*
 * Shows the user's invite link and code, who invited them, and a paged list of friends they have
 * invited. initData reads the business type and starts four presenter loads. Each result comes
 * back through its own InviteView callback, which fills the views and stores the invite info and
 * QR code URL in fields. The copy and poster buttons read those fields, so a tap before the
 * matching callback has arrived does nothing. Pull-to-refresh reloads the friend list, load-more
 * appends to it, and stopLoading closes whichever indicator was running.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.beidian.bean.InviteFriendBean;
import com.ralsatra.beidian.bean.InviteInfoBean;
import com.ralsatra.beidian.bean.InviterBean;
import com.ralsatra.beidian.databinding.ActivityInviteFriendsBinding;
import com.ralsatra.beidian.ui.adapter.InviteFriendAdapter;
import com.qy.core.ui.activity.BaseMvpActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import app.mvp.view.InviteView;
import app.account.presenter.InvitePresenter;
import app.util.ClickThrottle;
import app.util.loader.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class InviteFriendsActivity extends BaseMvpActivity<ActivityInviteFriendsBinding, InvitePresenter> implements InviteView {

    private InviteFriendAdapter mAdapter;
    /**
     * Set only in onInviteInfoSuccess; both copy actions and openGeneratePoster read it.
     */
    private InviteInfoBean mInfoBean;
    /**
     * QR code URL from onInviteQrCode; openGeneratePoster needs it as well as mInfoBean.
     */
    private String mInviteQrCode;

    /**
     * Sent to loadInviteInfo and passed on to GeneratePosterActivity; initData replaces it when
     * the intent has a "bizType" extra.
     */
    private String bizType = "1";


    @Override
    public ActivityInviteFriendsBinding getViewBinding() {
        return ActivityInviteFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // showInviteFriendBean replaces this adapter's rows and addInviteFriendBean appends to
        // them.
        mAdapter = new InviteFriendAdapter();
        mViewBinding.rvView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.ivBack.setOnClickListener(this::onBackClick);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCopyLine, this::copyInviteLink);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnCopyCode, this::copyInviteCode);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnGeneratePoster, this::openGeneratePoster);
        ClickThrottle.setThrottledClickListener(mViewBinding.btnShare, this::onShareClick);

        // The onLoadMore callback appends the next page and onRefresh reloads from the start. stopLoading ends both
        // indicators, whichever one was running.
        mViewBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreInviteFriends();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadInviteFriends();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     *  复制邀请链接
     */
    private void copyInviteLink(View view) {
        // mInfoBean stays null until onInviteInfoSuccess runs, so copying depends on the ObjectUtils.isNotEmpty
        // check passing.
        if (ObjectUtils.isNotEmpty(mInfoBean)) {
            ClipboardUtils.copyText(mInfoBean.getInviteLink());
            showMessage("复制成功");
        }
    }

    /**
     *  复制邀请码
     */
    private void copyInviteCode(View view) {
        // Same guard as the link copy; with no invite info yet the tap shows no message.
        if (ObjectUtils.isNotEmpty(mInfoBean)) {
            ClipboardUtils.copyText(mInfoBean.getInviteCode());
            showMessage("复制成功");
        }
    }

    /**
     *  打开 生成海报界面
     */
    private void openGeneratePoster(View view) {
        // The info and the QR URL arrive through separate callbacks, so the poster screen opens
        // only after both have run.
        if (ObjectUtils.isNotEmpty(mInfoBean) && ObjectUtils.isNotEmpty(mInviteQrCode)) {
            Bundle bundle = new Bundle();
            // The invite code, QR URL and business type go to the poster screen as extras under
            // these three keys.
            bundle.putString("KEY_INVITE_CODE", mInfoBean.getInviteCode());
            bundle.putString("KEY_INVITE_QR_CODE", mInviteQrCode);
            bundle.putString("bizType", bizType);
            ActivityUtils.startActivity(bundle, GeneratePosterActivity.class);
        }
    }

    /**
     *  分享
     */
    private void onShareClick(View view) {
        showMessage("敬请期待");
    }

    @Override
    public void initData() {
        super.initData();
        // The "1" default stays when the extra is absent.
        if (getIntent() != null && getIntent().hasExtra("bizType")) {
            bizType = getIntent().getStringExtra("bizType");
        }
        // Four separate requests; the shown code fixes no order in which their callbacks arrive.
        mPresenter.loadInviteInfo(bizType);
        mPresenter.loadInviteQrCode();
        mPresenter.loadInviter();
        mPresenter.loadInviteFriends();
    }

    @Override
    public void onInviteInfoSuccess(InviteInfoBean inviteInfoBean) {
        // Stored before the views are filled, so the copy and poster actions can use it from here
        // on.
        mInfoBean = inviteInfoBean;
        ImageLoader.getInstance().load(mViewBinding.ivBg, inviteInfoBean.getBackgroundPicture());
        // Color.parseColor throws on a string it cannot parse, so each colour field must be in a
        // form it accepts, such as "#RRGGBB".
        mViewBinding.rlBg.setBackgroundColor(Color.parseColor(inviteInfoBean.getBackgroundColour()));
        mViewBinding.llLinkCode.setBorderColor(Color.parseColor(inviteInfoBean.getBorder_colour()));
        mViewBinding.llMyInvite.setBorderColor(Color.parseColor(inviteInfoBean.getBorder_colour()));
        mViewBinding.llInviteList.setBorderColor(Color.parseColor(inviteInfoBean.getBorder_colour()));
        mViewBinding.tvLine.setText(inviteInfoBean.getInviteLink());
        mViewBinding.tvCode.setText(inviteInfoBean.getInviteCode());
    }

    @Override
    public void onInviteQrCode(String url) {
        // Only stored here and not shown on screen; openGeneratePoster passes it on.
        mInviteQrCode = url;
    }

    @Override
    public void onInviterSuccess(InviterBean inviterBean) {
        ImageLoader.getInstance().load(mViewBinding.ivHead, inviterBean.getAvatar());
        mViewBinding.tvName.setText(inviterBean.getNickname());
        mViewBinding.tvDate.setText(inviterBean.getCreateTime());
    }

    @Override
    public void showInviteFriendBean(int totalCount, List<InviteFriendBean> list) {
        // Replaces the rows with the first page. The count text and the list box are both hidden
        // when that page is empty and shown otherwise.
        mAdapter.setNewInstance(list);
        mViewBinding.tvInviteCount.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        mViewBinding.llInviteList.setVisibility(mAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // totalCount is shown as given, not the adapter's row count: with totalCount 25 and 10
        // rows loaded, the text reads 我已邀请25位好友.
        mViewBinding.tvInviteCount.setText(String.format("我已邀请%s位好友", totalCount));
    }

    @Override
    public void addInviteFriendBean(List<InviteFriendBean> list) {
        // Adds a later page below the rows already shown. The visibility set in
        // showInviteFriendBean is left as it was.
        mAdapter.addData(list);
    }

    @Override
    public InvitePresenter getPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        mViewBinding.refresh.finishLoadMore();
        mViewBinding.refresh.finishRefresh();
    }
}
