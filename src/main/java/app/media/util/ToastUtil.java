/*
 * Shows short messages through one shared Toast. The first call creates it through ToastHelper.
 * Later calls reuse it by changing its text and duration and showing it again, so a new message
 * replaces the current one instead of queuing behind it.
 */
package app.media.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.ads.banner.ToastHelper;

import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;

public class ToastUtil {

    /**
     * Shared by every caller, and created lazily on the first showToast.
     */
    public static Toast toast;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static void showStringRes(@StringRes int stringResId) {
        CharSequence text = WhatsAppWebApplication.getInstance().getResources().getText(stringResId);
        showToast(text.toString(), Toast.LENGTH_SHORT);
    }

    /**
     * String.format uses the default locale, so number formatting can differ by device.
     */
    public static void showFormatted(String format, Object... args) {
        CharSequence text = String.format(format, args);
        showToast(text.toString(), Toast.LENGTH_SHORT);
    }

    @SuppressLint("ShowToast")
    public static void showToast(final CharSequence text, final int duration) {
        try {
            // Does nothing when the application instance is not set yet, because both the
            // resources and ToastHelper need it.
            if (WhatsAppWebApplication.getInstance() == null) return;

            if (toast == null) {
                toast = ToastHelper.showToast(WhatsAppWebApplication.getInstance(), text, duration);
            } else {
                toast.setText(text);
                toast.setDuration(duration);
            }
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

}
