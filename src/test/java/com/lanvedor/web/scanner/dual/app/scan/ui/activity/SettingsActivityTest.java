/*
 * Robolectric tests of SettingsActivity. checkBottomAd, also used by MainActivityTest, expects
 * every bottom ad view to carry an overlay drawing before the main looper runs, and afterwards the
 * ad view gone with all overlays empty. Other tests check that share and feedback go through a
 * chooser with the expected text or mail address, that the more-apps entry starts a market search
 * and falls back to a toast when nothing can open it, that back finishes, and that the privacy
 * dialog loads the policy URL and destroys its WebView on close.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewOverlay;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivitySettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The bottom ad views that must carry a placeholder before the looper runs and none after.
     */
    static final int[] AD_VIEWS = {R.id.tv_ad, R.id.media_view, R.id.iv_icon, R.id.tv_headline,
            R.id.tv_body, R.id.rating_bar, R.id.tv_download};

    /** Whether anything is drawn in the view's overlay (where the placeholders go). */
    static boolean covered(View view) throws Exception {
        // ViewOverlay.isEmpty is not public, so it is reached by reflection after setAccessible.
        Method isEmpty = ViewOverlay.class.getDeclaredMethod("isEmpty");
        isEmpty.setAccessible(true);
        // A non-empty overlay means a placeholder is drawn over the view.
        return !(Boolean) isEmpty.invoke(view.getOverlay());
    }

    /** Job 2 on one screen: placeholders until the stand-in's no fill, then view hidden, cleared. */
    static void checkBottomAd(Activity activity, View viewAd) throws Exception {
        // Before any looper work runs, every ad view is covered.
        for (int id : AD_VIEWS) {
            assertTrue(covered(activity.findViewById(id)));
        }
        // Idling lets the posted ad result run, after which the ad view is hidden and every
        // overlay cleared.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.GONE, viewAd.getVisibility());
        for (int id : AD_VIEWS) {
            assertFalse(covered(activity.findViewById(id)));
        }
    }

    SettingsActivity activity;
    ActivitySettingsBinding binding;

    void start() {
        // Full setup, unlike the ad test, which runs create alone.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        binding = (ActivitySettingsBinding) activity.getBinding();
    }

    @Test
    public void bottomAdPlaceholdersUntilNoFill() throws Exception {
        // create alone, so placeholders are seen before posted work runs.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        checkBottomAd(activity, ((ActivitySettingsBinding) activity.getBinding()).viewAd);
    }

    @Test
    public void entries() {
        start();
        binding.viewShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text wraps share_tips and a store link built from the package name in newlines, with
        // a trailing space before the final pair.
        assertEquals("\n" + activity.getString(R.string.share_tips) + "\n\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName() + " \n\n", share.getStringExtra(Intent.EXTRA_TEXT));

        binding.viewFeedback.performClick();
        // Feedback also goes through a chooser, wrapping a SENDTO intent whose data is a mailto
        // address.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.feedback_email), mail.getDataString());

        // Without activity checks, the market intent is simply recorded as started.
        binding.viewMore.performClick();
        assertEquals("market://search?q=pub:Video Downloader - Download Videos - Video Player",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, so the second tap reaches the toast fallback.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).checkActivities(true);
        binding.viewMore.performClick();
        assertEquals(activity.getString(R.string.play_uninstalled), ShadowToast.getTextOfLatestToast());

        binding.ivBack.performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyDialog() {
        start();
        binding.viewPrivacy.performClick();
        // The dialog is read only after the looper idles, so work posted by the tap has run.
        shadowOf(activity.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's custom view is a WebView that must have loaded the privacy policy URL.
        WebView webView = (WebView) dialog.getCustomView();
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(webView).getLastLoadedUrl());
        // The positive button closes the dialog, and after another idle the WebView must have been
        // destroyed.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
