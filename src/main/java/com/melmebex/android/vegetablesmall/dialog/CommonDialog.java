/*
 * Shows one message in a title-less dialog from dialog_common_layout and reports the user's choice
 * to a listener. The caller must call setDialogClickListener before either button is tapped,
 * because both click handlers call the listener directly.
 */
package com.melmebex.android.vegetablesmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.melmebex.android.vegetablesmall.R;

/**
 * Confirmation dialog showing one message with cancel and sure buttons. Sure hands the message to
 * dialogSure, cancel calls dialogCancel; both close the dialog.
 */
public class CommonDialog extends Dialog {
    private TextView tvAlert;
    private String alert;
    private DialogClickListener dialogClickListener;

    public CommonDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView, or the platform rejects the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_layout);
        tvAlert = findViewById(R.id.tv_alert);
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The same text goes back to the listener, so one listener can tell which confirmation
            // was accepted.
            dialogClickListener.dialogSure(alert);
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialogClickListener.dialogCancel();
            dismiss();
        });
    }

    public void setAlert(String alert) {
        // The text is kept as well as shown, so that sure can hand it back.
        this.alert = alert;
        tvAlert.setText(alert);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void dialogSure(String message);

        void dialogCancel();
    }
}
