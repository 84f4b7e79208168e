/*
 * Robolectric tests that drive StatusActivity on real files in a shadowed external storage. Each
 * test writes small files with chosen modification times into the recent and saved folders, opens
 * the activity and waits for the two pages' adapters to list them. It then acts through tiles, the
 * toolbar and dialogs, and checks the files on disk, the toasts and the intents started. Folder
 * scans and copies finish off the main thread, so helpers poll while idling the main looper
 * instead of asserting at once. The storage root and the click-guard time are static because the
 * paths and the guard outlive a single test.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityStatusBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.LayoutToolBarBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.RecentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.status.StatusPaths;
import ui.dialog.CourseDialog;
import ui.dialog.DeleteDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
    /**
     * Milliseconds in one day: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * A fixed epoch-millisecond base for every file time, so ordering and month grouping never
     * depend on the real clock.
     */
    private static final long MAR_10_2024 = 1710072000000L;

    private Application app;
    private File recentDir;
    private File savedDir;
    /**
     * Kept in a field so tearDown can run the activity down even when a test fails partway
     * through.
     */
    private ActivityController<StatusActivity> controller;
    private StatusActivity activity;

    /** The storage root StatusPaths first saw (it keeps its folders for the whole run, other test classes included). */
    private static Path storage;

    @Before
    public void setUp() throws IOException {
        // Computed once. The three getParent calls climb from the status folder up to the storage
        // root that StatusPaths built its paths on, so every later test reuses that same tree.
        if (storage == null) {
            storage = new File(StatusPaths.whatsAppStatusDir).toPath().getParent().getParent().getParent();
        }
        // Both the plain and the public external directory point at that root, so lookups through
        // either resolve into the folders the tests fill.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before any activity starts, so it can read and write
        // both folders.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        recentDir = new File(StatusPaths.whatsAppStatusDir);
        savedDir = new File(StatusPaths.picturesStatusDir);
        // mkdirs does nothing when the folder already exists. tearDown deletes only files, so the
        // folders normally survive between tests.
        recentDir.mkdirs();
        savedDir.mkdirs();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // pause, stop and destroy run in lifecycle order. In the first test, open reassigns
            // controller, so this ends the second instance.
            controller.pause().stop().destroy();
        }
        for (File dir : new File[]{recentDir, savedDir}) {
            File[] files = dir.listFiles();
            // listFiles returns null for a missing folder, which is treated here as empty. Only
            // the files directly inside each folder are removed.
            for (File f : files == null ? new File[0] : files) {
                f.delete();
            }
        }
    }

    /**
     * Writes four bytes so the file is not empty, then sets its modification time, which the pages
     * sort and group by. The file is returned for later existence checks or metadata registration.
     */
    private static File put(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        file.setLastModified(modified);
        return file;
    }

    private void await(BooleanSupplier done) {
        // Deadline of 10 s. Each round idles the main looper before testing, so results posted
        // from background threads are delivered first. The 10 ms sleep gives those threads time to
        // run.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Failing here ends the test with "timed out" rather than looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private ActivityStatusBinding open() {
        // setup runs create, start and resume.
        controller = Robolectric.buildActivity(StatusActivity.class).setup();
        activity = controller.get();
        // The first page and its adapter appear only after loading, so the test waits for both
        // before returning the binding.
        await(() -> page(0) != null && BaseStatusFragment.getAdapter(page(0)) != null);
        return (ActivityStatusBinding) activity.getBinding();
    }

    private BaseStatusFragment<?> page(int i) {
        // Pages come from the pager adapter in order: index 0 is the Recent tab and index 1 the
        // Saved tab, as the tab labels below confirm.
        return (BaseStatusFragment<?>) activity.mAdapter.fragments.get(i);
    }

    private RvMediaAdapter adapter(int i) {
        return BaseStatusFragment.getAdapter(page(i));
    }

    /** Waits for page i to list n rows (headers included). */
    private void awaitRows(int i, int n) {
        // On Recent the count equals the number of media files. On Saved it also includes one
        // header per month.
        await(() -> adapter(i) != null && adapter(i).getItemCount() == n);
    }

    private RecyclerView.ViewHolder tile(int i, int position) {
        // Robolectric draws no frames, so the list has no children until it is measured and laid
        // out at an exact 1080×1920. A position that does not fit returns null. Callers fetch
        // again after a change because rows may be rebound to new holders.
        RecyclerView rv = page(i).getListView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    private LayoutToolBarBinding bar() {
        return ((ActivityStatusBinding) activity.getBinding()).toolBarView.mBinding;
    }

    private String text(int id) {
        return app.getString(id);
    }

    /** Past every earlier guarded click: the clock restarts each test, the guard's memory doesn't. */
    private static long guardTime;

    private void pastClickGuard() {
        // Moves guardTime at least 60 s past both its last value and the current clock, then idles
        // the looper by the difference, which advances Robolectric's clock. For example, with the
        // clock at 1,000 and guardTime at 61,000, guardTime becomes 121,000 and the looper idles
        // for 120,000 ms.
        guardTime = Math.max(guardTime, SystemClock.elapsedRealtime()) + 60_000;
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(guardTime - SystemClock.elapsedRealtime()));
    }

    private Intent chooserTarget() {
        // Takes the next started intent, so a later getNextStartedActivity sees only starts after
        // it. It asserts that the intent is a chooser and returns the intent it wraps.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void openListsEachFolderNewestFirstWithDurationsAndShowsTheGuideOnce() throws IOException {
        // The old image is 40 days older than the video. .nomedia and notes.txt are not media, so
        // Recent must show two rows.
        put(recentDir, "old.jpg", MAR_10_2024 - 40 * DAY);
        File video = put(recentDir, "new.mp4", MAR_10_2024);
        put(recentDir, ".nomedia", MAR_10_2024);
        put(recentDir, "notes.txt", MAR_10_2024);
        // Gives the video a 65,000 ms duration: 65 s is 1 min 5 s, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        ActivityStatusBinding binding = open();
        assertEquals(text(R.string.status_saver), bar().tvTitle.getText().toString());
        assertEquals("RECENT", binding.tabView.getTabAt(0).getText().toString());
        assertEquals("SAVED", binding.tabView.getTabAt(1).getText().toString());

        // Recent: media only, newest first, no month headers, the video with its duration.
        awaitRows(0, 2);
        // Newest first: the video's time is the base, and the image is 40 days earlier.
        assertEquals("new.mp4", adapter(0).mediaFiles.get(0).getName());
        assertEquals("old.jpg", adapter(0).mediaFiles.get(1).getName());
        TextView time = ((RvMediaAdapter.MediaFileViewHolder) tile(0, 0)).timeView;
        assertEquals("01:05", time.getText().toString());
        // Images have no duration, so their time view is hidden.
        assertEquals(View.GONE, ((RvMediaAdapter.MediaFileViewHolder) tile(0, 1)).timeView.getVisibility());

        // The first non-empty load shows the two-page guide; a tap moves to the second page.
        View decor = activity.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, text(R.string.guide_tips_1), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        ((View) found.get(0).getParent().getParent()).performClick();
        found.clear();
        decor.findViewsWithText(found, text(R.string.guide_tips_2), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        // Saved: empty view, then month headers once files are there.
        binding.vpStatus.setCurrentItem(1);
        // Nothing is in the saved folder yet, so the Saved page shows its empty view and hides the
        // list.
        await(() -> adapter(1) != null && page(1).getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(1).getListView().getVisibility());
        // The first instance is destroyed, so the reopened activity loads the files added next.
        controller.pause().stop().destroy();

        // a and b are 0 and 5 days before the base and land in one month group. c is 60 days back
        // and lands in another, so the page has 3 files plus 2 headers, which makes 5 rows.
        put(savedDir, "a.jpg", MAR_10_2024);
        put(savedDir, "b.jpg", MAR_10_2024 - 5 * DAY);
        put(savedDir, "c.mp4", MAR_10_2024 - 60 * DAY);
        binding = open();
        binding.vpStatus.setCurrentItem(1);
        awaitRows(1, 5);
        List<String> rows = new ArrayList<>();
        for (int p = 0; p < 5; p++) {
            // View type 0 is a month header, read from its holder's date view. mediaFiles is
            // indexed by adapter position, headers included, so a file row's name is read at that
            // same position.
            rows.add(adapter(1).getItemViewType(p) == 0
                    ? ((RvMediaAdapter.MediaFileTitleViewHolder) tile(1, p)).dateView.getText().toString()
                    : adapter(1).mediaFiles.get(p).getName());
        }
        assertEquals(List.of("Mar, 2024", "a.jpg", "b.jpg", "Jan, 2024", "c.mp4"), rows);
        // The guide showed once only.
        found.clear();
        // The guide was shown in the destroyed instance, so the reopened one must not find its
        // first tip.
        activity.getWindow().getDecorView().findViewsWithText(found, text(R.string.guide_tips_1), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, found.size());
    }

    @Test
    public void recentFolderIsTheNewerOneWhenItExists() {
        RecentFragment recent = new RecentFragment();
        // With no newer folder present, the older status folder is the one watched.
        assertEquals(StatusPaths.whatsAppStatusDir, recent.getWatchPath());
        File newer = new File(StatusPaths.androidMediaStatusDir);
        newer.mkdirs();
        try {
            // Once the newer folder exists, getWatchPath switches to it. The finally block removes
            // it so other tests see the default.
            assertEquals(StatusPaths.androidMediaStatusDir, recent.getWatchPath());
        } finally {
            newer.delete();
        }
    }

    @Test
    public void recentSavesOneFromItsCheckboxAndTheSelectionFromTheToolbar() throws IOException {
        put(recentDir, "1.jpg", MAR_10_2024);
        put(recentDir, "2.jpg", MAR_10_2024 - DAY);
        put(recentDir, "3.jpg", MAR_10_2024 - 2 * DAY);
        ActivityStatusBinding binding = open();
        // Three images 0, 1 and 2 days before the base fill exactly three rows, with no headers on
        // Recent.
        awaitRows(0, 3);

        // The checkbox saves that one file; a saved tile shows ticked and says so when tapped.
        RvMediaAdapter.MediaFileViewHolder first = (RvMediaAdapter.MediaFileViewHolder) tile(0, 0);
        // The checkbox copies just this file. The copy and its toast finish asynchronously, so
        // both are awaited.
        first.checkbox.performClick();
        await(() -> new File(savedDir, "1.jpg").exists());
        await(() -> text(R.string.saved_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The holder is fetched again because the row is rebound once the file is saved.
        first = (RvMediaAdapter.MediaFileViewHolder) tile(0, 0);
        assertTrue(first.checkbox.isActivated());
        first.checkbox.performClick();
        assertEquals(text(R.string.already_saved), ShadowToast.getTextOfLatestToast());

        // Long-press: selection mode, the toolbar's editing group, paging and tabs locked.
        tile(0, 1).itemView.performLongClick();
        // The long-pressed tile is not selected, which is why the count reads 0.
        assertTrue(binding.toolBarView.editing);
        assertEquals(View.VISIBLE, bar().gpEditing.getVisibility());
        assertFalse(binding.vpStatus.scrollEnabled);
        // While editing, paging is off and the other tab ignores taps.
        assertFalse(binding.tabView.getTabAt(1).view.isClickable());
        assertEquals("0 " + text(R.string.selected), bar().tvSelect.getText().toString());

        // Taps toggle; the saved one can't be selected; all selectable selected = all selected.
        tile(0, 1).itemView.performClick();
        // A tap in selection mode toggles the tile. One of two selectable files is not all, so the
        // select-all icon stays off.
        assertEquals("1 " + text(R.string.selected), bar().tvSelect.getText().toString());
        assertFalse(bar().ivSelect.isSelected());
        tile(0, 0).itemView.performClick();
        // Tile 0 is already saved, so tapping it only toasts and the count is unchanged.
        assertEquals(text(R.string.already_saved), ShadowToast.getTextOfLatestToast());
        tile(0, 1).itemView.performClick();
        assertEquals("0 " + text(R.string.selected), bar().tvSelect.getText().toString());
        // Select-all picks only the two unsaved files. That equals every selectable file, so the
        // icon turns on, and a second tap clears the selection.
        bar().ivSelect.performClick();
        assertEquals(2, adapter(0).selectedFiles.size());
        assertEquals("2 " + text(R.string.selected), bar().tvSelect.getText().toString());
        assertTrue(bar().ivSelect.isSelected());
        bar().ivSelect.performClick();
        assertEquals(0, adapter(0).selectedFiles.size());
        assertEquals("0 " + text(R.string.selected), bar().tvSelect.getText().toString());
        // With nothing selected, the download button is disabled.
        assertFalse(bar().ivDownloadDelete.isEnabled());

        // Download saves the selection, then selection mode ends.
        tile(0, 1).itemView.performClick();
        // This rebuilds a two-file selection for the download.
        tile(0, 2).itemView.performClick();
        assertEquals("2 " + text(R.string.selected), bar().tvSelect.getText().toString());
        // Toasts are cleared so the check below sees only the download's toast.
        ShadowToast.reset();
        // The download button is click-guarded, so the clock is moved past the guard or the click
        // would be ignored.
        pastClickGuard();
        bar().ivDownloadDelete.performClick();
        await(() -> new File(savedDir, "2.jpg").exists() && new File(savedDir, "3.jpg").exists());
        await(() -> !binding.toolBarView.editing);
        assertEquals(text(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(binding.vpStatus.scrollEnabled);
        assertFalse(adapter(0).selectMode);
    }

    @Test
    public void savedDeletesTheSelectionAfterAskingAndReloads() throws IOException {
        File a = put(savedDir, "a.jpg", MAR_10_2024);
        File b = put(savedDir, "b.jpg", MAR_10_2024 - DAY);
        ActivityStatusBinding binding = open();
        binding.vpStatus.setCurrentItem(1);
        // Two files in one month give 1 header and 2 file rows at positions 1 and 2.
        awaitRows(1, 3);

        // The long-press enters selection mode, and the tap then selects row 1.
        tile(1, 1).itemView.performLongClick();
        tile(1, 1).itemView.performClick();
        // On Saved the same button asks before deleting. With one file selected, the message is
        // the singular one.
        bar().ivDownloadDelete.performClick();
        DeleteDialog dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.want_delete_this_status), dialog.binding.tvMsg1.getText().toString());
        // Cancel closes the dialog and keeps the file.
        dialog.binding.tvCancel.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.exists());

        // Selecting the second file selects every file, so the icon turns on and the message
        // becomes plural.
        tile(1, 2).itemView.performClick();
        assertTrue(bar().ivSelect.isSelected());
        bar().ivDownloadDelete.performClick();
        dialog = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.want_delete_these_statuses), dialog.binding.tvMsg1.getText().toString());
        // Delete is click-guarded like download.
        pastClickGuard();
        dialog.binding.tvDelete.performClick();
        await(() -> !a.exists() && !b.exists());
        // After the reload nothing is left, not even a header, and selection mode has ended.
        await(() -> page(1).getEmptyView().getVisibility() == View.VISIBLE && !binding.toolBarView.editing);
        assertEquals(0, adapter(1).getItemCount());
    }

    @Test
    public void shareAndRepostSendTheSelection() throws IOException {
        put(recentDir, "1.jpg", MAR_10_2024);
        put(recentDir, "2.mp4", MAR_10_2024 - DAY);
        put(savedDir, "s.jpg", MAR_10_2024);
        ActivityStatusBinding binding = open();
        // s.jpg lives in the saved folder, so Recent lists only its two files.
        awaitRows(0, 2);
        tile(0, 0).itemView.performLongClick();
        // Select-all picks both Recent files.
        bar().ivSelect.performClick();

        bar().ivShare.performClick();
        Intent share = chooserTarget();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Repost starts an intent aimed at one package, with no chooser, carrying both files.
        bar().ivRepost.performClick();
        Intent repost = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lanvedor", repost.getPackage());
        assertEquals(2, repost.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // With activity checking on, an intent that nothing resolves fails to start, and the app
        // shows its not-installed toast. Checking is turned off again afterwards.
        shadowOf(app).checkActivities(true);
        bar().ivRepost.performClick();
        assertEquals(text(R.string.toast_not_installed), ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        // The Saved page shares its own selection the same way.
        bar().ivClose.performClick();
        // Closing ends selection mode, which had locked paging, before switching to Saved.
        binding.vpStatus.setCurrentItem(1);
        // One header plus s.jpg gives two rows, and the file is at position 1.
        awaitRows(1, 2);
        tile(1, 1).itemView.performLongClick();
        tile(1, 1).itemView.performClick();
        bar().ivShare.performClick();
        Intent saved = chooserTarget();
        assertEquals(1, saved.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void tapOpensTheViewerWhoseActionsReachTheListAndBackClosesIt() throws IOException {
        put(recentDir, "1.jpg", MAR_10_2024);
        put(recentDir, "2.jpg", MAR_10_2024 - DAY);
        open();
        awaitRows(0, 2);

        // Outside selection mode a tap opens the viewer on that file. The fragment is added
        // asynchronously, so the test waits for its view.
        tile(0, 1).itemView.performClick();
        await(() -> viewer() != null && viewer().getView() != null);
        assertEquals("2.jpg", viewer().currentFile.fileName);
        // mSkipCloseSelect is set while the viewer is open and cleared when it closes, whether by
        // back or by the close button.
        assertTrue(activity.mSkipCloseSelect);

        // Share starts one chooser (not a second one from the status callback).
        viewer().binding.ivShare.performClick();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, chooserTarget().getAction());
        // Null proves that the share started one activity only.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Save: an unsaved status is copied to the Saved folder.
        viewer().binding.ivDownloadDelete.performClick();
        await(() -> new File(savedDir, "2.jpg").exists());

        // Back closes the viewer, not the activity.
        activity.onBackPressed();
        await(() -> viewer() == null);
        assertFalse(activity.isFinishing());
        assertFalse(activity.mSkipCloseSelect);

        // The close button closes it too.
        tile(0, 0).itemView.performClick();
        await(() -> viewer() != null && viewer().getView() != null);
        viewer().binding.ivClose.performClick();
        await(() -> viewer() == null);
        assertFalse(activity.mSkipCloseSelect);
    }

    private FileDetailsDialogFragment<?> viewer() {
        // Returns the first viewer fragment still added, or null once it has been removed.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FileDetailsDialogFragment && f.isAdded()) {
                return (FileDetailsDialogFragment<?>) f;
            }
        }
        return null;
    }

    @Test
    public void helpShowsTheCourseAndCloseBackOrARemovedFileLeaveSelection() throws IOException {
        put(recentDir, "1.jpg", MAR_10_2024);
        File gone = put(recentDir, "2.jpg", MAR_10_2024 - DAY);
        ActivityStatusBinding binding = open();
        awaitRows(0, 2);

        // Help opens the course dialog, and its OK button dismisses it.
        bar().ivHelp.performClick();
        CourseDialog course = (CourseDialog) ShadowDialog.getLatestDialog();
        assertTrue(course.isShowing());
        course.binding.tvOk.performClick();
        assertFalse(course.isShowing());

        tile(0, 0).itemView.performLongClick();
        // The close button leaves selection mode.
        bar().ivClose.performClick();
        assertFalse(binding.toolBarView.editing);
        assertFalse(adapter(0).selectMode);

        tile(0, 0).itemView.performLongClick();
        // In selection mode, back ends selection instead of finishing the activity.
        activity.onBackPressed();
        assertFalse(binding.toolBarView.editing);
        assertFalse(activity.isFinishing());

        tile(0, 0).itemView.performLongClick();
        // Deleting a listed file while selecting makes the page reload, which ends selection mode
        // but keeps an adapter.
        assertTrue(gone.delete());
        await(() -> !binding.toolBarView.editing);
        assertNotNull(adapter(0));
        assertFalse(adapter(0).selectMode);
    }
}
