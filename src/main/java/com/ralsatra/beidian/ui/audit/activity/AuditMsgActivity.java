/*
 * Lists messages in a vertical RecyclerView. In initData the presenter is asked to load articles,
 * and it reports back through the MessageView callback onMsgSuccess. That callback replaces the
 * adapter's data with the received list, which relies on initViews having already created the
 * adapter.
 */
package com.ralsatra.beidian.ui.audit.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsatra.beidian.bean.MsgBean;
import com.ralsatra.beidian.databinding.ActivityAuditMsgBinding;
import com.ralsatra.beidian.ui.audit.adapter.MsgAdapter;
import com.qy.core.ui.activity.BaseMvpActivity;

import app.account.presenter.ConstipationArticlePresenter;
import app.mvp.view.MessageView;

import java.util.List;

public class AuditMsgActivity extends BaseMvpActivity<ActivityAuditMsgBinding, ConstipationArticlePresenter> implements MessageView {
    private MsgAdapter mAdapter;

    @Override
    public ActivityAuditMsgBinding getViewBinding() {
        return ActivityAuditMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    public ConstipationArticlePresenter getPresenter() {
        return new ConstipationArticlePresenter();
    }

    @Override
    public void initViews() {
        super.initViews();
        mAdapter = new MsgAdapter();

        mViewBinding.rvView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // 返回
        mViewBinding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadArticles();
    }

    @Override
    public void onMsgSuccess(List<MsgBean> beans) {
        // setNewInstance makes the given list the adapter's data rather than appending to it, so
        // each result replaces what was shown.
        mAdapter.setNewInstance(beans);
    }
}
