package app.web.listeners;

import android.webkit.ValueCallback;

/**
 * Second no-op ValueCallback; any received string is discarded.
 */
public final class IgnoreValueCallbackAlt<T> implements ValueCallback<String> {

    public static final IgnoreValueCallbackAlt INSTANCE = new IgnoreValueCallbackAlt();

    @Override
    public void onReceiveValue(String s) {

    }
}
