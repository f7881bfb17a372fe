/*
 * Edits the signed-in user's profile through four backend calls, each tagged with a request code
 * that dataBack switches on: 1 loads the user, 2 saves the text fields, 3 uploads a picked image
 * file and 4 records the uploaded address as the user's head. Picking an image chains 3 into 4
 * without further input, while saving is a single step. headerUrl is the shared state: replies 1
 * and 4 set it, and every save sends it, so a save keeps the current head picture. userId, set in
 * initData, is used by calls 1, 2 and 4.
 */
package com.melmebex.android.vegetablesmall.activity;

import android.app.Activity;
import android.content.Intent;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Personal information: shows the user from the backend, saves the edited name, phone and
 * invitation code, and changes the head picture (pick an image, upload it, store its address).
 */
public class PersonInfoActivity extends BaseActivity {

    /**
     * Compared in onActivityResult so results from other requests are ignored.
     */
    private static final int REQUEST_PICK_IMAGE = 100;

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_invitation_code)
    EditText editInvitationCode;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private String userId;
    /**
     * Null until reply 1 or 4 arrives, so a save made before then sends a null head address.
     */
    private String headerUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        setTitle("个人信息");
    }

    @Override
    public void initData() {
        // The id comes from the user held by the base class, and every later request reuses it.
        userId = getUserInfo().getId();
        HttpCent.getInstance(getContext()).getUserInfo(userId, this, 1);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.img_head, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                //选择头像图片
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any image MIME type is accepted; the choice comes back through onActivityResult
                // under REQUEST_PICK_IMAGE.
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            case R.id.tv_save:
                String name = MyTextUtils.getValueByEditText(editName);
                String phone = MyTextUtils.getValueByEditText(editPhone);
                String invitationCode = MyTextUtils.getValueByEditText(editInvitationCode);
                // headerUrl is sent as it stands, so a save changes the picture only if an upload
                // has already replaced it through reply 4.
                HttpCent.getInstance(getContext()).upDateUserInfo(userId, name, phone, headerUrl, invitationCode, this, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK, and a missing intent leaves
        // nothing to read, so in either case no upload starts.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // The picked content is copied into a cache file, because the upload needs a file path.
            File file = new File(getCacheDir(), "head_image.jpg");
            // try-with-resources closes both streams even when copying fails. The fixed file name
            // means each pick overwrites the previous copy.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                int len;
                // read returns -1 at the end of the stream, and each chunk is written with its
                // real length: a 10000-byte image is copied as 4096, 4096 and 1808 bytes.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                showInfo("图片读取失败");
                // Returning here keeps a partly written file from being uploaded.
                return;
            }
            // Code 3 makes dataBack pass the uploaded file's address on to upUserhead.
            HttpCent.getInstance(getContext()).loadImage(file.getAbsolutePath(), this, 3);
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        // The base handling runs before the switch for every request code.
        super.dataBack(data, requestCode);
        UserInfo info;
        switch (requestCode) {
            case 1:
                //用户信息
                info = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                // Kept so later saves send the head address the backend already holds.
                headerUrl = info.getHeaderUrl();
                editName.setText(info.getUserName());
                editPhone.setText(info.getUserPhone());
                editInvitationCode.setText(info.getInvitationCode());
                ImageUtils.getInstance().loadCircle(headerUrl, imgHead);
                break;
            case 2:
                showInfo("保存成功");
                break;
            case 3:
                //上传成功，返回文件地址
                String address = MyGsonUtils.getBeanByJson(data, String.class);
                // Second step of the head change: the address is attached to the user, and the
                // reply comes back as code 4.
                HttpCent.getInstance(getContext()).upUserhead(userId, address, this, 4);
                break;
            case 4:
                // The backend answers with the updated user, which replaces the saved one.
                info = MyGsonUtils.getBeanByJson(data, UserInfo.class);
                headerUrl = info.getHeaderUrl();
                ImageUtils.getInstance().loadCircle(headerUrl, imgHead);
                // The stored user is replaced so it carries the new head address.
                PreferencesHelper.getInstance().saveUserInfo(info);
                break;
        }
    }
}
