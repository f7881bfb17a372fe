package com.melmebex.android.vegetablesmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import com.melmebex.android.vegetablesmall.R;
import com.melmebex.android.vegetablesmall.base.BaseApi;
import com.melmebex.android.vegetablesmall.utils.ImageUtils;

/**
 * Dialog showing the app's download QR picture from the backend, with a share button that hands
 * the picture's address to goShare.
 */
public class QRCodeDialog extends Dialog {
    private ImageView imgQrcode;
    private String qrCodeUrl;
    private DialogClickListener dialogClickListener;

    public QRCodeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qrcode_layout);
        imgQrcode = findViewById(R.id.img_qrcode);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            dialogClickListener.goShare(qrCodeUrl);
            dismiss();
        });
    }

    /**
     * Loads the QR picture; its address is the one later shared.
     */
    public void initData() {
        qrCodeUrl = BaseApi.getBaseUrl() + "/files/qrcode.png";
        ImageUtils.loadImageByStringRes(qrCodeUrl, imgQrcode);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void goShare(String qCodeUrl);
    }
}
