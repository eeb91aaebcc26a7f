/*
 * Binds each MsgBean to an item_msg row; the constructor supplies the layout once, and convert
 * fills a recycled holder for each item.
 */
package com.ralsatra.beidian.ui.audit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.MsgBean;

import org.jetbrains.annotations.NotNull;

/**
 * Rows of MsgBean shown with the item_msg layout.
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MsgBean item) {
        // Each setText returns the holder, so one chain fills title, time and content in the row.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_content, item.getContent());
    }
}
