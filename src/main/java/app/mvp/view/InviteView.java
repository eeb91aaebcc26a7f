/*
 * View contract for the invite screen that receives invite info, a QR code string, the inviter and
 * invited friends. showInviteFriendBean carries a page number along with its list, while
 * addInviteFriendBean takes a list without one.
 */
package app.mvp.view;

import com.ralsatra.beidian.bean.InviteFriendBean;
import com.ralsatra.beidian.bean.InviteInfoBean;
import com.ralsatra.beidian.bean.InviterBean;

import java.util.List;

public interface InviteView extends MvpView {

    /**
     * 获取邀请信息
     */
    void onInviteInfoSuccess(InviteInfoBean inviteInfoBean);

    void onInviteQrCode(String qrCode);

    void onInviterSuccess(InviterBean inviterBean);

    void showInviteFriendBean(int page, List<InviteFriendBean> inviteFriendBeans);

    void addInviteFriendBean(List<InviteFriendBean> inviteFriendBeans);
}
