/*
 * Shows a toast whose internal message handler is wrapped, so a WindowManager.BadTokenException
 * thrown while displaying it is caught instead of crashing the app. The static block looks up the
 * Toast's private "mTN" field and that object's "mHandler" field once, by reflection. showToast
 * then replaces the handler with a SafeToastHandler that forwards every message to the original
 * handler and catches that exception.
 */
package app.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class ToastHelper {

    public static Field tnField;
    public static Field handlerField;

    static {
        // If either field is missing, the fields stay null; showToast's tnField.get then throws,
        // that is caught, and the toast is shown unwrapped.
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    // Swaps the toast's internal handler for one that catches BadTokenException while showing it.
    public static Toast showToast(Context context, CharSequence msg, int duration) {
        // The application context keeps the toast from holding on to an activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        Object tnObject;
        try {
            tnObject = tnField.get(toast);
            Handler origin = (Handler) handlerField.get(tnObject);
            // No listener is passed here, so a caught exception is only printed.
            handlerField.set(tnObject, new SafeToastHandler(toast, origin, null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        toast.setDuration(duration);
        toast.setText(msg);
        toast.show();
        return toast;
    }

    public interface BadTokenListener {
        void onBadToken(@NonNull Toast toast);
    }

    public static class SafeToastHandler extends Handler {

        public Handler handler;
        public Toast toast;
        public BadTokenListener listener;

        public SafeToastHandler(Toast toast, Handler handler, BadTokenListener listener) {
            this.toast = toast;
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Every message goes to the original handler; only BadTokenException is caught,
                // and any other exception still propagates.
                handler.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                BadTokenListener listener = this.listener;
                if (listener != null) {
                    listener.onBadToken(toast);
                }
            }
        }

    }
}
