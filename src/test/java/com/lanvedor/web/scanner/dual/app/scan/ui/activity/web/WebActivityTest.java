/*
 * Exercises the web screen's controls under Robolectric: the start control and the refresh icon
 * loading PAGE, the interstitial counters, orientation, full screen, the keyboard lock, the
 * dark-mode theme scripts, the more and nav popups, the promotion dialog, the files button, back
 * handling and ads that get no fill. The click and ad-launch counters are static, so setup resets
 * them before building each activity. The more menu opens only after pageLoads() has had the web
 * view report a finished load and the start control tapped, which sets isReady. Popups are read as
 * the application's latest popup window, so each helper acts on whichever popup was shown last.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityWebBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.SettingsActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.dialog.RateDialog;

import app.promote.PromoteUtils;
import app.promote.ui.PromoteDialog;
import app.web.listeners.ThemeValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * The URL that the start control and the refresh icon load, kept percent-encoded as the web
     * view receives it.
     */
    private static final String PAGE = "https://web.lanvedor.com/%F0%9F%8C%90/en";

    private WebActivity activity;
    private ActivityWebBinding binding;
    private ShadowWebView web;

    @Before
    public void start() {
        // Both counters are static and survive from one test to the next, and the tests that count
        // taps or launches assume they start at 0.
        WebActivity.clickCount = 0;
        WebActivity.adLaunchCounter = 0;
        activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        binding = WebActivity.getBinding(activity);
        web = shadowOf(activity.agentWeb.getWebCreator().getWebView());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popup(int id) {
        return latestPopup().getContentView().findViewById(id);
    }

    /** The start control loads the page, which the web view here reports finished. */
    private void pageLoads() {
        // Reports the load as finished before the start tap; idling then runs the posted work that
        // leaves the activity ready.
        web.performSuccessfulPageLoadClientCallbacks();
        binding.actionText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isReady);
    }

    private String startedActivity() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private boolean logged(String event) {
        return ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(item -> item.msg.equals(event));
    }

    @Test
    public void startControlLoadsThePageAndEveryThirdStartWithAdsShowsTheInterstitialInstead() {
        // The first start tap loads PAGE, hides the home layer and registers both JavaScript
        // interfaces, "downloader" and "parser".
        binding.actionText.performClick();
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals(View.GONE, binding.scrollView.getVisibility());
        assertNotNull(web.getJavascriptInterface("downloader"));
        assertNotNull(web.getJavascriptInterface("parser"));
        activity.agentWeb.getUrlLoader().loadUrl("about:blank");
        // After the page moves to about:blank, refresh reloads PAGE and not the current URL.
        binding.refreshIcon.performClick();
        assertEquals(PAGE, web.getLastLoadedUrl());

        // switchMode(false) shows the home layer again, so the next start tap counts as a new
        // start.
        activity.switchMode(false);
        binding.actionText.performClick();
        assertEquals(View.GONE, binding.scrollView.getVisibility());
        activity.switchMode(false);
        // This is the third start tap, and the ad view is showing: instead of loading, clickCount
        // goes back to 0, the home layer stays and the ad view hides.
        binding.viewAd.setVisibility(View.VISIBLE);
        binding.actionText.performClick();
        assertEquals(0, WebActivity.clickCount);
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertEquals(View.GONE, binding.viewAd.getVisibility());

        // With ads off, three more taps keep clickCount at 0 and load the page instead of showing
        // an interstitial.
        activity.adEnabled = false;
        for (int i = 0; i < 3; i++) {
            binding.actionText.performClick();
        }
        assertEquals(0, WebActivity.clickCount);
        assertEquals(View.GONE, binding.scrollView.getVisibility());
    }

    @Test
    public void rotateFullScreenAndKeyboard() {
        // The forward button turns the screen to landscape.
        binding.forwardButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        pageLoads();
        binding.menuButton.performClick();
        // Turning full screen on hides the title bar, shows the quit icon and logs
        // click_fullscreen; leaving it at once logs no keep_fullscreen.
        popup(R.id.cb_full_screen).performClick();
        assertEquals(View.GONE, binding.clTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.ivQuitFullScreen.getVisibility());
        assertTrue(logged("click_fullscreen"));
        binding.ivQuitFullScreen.performClick();
        assertEquals(View.VISIBLE, binding.clTitle.getVisibility());
        assertEquals(View.GONE, binding.ivQuitFullScreen.getVisibility());
        assertFalse(logged("keep_fullscreen"));
        activity.viewModel.setFullscreen(true);
        // Back-dates the start of full screen by 300_000 ms (five minutes), so that leaving it now
        // logs keep_fullscreen.
        ReflectionHelpers.setField(activity.viewModel, "lastFullscreenTime", System.currentTimeMillis() - 300_000);
        activity.viewModel.setFullscreen(false);
        assertTrue(logged("keep_fullscreen"));

        // This checkbox turns the keyboard off; after that, touching the page shows the tips toast
        // and the page refuses focus.
        binding.selectAllCheckBox.performClick();
        assertFalse(activity.viewModel.isKeyboardEnabled.getValue());
        View page = activity.agentWeb.getWebCreator().getWebView();
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(activity.getString(R.string.keyboard_disable_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(page.requestFocus());
    }

    /** The page's theme is toggled exactly when it differs from the dark-mode setting. */
    @Test
    public void darkModeReadsThePageThemeAndTogglesItWhenTheyDiffer() {
        pageLoads();
        binding.menuButton.performClick();
        popup(R.id.cb_dark_mode).performClick();
        assertTrue(logged("enable_darkmode"));
        assertEquals(WebActivity.THEME_SCRIPT, web.getLastEvaluatedJavascript());
        // The page reports "day" while dark mode is on, so the toggle script is evaluated next.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("\"day\"");
        assertEquals(WebActivity.TOGGLE_THEME_SCRIPT, web.getLastEvaluatedJavascript());

        // Checks all eight pairs of theme and setting: quoted or bare, a value containing night
        // counts as night, and the toggle runs exactly when that differs from the setting, so
        // "day" with dark on toggles and night with dark on does not.
        for (String theme : new String[] {"\"night\"", "night", "\"day\"", "day"}) {
            for (boolean dark : new boolean[] {true, false}) {
                activity.viewModel.isDarkMode.setValue(dark);
                new ThemeValueCallback(activity).onReceiveValue(theme);
                boolean toggled = WebActivity.TOGGLE_THEME_SCRIPT.equals(web.getLastEvaluatedJavascript());
                assertEquals(theme + " " + dark, theme.contains("night") != dark, toggled);
            }
        }
    }

    @Test
    public void moreMenuOpensOnceThePageIsReadyWithGuideAndLogout() {
        // Before the page is ready, the menu button shows no popup at all.
        binding.menuButton.performClick();
        assertNull(latestPopup());
        pageLoads();

        binding.menuButton.performClick();
        popup(R.id.cb_use_guide).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide.findViewById(R.id.tv_ok));
        guide.findViewById(R.id.tv_ok).performClick();
        assertFalse(guide.isShowing());

        // Logout works from any page: its OK closes both the dialog and the menu, clears the
        // cache, reloads PAGE and hides the favorite icon.
        activity.agentWeb.getUrlLoader().loadUrl("about:blank");
        binding.menuButton.performClick();
        PopupWindow menu = latestPopup();
        popup(R.id.cb_logout).performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        logout.findViewById(R.id.tv_ok).performClick();
        assertFalse(logout.isShowing());
        assertFalse(menu.isShowing());
        assertTrue(web.wasClearCacheCalled());
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals(View.GONE, binding.favoriteIcon.getVisibility());
    }

    @Test
    public void navMenuEntriesAndEveryThirdLaunchThroughTheInterstitial() {
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        binding.actionText.performClick();
        // The dialogs shown so far, counted so the end of the test can check that the promotion
        // entries added none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        binding.homeButton.performClick();
        PopupWindow nav = latestPopup();
        popup(R.id.tv_nav_close).performClick();
        assertFalse(nav.isShowing());
        binding.homeButton.performClick();
        popup(R.id.tv_nav_home).performClick();
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());

        binding.homeButton.performClick();
        // Each launch from the nav menu counts in adLaunchCounter: the status launch makes it 1,
        // and the third launch (settings) sets it back to 0.
        popup(R.id.tv_nav_status).performClick();
        assertEquals(StatusActivity.class.getName(), startedActivity());
        assertEquals(1, WebActivity.adLaunchCounter);
        // The nav popup stays the latest popup window, so its entries can still be tapped after an
        // activity has started.
        popup(R.id.tv_nav_direct_chat).performClick();
        assertEquals(DirectChatActivity.class.getName(), startedActivity());
        popup(R.id.tv_nav_settings).performClick();
        assertEquals(0, WebActivity.adLaunchCounter);
        assertEquals(SettingsActivity.class.getName(), startedActivity());

        // "94web": with no promotion file for either entry, nothing opens.
        popup(R.id.tv_nav_94web).performClick();
        binding.logoImage.performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void topBarLogoShowsThePromotionLeftForItsInstallOpensTheUrlCloseDismisses() throws IOException {
        // Writes the top-bar promotion file with its title, description, icon and URL, and copies
        // an app drawable in as its icon.
        File folder = new File(PromoteUtils.getPromoteFilesDir(activity));
        folder.mkdirs();
        try (FileWriter out = new FileWriter(new File(folder, "94web_topbar.json"))) {
            out.write("{\"title\": \"Cleaner\", \"desc\": \"Frees space\", \"icon\": \"cleaner.png\","
                    + " \"url\": \"https://play.google.com/store/apps/details?id=app.cleaner\"}");
        }
        Files.copy(Paths.get("src/main/res/drawable-nodpi/ic_settings.png"), new File(folder, "cleaner.png").toPath());
        binding.logoImage.performClick();
        PromoteDialog dialog = (PromoteDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cleaner", dialog.tvTitle.getText().toString());
        assertEquals("Frees space", dialog.tvDesc.getText().toString());
        assertNotNull(dialog.ivIcon.getDrawable());
        dialog.ivInstall.performClick();
        assertFalse(dialog.isShowing());
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The install button adds a referrer parameter whose utm_source is the package name and
        // whose utm_campaign is ad, percent-encoded.
        assertEquals("https://play.google.com/store/apps/details?id=app.cleaner&referrer=utm_source%3D"
                + activity.getPackageName() + "%26utm_campaign%3Dad", open.getDataString());

        // The promotion opens again, and its close button dismisses it without starting anything.
        binding.logoImage.performClick();
        PromoteDialog again = (PromoteDialog) ShadowDialog.getLatestDialog();
        again.ivClose.performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void filesButtonOpensTheSavedFilesWithRequestCode4() {
        binding.downloadIcon.performClick();
        ShadowActivity.IntentForResult files = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WebFileManagerActivity.class.getName(), files.intent.getComponent().getClassName());
        // The saved-files screen is started for a result with request code 4.
        assertEquals(4, files.requestCode);
    }

    @Test
    public void backGoesBackInThePageThenOffersTheHomeLayerAndTheRateDialog() {
        binding.actionText.performClick();
        // While the page has history, back only calls goBack on the web view.
        web.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        // a dialog that hands back to the screen acts once for one press, even one held a while
        Dialog dialog = activity.createDialog(R.layout.layout_dialog_exit);
        dialog.setOnKeyListener(new WebActivityDialogKeyListener(dialog, activity, true));
        // The key goes down and comes up 600 ms later, yet goBack runs once, taking the count from
        // 1 to 2.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(2, web.getGoBackInvocations());
        dialog.dismiss();

        web.setCanGoBack(false);
        // With no history, back offers the exit dialog; its OK brings back the home layer and then
        // shows the rate dialog.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.tv_ok).performClick();
        assertFalse(exit.isShowing());
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);

        // A back press from the home layer finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsWithNoFillAreHiddenAndTheirPlaceholdersTakenOff() {
        // Idling runs the ad loads: each of the two ad views fails 3 times and then hides.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, binding.viewAd.failCount);
        assertEquals(3, binding.viewAdWeb.failCount);
        assertEquals(View.GONE, binding.viewAd.getVisibility());
        assertEquals(View.GONE, binding.viewAdWeb.getVisibility());
        View headline = binding.viewAd.findViewById(R.id.tv_headline);
        // ViewOverlay.isEmpty is not public API, so it is reached by reflection; an empty overlay
        // shows that the headline's placeholder has been taken off.
        assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(headline.getOverlay(), "isEmpty"));
    }
}
