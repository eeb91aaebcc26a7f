/*
 * Binds invite-friend records into item_invite_friend rows, showing the nickname, creation time
 * and avatar for each.
 */
package com.ralsatra.beidian.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.InviteFriendBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.jetbrains.annotations.NotNull;
import app.util.loader.ImageLoader;

public class InviteFriendAdapter extends BaseQuickAdapter<InviteFriendBean, BaseViewHolder> {
    public InviteFriendAdapter() {
        super(R.layout.item_invite_friend);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, InviteFriendBean item) {
        helper
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_date, item.getCreateTime())
                .setGone(R.id.line, helper.getLayoutPosition()==getData().size() -1 );

        QMUIRadiusImageView iv_head = helper.getView(R.id.iv_head);
        ImageLoader.getInstance().load(iv_head, item.getAvatar());

        helper.itemView.setOnClickListener(v -> {

        });
    }
}
