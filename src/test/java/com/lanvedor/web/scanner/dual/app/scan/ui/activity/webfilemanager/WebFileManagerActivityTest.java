/*
 * Tests the saved-files screen, whose three tabs list images, videos and documents from the
 * LitePal FileData rows and the files in StatusPaths.appFilesDirPath. The tests cover selection
 * mode in the toolbar, sharing, reposting and deleting, the full-screen viewer for images and
 * videos, opening documents in another app, and renaming. Each test starts from an empty folder
 * and an empty store, writes rows with row() as the web download would, and launches the screen
 * with an optional FILE_TYPE extra. A tab loads its rows on IO threads once it shows, so the tests
 * poll with await() while idling the main looper.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityFileManagerBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.FragmentImageBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.LayoutToolBarBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.TextureVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.media.status.StatusPaths;

@RunWith(RobolectricTestRunner.class)
public class WebFileManagerActivityTest {

    /** The app's folder (StatusPaths.appFilesDirPath) and the store start empty. */
    @Before
    public void emptyFolderAndStore() {
        // mkdirs comes first so that the folder exists before its files are listed and deleted.
        File folder = new File(StatusPaths.appFilesDirPath);
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // The condition matches every row with an id above 0, so the store starts empty for each
        // test.
        for (FileData data : LitePal.where("id > ?", "0").find(FileData.class)) {
            data.delete();
        }
    }

    /** A row as the web screen's download leaves it, with its file unless withFile is false. */
    private static FileData row(int type, String name, String mime, long duration, boolean withFile) throws IOException {
        // The path is always inside the app folder; with withFile false, the row points at a file
        // that does not exist, which the tabs then drop.
        File file = new File(StatusPaths.appFilesDirPath, name);
        if (withFile) {
            file.getParentFile().mkdirs();
            // Creates an empty file: the tabs check only that the file exists, not what it holds.
            new FileOutputStream(file).close();
        }
        FileData data = new FileData();
        data.setFileType(type);
        data.setFileName(name);
        data.setOriginFileName(name);
        data.setFilePath(file.getPath());
        data.setMimeType(mime);
        // The duration is in milliseconds: 65000 is shown as "01:05", one minute and five seconds.
        data.setDuration(duration);
        data.save();
        return data;
    }

    /** The lists load on IO threads: runs the main looper until cond holds. */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        // Tries at most 300 times, each advancing the looper by 20 ms and sleeping 5 ms of real
        // time, then asserts the condition so that a timeout fails the test.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        assertTrue(cond.getAsBoolean());
    }

    private static WebFileManagerActivity launch(int fileType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebFileManagerActivity.class);
        // A negative fileType leaves the extra out, which tests the screen's default tab.
        if (fileType >= 0) {
            intent.putExtra("FILE_TYPE", fileType);
        }
        return Robolectric.buildActivity(WebFileManagerActivity.class, intent).setup().get();
    }

    /**
     * All three tabs share the FragmentImageBinding layout, documents included, so its rv is the
     * list in each of them.
     */
    private static RecyclerView list(BaseFragment<?> page) {
        return ((FragmentImageBinding) page.getBinding()).rv;
    }

    private static View item(RecyclerView rv, int position) throws InterruptedException {
        // Waits until that position has a bound view holder, since the rows reach the adapter
        // asynchronously.
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static LayoutToolBarBinding bar(WebFileManagerActivity activity) {
        return ((ActivityFileManagerBinding) activity.getBinding()).toolBar.mBinding;
    }

    private static Intent started(WebFileManagerActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Tapping the dialog's delete (confirm) or cancel button. */
    private static void answer(String message, int button) {
        // Checks the confirmation text before tapping, so the singular and plural wording are both
        // tested.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), R.id.tv_msg_1));
        dialog.findViewById(button).performClick();
    }

    @Test
    public void openShowsTheTabOfFileTypeAndEachTabsRows() throws Exception {
        row(1, "a.jpg", "image/jpeg", 0, true);
        row(2, "gone.mp4", "video/mp4", 0, false);
        row(2, "v.mp4", "video/mp4", 65000, true);
        row(4, "d.pdf", "application/pdf", 0, true);
        // FILE_TYPE 4 (documents) opens on tab 2.
        WebFileManagerActivity activity = launch(4);
        ActivityFileManagerBinding binding = (ActivityFileManagerBinding) activity.getBinding();
        assertEquals(2, binding.pager.getCurrentItem());
        WebFileManagerViewModel vm = activity.getViewModel();
        // a tab loads its rows once it shows
        binding.pager.setCurrentItem(1);
        binding.pager.setCurrentItem(0);
        await(() -> vm.images.getValue() != null && vm.videos.getValue() != null && vm.docs.getValue() != null);

        // Images are shown in a grid of 3 columns, while documents use a plain list.
        assertEquals(3, ((GridLayoutManager) list(activity.mImageFragment).getLayoutManager()).getSpanCount());
        // the row whose file is gone is dropped, and its row deleted
        assertEquals(1, vm.videos.getValue().size());
        assertEquals(0, LitePal.where("fileName = ?", "gone.mp4").count(FileData.class));
        assertEquals("01:05", text(item(list(activity.mVideoFragment), 0), R.id.tv_video_duration));
        RecyclerView docs = list(activity.mDocsFragment);
        assertFalse(docs.getLayoutManager() instanceof GridLayoutManager);
        assertEquals("d.pdf", text(item(docs, 0), R.id.tv_name));

        // The other extras map 2 to tab 1 and 1 to tab 0; type 3 has no tab of its own and falls
        // back to tab 0.
        assertEquals(1, ((ActivityFileManagerBinding) launch(2).getBinding()).pager.getCurrentItem());
        assertEquals(0, ((ActivityFileManagerBinding) launch(1).getBinding()).pager.getCurrentItem());
        assertEquals(0, ((ActivityFileManagerBinding) launch(3).getBinding()).pager.getCurrentItem());
    }

    /** A tab's view made again while the screen stays shows its rows again; the old view's observers go. */
    @Test
    public void aTabsViewMadeAgainShowsItsRowsAndDropsTheOldObservers() throws Exception {
        row(1, "a.jpg", "image/jpeg", 0, true);
        row(2, "v.mp4", "video/mp4", 0, true);
        row(4, "d.pdf", "application/pdf", 0, true);
        for (int type : new int[] {1, 2, 4}) {
            WebFileManagerActivity activity = launch(type);
            WebFileManagerViewModel vm = activity.getViewModel();
            BaseFragment<?> page = type == 1 ? activity.mImageFragment : type == 2 ? activity.mVideoFragment : activity.mDocsFragment;
            LiveData<?> data = type == 1 ? vm.images : type == 2 ? vm.videos : vm.docs;
            item(list(page), 0);
            FragmentManager fragments = activity.getSupportFragmentManager();
            // Detaching a tab destroys its view, which must remove the observers on both the tab's
            // list and downloadStatus; after reattaching, the row shows again.
            fragments.beginTransaction().detach(page).commitNow();
            assertFalse(data.hasObservers() || vm.downloadStatus.hasObservers());
            fragments.beginTransaction().attach(page).commitNow();
            item(list(page), 0);
        }
    }

    @Test
    public void emptyTabsShowTheirTipsAndBackLeavesThroughTheExitAd() throws Exception {
        WebFileManagerActivity activity = launch(-1);
        assertEquals(0, ((ActivityFileManagerBinding) activity.getBinding()).pager.getCurrentItem());
        RecyclerView images = list(activity.mImageFragment);
        RecyclerView docs = list(activity.mDocsFragment);
        ((ActivityFileManagerBinding) activity.getBinding()).pager.setCurrentItem(2);
        await(() -> images.findViewById(R.id.tv_tips) != null && docs.findViewById(R.id.tv_tips) != null);
        assertEquals("No saved images", text(images, R.id.tv_tips));
        assertEquals("No saved documents", text(docs, R.id.tv_tips));

        // Back outside selection mode finishes the screen once the posted work has run.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longPressSelectsTapsToggleAndCloseOrBackLeave() throws Exception {
        row(1, "a.jpg", "image/jpeg", 0, true);
        row(1, "b.jpg", "image/jpeg", 0, true);
        WebFileManagerActivity activity = launch(1);
        ActivityFileManagerBinding binding = (ActivityFileManagerBinding) activity.getBinding();
        RecyclerView rv = list(activity.mImageFragment);
        // A long press enters selection mode without selecting anything: the pager stops swiping
        // and the other tab can no longer be tapped.
        item(rv, 0).performLongClick();
        assertTrue(binding.toolBar.editing);
        assertFalse(binding.pager.scrollEnabled);
        assertFalse(((android.view.ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(1).isClickable());

        // In selection mode each tap toggles one row, so tapping item 0 twice leaves it cleared
        // and the count at 1.
        item(rv, 0).performClick();
        item(rv, 1).performClick();
        assertEquals("2 selected", bar(activity).tvSelect.getText().toString());
        item(rv, 0).performClick();
        assertEquals("1 selected", bar(activity).tvSelect.getText().toString());
        assertFalse(activity.getViewModel().images.getValue().get(0).isChecked());

        // with some selected the select-all icon is on: a tap clears, the next selects all
        bar(activity).ivSelect.performClick();
        await(() -> !activity.getViewModel().images.getValue().get(1).isChecked());
        assertEquals("0 selected", bar(activity).tvSelect.getText().toString());
        bar(activity).ivSelect.performClick();
        await(() -> activity.getViewModel().images.getValue().get(0).isChecked());
        assertEquals("2 selected", bar(activity).tvSelect.getText().toString());

        // Close leaves selection mode and lets the pager swipe again.
        bar(activity).ivClose.performClick();
        assertFalse(binding.toolBar.editing);
        assertTrue(binding.pager.scrollEnabled);
        // Back during selection only leaves selection mode and does not finish the screen.
        item(rv, 1).performLongClick();
        activity.onBackPressed();
        assertFalse(binding.toolBar.editing);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectedFilesAreSharedRepostedAndDeleted() throws Exception {
        FileData a = row(1, "a.jpg", "image/jpeg", 0, true);
        FileData b = row(1, "b.jpg", "image/jpeg", 0, true);
        WebFileManagerActivity activity = launch(1);
        RecyclerView rv = list(activity.mImageFragment);
        item(rv, 0).performLongClick();
        // Selects a.jpg only, so the share, repost and delete below act on that single file.
        item(rv, 0).performClick();

        bar(activity).ivShare.performClick();
        // The share goes out through a chooser whose wrapped ACTION_SEND_MULTIPLE holds one
        // content URI, not a file path.
        Intent send = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        assertEquals("content", uris.get(0).getScheme());
        bar(activity).ivRepost.performClick();
        assertEquals("com.lanvedor", started(activity).getPackage());

        bar(activity).ivDownloadDelete.performClick();
        // With one row selected, the question is singular; cancel keeps the file.
        answer("Delete this image?", R.id.tv_cancel);
        assertTrue(new File(a.getFilePath()).exists());
        item(rv, 1).performClick();
        bar(activity).ivDownloadDelete.performClick();
        // With both rows selected, the question is plural; deleting removes both files and both
        // rows, ends selection mode and shows the empty tip.
        answer("Delete these images?", R.id.tv_delete);
        await(() -> activity.getViewModel().images.getValue().isEmpty());
        assertFalse(new File(a.getFilePath()).exists() || new File(b.getFilePath()).exists());
        assertEquals(0, LitePal.where("fileType = ?", "1").count(FileData.class));
        assertFalse(((ActivityFileManagerBinding) activity.getBinding()).toolBar.editing);
        await(() -> rv.findViewById(R.id.tv_tips) != null);
    }

    @Test
    public void tappedImageOpensTheViewerToSwipeShareRepostAndDelete() throws Exception {
        row(1, "a.jpg", "image/jpeg", 0, true);
        FileData b = row(1, "b.jpg", "image/jpeg", 0, true);
        WebFileManagerActivity activity = launch(1);
        item(list(activity.mImageFragment), 0).performClick();
        FileDetailsDialogFragment<?> viewer = activity.detailsFragment;
        await(viewer::isVisible);
        // The viewer is placed in the activity's content view instead of its own window; for an
        // image, the play button is hidden.
        assertEquals(android.R.id.content, ((View) viewer.requireView().getParent()).getId());
        assertEquals("a.jpg", viewer.tvTitle.getText().toString());
        assertEquals(View.GONE, viewer.binding.ivPlay.getVisibility());

        viewer.binding.rv.smoothScrollToPosition(1);
        await(() -> viewer.curPosition == 1);
        assertEquals("b.jpg", viewer.tvTitle.getText().toString());
        viewer.binding.ivShare.performClick();
        Intent send = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        viewer.binding.ivRepost.performClick();
        assertEquals("com.lanvedor", started(activity).getPackage());

        // Deleting the current image moves the viewer to the one that remains; deleting the last
        // image closes the viewer and empties the list.
        viewer.binding.ivDownloadDelete.performClick();
        answer("Delete this image?", R.id.tv_delete);
        await(() -> activity.getViewModel().images.getValue().size() == 1);
        assertFalse(new File(b.getFilePath()).exists());
        assertEquals("a.jpg", viewer.tvTitle.getText().toString());
        viewer.binding.ivDownloadDelete.performClick();
        answer("Delete this image?", R.id.tv_delete);
        await(() -> !viewer.isAdded());
        await(() -> activity.getViewModel().images.getValue().isEmpty());
    }

    @Test
    public void tappedVideoPlaysAndPausesInTheViewerAndCloses() throws Exception {
        FileData video = row(2, "v.mp4", "video/mp4", 3000, true);
        // Registers a 3000 ms media for the file's data source, so that the shadow player can
        // prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getFilePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        WebFileManagerActivity activity = launch(2);
        item(list(activity.mVideoFragment), 0).performClick();
        FileDetailsDialogFragment<?> viewer = activity.detailsFragment;
        await(() -> viewer.isVisible() && viewer.mLayoutManager.findViewByPosition(0) != null);
        assertEquals(View.VISIBLE, viewer.binding.ivPlay.getVisibility());

        // The first tap plays the video in the viewer's first item; the second pauses both the
        // player and the viewer's isPlaying flag.
        viewer.binding.ivPlay.performClick();
        TextureVideoView videoView = viewer.mLayoutManager.findViewByPosition(0).findViewById(R.id.video_view);
        await(() -> videoView.getMediaPlayer() != null && videoView.getMediaPlayer().isPlaying());
        assertTrue(viewer.isPlaying);
        viewer.binding.ivPlay.performClick();
        assertFalse(viewer.isPlaying);
        assertFalse(videoView.getMediaPlayer().isPlaying());

        viewer.binding.ivClose.performClick();
        await(() -> !viewer.isAdded());
    }

    @Test
    public void tappedDocumentOpensInAnotherAppOrToastsWithoutOne() throws Exception {
        row(4, "d.pdf", "application/pdf", 0, true);
        WebFileManagerActivity activity = launch(4);
        View doc = item(list(activity.mDocsFragment), 0);
        doc.performClick();
        // A tapped document opens with ACTION_VIEW, a content URI and its saved MIME type.
        Intent view = started(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("application/pdf", view.getType());

        // From here on, Robolectric refuses intents that no activity can handle, so the same tap
        // now shows the no-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        doc.performClick();
        assertEquals("No app can open this file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameKeepsTheSuffixRefusesBlankAndTakenNamesAndMovesTheFile() throws Exception {
        // my.notes.pdf is split at its last dot, into "my.notes" in the field and ".pdf" as a
        // fixed suffix.
        FileData notes = row(4, "my.notes.pdf", "application/pdf", 0, true);
        row(4, "taken.pdf", "application/pdf", 0, true);
        row(4, "README", "text/plain", 0, true);
        WebFileManagerActivity activity = launch(4);
        RecyclerView rv = list(activity.mDocsFragment);

        item(rv, 0).findViewById(R.id.iv_file_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_bg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        assertEquals("my.notes", name.getText().toString());
        assertEquals(".pdf", text(dialog.getWindow().getDecorView(), R.id.tv_file_suffix));
        // A name of only blank spaces is refused with a toast, and taken, which would become
        // taken.pdf, shows the state tips instead.
        name.setText(" ");
        dialog.findViewById(R.id.tv_delete).performClick();
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());
        name.setText("taken");
        dialog.findViewById(R.id.tv_delete).performClick();
        await(() -> dialog.findViewById(R.id.tv_file_state_tips).getVisibility() == View.VISIBLE);
        // renamed becomes renamed.pdf: the file moves, the row's path follows it, the list shows
        // the new name and tapping opens the new path.
        name.setText("renamed");
        dialog.findViewById(R.id.tv_delete).performClick();
        await(() -> !dialog.isShowing());

        File moved = new File(StatusPaths.appFilesDirPath, "renamed.pdf");
        assertTrue(moved.exists());
        assertFalse(new File(notes.getFilePath()).exists());
        assertEquals(moved.getPath(), LitePal.where("fileName = ?", "renamed.pdf").find(FileData.class).get(0).getFilePath());
        await(() -> "renamed.pdf".equals(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name)));
        item(rv, 0).performClick();
        assertTrue(started(activity).getData().getPath().endsWith("renamed.pdf"));

        // a move that fails (a folder holds the new name) leaves the file and its row as they were
        new File(StatusPaths.appFilesDirPath, "blocked.pdf").mkdir();
        item(rv, 0).findViewById(R.id.iv_file_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_bg).performClick();
        Dialog failed = ShadowDialog.getLatestDialog();
        ((EditText) failed.findViewById(R.id.et_name)).setText("blocked");
        failed.findViewById(R.id.tv_delete).performClick();
        await(() -> !failed.isShowing());
        assertTrue(moved.exists());
        assertEquals(moved.getPath(), LitePal.where("fileName = ?", "renamed.pdf").find(FileData.class).get(0).getFilePath());

        // a name without a dot has no suffix
        item(rv, 2).findViewById(R.id.iv_file_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_bg).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("README", ((EditText) second.findViewById(R.id.et_name)).getText().toString());
        // README has no dot, so its suffix is shown as an empty string.
        assertEquals("", text(second.getWindow().getDecorView(), R.id.tv_file_suffix));
    }
}
