package app.main.listeners;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

/**
 * Forwards every toolbar action to the activity's menu handler. The action type must not be null.
 */
public final class StatusToolBarListener implements ToolBarView.ToolBarListener {
    public final StatusActivity activity;

    public StatusToolBarListener(StatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public void onToolBarAction(ToolBarView.ToolBarAction toolBarAction) {
        q.r.b.g.e(toolBarAction, "type");
        StatusActivity.access$handleMenuAction(this.activity, toolBarAction);
    }
}
