/*
 * Loads the invite screen's data from MainApi and passes each non-empty result to InviteView: the
 * invite info for a business type, the QR-code text, the user's inviter, and a paged friend list.
 * Every request is bound to the presenter lifecycle, and failures go to ApiErrorHandler, which is
 * given the view. The friend list is the only part with state. loadInviteFriends restarts paging
 * at page 1, and loadMoreInviteFriends asks for the next page. Both share pageIndex, so a
 * load-more continues from wherever the last successful load stopped.
 */
package app.account.presenter;

import com.ralsatra.beidian.bean.InviteFriendBean;
import com.ralsatra.beidian.bean.InviteInfoBean;
import com.ralsatra.beidian.bean.InviterBean;
import com.qy.core.bean.ListDto;
import com.qy.core.data.protocol.NewBaseResp;

import androidx.annotation.NonNull;

import app.mvp.view.InviteView;
import app.api.ApiFactory;
import app.api.MainApi;
import com.blankj.utilcode.util.ObjectUtils;
import app.config.keys.ApiErrorHandler;
import app.mvp.BasePresenter;

public class InvitePresenter extends BasePresenter<InviteView> {
    private static final int PAGE_SIZE = 10;
    private MainApi apiService = ApiFactory.createApiService();

    /**
     * This is the 1-based page number for the next friend-list request. It moves only after a
     * non-empty response, so a failed or empty page is requested again next time.
     */
    private int pageIndex = 1;

    /**
     * Post-increment: it returns the page just loaded and advances the field, for example from 1
     * to 2. The callers here ignore the returned value.
     */
    public static int nextPageIndex(InvitePresenter presenter) {
        return presenter.pageIndex++;
    }

    public void loadInviteInfo(String bizType) {
        apiService.getInviteInfo(bizType)
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<InviteInfoBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<InviteInfoBean> baseResp) {
                        if (ObjectUtils.isNotEmpty(baseResp.getData())) {
                            getView().onInviteInfoSuccess(baseResp.getData());
                        }
                    }
                });
    }

    /**
     * 加载邀请二维码
     */
    public void loadInviteQrCode() {
        apiService.getQrCodeText().compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<String>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<String> stringBaseResp) {
                        // Unlike the other loaders, this forwards whatever getData() returns
                        // without an emptiness check, so the view also receives an empty value.
                        getView().onInviteQrCode(stringBaseResp.getData());
                    }
                });
    }

    /**
     * 加载我的邀请人
     */
    public void loadInviter() {
        apiService.getParentDetails()
                .compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<InviterBean>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<InviterBean> baseResp) {
                        if (ObjectUtils.isNotEmpty(baseResp.getData())) {
                            getView().onInviterSuccess(baseResp.getData());
                        }
                    }
                });
    }

    /**
     * 加载好友列表
     */
    public void loadInviteFriends() {
        // The reset happens before the request, so a refresh always fetches page 1 however far
        // load-more had paged. After a successful reply, pageIndex becomes 2.
        pageIndex = 1;
        apiService.getInviteFriends(pageIndex, PAGE_SIZE).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<ListDto<InviteFriendBean>>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<ListDto<InviteFriendBean>> listBaseResp) {
                        // A missing or empty payload leaves both pageIndex and the view untouched.
                        if (ObjectUtils.isEmpty(listBaseResp.getData())) {
                            return;
                        }
                        nextPageIndex(InvitePresenter.this);
                        // Only the first page passes getTotal() to the view; load-more sends the
                        // list alone.
                        getView().showInviteFriendBean(listBaseResp.getData().getTotal(), listBaseResp.getData().getList());
                    }
                });
    }

    /**
     * 加载更多好友列表
     */
    public void loadMoreInviteFriends() {
        // Requests the page that the last successful load advanced to, of 10 rows each. For
        // example, right after a refresh it asks for page 2, then 3, and so on.
        apiService.getInviteFriends(pageIndex, PAGE_SIZE).compose(bindToLifecycle())
                .subscribe(new ApiErrorHandler<NewBaseResp<ListDto<InviteFriendBean>>>(getView()) {
                    @Override
                    public void onNext(@NonNull NewBaseResp<ListDto<InviteFriendBean>> listBaseResp) {
                        if (ObjectUtils.isEmpty(listBaseResp.getData())) {
                            return;
                        }
                        nextPageIndex(InvitePresenter.this);
                        getView().addInviteFriendBean(listBaseResp.getData().getList());
                    }
                });
    }
}
