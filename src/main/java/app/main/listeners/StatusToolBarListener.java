/*
 * Forwards each toolbar action from ToolBarView to StatusActivity.handleMenuAction for the stored
 * activity, after Kotlin's null check on the action.
 */
package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;
import kotlin.jvm.internal.Intrinsics;

public final class StatusToolBarListener implements ToolBarView.ToolBarListener {
    public final StatusActivity activity;

    public StatusToolBarListener(StatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public void onAction(ToolBarView.ToolBarAction toolBarAction) {
        // Throws if the action is null, so handleMenuAction never gets null from this listener.
        Intrinsics.checkNotNullParameter(toolBarAction, "type");
        StatusActivity.handleMenuAction(this.activity, toolBarAction);
    }
}
