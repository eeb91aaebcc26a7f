/*
 * Builds a swipeable gallery of invitation posters and saves the one on screen as a JPEG. initData
 * asks PosterPresenter for posters of a bizType. onPosterListSuccess then builds a
 * PosterBannerAdapter from the list, the invite code and a QR bitmap of the invite link. The
 * background shows a blurred copy of the selected poster and follows page changes. Saving renders
 * the view the adapter last reported through its shown listener, falling back to the adapter's
 * view holder.
 */
package com.ralsatra.beidian.ui.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.ralsatra.beidian.bean.PosterBannerBean;
import com.ralsatra.beidian.databinding.ActivityGeneratePosterBinding;
import com.ralsatra.beidian.ui.adapter.PosterBannerAdapter;
import com.qy.core.ui.activity.BaseMvpActivity;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import app.account.presenter.PosterPresenter;
import app.mvp.view.PosterListView;
import app.util.ClickThrottle;
import app.util.QrCodeUtils;
import app.util.ViewBitmapUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

public class GeneratePosterActivity extends BaseMvpActivity<ActivityGeneratePosterBinding, PosterPresenter> implements PosterListView {

    /**
     * Both come from the launch intent extras in initViews; the code goes into the adapter as text
     * and the other value is encoded as a QR image.
     */
    private String mInviteCode;
    private String mInviteQrCode;
    private PosterBannerAdapter mBannerAdapter;
    /**
     * Set by the adapter's poster-shown callback; getPosterBitmap prefers it over the adapter's
     * view holder.
     */
    private View mBannerView;
    /**
     * Defaults to "1" and is replaced by the intent's bizType extra in initData before posters are
     * requested.
     */
    private String bizType = "1";

    @Override
    public ActivityGeneratePosterBinding getViewBinding() {
        return ActivityGeneratePosterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        mInviteCode = getIntent().getExtras().getString("KEY_INVITE_CODE");
        mInviteQrCode = getIntent().getExtras().getString("KEY_INVITE_QR_CODE");
    }

    @Override
    public void initData() {
        super.initData();
        if(getIntent() != null){
            bizType = getIntent().getStringExtra("bizType");
        }
        mPresenter.loadPosterBanners(bizType);
    }

    /**
     * Encodes the invite value as a QR bitmap at size 1000; on WriterException it logs the trace
     * and returns null, which is passed on to the adapter as is.
     */
    private Bitmap getQrCodeBitmap() {
        try {
            return QrCodeUtils.createQrCode(mInviteQrCode, 1000);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        ClickThrottle.setThrottledClickListener(mViewBinding.llShareWx, v -> {});
        ClickThrottle.setThrottledClickListener(mViewBinding.llShareWxCircle, v -> {});
        ClickThrottle.setThrottledClickListener(mViewBinding.llSave, v -> onSaveClick(v));
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Names the file in the public DCIM folder with the current millisecond time, so saves made at
     * different times get distinct names, and toasts the boolean result of ImageUtils.save.
     */
    private void onSaveClick(View view){
        String filePath = PathUtils.getExternalDcimPath() + "/lchat_share_" + System.currentTimeMillis() + ".jpg";
        ToastUtils.showShort(ImageUtils.save(getPosterBitmap(), filePath, Bitmap.CompressFormat.JPEG) ? "保存成功" : "保存失败");
    }

    /**
     * Uses the last view the adapter reported as shown, or else the item view of the adapter's
     * current view holder.
     */
    private Bitmap getPosterBitmap() {
        View itemView;
        if (mBannerView != null) {
            itemView = mBannerView;
        } else {
            RecyclerView.ViewHolder holder = mViewBinding.banner.getAdapter().getViewHolder();
            itemView = holder.itemView;
        }
        // A view that has not been laid out has zero size and would draw nothing, so it is
        // measured first with the screen width and -1.
        if (itemView.getWidth() == 0 || itemView.getHeight() == 0) {
            ViewBitmapUtils.measure(itemView, ScreenUtils.getScreenWidth(), -1);
        }
        return ViewBitmapUtils.toBitmap(itemView);
    }

    @Override
    public PosterPresenter getPresenter() {
        return new PosterPresenter();
    }

    /**
     * Reads element 0 directly, so it expects at least one poster in the list.
     */
    @Override
    public void onPosterListSuccess(List<PosterBannerBean> beanList) {
        // BlurTransformation(25, 3) blurs with radius 25 after downsampling by 3, keeping the blur
        // cheap for a full background image.
        Glide.with(this)
                .load(beanList.get(0).getPosterUrl())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(mViewBinding.brIv);
        mBannerAdapter = new PosterBannerAdapter(this, beanList, mInviteCode, getQrCodeBitmap());
        //添加生命周期观察者
        mViewBinding.banner.addBannerLifecycleObserver(this)
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(mViewBinding.indicator, false)
                .setBannerGalleryMZ(40, 0.9f)
                .setAdapter(mBannerAdapter)
                .setIndicatorSpace(35)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Reloads the blurred background for the new page, then tells the adapter the
                    // current position and refreshes every item so they redraw for it.
                    @Override
                    public void onPageSelected(int position) {
                        Glide.with(GeneratePosterActivity.this)
                                .load(beanList.get(position).getPosterUrl())
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                                .into(mViewBinding.brIv);
                        mBannerAdapter.setCurPos(position);
                        mBannerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Registered after the adapter is attached; until it first fires, mBannerView stays null
        // and saving uses the fallback view.
        mBannerAdapter.setOnPosterShownListener(new PosterBannerAdapter.PosterShownListener() {
            @Override
            public void onPosterShown(View view) {
                mBannerView = view;
            }
        });
    }
}
