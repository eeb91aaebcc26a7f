/*
 * Binds a list of BannerBean items to a banner. Each page is a full-size, center-cropped ImageView
 * created in code, and binding loads the bean's image into it through the shared ImageLoader.
 */
package com.ralsatra.beidian.ui.audit.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.beidian.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import app.util.loader.ImageLoader;

import java.util.List;

public class ImageAdapter extends BannerAdapter<BannerBean, ImageAdapter.ImageHolder> {
    public ImageAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Pages fill the banner in both directions, and CENTER_CROP scales the image to cover the
        // view and crops the overflow.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        ImageLoader.getInstance().load(holder.imageView, data.getImg());
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            // The holder keeps the same ImageView that serves as the item view, so onBindView
            // reaches it without a view lookup.
            imageView = view;
        }
    }
}
