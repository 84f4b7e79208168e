/*
 * A no-op ValueCallback for string results, shared as a single INSTANCE for script calls whose
 * result is not needed.
 */
package app.web.listeners;

import android.webkit.ValueCallback;

public final class IgnoreValueCallback<T> implements ValueCallback<String> {
    public static final IgnoreValueCallback INSTANCE = new IgnoreValueCallback();
    @Override
    public void onReceiveValue(String s) {

    }
}
