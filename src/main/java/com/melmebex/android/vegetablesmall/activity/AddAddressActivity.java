/*
 * Form for adding a delivery address. Tapping the title bar's right-hand text checks the three
 * fields in order and stops at the first failure with a toast. If all pass, it sends the fields as
 * one joined string with request code 1. The code-1 reply sets RESULT_OK, so the AddressActivity
 * that launched this screen reloads its list.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.net.HttpCent;
import com.melmebex.android.vegetablesmall.utils.MyTextUtils;
import com.melmebex.android.vegetablesmall.utils.RegExpUtil;

public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;

    @Override
    public void initView() {
        setTitle("新增地址");
        showTextRight("保存");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_right is the title-bar text made visible by showTextRight. super.onClick runs first,
        // so the back arrow still closes the screen.
        if (v.getId() == R.id.tv_right) {
            String name = MyTextUtils.getValueByEditText(editName);
            String phone = MyTextUtils.getValueByEditText(editPhone);
            String address = MyTextUtils.getValueByEditText(editAddress);
            if (TextUtils.isEmpty(name)) {
                showInfo("请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showInfo("请输入收货人手机号");
                return;
            }
            // The format check runs only after the emptiness check, so an empty field gets the
            // more specific prompt.
            if (!RegExpUtil.isPhone(phone)) {
                showInfo("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showInfo("请输入收货详细地址");
                return;
            }
            // The server receives one slash-joined string. For example, name A, phone 13800000000
            // and address B become A/13800000000/B.
            String fullAddress = name + "/" + phone + "/" + address;
            HttpCent.getInstance(getContext()).addUserAddress(fullAddress, this, 1);
        }
    }

    @Override
    public void dataBack(Object data, int code) {
        super.dataBack(data, code);
        // Code 1 matches the request code passed to addUserAddress above. RESULT_OK is what
        // AddressActivity.onActivityResult waits for before refetching.
        if (code == 1) {
            showInfo("添加成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }
}
