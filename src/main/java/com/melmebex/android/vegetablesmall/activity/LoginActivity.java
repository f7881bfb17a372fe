/*
 * Signs a user in by phone and password, and can also request an SMS code or open registration.
 * Clicks validate the input and call HttpCent with request code 1 for the SMS and 2 for login, and
 * dataBack receives the replies under the same codes. A successful login saves the parsed
 * UserInfo, starts MainActivity and finishes this screen.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.bean.UserInfo;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;
import com.melmebex.android.vegetablesmall.utils.MyGsonUtils;
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;
import com.melmebex.android.vegetablesmall.utils.PreferencesHelper;
import com.melmebex.android.vegetablesmall.utils.RegExpUtil;
import com.melmebex.android.vegetablesmall.utils.SkipUtils;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.edit_password)
    EditText editPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImageUtils.getInstance().loadCircle(R.mipmap.ic_logo, imgLogo);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_send_code, R.id.tv_login, R.id.tv_register})
    public void onViewClicked(View view) {
        String phone;
        String password;
        switch (view.getId()) {
            case R.id.tv_send_code:
                phone = MyTextUtils.getValueByEditText(editPhone);
                // The SMS request is sent only when the phone field is non-empty and passes
                // RegExpUtil.isPhone; otherwise a message is shown and nothing is sent.
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的手机号");
                    return;
                }
                // Request code 1: dataBack only shows a sent message for it.
                HttpCent.getInstance(getContext()).getSms(phone, this, 1);

                break;
            case R.id.tv_login:
                phone = MyTextUtils.getValueByEditText(editPhone);
                password = MyTextUtils.getValueByEditText(editPassword);
                // Login checks only that both fields are non-empty; the phone is not run through
                // the phone pattern here, and the code field is not read.
                if (TextUtils.isEmpty(phone)) {
                    showInfo("请输入登录账号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showInfo("请输入登录密码");
                    return;
                }
                HttpCent.getInstance(getContext()).login(phone, password, this, 2);
                break;
            case R.id.tv_register:
                SkipUtils.getInstance(getContext()).startNewActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                showInfo("验证码发送成功");
                break;
            case 2:
                // The user is saved before MainActivity starts, and finish removes login from the
                // back stack so Back does not return here.
                UserInfo info = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(info);
                SkipUtils.getInstance(getContext()).startNewActivity(MainActivity.class);
                finish();
                break;
        }
    }
}
