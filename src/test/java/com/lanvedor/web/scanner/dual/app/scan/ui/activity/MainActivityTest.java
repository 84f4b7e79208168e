/*
 * Robolectric tests of MainActivity: each entry tile starts its screen, launches through
 * startActivityWithAd cycle adLaunchCounter, the status tile asks for storage first and shows a
 * dialog when denied, the bottom ad is checked with SettingsActivityTest's helper, and returning
 * from the web screen shows a rate dialog once. Helpers search a view tree for text, drain started
 * intents, and answer a pending permission request by hand. adLaunchCounter is static and survives
 * between activities, so start() and the ad test zero it before building.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityMainBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.scan.helper.CoroutineUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Depth-first search of the view tree for a TextView showing exactly this text.
     */
    static boolean shows(View root, String text) {
        // contentEquals compares characters, so styled text matches when its characters do.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The class of the last screen started, skipping the permission controller's. */
    static String lastStarted(Activity activity) {
        String last = null;
        // Each call removes one intent from the queue, so the loop drains it and keeps the last
        // that names a class; intents with no component are passed over, and null comes back when
        // none names one.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                last = intent.getComponent().getClassName();
            }
        }
        return last;
    }

    MainActivity start() {
        // The static counter would otherwise carry over from earlier tests and shift the cycle.
        MainActivity.adLaunchCounter = 0;
        // setup runs the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        ShadowActivity shadow = shadowOf(activity);
        binding.clWhatsappWeb.performClick();
        // The web screen is started for a result, with request code 1.
        ShadowActivity.IntentForResult web = shadow.getNextStartedActivityForResult();
        assertEquals(WebActivity.class.getName(), web.intent.getComponent().getClassName());
        assertEquals(1, web.requestCode);
        binding.clDirectChat.performClick();
        assertEquals(DirectChatActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        binding.ibSettings.performClick();
        assertEquals(SettingsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Every third launch goes through the interstitial (the stand-in runs the callback). */
    @Test
    public void everyThirdLaunchCounter() {
        MainActivity activity = start();
        // From 0, each launch adds one and wraps at 3: 0→1, 1→2, 2→3 becomes 0, then 0→1.
        int[] expected = {1, 2, 0, 1};
        for (int count : expected) {
            activity.startActivityWithAd(SettingsActivity.class, -1);
            assertEquals(count, MainActivity.adLaunchCounter);
            // Every launch, the wrapping third one included, still ends in the settings screen
            // being started.
            assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Answers the storage request PermissionX made with the given result for every permission. */
    static void answerStorageRequest(MainActivity activity, int result) {
        // Idling first lets the request reach the shadow; Robolectric never answers it, so the
        // result is fed back through onRequestPermissionsResult.
        shadowOf(activity.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission, all the same.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // A second idle runs whatever the result handling posts.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void statusSaverAsksForStorageFirst() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        binding.clStatus.performClick();
        // After the grant, the status screen is the last class-named intent started.
        answerStorageRequest(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(StatusActivity.class.getName(), lastStarted(activity));

        // With the permission granted at application level, the next tap needs no request and
        // starts the screen at once.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the queue ensures the next intent read comes from the second tap.
        shadowOf(activity).clearNextStartedActivities();
        binding.clStatus.performClick();
        assertEquals(StatusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storageDeniedDialogs() {
        // with a rationale to show PermissionX explains, without it offers the settings
        for (boolean rationale : new boolean[] {true, false}) {
            MainActivity activity = start();
            PackageManager pm = activity.getPackageManager();
            // A storage permission group with a label is registered, and both storage permissions
            // are put into it.
            PermissionGroupInfo group = new PermissionGroupInfo();
            group.name = "storage";
            group.labelRes = R.string.cancel;
            shadowOf(pm).addPermissionGroupInfo(group);
            for (String name : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
                PermissionInfo info = new PermissionInfo();
                info.name = name;
                info.group = "storage";
                shadowOf(pm).addPermissionInfo(info);
                // The rationale flag is set per permission, true in the first round and false in
                // the second.
                shadowOf(pm).setShouldShowRequestPermissionRationale(name, rationale);
            }
            ((ActivityMainBinding) activity.getBinding()).clStatus.performClick();
            // Denying every requested permission leads to the dialog checked below.
            answerStorageRequest(activity, PackageManager.PERMISSION_DENIED);
            // Both rounds must show a dialog with the required-storage message and the ok and
            // cancel texts.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            View root = dialog.getWindow().getDecorView();
            assertTrue(shows(root, activity.getString(R.string.storage_permission_is_required)));
            assertTrue(shows(root, activity.getString(R.string.str_ok)));
            assertTrue(shows(root, activity.getString(R.string.cancel)));
            // Dismissed before the next round builds a fresh activity.
            dialog.dismiss();
        }
    }

    @Test
    public void bottomAdPlaceholdersUntilNoFill() throws Exception {
        MainActivity.adLaunchCounter = 0;
        // Only create runs, so the placeholders can be seen before the main looper runs posted
        // work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        SettingsActivityTest.checkBottomAd(activity, ((ActivityMainBinding) activity.getBinding()).viewAd);
    }

    @Test
    public void rateDialogOnReturnFromWeb() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        binding.clWhatsappWeb.performClick();
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Handing back a cancelled result for the web intent triggers the activity-result path,
        // which shows the rate dialog.
        shadowOf(activity).receiveResult(web, Activity.RESULT_CANCELED, null);
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping the animation hides it and shows the rating bar.
        dialog.binding.lottieRating.performClick();
        assertEquals(View.GONE, dialog.binding.lottieRating.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.ratingBar.getVisibility());
        // A rating of 2 followed by the feedback tap closes the dialog and records a show count of
        // 1.
        dialog.binding.ratingBar.setRating(2);
        dialog.binding.tvFeedback.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, CoroutineUtils.getPrefInt(activity, "RATE_DIALOG_SHOW_COUNT", 0));

        // once answered, a later return shows no dialog
        binding.clWhatsappWeb.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // The latest dialog is still the first one, so the second return built no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
