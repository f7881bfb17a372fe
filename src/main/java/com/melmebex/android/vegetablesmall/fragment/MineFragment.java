/*
 * Builds the account screen: it shows the user's account name and a round avatar, then sends every
 * tappable row through one click handler to another screen, a dialog, a share panel or a phone
 * call. Most rows open an activity through SkipUtils, and the order rows all open the same order
 * list activity with a string extra that picks the list. Dialogs report back through listener
 * callbacks: the clear-cache confirmation comes back to dialogSure, and the QR code dialog's share
 * request comes back to goShare, which passes the QR address to ShareSDK's one-key share panel.
 */
package com.melmebex.android.vegetablesmall.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.activity.AboutUsActivity;
import com.melmebex.android.vegetablesmall.activity.ChangePasswordActivity;
import com.melmebex.android.vegetablesmall.activity.MyCollectionActivity;
import com.melmebex.android.vegetablesmall.activity.MyOrderListActivity;
import com.melmebex.android.vegetablesmall.activity.PersonInfoActivity;
import com.melmebex.android.vegetablesmall.dialog.CommonDialog;
import com.melmebex.android.vegetablesmall.dialog.QRCodeDialog;
import com.melmebex.android.vegetablesmall.utils.DialogUtils;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;
import com.melmebex.android.vegetablesmall.utils.Tools;
import com.luck.picture.lib.permissions.RxPermissions;

/**
 * Implements QRCodeDialog's listener so that dialog can call goShare back on this fragment.
 */
public class MineFragment extends BaseFragment implements QRCodeDialog.DialogClickListener {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {
        // Takes the account name from the inherited getUserInfo(). The avatar address is a fixed
        // remote image and is not taken from the user info.
        tvAccount.setText(getUserInfo().getAccountName());
        ImageUtils.getInstance().loadCircle("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1557406712756&di=9f2ee95d12181a4754285d3428db6b6c&imgtype=0&src=http%3A%2F%2Fimg.mp.itc.cn%2Fupload%2F20161018%2F8382dd72835441158e172fbef1b572f0_th.jpeg", imgHead);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * One handler serves all 17 ids bound for clicks and branches on the clicked view's id. An id
     * added to the annotation needs its own case here, or its click does nothing.
     */
    @OnClick({R.id.img_head, R.id.tv_mine_invite_code, R.id.tv_mine_collection, R.id.tv_clear_hc,
            R.id.tv_down_qcode, R.id.tv_all_order, R.id.tv_wait_pay, R.id.tv_wait_send, R.id.tv_wait_sh,
            R.id.tv_wait_comment, R.id.tv_wait_return_money, R.id.ll_call, R.id.tv_change_password,
            R.id.tv_my_collection, R.id.tv_clear_cache, R.id.tv_about_us, R.id.tv_call_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                //头像
                SkipUtils.getInstance(getContext()).startNewActivity(PersonInfoActivity.class);
                break;
            case R.id.tv_mine_invite_code:
                //邀请码记录

                break;
            case R.id.tv_mine_collection:
                //我的收藏
                SkipUtils.getInstance(this.getContext()).startNewActivity(MyCollectionActivity.class);
                break;
            // This case has no break and falls through, so both clear-cache rows build the same
            // confirmation dialog, whose confirm returns to this fragment's dialogSure.
            case R.id.tv_clear_hc:
                //清除缓存
            case R.id.tv_clear_cache:
                CommonDialog dialog = new CommonDialog(getContext());
                dialog.setAlert("是否清楚缓存数据");
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            case R.id.tv_down_qcode:
                //下载二维码
                QRCodeDialog qrCodeDialog = new QRCodeDialog(getContext());
                // With this fragment as listener, the dialog's share action lands in goShare
                // below.
                qrCodeDialog.setDialogClickListener(this);
                qrCodeDialog.initData();
                qrCodeDialog.show();
                break;
            // The string extra tells MyOrderListActivity which list to open. All orders, awaiting
            // payment and awaiting shipment pass "data_one", and the later states pass "data_two"
            // to "data_four" in order.
            case R.id.tv_all_order:
                //全部订单
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_one");
                break;
            case R.id.tv_wait_pay:
                //待付款
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_one");
                break;
            case R.id.tv_wait_send:
                //待发货
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_one");
                break;
            case R.id.tv_wait_sh:
                //待收货
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_two");
                break;
            case R.id.tv_wait_comment:
                //待评价
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_three");
                break;
            case R.id.tv_wait_return_money:
                //待退款
                SkipUtils.getInstance(this.getContext()).startNewActivityWithData(MyOrderListActivity.class, "data_four");
                break;
            // Both call rows share this path. RxPermissions asks for CALL_PHONE and delivers the
            // answer later in the subscribe callback. The confirm dialog is built only after a
            // grant, and a denial shows only a hint, so this path starts no call without the
            // permission.
            case R.id.ll_call:
            case R.id.tv_call_me:
                //电话
                new RxPermissions(getActivity())
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                CommonDialog callDialog = new CommonDialog(this.getContext());
                                callDialog.setAlert("是否拨打客服电话\n13000000000");
                                callDialog.setDialogClickListener(new CommonDialog.DialogClickListener() {
                                    @Override
                                    public void dialogSure(String phoneNum) {
                                        // The phoneNum argument is ignored, and the number dialled
                                        // is the fixed one also written in the alert text above.
                                        // Change both strings together.
                                        Tools.startCall(MineFragment.this.getContext(), "13000000000");
                                    }

                                    @Override
                                    public void dialogCancel() {

                                    }
                                });
                                callDialog.show();
                            } else {
                                // 拒绝权限申请
                                showInfo("请允许拨打电话的权限");
                            }
                        });
                break;
            case R.id.tv_change_password:
                //修改密码
                SkipUtils.getInstance(this.getContext()).startNewActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_my_collection:
                //我的收藏
                SkipUtils.getInstance(this.getContext()).startNewActivity(MyCollectionActivity.class);
                break;
            case R.id.tv_about_us:
                //关于我们
                SkipUtils.getInstance(this.getContext()).startNewActivity(AboutUsActivity.class);
                break;
        }
    }

    /**
     * Runs when the clear-cache dialog is confirmed. After the base handling it shows the shared
     * progress dialog, and a Handler created here dismisses it 2000 ms later and shows the
     * completion message.
     */
    @Override
    public void dialogSure(String content) {
        super.dialogSure(content);
        DialogUtils.getInstance().showDialog(getContext());
        new Handler().postDelayed(() -> {
            DialogUtils.getInstance().disMissDialog();
            showInfo("已清除完毕");
        }, 2000);
    }

    /**
     * Receives the QR code's address from the dialog and shares it.
     */
    @Override
    public void goShare(String qCodeUrl) {
        showShare(getContext(), qCodeUrl);
    }

    /**
     * Title and text both come from the app name string. The message is used three times: as the
     * image to load, as the link and as the title's link. show then opens the share panel over the
     * given context.
     */
    public void showShare(Context context, String message) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // 标题
        oks.setTitle(getString(R.string.app_name));
        // 分享文本
        oks.setText(getString(R.string.app_name));

        //网络图片，可以使用网络地址
        oks.setImageUrl(message);
        oks.setUrl(message);
        oks.setTitleUrl(message);
        oks.show(context);
    }
}
