/*
 * TaskCallback that forwards run to the callback it wraps, adding nothing else.
 */
package app.scan.helper;

import lib.sdk.task.TaskCallback;

public final class CallbackWrapper extends TaskCallback {

    public final TaskCallback callback;

    public CallbackWrapper(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.run();
    }

}
