/*
 * Robolectric tests for DirectChatActivity. They cover the dial code it fills from the device
 * locale, the order of its empty-field toasts, the chat link built from code, number and message,
 * the contact-insert intent, and picking a dial code through CountryActivity. The country data
 * loads in the background, so start waits for "+1" before a test acts. idleUntil and layout are
 * public and static so CountryActivityTest can reuse them.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewOverlay;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityCountryBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {

    /** Runs the main looper until cond holds (the country list loads on a background thread). */
    public static void idleUntil(BooleanSupplier cond) throws InterruptedException {
        // Up to 1000 rounds of idling and a 10 ms sleep, about 10 s in all. If the condition still
        // fails, the final assert fails without a message.
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    /** Lays the list out as a frame would (Robolectric runs no frames here). */
    public static void layout(RecyclerView list) {
        // Exact 480×800 specs force the list to create and lay out its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    DirectChatActivity activity;
    ActivityDirectChatBinding binding;

    void start() throws Exception {
        activity = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        binding = (ActivityDirectChatBinding) activity.getBinding();
        // The dial code appears only after the country data has loaded and been matched to the
        // locale.
        idleUntil(() -> binding.tvCode.getText().toString().equals("+1"));
    }

    String send(String number, String message) {
        // Fills both fields, presses send, and returns the latest toast. That may be an earlier
        // toast if this press showed none.
        binding.etPhoneNumber.setText(number);
        binding.etMessage.setText(message);
        binding.tvSend.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void openShowsLocaleCodeAndHidesUnfilledAd() throws Exception {
        // Only created, so the ad view can be inspected before start and resume.
        ActivityController<DirectChatActivity> controller = Robolectric.buildActivity(DirectChatActivity.class).create();
        DirectChatActivity activity = controller.get();
        ActivityDirectChatBinding binding = (ActivityDirectChatBinding) activity.getBinding();
        // ViewOverlay.isEmpty is hidden, so it is called by reflection. Each listed ad part must
        // have overlay content while no ad is filled.
        Method isEmpty = ViewOverlay.class.getDeclaredMethod("isEmpty");
        isEmpty.setAccessible(true);
        for (int id : new int[] {R.id.tv_ad_label, R.id.media_view, R.id.iv_icon, R.id.tv_headline,
                R.id.tv_body, R.id.rating_bar, R.id.tv_download}) {
            assertEquals(false, isEmpty.invoke(activity.findViewById(id).getOverlay()));
        }
        assertEquals(View.VISIBLE, binding.nativeAdView.getVisibility());
        controller.start().resume().visible();
        // the device locale is en-US
        idleUntil(() -> binding.tvCode.getText().toString().equals("+1"));
        // After resume, with no ad delivered, the whole ad view is hidden.
        assertEquals(View.GONE, binding.nativeAdView.getVisibility());
    }

    @Test
    public void emptyFieldsToastInOrder() throws Exception {
        start();
        // Both fields empty gives the combined message, an empty number gives the number message,
        // and an empty message gives the message prompt. None of these starts an activity.
        assertEquals(activity.getString(R.string.please_enter_phone_number_message), send("", ""));
        assertEquals(activity.getString(R.string.please_enter_phone_number), send("", "hi"));
        assertEquals(activity.getString(R.string.please_enter_message), send("123", ""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendOpensChatLinkWhenResolved() throws Exception {
        start();
        send("+7700 900 123", "hi & bye");
        // Nothing handles the link yet, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName chat = new ComponentName("com.lanvedor", "com.lanvedor.Chat");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // Registers an activity with a default-category VIEW filter for https, so the link now
        // resolves and is started.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chat, filter);
        send("+7700 900 123", "hi & bye");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.lanvedor", intent.getPackage());
        // dial code 1 and the number joined, "+" and spaces removed; the message form-encoded
        assertEquals("https://api.lanvedor.com/send?phone=17700900123&text=hi+%26+bye", intent.getDataString());
    }

    @Test
    public void addContact() throws Exception {
        start();
        // With no number entered, the button only toasts.
        binding.tvAddContact.performClick();
        assertEquals(activity.getString(R.string.please_enter_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.etPhoneNumber.setText("555 0100");
        binding.tvAddContact.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        // The number goes into the insert intent's "phone" extra unchanged, spaces included.
        assertEquals("vnd.android.cursor.dir/raw_contact", intent.getType());
        assertEquals("555 0100", intent.getStringExtra("phone"));
    }

    @Test
    public void dialCodeOpensPickerAndShowsPickedCountry() throws Exception {
        start();
        binding.tvCode.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started with request code 10. It answers with result code 11, checked
        // below.
        assertEquals(10, request.requestCode);
        assertEquals(CountryActivity.class.getName(), request.intent.getComponent().getClassName());

        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, request.intent).setup().get();
        ActivityCountryBinding pickerBinding = CountryActivity.bindingOf(picker);
        RecyclerView list = pickerBinding.countryRv;
        // Filtering runs asynchronously, so the test waits for the single match before laying out
        // and tapping it.
        pickerBinding.searchBar.setText("united kingdom");
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        list.getChildAt(0).performClick();
        assertEquals(11, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        // The result carries no data intent, yet the code field still shows the picked country's
        // dial code.
        shadowOf(activity).receiveResult(request.intent, 11, null);
        assertEquals("+44", binding.tvCode.getText().toString());
    }
}
