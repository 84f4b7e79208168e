/*
 * Watches a single directory for files being written, created, moved in, moved out or deleted. It
 * reports non-empty media files as added and any removal as removed. FileObserver delivers events
 * on its own thread, and each listener call is posted to the handler, so callbacks run on the
 * thread that constructed the watcher.
 */
package app.media.watch;

import android.os.FileObserver;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.media.util.MediaTypes;

import java.io.File;

public class FileWatcher extends FileObserver {

    public interface FileWatcherListener {
        void onMediaAdded(File file);
        void onMediaRemoved(File file);
    }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the watcher must be
     * created on a thread that has one.
     */
    public Handler handler = new Handler();
    public String path;
    public FileWatcherListener listener;

    public FileWatcher(String path, FileWatcherListener listener) {
        super(path, FileObserver.CLOSE_WRITE | FileObserver.MOVED_FROM | FileObserver.MOVED_TO
                | FileObserver.CREATE | FileObserver.DELETE | FileObserver.DELETE_SELF
                | FileObserver.MOVE_SELF);
        // Kept because event paths arrive relative to the watched directory.
        this.path = path;
        this.listener = listener;
    }

    @Override
    public void onEvent(int event, @Nullable String path) {
        if (path == null) return;

        File file = new File(this.path, path);

        if (file.isDirectory()) return;

        // The event value is compared whole, so a value carrying any extra bit matches no case and
        // is dropped.
        switch (event) {
            case FileObserver.CLOSE_WRITE:
            case FileObserver.MOVED_TO:
            case FileObserver.CREATE:
                // A new file usually raises both CREATE and CLOSE_WRITE. Once it has content, each
                // of these can pass, so the listener may hear about the same file more than once.
                // isImageFile also accepts videos, so videos are reported here too.
                if (file.length() > 0 && MediaTypes.isImageFile(file)
                        && !TextUtils.equals(file.getName(), ".nomedia")
                        && !file.getName().endsWith(".hwbk")
                        && file.lastModified() != 0) {
                    handler.post(() -> listener.onMediaAdded(file));
                }
                break;
            case FileObserver.MOVED_FROM:
            case FileObserver.DELETE:
            case FileObserver.DELETE_SELF:
            case FileObserver.MOVE_SELF:
                // The file is gone by now, so nothing about it is checked.
                handler.post(() -> listener.onMediaRemoved(file));
                break;
        }
    }

    @Override
    public void startWatching() {
        // Only delegates. Events arrive only after this is called.
        super.startWatching();
    }
}
