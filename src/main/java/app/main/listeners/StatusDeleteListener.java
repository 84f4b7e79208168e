/*
 * Handles confirmation in the delete dialog of StatusActivity. On confirm it logs an analytics
 * event and posts a DELETE OperateEvent to the default EventBus with the activity's current
 * recent, selected and total state; cancel does nothing.
 */
package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import lib.sdk.analytics.EventTracker;
import app.scan.bean.OperateEvent;
import app.scan.helper.CoroutineUtils;
import ui.dialog.DeleteDialog;
import org.greenrobot.eventbus.EventBus;

public final class StatusDeleteListener implements DeleteDialog.DeleteDialogListener {
    public final StatusActivity activity;

    @Override
    public void onCancel() {
    }

    public StatusDeleteListener(StatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public void onConfirm() {
        // When isFastClick reports a rapid repeat tap, the confirm is ignored entirely, including
        // the analytics event.
        if (!CoroutineUtils.isFastClick()) {
            EventTracker.logEvent("click_delete_status", "saved");
            EventBus eventBus = EventBus.getDefault();
            StatusActivity statusActivity = this.activity;
            // The flag and both counts are read from the activity at confirm time, so they reflect
            // the selection as it stands then. This listener deletes nothing itself; it only posts
            // the event.
            eventBus.post(new OperateEvent(ToolBarView.ToolBarAction.DELETE, statusActivity.mIsRecent, statusActivity.mSelectedCount, statusActivity.mTotalCount, false, 16));
        }
    }
}
