/*
 * Drives the web screen's blob download path under Robolectric, from the web view's download
 * listener to the saved file, the LitePal row, the toasts, the logged events and the saved-files
 * offer. Setup wraps the view model's download listener so every result is recorded as a code and
 * then forwarded to the screen's own listener. The tests play the page's script by calling the
 * "parser" and "downloader" JavaScript interfaces directly. expect() consumes the recorded codes
 * in order. Because the work finishes off the main thread, await() keeps idling the main looper
 * until a condition holds.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityFileManagerBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;

import app.media.status.StatusPaths;
import app.media.util.ToastUtil;
import app.scan.bean.DownloadBean;
import app.scan.download.DownloadResult;
import app.scan.download.base.BlobDownloader;
import app.web.listeners.DownloadStatusListener;
import app.web.listeners.WebHeaderParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The page's blob downloads, from WebDownloadListener to the row, the file and the result. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityDownloadTest {
    /**
     * The URL handed to the download listener; one test appends "2" to it to get a second,
     * distinct blob.
     */
    private static final String BLOB = "blob:https://web.lanvedor.com/0c1d";
    /**
     * Four bytes whose length goes out as the content length and which are compared against the
     * written file.
     */
    private static final byte[] DATA = {1, 2, 3, 4};

    private WebActivity activity;
    private ShadowWebView web;
    /**
     * Codes collected by the wrapping listener; expect() clears the list after checking it, so
     * every check starts from the next result.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void start() {
        // Clears the static toast so that a toast held from an earlier test's activity does not
        // carry over into this one.
        ToastUtil.toast = null;
        activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        web = shadowOf(activity.agentWeb.getWebCreator().getWebView());
        // The downloaded files are written to this folder, so it has to exist before any test
        // writes to it.
        new File(StatusPaths.appFilesDirPath).mkdirs();
        // Keeps the screen's own listener so that the wrapper below can still forward to it, and
        // the dialogs and toasts under test still appear.
        DownloadStatusListener screen = activity.viewModel.downloadListener;
        activity.viewModel.downloadListener = new DownloadStatusListener() {
            @Override
            public void onStart(DownloadBean downloadInfo) {
                screen.onStart(downloadInfo);
            }

            @Override
            public void onResult(DownloadResult result) {
                // Clamps a negative fileType to 0, so resultType 2 gives 20 and resultType 16
                // gives 160 whatever their type; a result of 1 with fileType 1 gives 11.
                results.add(result.resultType * 10 + Math.max(result.fileType, 0));
                screen.onResult(result);
            }
        };
    }

    /**
     * Polls done with a deadline of 10 seconds (10_000_000_000 ns); assertTrue fails the test once
     * that deadline passes.
     */
    private static void await(BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue(System.nanoTime() < end);
            // Runs the work posted to the main thread, and yield gives the background threads a
            // turn before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The page's script fetches the blob and hands its data URL, with the name, to "downloader". */
    private void pageHandsBack(String name, String base64) {
        // The fetch script ends by calling downloader.processBase64Data with the file name, so
        // waiting for it shows that this name's blob is being fetched.
        await(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().contains("downloader.processBase64Data(base64data, '" + name + "')"));
        ((BlobDownloader) web.getJavascriptInterface("downloader")).processBase64Data("data:application/octet-stream;base64," + base64, name);
        activity.agentWeb.getJsAccessEntrace().callJs("", null);
    }

    /** Waits for the results, each resultType * 10 + fileType. */
    private void expect(int... codes) {
        // Waits for at least codes.length results and compares them in order; any extra results
        // are dropped along with the checked ones.
        await(() -> results.size() >= codes.length);
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], (int) results.get(i));
        }
        results.clear();
    }

    private void download(String name, String mime) {
        // Starts a download as the web view would, with an empty user agent, a Content-Disposition
        // that carries the name, the given MIME type and DATA.length as the size.
        web.getDownloadListener().onDownloadStart(BLOB, "", "attachment; filename=\"" + name + "\"", mime, DATA.length);
    }

    private static List<FileData> rows(String name) {
        return LitePal.where("fileName = ?", name).find(FileData.class);
    }

    @Test
    public void blobWithTypeIsSavedRecordedAndTheFirstSuccessOpensItsSavedFilesTab() throws Exception {
        // 160 is reported as soon as the download starts, before any data has come back; 11 is a
        // success for an image, type 1.
        download("cat.png", "image/png");
        expect(160);
        pageHandsBack("cat.png", Base64.encodeToString(DATA, Base64.NO_WRAP));
        expect(11);
        assertArrayEquals(DATA, Files.readAllBytes(new File(StatusPaths.appFilesDirPath, "cat.png").toPath()));
        FileData row = rows("cat.png").get(0);
        assertTrue(row.getDownloadSuc());
        assertEquals(1, row.getFileType());
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(item -> item.msg.equals("success_download")));

        // Only after the first success is a dialog offered; its OK opens the saved-files screen
        // with FILE_TYPE 1, and that screen lands on tab 0 and lists cat.png.
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_ok).performClick();
        assertFalse(offer.isShowing());
        Intent files = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebFileManagerActivity.class.getName(), files.getComponent().getClassName());
        assertEquals(1, files.getIntExtra("FILE_TYPE", 0));
        WebFileManagerActivity screen = Robolectric.buildActivity(WebFileManagerActivity.class, files).setup().get();
        await(() -> screen.getViewModel().images.getValue() != null);
        assertEquals("cat.png", screen.getViewModel().images.getValue().get(0).getFileName());
        assertEquals(0, ((ActivityFileManagerBinding) screen.getBinding()).pager.getCurrentItem());
    }

    @Test
    public void blobWithNoTypeTakesTypeAndNameFromTheParser() {
        // With no MIME type and no disposition, the activity evaluates a script that reads the
        // headers and reports them back through parser.processHeader.
        web.getDownloadListener().onDownloadStart(BLOB, "", "", "", 0);
        assertTrue(web.getLastEvaluatedJavascript().contains("parser.processHeader"));
        // a second one starts before the first's headers come back: the first's blob is fetched
        web.getDownloadListener().onDownloadStart(BLOB + "2", "", "", "", 0);
        ((WebHeaderParser) web.getJavascriptInterface("parser")).processHeader("video/mp4", "attachment; filename=\"clip.mp4\"", BLOB);
        // The parser's answer names video/mp4 and clip.mp4, so the fetch that follows and the
        // success code 12 both belong to video, type 2.
        expect(160);
        await(() -> web.getLastEvaluatedJavascript().contains("request.open('GET', '" + BLOB + "', true)"));
        pageHandsBack("clip.mp4", Base64.encodeToString(DATA, Base64.NO_WRAP));
        expect(12);
        assertEquals(2, rows("clip.mp4").get(0).getFileType());
    }

    @Test
    public void sameNameIsRefusedAndAFailedWriteDropsItsRow() {
        download("doc.pdf", "application/pdf");
        expect(160);
        pageHandsBack("doc.pdf", Base64.encodeToString(DATA, Base64.NO_WRAP));
        // 14 is a success for a document, type 4; cancel then closes the offer without opening the
        // files screen.
        expect(14);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_cancel).performClick();
        assertFalse(offer.isShowing());

        download("doc.pdf", "application/pdf");
        // A second download under a name that is already saved gives 80 and the same-name toast,
        // and no second row is added.
        expect(80);
        assertEquals(activity.getString(R.string.download_same_name), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("doc.pdf").size());

        download("bad.png", "image/png");
        expect(160);
        pageHandsBack("bad.png", "not base64 data!");
        // Data that is not base64 gives 21, a failure for an image; the row made at the start is
        // removed and the failure toast is shown.
        expect(21);
        assertEquals(0, rows("bad.png").size());
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The second of two overlapping downloads answers first: each keeps its own data and result. */
    @Test
    public void overlappingDownloadsEachSaveTheirOwnData() throws Exception {
        byte[] other = {9, 8, 7};
        download("one.png", "image/png");
        expect(160);
        download("two.png", "image/png");
        expect(160);
        // two.png's data comes back first and is written under its own name, even though one.png
        // is still waiting.
        pageHandsBack("two.png", Base64.encodeToString(other, Base64.NO_WRAP));
        expect(11);
        ((BlobDownloader) web.getJavascriptInterface("downloader")).processBase64Data(
                "data:image/png;base64," + Base64.encodeToString(DATA, Base64.NO_WRAP), "one.png");
        expect(11);
        assertArrayEquals(DATA, Files.readAllBytes(new File(StatusPaths.appFilesDirPath, "one.png").toPath()));
        assertArrayEquals(other, Files.readAllBytes(new File(StatusPaths.appFilesDirPath, "two.png").toPath()));
    }

    /** Result 2 also for a URL that is no blob and for an empty name; type codes image 1, video 2, else 4. */
    @Test
    public void resultAndTypeCodes() {
        // A URL that is not a blob fails at once with 20, and so does a blob whose name is empty;
        // neither reports the 160 start code first.
        activity.viewModel.download(new DownloadBean("https://web.lanvedor.com/a.png", "image/png", "a.png", "a.png", false));
        expect(20);
        activity.viewModel.download(new DownloadBean(BLOB, "image/png", "a.png", "", false));
        expect(20);
        assertEquals(1, WebChatViewModel.parseMediaType(activity.viewModel, "image/jpeg"));
        assertEquals(2, WebChatViewModel.parseMediaType(activity.viewModel, "video/mp4"));
        assertEquals(4, WebChatViewModel.parseMediaType(activity.viewModel, "application/zip"));
    }
}
