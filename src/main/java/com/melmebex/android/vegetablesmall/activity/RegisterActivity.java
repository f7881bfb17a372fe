/*
 * Collects an account and a password, checks each for emptiness in that order, and sends one
 * register request tagged with code 1, passing this activity as the callback. dataBack reacts only
 * to code 1, by showing a success message and finishing. The screen keeps no other state.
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
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;

/**
 * Register screen: account and password are sent to the backend, and on success the screen closes
 * back to login.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        // tv_submit is the only view routed here, so this check just guards against other ids.
        if (view.getId() == R.id.tv_submit) {
            String account = MyTextUtils.getValueByEditText(editAccount);
            String password = MyTextUtils.getValueByEditText(editPassword);
            // TextUtils.isEmpty is true for null or "", so an empty account stops here with a
            // prompt and no request; the password is checked only once the account passes.
            if (TextUtils.isEmpty(account)) {
                showInfo("请输入登录账号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showInfo("请输入登录密码");
                return;
            }
            // The reply arrives in dataBack under code 1.
            HttpCent.getInstance(getContext()).register(account, password, this, 1);
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if (requestCode == 1) {
            showInfo("注册成功");
            // Back to the login screen that opened this one.
            finish();
        }
    }
}
