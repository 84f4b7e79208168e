/*
 * Robolectric tests of the rating dialog shown over a settings activity. The open helper builds
 * the dialog with a listener that logs each callback as a character, shows it and clicks the
 * animation. Each test then sets star counts or clicks views. It checks which hint views are
 * visible, whether the dialog closed, which callbacks ran, whether the store page was started, and
 * the show counter and "no thanks" flag kept in preferences.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanvedor.web.scanner.dual.app.scan.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.scan.helper.CoroutineUtils;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * Holds one character per listener call, in call order: + for positive, - for negative, x for
     * close, so one string checks the whole sequence.
     */
    final StringBuilder calls = new StringBuilder();
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity and an
     * empty calls.
     */
    final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    RateDialog open() {
        RateDialog dialog = new RateDialog(activity, new RateDialog.OnRateListener() {
            public void onPositiveRate() { calls.append("+"); }
            public void onNegativeRate() { calls.append("-"); }
            public void onClose() { calls.append("x"); }
        });
        dialog.show();
        // Every test starts from the dialog state after the animation has been clicked, and sets
        // stars from there.
        dialog.binding.lottieRating.performClick();
        return dialog;
    }

    int showCount() {
        // Reads the stored show counter, or 0 if it was never written.
        return CoroutineUtils.getPrefInt(activity, "RATE_DIALOG_SHOW_COUNT", 0);
    }

    @Test
    public void starThresholds() {
        RateDialog dialog = open();
        dialog.binding.ratingBar.setRating(3);
        assertEquals(View.VISIBLE, dialog.binding.tvFeedback.getVisibility());
        assertEquals(View.INVISIBLE, dialog.binding.tvTip2.getVisibility());
        dialog.binding.ratingBar.setRating(0);
        assertEquals(View.VISIBLE, dialog.binding.tvTip2.getVisibility());
        assertEquals(View.INVISIBLE, dialog.binding.tvFeedback.getVisibility());
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        dialog.binding.ratingBar.setRating(4);
        assertFalse(dialog.isShowing());
        assertEquals("+", calls.toString());
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // A second query gives null, so exactly one activity, the store page, was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // A rating of 4 leaves the show counter untouched, unlike the feedback and close paths
        // below.
        assertEquals(0, showCount());
    }

    @Test
    public void feedbackAndCloseCountTheShow() {
        RateDialog dialog = open();
        dialog.binding.ratingBar.setRating(3);
        dialog.binding.tvFeedback.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, showCount());
        assertFalse(CoroutineUtils.getBooleanPref(activity, "RATE_DIALOG_NO_THANK", false));

        // The counter goes on from 1 because it lives in preferences, not in the dialog object.
        dialog = open();
        dialog.binding.closeIcon.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("-x", calls.toString());
        assertEquals(2, showCount());
        assertTrue(CoroutineUtils.getBooleanPref(activity, "RATE_DIALOG_NO_THANK", false));
    }
}
