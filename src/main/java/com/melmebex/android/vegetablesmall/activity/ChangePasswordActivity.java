/*
 * Screen for changing the login password. The submit click, wired by ButterKnife's @OnClick,
 * checks that all three fields are filled and that the two new entries match. It then sends the
 * old and new passwords with request code 1. On success it calls ActivityGroup's logout and
 * finish-all helpers, opens LoginActivity and closes itself.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.ActivityGroup;
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.edit_old_password)
    EditText editOldPassword;
    @BindView(R.id.edit_new_password)
    EditText editNewPassword;
    @BindView(R.id.edit_new_again_password)
    EditText editNewAgainPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void initView() {
        setTitle(getString(R.string.change_password));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            String old = MyTextUtils.getValueByEditText(editOldPassword);
            String pass = MyTextUtils.getValueByEditText(editNewPassword);
            String pass_re = MyTextUtils.getValueByEditText(editNewAgainPassword);
            if (TextUtils.isEmpty(old)) {
                showInfo("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(pass)) {
                showInfo("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(pass_re)) {
                showInfo("请再次输入新密码");
                return;
            }
            // The entries are compared with equals, so they must match character for character.
            // The old password is checked only by the server.
            if (!pass.equals(pass_re)) {
                showInfo("两次输入的新密码不一致，请重新输入");
                return;
            }
            HttpCent.getInstance(getContext()).changeLoginPassword(old, pass, this, 1);
        }
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        if (code == 1) {
            showInfo("修改成功");
            // This screen is taken out of ActivityGroup before finishAllActivity, so it stays open
            // long enough to start LoginActivity and then closes itself with finish.
            ActivityGroup.loginOut();
            ActivityGroup.removeActivity(this);
            ActivityGroup.finishAllActivity();
            SkipUtils.getInstance(getContext()).startNewActivity(LoginActivity.class);
            finish();
        }
    }
}
