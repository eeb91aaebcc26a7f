/*
 * Bottom-sheet popup listing payment methods, where tapping one reports its index and closes the
 * sheet. Callers set the method list with setBaseWays, the preselected index with setPosition and
 * a PayTypeSelectListener, all before showDialog, since onCreate reads them once to build the
 * RecyclerView. PayTypeAdapter draws each row with its logo and name, and shows a check mark only
 * on the row whose layout position matches its selected index.
 */
package com.ralsatra.beidian.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.RealNamePayBean;
import com.ralsatra.beidian.databinding.DialogRealNamePayBinding;
import com.qy.core.ui.dialog.BaseBottomPopup;

import com.lxj.xpopup.XPopup;
import app.util.loader.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RealNamePayDialog extends BaseBottomPopup<DialogRealNamePayBinding> {

    private RealNamePayDialog.PayTypeAdapter mAdapter;
    /**
     * Index preselected in the list when onCreate runs. It defaults to 0, so the first row is
     * checked unless setPosition changes it.
     */
    private int position = 0;
    private List<RealNamePayBean.ResDTO.BaseWaysDTO> baseWays;

    public RealNamePayDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setBaseWays(List<RealNamePayBean.ResDTO.BaseWaysDTO> baseWays) {
        this.baseWays = baseWays;
    }

    /**
     * Called from onItemSelected with the tapped row's index. It must be set before the user taps
     * a row.
     */
    public RealNamePayDialog.PayTypeSelectListener onSelectPayTypeListener;

    public interface PayTypeSelectListener {
        void onPayTypeSelected(int position);
    }

    @Override
    public DialogRealNamePayBinding getViewBinding() {
        return DialogRealNamePayBinding.bind(getContentView());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_real_name_pay;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        mViewBinding.rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RealNamePayDialog.PayTypeAdapter();
        mViewBinding.rvView.setAdapter(mAdapter);
        mAdapter.setSelectedPos(position);
        mAdapter.setOnItemClickListener((adapter, view, p) -> onItemSelected(adapter, view, p));

        // The rows come from baseWays as it was at onCreate. Setting a new list later does not
        // refresh this adapter.
        mAdapter.setNewInstance(baseWays);

    }

    public class PayTypeAdapter extends BaseQuickAdapter<RealNamePayBean.ResDTO.BaseWaysDTO, BaseViewHolder> {

        /**
         * -1 matches no layout position, so no row is checked until setSelectedPos is called.
         */
        private int selectedPos = -1;

        public PayTypeAdapter() {
            super(R.layout.item_pay_type);
        }


        public void setSelectedPos(int selectPos) {
            this.selectedPos = selectPos;
        }


        /**
         * Every row first gets the check image, then visibility decides which row shows it. For
         * example, with selectedPos 2 only the third row keeps the check visible.
         */
        @Override
        public void convert(@NotNull BaseViewHolder helper, RealNamePayBean.ResDTO.BaseWaysDTO item) {
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ivCheck.setImageResource(R.mipmap.ic_check_mark_bg);
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            ImageLoader.getInstance().load(ivLogo, item.getUrl());
            // Only the selected row shows the check mark
            helper.setText(R.id.tv_name, item.getName())
                    .setGone(R.id.iv_check, selectedPos != helper.getLayoutPosition());
        }
    }

    /**
     * The listener gets the index first, then the adapter moves the check to that row and redraws
     * every row before the sheet closes.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        onSelectPayTypeListener.onPayTypeSelected(position);
        mAdapter.setSelectedPos(position);
        mAdapter.notifyDataSetChanged();
        dismiss();
    }

    public void setOnSelectPayTypeListener(RealNamePayDialog.PayTypeSelectListener listener) {
        this.onSelectPayTypeListener = listener;
    }

    public void showDialog() {
        // Back press and drag cannot close the sheet. Outside touch is not configured here, so
        // XPopup's default applies.
        new XPopup.Builder(getContext()).dismissOnBackPressed(false).isDestroyOnDismiss(true).enableDrag(false).asCustom(this).show();
    }
}
