/*
 * Task that registers the two web activity classes with the PreloadManager, gathers every
 * PreloadItem from the whole registry, resets those that ask for it, runs the load loadCount times
 * and then runs the callback. Any exception, including the one thrown for an empty item list, ends
 * run before the callback is reached.
 */
package app.scan.helper;

import android.content.Context;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;

import java.util.ArrayList;

import lib.sdk.preload.PreloadItem;
import lib.sdk.preload.PreloadManager;
import lib.sdk.task.Task;
import lib.sdk.task.TaskCallback;

/**
 * Registers both web activities, loads their items and then notifies the callback.
 */
public final class AdPreloadTask extends Task {

    public final Context context;
    public final TaskCallback callback;

    public AdPreloadTask(Context context, TaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        PreloadManager manager = PreloadManager.getInstance();

        manager.register(WebActivity.class, WebActivity.webActivityClasses, WebActivity.exitAdConfigs);

        manager.register(WebFileManagerActivity.class, WebFileManagerActivity.webActivityClasses,
                WebFileManagerActivity.exitAdConfigs);

        Context context = this.context;
        ArrayList<PreloadItem> items = new ArrayList<>();
        // The registry is read in full, so items of any other registered class are loaded too.
        for (Class activityClass : manager.registry.keySet()) {
            items.addAll(manager.registry.get(activityClass));
        }
        if (items.size() == 0) {
            throw new IllegalStateException();
        }
        for (PreloadItem item : items) {
            if (item.shouldReset()) {
                item.status = -1;
            }
        }
        // With a loadCount of 0 nothing is loaded but the callback still runs; each pass gets the
        // application context and the same list.
        for (int i = 0; i < manager.loadCount; i++) {
            manager.load(context.getApplicationContext(), items);
        }

        this.callback.run();
    }

}
