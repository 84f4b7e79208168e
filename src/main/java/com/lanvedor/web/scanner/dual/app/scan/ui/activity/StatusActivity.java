/*
 * Hosts two pages, recent then saved, in a ViewPager under a tab bar and a toolbar, and links them
 * through EventBus. handleMenuAction turns a toolbar action into an OperateEvent, a dialog or a
 * back press. Each posted OperateEvent carries the page flag and counts last copied from incoming
 * events. onMessageEvent runs on the main thread and applies incoming events to the toolbar. It
 * locks paging and tab clicks while a selection is open and unlocks them on CLOSE_SELECT.
 * mSkipCloseSelect, set from ViewerShownEvent, changes what back does.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.VpStatusAdapter;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityStatusBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.RecentFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.SavedFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import app.main.listeners.StatusDeleteListener;
import app.main.listeners.StatusToolBarListener;
import ui.dialog.CourseDialog;
import ui.dialog.DeleteDialog;
import app.scan.bean.ViewerShownEvent;
import app.scan.bean.OperateEvent;
import app.scan.bean.ScanConstants;
import app.scan.bean.SelectEvent;
import app.scan.helper.CoroutineUtils;
import lib.sdk.analytics.EventTracker;

import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StatusActivity extends BaseActivity {

    /**
     * Holds the two fragments, RecentFragment at index 0 and SavedFragment at index 1; built once
     * in initView.
     */
    public VpStatusAdapter mAdapter;
    /**
     * True while the last ViewerShownEvent reported shown. The next back then goes to the
     * superclass instead of closing selection, and onBackPressed clears it.
     */
    public boolean mSkipCloseSelect;
    /**
     * Written by both SelectEvent and OperateEvent and sent in every posted OperateEvent. DELETE
     * also reads it to pick singular or plural dialog text.
     */
    public int mSelectedCount;

    /**
     * Only OperateEvent updates this. SELECT_ALL shows it as the selected count.
     */
    public int mTotalCount;
    /**
     * Entry i labels tab i, so it must be filled in the same order as the fragments.
     */
    public final ArrayList<String> mTitles = new ArrayList();
    /**
     * Starts true because page 0 is the recent page. It changes only through OperateEvent, since
     * the page-change listener does nothing.
     */
    public boolean mIsRecent = true;

    /**
     * ENTER_SELECT, SELECTING and any other action fall to default and do nothing.
     */
    public static final void handleMenuAction(StatusActivity activity, ToolBarView.ToolBarAction action) {
        EventBus eventBus;
        // Every posting branch builds its OperateEvent from the activity's current page flag and
        // counts, so subscribers act on the state the activity last received.
        switch (action) {
            case BACK:
                activity.onBackPressed();
                return;
            case SHARE:
                OperateEvent shareEvent;
                // Share and repost log which page was active before posting, so analytics tell the
                // two pages apart.
                if (activity.mIsRecent) {
                    EventTracker.logEvent("click_share_status", "recent");
                } else {
                    EventTracker.logEvent("click_share_status", "saved");
                }
                eventBus = EventBus.getDefault();
                shareEvent = new OperateEvent(ToolBarView.ToolBarAction.SHARE, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(shareEvent);
                return;

            case HELP:
                activity.showCourseDialog();
                return;
            case REPOST:
                if (activity.mIsRecent) {
                    EventTracker.logEvent("click_repost_status", "recent");
                } else {
                    EventTracker.logEvent("click_repost_status", "saved");
                }
                eventBus = EventBus.getDefault();
                OperateEvent repostEvent = new OperateEvent(ToolBarView.ToolBarAction.REPOST, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(repostEvent);
                return;

            case CLOSE_SELECT:
                eventBus = EventBus.getDefault();
                OperateEvent closeEvent = new OperateEvent(ToolBarView.ToolBarAction.CLOSE_SELECT, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(closeEvent);
                return;

            case DELETE:
                // The delete dialog takes "just one selected" for its singular or plural text.
                boolean singleSelected = activity.mSelectedCount == 1;
                StatusDeleteListener deleteListener = new StatusDeleteListener(activity);
                MaterialDialog.Builder deleteBuilder = new MaterialDialog.Builder(activity);
                deleteBuilder.customView(R.layout.dialog_delete, false);
                deleteBuilder.canceledOnTouchOutside(true);
                new DeleteDialog(activity, singleSelected, deleteBuilder, deleteListener).show();
                return;
            case DOWNLOAD:
                // When CoroutineUtils.isFastClick() reports true, the tap is dropped and nothing
                // is posted for it.
                if (CoroutineUtils.isFastClick()) {
                    return;
                }
                eventBus = EventBus.getDefault();
                OperateEvent downloadEvent = new OperateEvent(ToolBarView.ToolBarAction.DOWNLOAD, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(downloadEvent);
                return;
            case SELECT_ALL:
                eventBus = EventBus.getDefault();
                OperateEvent selectAllEvent = new OperateEvent(ToolBarView.ToolBarAction.SELECT_ALL, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(selectAllEvent);
                return;

            case UNSELECT_ALL:
                eventBus = EventBus.getDefault();
                OperateEvent unselectAllEvent = new OperateEvent(ToolBarView.ToolBarAction.UNSELECT_ALL, activity.mIsRecent, activity.mSelectedCount, activity.mTotalCount, false, 16);
                eventBus.post(unselectAllEvent);
                return;
            default:
                return;
        }
    }

    /**
     * Opened from the HELP action. Touching outside the dialog cancels it.
     */
    private void showCourseDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.customView(R.layout.dialog_course, false);
        builder.canceledOnTouchOutside(true);
        new CourseDialog(this, builder).show();
    }

    @Override
    public ViewBinding inflateBinding() {
        // BaseActivity works from this binding, which is why every getBinding() call here is cast
        // to ActivityStatusBinding.
        return ActivityStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ToolBarView toolBarView = ((ActivityStatusBinding) getBinding()).toolBarView;
        String title = getString(R.string.status_saver);
        ToolBarView.setTitle(toolBarView, title, null, false, 6);
        ((ActivityStatusBinding) getBinding()).toolBarView.setHelpVisible(true);
        ((ActivityStatusBinding) getBinding()).toolBarView.listener = new StatusToolBarListener(this);
        ((ActivityStatusBinding) getBinding()).tabView.setupWithViewPager(((ActivityStatusBinding) getBinding()).vpStatus);
        // Titles are added recent first, then saved, matching the fragment order below.
        ArrayList<String> titles = this.mTitles;
        String recentTitle = getString(R.string.recent);
        titles.add(recentTitle.toUpperCase());
        titles = this.mTitles;
        String savedTitle = getString(R.string.saved);
        titles.add(savedTitle.toUpperCase());
        // This order fixes page 0 as recent and page 1 as saved. The mIsRecent default and the
        // guide's getTabAt(1) both depend on it.
        ArrayList fragments = new ArrayList();
        fragments.add(new RecentFragment());
        fragments.add(new SavedFragment());
        this.mAdapter = new VpStatusAdapter(fragments, getSupportFragmentManager());
        ((ActivityStatusBinding) getBinding()).vpStatus.setAdapter(this.mAdapter);
        ((ActivityStatusBinding) getBinding()).vpStatus.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // nothing to do on page change
            }
        });
        // Tabs are relabeled after the adapter is attached, and tab i gets mTitles.get(i). A tab
        // count above mTitles' size of two would throw IndexOutOfBoundsException. Null tabs are
        // skipped.
        int tabCount = ((ActivityStatusBinding) getBinding()).tabView.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = ((ActivityStatusBinding) getBinding()).tabView.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(this.mTitles.get(i));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the toolbar is in editing mode, back leaves selection mode instead of the
        // activity, unless a ViewerShownEvent has set mSkipCloseSelect.
        if (this.mSkipCloseSelect || !((ActivityStatusBinding) getBinding()).toolBarView.editing) {
            super.onBackPressed();
            // Back has closed the viewer, if it showed.
            this.mSkipCloseSelect = false;
            return;
        }
        ((ActivityStatusBinding) getBinding()).toolBarView.showUnedit();
        // The activity is itself subscribed, so this CLOSE_SELECT also reaches onMessageEvent,
        // which re-enables paging, tab clicks and the help button.
        EventBus.getDefault().post(new OperateEvent(ToolBarView.ToolBarAction.CLOSE_SELECT, this.mIsRecent, this.mSelectedCount, this.mTotalCount, false, 16));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // The superclass sees each event first, before the type checks below.
        super.onMessageEvent(event);
        if (event instanceof ViewerShownEvent) {
            // Only sets the flag. onBackPressed reads it and resets it after a back press.
            this.mSkipCloseSelect = ((ViewerShownEvent) event).shown;
        } else if (event instanceof SelectEvent) {
            // A SelectEvent changes only the selected count. The total and the page flag keep
            // their last OperateEvent values.
            this.mSelectedCount = ((SelectEvent) event).count;
            ((ActivityStatusBinding) getBinding()).toolBarView.setSelectedCount(((SelectEvent) event).count);
        } else if (event instanceof ScanConstants) {
            // two-page guide, the second page highlights the "saved" tab
            e.f.a.a.a.a guideBuilder = new e.f.a.a.a.a(this);
            // The label is set before the emptiness check below, so that check passes for this
            // builder.
            guideBuilder.b = "guide1";
            e.f.a.a.d.a firstPage = new e.f.a.a.d.a();
            int[] emptyIds = new int[0];
            firstPage.c = R.layout.layout_guide_1;
            firstPage.d = emptyIds;
            guideBuilder.d.add(firstPage);
            e.f.a.a.d.a secondPage = new e.f.a.a.d.a();
            // Index 1 is the saved tab. If it is missing, a null view goes into the highlight
            // entry.
            TabLayout.Tab tabAt = ((ActivityStatusBinding) getBinding()).tabView.getTabAt(1);
            secondPage.a.add(new e.f.a.a.d.d(tabAt != null ? tabAt.view : null, e.f.a.a.d.b.a.RECTANGLE, 0, 0));
            emptyIds = new int[0];
            secondPage.c = R.layout.layout_guide_2;
            secondPage.d = emptyIds;
            guideBuilder.d.add(secondPage);
            // The label must be non-empty before the controller is built. Otherwise
            // IllegalArgumentException is thrown.
            if (TextUtils.isEmpty(guideBuilder.b)) {
                throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
            }
            e.f.a.a.a.c controller = new e.f.a.a.a.c(guideBuilder);
            int shownCount = controller.m.getInt(controller.f, 0);
            if (controller.g || shownCount < controller.h) {
                controller.l.post(new e.f.a.a.a.b(controller, shownCount));
            }
        } else if (event instanceof OperateEvent) {
            // The counts and page flag are copied before the switch, so later toolbar actions and
            // SELECT_ALL and SELECTING use these values.
            this.mSelectedCount = ((OperateEvent) event).count;
            // Copied unconditionally, even for events with a null type.
            this.mTotalCount = ((OperateEvent) event).totalCount;
            this.mIsRecent = ((OperateEvent) event).isRecentLayout;
            ((ActivityStatusBinding) getBinding()).toolBarView.setDownloadDeleteChecked(!this.mIsRecent);
            ((ActivityStatusBinding) getBinding()).toolBarView.setSelectedCount(((OperateEvent) event).count);
            // Example: count 3 of total 5 sets the unselect-all state, and 5 of 5 sets select-all.
            // An empty page, 0 of 0, also counts as equal and shows select-all.
            if (((OperateEvent) event).count != ((OperateEvent) event).totalCount) {
                ((ActivityStatusBinding) getBinding()).toolBarView.unselectAllChecked();
            } else {
                ((ActivityStatusBinding) getBinding()).toolBarView.selectAllChecked();
            }
            // A null type stops after the common updates above.
            if (((OperateEvent) event).type != null) {
                ToolBarView toolBarView;
                int count;
                switch (((OperateEvent) event).type) {
                    // Only the first ENTER_SELECT while not editing changes anything. Repeats fall
                    // through to the return.
                    case ENTER_SELECT:
                        // Entering edit mode happens only once. Paging and tab clicks are turned
                        // off so the selection stays on one page until CLOSE_SELECT restores them.
                        if (!((ActivityStatusBinding) getBinding()).toolBarView.editing) {
                            ((ActivityStatusBinding) getBinding()).toolBarView.showEditing();
                            ((ActivityStatusBinding) getBinding()).vpStatus.scrollEnabled = false;
                            // Tab clicks are blocked here along with swiping, so neither gesture
                            // can switch pages mid-selection.
                            setTabsClickable(false);
                            ((ActivityStatusBinding) getBinding()).toolBarView.setHelpVisible(false);
                            return;
                        }
                        return;
                    case CLOSE_SELECT:
                        ((ActivityStatusBinding) getBinding()).toolBarView.showUnedit();
                        ((ActivityStatusBinding) getBinding()).vpStatus.scrollEnabled = true;
                        // Tab clicks come back here along with swiping, undoing what ENTER_SELECT
                        // locked.
                        setTabsClickable(true);
                        ((ActivityStatusBinding) getBinding()).toolBarView.setHelpVisible(true);
                        return;
                    // Only the toolbar display drops to 0. mSelectedCount keeps the count copied
                    // from this event.
                    case DELETE:
                        ((ActivityStatusBinding) getBinding()).toolBarView.setSelectedCount(0);
                        return;
                    case SELECT_ALL:
                        ((ActivityStatusBinding) getBinding()).toolBarView.selectAllChecked();
                        toolBarView = ((ActivityStatusBinding) getBinding()).toolBarView;
                        count = this.mTotalCount;
                        // SELECT_ALL and SELECTING break instead of returning, and share the
                        // setSelectedCount call after the switch.
                        break;
                    // As with DELETE, mSelectedCount keeps the event's count while the toolbar
                    // shows 0.
                    case UNSELECT_ALL:
                        ((ActivityStatusBinding) getBinding()).toolBarView.unselectAllChecked();
                        ((ActivityStatusBinding) getBinding()).toolBarView.setSelectedCount(0);
                        return;
                    case SELECTING:
                        toolBarView = ((ActivityStatusBinding) getBinding()).toolBarView;
                        // mSelectedCount was just copied from this event, so this repeats the
                        // count already set above.
                        count = this.mSelectedCount;
                        break;
                    // Other types, such as SHARE, REPOST or DOWNLOAD, get only the common updates
                    // above.
                    default:
                        return;
                }
                toolBarView.setSelectedCount(count);
            }
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    /**
     * Tabs without a view are skipped. Swiping is controlled separately through
     * vpStatus.scrollEnabled, so callers toggle both.
     */
    public final void setTabsClickable(boolean clickable) {
        int tabCount = ((ActivityStatusBinding) getBinding()).tabView.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = ((ActivityStatusBinding) getBinding()).tabView.getTabAt(i);
            if (!(tabAt == null || tabAt.view == null)) {
                tabAt.view.setClickable(clickable);
            }
        }
    }
}
