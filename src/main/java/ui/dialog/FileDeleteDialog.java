/*
 * A plain Dialog that asks to confirm a file deletion, built from its own layout in onCreate. The
 * message can be set at any time: setMessage stores it and, once onCreate has found the message
 * view, also writes it there, while onCreate writes whatever was stored before. The cancel and
 * delete views go to ButtonClickListener with types 0 and 1, which read the public listener field
 * at click time, so the listener may be set after the dialog is shown.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lanvedor.web.scanner.dual.app.scan.R;

import app.scan.helper.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteDialog extends Dialog {
    public FileDeleteListener listener;
    public TextView tvMessage;
    /**
     * It starts empty so onCreate has text to set even if setMessage was never called.
     */
    public String message = "";

    public FileDeleteDialog(Context context) {
        super(context);
    }

    public final void setMessage(String message) {
        this.message = message;
        if (this.tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_file_delete);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // The width is the value from CoroutineUtils.getScreenWidth times 0.80833334,
                // truncated toward zero.
                layoutParams.width = (int) (CoroutineUtils.getScreenWidth(window.getContext()) * 0.80833334f);
            }
            window.setAttributes(layoutParams);
            Context context = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources resource = context.getResources();
            Drawable transparent = ResourcesCompat.getDrawable(resource, android.R.color.transparent, null);
            window.setBackgroundDrawable(transparent);
        }

        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new ButtonClickListener(0, this));

        TextView tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(new ButtonClickListener(1, this));

        View view = findViewById(R.id.tv_msg_1);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_msg_1)");
        TextView tvMsg1 = (TextView) view;
        this.tvMessage = tvMsg1;
        tvMsg1.setText(this.message);
    }

    public interface FileDeleteListener {
        void onConfirm();

        void onCancel();
    }
}
