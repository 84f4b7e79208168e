/*
 * Adapts a one-shot completion callback to a coroutine. When onComplete fires, it resumes the
 * stored continuation with Unit.
 */
package app.web.listeners;

import app.scan.download.DownloadCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Resumes the waiting coroutine once the callback is invoked.
 */
public final class ResumeCallback implements DownloadCallback {
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete() {
        // Resuming a continuation more than once fails, so onComplete must fire at most once for
        // each instance.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
