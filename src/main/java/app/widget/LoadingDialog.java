package app.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog shown while something loads; close() takes it off the screen.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void close() {
        dismiss();
    }
}
