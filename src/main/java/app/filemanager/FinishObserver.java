/*
 * Observes a Boolean stream for the web file manager and takes the activity out of selection mode
 * whenever true arrives. False values are ignored.
 */
package app.filemanager;

import androidx.lifecycle.Observer;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishObserver<T> implements Observer {
    public final WebFileManagerActivity activity;

    public FinishObserver(WebFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean finished = (Boolean) value;
        // A null emission fails this check with an exception rather than being treated as false.
        Intrinsics.checkNotNullExpressionValue(finished, "it");
        if (finished.booleanValue()) {
            this.activity.setSelectionMode(false);
        }
    }
}
