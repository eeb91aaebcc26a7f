/*
 * Shows details of one local food entry read from the serializable "food" intent extra: its title,
 * icon, material, method and click count. The back icon finishes the activity.
 */
package com.ralsatra.beidian.ui.audit.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsatra.beidian.bean.AuditLocalBean;
import com.ralsatra.beidian.databinding.ActivityAuditLocalBinding;
import com.qy.core.ui.activity.BaseActivity;

import app.util.loader.ImageLoader;

@Route(path= "/app_module//activity_local_food")
public class LocalFoodActivity extends BaseActivity<ActivityAuditLocalBinding> {

    private AuditLocalBean data;
    @Override
    public ActivityAuditLocalBinding getViewBinding() {
        return ActivityAuditLocalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalFoodActivity.this.finish();
            }
        });
        // The extra is read and shown only when an intent exists. initData then reads the entry
        // without a null check, so the extra has to be present.
        if(getIntent()!=null){
            data=(AuditLocalBean)getIntent().getSerializableExtra("food");
            initData();
        }
    }

    private void initData() {
        mViewBinding.tvTitle.setText(data.getTitle());
        ImageLoader.getInstance().load(mViewBinding.ivLogo,data.getIconUrl());
        mViewBinding.tvMaterial.setText(data.getMaterial());
        mViewBinding.tvMethod.setText(data.getMethod());
        // The count follows the label "点击：", so a click count of 12 displays as "点击：12".
        mViewBinding.tvClick.setText("点击："+data.getClick());
    }
}
