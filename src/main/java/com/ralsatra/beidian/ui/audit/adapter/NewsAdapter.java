/*
 * Renders AuditLocalBean items into rows of the item_news layout, filling title, content and icon,
 * and makes each row open a detail route that receives the whole item.
 */
package com.ralsatra.beidian.ui.audit.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.AuditLocalBean;

import app.util.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class NewsAdapter extends BaseQuickAdapter<AuditLocalBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AuditLocalBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());

        ImageView ivLogo = holder.getView(R.id.iv_logo);
        ImageLoader.getInstance().load(ivLogo, item.getIconUrl());

        // withSerializable needs AuditLocalBean to be Serializable, and the item travels to the
        // route under the key food.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/app_module//activity_local_food")
                .withSerializable("food", item)
                .navigation());
    }
}
