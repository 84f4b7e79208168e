/*
 * Runs a screen where the user types a phone number and a message, picks a country dial code, and
 * then either opens the platform's insert-contact form or sends the message through a view intent
 * limited to one package. The chosen Country lives in the view model's LiveData. An observer
 * writes its dial code into the code label, a loader fills it at start, and returning from the
 * country picker refreshes it from the shared country cache. While an ad is requested,
 * placeholders cover the native ad views. On destroy the placeholders, the country cache and any
 * loaded ad are released.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.chat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import lib.sdk.analytics.EventTracker;
import lib.country.Country;
import app.ads.ids.AdUnitIds;
import app.scan.helper.CoroutineUtils;
import app.scan.helper.CountryDataCache;
import app.chat.ads.ChatAdListener;
import app.chat.ads.CountryCodeObserver;
import app.chat.ads.CountryCodeLoaderKt;
import app.media.util.ToastUtil;
import app.widget.LoadingDialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.country.CountryActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lib.placeholder.PlaceholderParameter;
import lib.placeholder.Placeholders;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DirectChatActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built on the first getViewModel call. ViewModelProvider keyed to this activity returns the
     * same instance across configuration changes, so the chosen country survives rotation.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Created in initView and cleared in onDestroy. The null check in onDestroy covers the case
     * where initView never ran.
     */
    public Placeholders adPlaceholders;
    /** Closed by ChatAdListener when the ad request ends; this screen shows none. */
    public LoadingDialog loadingDialog;

    /**
     * Writes "+" and the country's dial code into the code label, so dialCode 91 shows "+91". A
     * null country leaves the label untouched. The activity is passed explicitly, so code outside
     * the instance can call it.
     */
    public static final void showCountryCode(DirectChatActivity directChatActivity, Country country) {
        if (directChatActivity == null) {
            throw null;
        }
        if (country != null) {
            TextView textView = ((ActivityDirectChatBinding) (directChatActivity.getBinding())).tvCode;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCode");
            textView.setText("+" + country.dialCode);
        }
    }

    /**
     * Returns the binding cast to its concrete type for callers that hold only the activity.
     */
    public static final ActivityDirectChatBinding bindingOf(DirectChatActivity directChatActivity) {
        return (ActivityDirectChatBinding) directChatActivity.getBinding();
    }

    @Override
    public ViewBinding inflateBinding() {
        ActivityDirectChatBinding inflate = ActivityDirectChatBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityDirectChatBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final DirectChatViewModel getViewModel() {
        return (DirectChatViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initView() {
        ((ActivityDirectChatBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityDirectChatBinding) getBinding()).tvAddContact.setOnClickListener(this);
        ((ActivityDirectChatBinding) getBinding()).tvSend.setOnClickListener(this);
        ((ActivityDirectChatBinding) getBinding()).tvCode.setOnClickListener(this);
        // The observer is attached before the load starts. The dial code the loader sets, and any
        // later change from onActivityResult, both reach tvCode.
        getViewModel().countryCode.observe(this, new CountryCodeObserver<>(this));
        DirectChatViewModel directChatViewModel = getViewModel();
        if (directChatViewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(this, "context");
        // Starts loading the initial country into countryCode. Until it arrives the value is null,
        // and Send passes validation but does nothing.
        CountryCodeLoaderKt.launchLoadCountryCode(directChatViewModel, this);
        this.adPlaceholders = new Placeholders();
        Intrinsics.checkNotNull(this.adPlaceholders);
        // White placeholders over the native ad views
        PlaceholderParameter[] parameters = new PlaceholderParameter[7];
        PlaceholderParameter labelParameter = new PlaceholderParameter(null);
        labelParameter.view = findViewById(R.id.tv_ad_label);
        labelParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[0] = labelParameter;
        PlaceholderParameter mediaParameter = new PlaceholderParameter(null);
        mediaParameter.view = findViewById(R.id.media_view);
        mediaParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[1] = mediaParameter;
        PlaceholderParameter iconParameter = new PlaceholderParameter(null);
        iconParameter.view = findViewById(R.id.iv_icon);
        iconParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[2] = iconParameter;
        PlaceholderParameter headlineParameter = new PlaceholderParameter(null);
        headlineParameter.view = findViewById(R.id.tv_headline);
        headlineParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[3] = headlineParameter;
        PlaceholderParameter bodyParameter = new PlaceholderParameter(null);
        bodyParameter.view = findViewById(R.id.tv_body);
        bodyParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[4] = bodyParameter;
        PlaceholderParameter ratingParameter = new PlaceholderParameter(null);
        ratingParameter.view = findViewById(R.id.rating_bar);
        ratingParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[5] = ratingParameter;
        PlaceholderParameter downloadParameter = new PlaceholderParameter(null);
        downloadParameter.view = findViewById(R.id.tv_download);
        downloadParameter.drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        parameters[6] = downloadParameter;
        this.adPlaceholders.addPlaceholders(parameters);
        Placeholders placeholders = this.adPlaceholders;
        if (placeholders != null) {
            // The placeholders are shown before the ad request, so the empty ad slots stay covered
            // while it runs.
            placeholders.show();
        }
        // Requests an ad from unit set 6, and ChatAdListener receives the outcome.
        CoroutineUtils.requestAd(this, AdUnitIds.adUnitSet6, 1, new ChatAdListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reacts only to the picker started with request code 10 from the tvCode tap, and only
        // when it returns result code 11. Any other result keeps the current country. The country
        // comes from the shared cache rather than from the result intent.
        if (10 == requestCode && resultCode == 11) {
            DirectChatViewModel viewModel = getViewModel();
            if (viewModel != null) {
                CountryDataCache countryDataCache = CountryDataCache.INSTANCE;
                Country defaultCountry;
                // The cached country is read under the cache's lock
                synchronized (CountryDataCache.lock) {
                    defaultCountry = CountryDataCache.defaultCountry;
                }
                // setValue notifies the observer registered in initView, which rewrites the dial
                // code label.
                viewModel.countryCode.setValue(defaultCountry);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields. A click from any other view
        // falls through with no effect.
        if (Intrinsics.areEqual(view, ((ActivityDirectChatBinding) getBinding()).ivBack)) {
            onBackPressed();
        } else if (Intrinsics.areEqual(view, ((ActivityDirectChatBinding) getBinding()).tvAddContact)) {
            DirectChatViewModel viewModel = getViewModel();
            EditText phoneInput = ((ActivityDirectChatBinding) getBinding()).etPhoneNumber;
            Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.etPhoneNumber");
            String phoneNumber = phoneInput.getText().toString();
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(this, "activity");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            // An empty number shows a toast instead of opening the insert screen. A non-empty
            // number is passed under the "phone" extra.
            if (phoneNumber.length() != 0) {
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType("vnd.android.cursor.dir/person");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.setType("vnd.android.cursor.dir/raw_contact");
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            } else {
                ToastUtil.showFormatted(getString(R.string.please_enter_phone_number));
            }
            // Logged on every tap, whether or not the input passed the check.
            EventTracker.logEvent("directchat_add_send");
        } else if (Intrinsics.areEqual(view, ((ActivityDirectChatBinding) getBinding()).tvSend)) {
            DirectChatViewModel viewModel = getViewModel();
            EditText phoneInput = ((ActivityDirectChatBinding) getBinding()).etPhoneNumber;
            Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.etPhoneNumber");
            String phoneNumber = phoneInput.getText().toString();
            EditText messageInput = ((ActivityDirectChatBinding) getBinding()).etMessage;
            Intrinsics.checkNotNullExpressionValue(messageInput, "binding.etMessage");
            String message = messageInput.getText().toString();
            if (viewModel == null) {
                throw null;
            }
            Intrinsics.checkNotNullParameter(this, "activity");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(message, "msg");
            // The checks run both-empty, then number, then message, so exactly one toast names
            // what is missing.
            if (phoneNumber.length() == 0 && message.length() == 0) {
                ToastUtil.showFormatted(getString(R.string.please_enter_phone_number_message));
            } else if (phoneNumber.length() == 0) {
                ToastUtil.showFormatted(getString(R.string.please_enter_phone_number));
            } else if (message.length() == 0) {
                ToastUtil.showFormatted(getString(R.string.please_enter_message));
            } else {
                Country country = viewModel.countryCode.getValue();
                // With no country loaded or picked yet, the tap passes validation but sends
                // nothing.
                if (country != null) {
                    // The dial code comes first, then every "+" and whitespace character is
                    // stripped. For example, dialCode 44 with "+ 7911 123 456" gives "44+ 7911 123
                    // 456", which becomes "447911123456".
                    String number = String.valueOf(country.dialCode).concat(phoneNumber).replace("+", "").replaceAll("\\s", "");
                    PackageManager packageManager = getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    String url = "";
                    try {
                        // The message is URL-encoded as UTF-8 so spaces and symbols survive in the
                        // query. If encoding throws, url keeps its initial value.
                        url = "https://api.lanvedor.com/send?phone=" + number + "&text=" + URLEncoder.encode(message, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    sendIntent.setPackage("com.lanvedor");
                    sendIntent.setData(Uri.parse(url));
                    // The intent is limited to one package. If nothing in that package resolves
                    // the URI, no activity starts and no toast is shown.
                    if (sendIntent.resolveActivity(packageManager) != null) {
                        startActivity(sendIntent);
                    }
                }
            }
            EventTracker.logEvent("directchat_add_send");
        } else if (Intrinsics.areEqual(view, ((ActivityDirectChatBinding) getBinding()).tvCode)) {
            // Request code 10 is the value onActivityResult checks for.
            startActivityForResult(new Intent(this, CountryActivity.class), 10);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the static cache held on the Country class.
        Country.cache.clear();
        Placeholders placeholders = this.adPlaceholders;
        if (placeholders != null) {
            placeholders.clear();
        }
        // Destroys the ad held by the native ad view, if one was loaded.
        UnifiedNativeAd unifiedNativeAd = ((ActivityDirectChatBinding) getBinding()).nativeAdView.nativeAd;
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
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
     * Supplies the view model to viewModelLazy. The default LazyKt.lazy runs invoke once, on first
     * access.
     */
    public final class ViewModelInitializer extends Lambda<DirectChatViewModel> implements Function0<DirectChatViewModel> {
        public ViewModelInitializer() {
            super(0);
        }

        @Override
        public DirectChatViewModel invoke() {
            return new ViewModelProvider(DirectChatActivity.this).get(DirectChatViewModel.class);
        }
    }
}
