/*
 * Feeds poster records to a banner widget and inflates item_poster_banner for each page. Every
 * page shows the same invite code and QR bitmap given to the constructor, plus its own poster
 * image loaded from the record's URL. Callers mark a position with setCurPos and register a
 * PosterShownListener. Whenever the page at that position is bound, the listener receives that
 * page's root view.
 */
package com.ralsatra.beidian.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.PosterBannerBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.youth.banner.adapter.BannerAdapter;

import app.util.loader.ImageLoader;

import java.util.List;

public class PosterBannerAdapter extends BannerAdapter<PosterBannerBean, BaseViewHolder> {
    private Context mContext;
    private String mInviteCode;
    private Bitmap mQrCodeBitmap;
    /**
     * Starts at 0, so binding the page at position 0 notifies the listener even before any
     * setCurPos call.
     */
    private int mCurPos=0;
    private PosterShownListener onPosterShownListener;
    public void setOnPosterShownListener(PosterShownListener onPosterShownListener) {
        this.onPosterShownListener = onPosterShownListener;
    }

    public void setCurPos(int curPos) {
        mCurPos = curPos;
    }

    public PosterBannerAdapter(Context context, List<PosterBannerBean> datas, String inviteCode, Bitmap qrCodeBitmap) {
        super(datas);
        mContext=context;
        mInviteCode=inviteCode;
        mQrCodeBitmap=qrCodeBitmap;
    }
    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_poster_banner, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PosterBannerBean data, int position, int size) {
        holder.setText(R.id.tv_code, mInviteCode);

        QMUIRadiusImageView iv_poster = holder.getView(R.id.iv_poster);
        ImageView iv_qr_code = holder.getView(R.id.iv_qr_code);

        ImageLoader.getInstance().load(iv_poster, data.getPosterUrl());
        iv_qr_code.setImageBitmap(mQrCodeBitmap);

        // Notification happens only while binding, so changing mCurPos does nothing until that
        // position is bound again; with no listener set the call is skipped.
        if(mCurPos==position){
            if(this.onPosterShownListener!=null) {
                this.onPosterShownListener.onPosterShown(holder.itemView);
            }
        }
    }


    public interface PosterShownListener{
        void onPosterShown(View view);
    }

}
