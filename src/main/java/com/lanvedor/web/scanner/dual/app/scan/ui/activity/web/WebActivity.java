package com.lanvedor.web.scanner.dual.app.scan.ui.activity.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.adsdk.core.lib.ad.AdManager;
import com.just.agentweb.AgentWeb;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityWebBinding;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.MainActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.StatusActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.ads.config.AdUnit;
import app.ads.ids.AdConfig;
import app.ads.ids.AdUnitIds;
import app.media.util.SoftKeyboardResizer;
import app.media.util.ToastUtil;
import app.promote.PromoteHelper;
import app.scan.bean.DownloadBean;
import app.scan.download.DownloadResult;
import app.scan.download.base.BlobDownloader;
import app.scan.helper.CallbackWrapper;
import app.scan.helper.CoroutineUtils;
import app.web.listeners.ClearFocusRunnable;
import app.web.listeners.DismissListener;
import app.web.listeners.DownloadStatusListener;
import app.web.listeners.DownloadOkDismissListener;
import app.web.listeners.DownloadOkOpenFilesListener;
import app.web.listeners.HomeBottomAdListener;
import app.web.listeners.IgnoreValueCallback;
import app.web.listeners.StartActivityTask;
import app.web.listeners.ThemeValueCallback;
import app.web.listeners.WebAdClickListener;
import app.web.listeners.WebDownloadListener;
import app.web.listeners.WebExitRateListener;
import app.web.listeners.WebHeaderParser;
import app.web.listeners.WebMoreMenuListener;
import app.web.listeners.WebNativeAdListener;
import app.web.listeners.WebPermissionResultListener;
import app.web.listeners.WebStorageDeniedListener;
import app.web.listeners.WebStoragePermissionListener;
import app.web.listeners.WebTouchListener;
import app.web.listeners.WindowInsetsListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import lib.placeholder.PlaceholderParameter;
import lib.placeholder.Placeholders;
import unnamed.WebActivityClickListener;
import unnamed.WebFullScreenObserver;
import unnamed.WebLogoutClickListener;
import unnamed.WebNavClickListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The app's main screen: the chat page in AgentWeb's web view under a title bar, the home layer
 * (scrollView) over it until the start control opens the page, the more and nav menus, the ads and
 * the files the page downloads. Screens opened from here go through startActivityWithAd, so every
 * third launch shows an interstitial first.
 */
public final class WebActivity extends BaseActivity<ActivityWebBinding> implements DownloadStatusListener {

    /**
     * Start-control clicks counted by WebAdClickListener while ads are on; static like
     * MainActivity's counter.
     */
    public static int clickCount;

    /**
     * Launches counted by startActivityWithAd. Between calls it stays in the range 0..2.
     */
    public static int adLaunchCounter;

    /**
     * The screen this one leads back to and its exit interstitial, registered with the preload
     * manager by AdPreloadTask.
     */
    public static final List<Class<?>> webActivityClasses = CollectionsKt.listOf(MainActivity.class);
    public static final List<AdUnit> exitAdConfigs = CollectionsKt.listOf(AdConfig.WHATSAPPWEB_INTER_MAIN_2_NEXT);

    /**
     * Script answering the page's theme as ThemeValueCallback reads it, and the one switching it.
     */
    public static final String THEME_SCRIPT = "(function() { return document.body.classList.contains('dark') ? 'night' : 'day'; })()";
    public static final String TOGGLE_THEME_SCRIPT = "document.body.classList.toggle('dark')";

    public WebChatViewModel viewModel;
    public AgentWeb agentWeb;
    /**
     * True once the page has finished loading; until then the more button only ends the loading
     * state.
     */
    public boolean isReady;
    /**
     * Ads switched on: the start control's interstitial and the native ad over the page.
     */
    public boolean adEnabled = true;
    /**
     * Placeholders drawn over the bottom ad's views until it has loaded or given up.
     */
    public Placeholders adPlaceholders;
    /**
     * The more or the nav menu while one is open.
     */
    public PopupWindow popupWindow;
    public int cutoutInset;
    /**
     * The last URL the page downloaded; the "parser" object reads it.
     */
    public String downloadUrl;
    public boolean loggedIn;
    /**
     * The chat page has been loaded once; later starts only show it again.
     */
    public boolean pageLoaded;
    public SoftKeyboardResizer keyboardResizer;
    public final Lazy<Handler> mainHandler = LazyKt.lazy(WebActivityMainHandler.INSTANCE);

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public ActivityWebBinding inflateBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(WebChatViewModel.class);
        viewModel.downloadListener = this;
        ActivityWebBinding binding = getBinding();
        keyboardResizer = new SoftKeyboardResizer(this);

        // The page's JavaScript objects are added before anything loads: the page is a single page
        // that never reloads, and an object added later would not reach it.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .go(null);
        WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                isReady = true;
                setLoading(false);
                // The page gets the app's theme once it is there.
                checkThemeStyle(WebActivity.this);
            }
        });
        webView.setDownloadListener(new WebDownloadListener(this));
        viewModel.dataSource = new BlobDownloader(agentWeb);
        agentWeb.getJsInterfaceHolder().addJavaObject("parser", new WebHeaderParser(this));

        viewModel.isFullscreen.observe(this, new WebFullScreenObserver<>(1, this));
        viewModel.isDarkMode.observe(this, new WebFullScreenObserver<>(0, this));

        binding.forwardButton.setOnClickListener(new WebActivityClickListener(0, this));
        binding.ivQuitFullScreen.setOnClickListener(new WebActivityClickListener(1, this));
        binding.logoImage.setOnClickListener(new WebActivityClickListener(2, this));
        binding.backButton.setOnClickListener(new WebActivityClickListener(3, this));
        binding.refreshIcon.setOnClickListener(new WebActivityClickListener(4, this));
        binding.downloadIcon.setOnClickListener(new WebActivityClickListener(5, this));
        binding.selectAllCheckBox.setOnClickListener(new WebActivityClickListener(6, this));
        binding.menuButton.setOnClickListener(new WebMoreMenuListener(this));
        binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNavMenu();
            }
        });
        binding.actionText.setOnClickListener(new WebAdClickListener(this));
        // The display cutout is known from Android 9 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.rootLayout.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
        }

        binding.viewAd.setNativeADListener(new HomeBottomAdListener(this));
        binding.viewAdWeb.setNativeADListener(new WebNativeAdListener(this));
        // One white placeholder over each view of the bottom ad until it has loaded.
        adPlaceholders = new Placeholders();
        int[] adViewIds = {R.id.tv_ad, R.id.media_view, R.id.iv_icon, R.id.tv_headline, R.id.tv_body,
                R.id.rating_bar, R.id.tv_download};
        PlaceholderParameter[] placeholders = new PlaceholderParameter[adViewIds.length];
        for (int i = 0; i < adViewIds.length; i++) {
            placeholders[i] = new PlaceholderParameter(binding.viewAd.findViewById(adViewIds[i]));
            placeholders[i].drawable = new ColorDrawable(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
        }
        adPlaceholders.addPlaceholders(placeholders);
        adPlaceholders.show();
        binding.viewAd.loadAd(this, AdUnitIds.adUnitSet4);
        binding.viewAdWeb.loadAd(this, AdUnitIds.adUnitSet4);
    }

    /**
     * The chat page in the device language.
     */
    public String pageUrl() {
        return "https://web.lanvedor.com/%F0%9F%8C%90/" + getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Shows the page; it is loaded the first time, or again when reload is true.
     */
    public void loadPage(boolean reload) {
        switchMode(true);
        if (!pageLoaded || reload) {
            pageLoaded = true;
            setLoading(true);
            agentWeb.getUrlLoader().loadUrl(pageUrl());
        }
        if (viewModel.isFirstTimeWeb()) {
            showUseGuide(this, true);
        }
    }

    /**
     * true shows the page, false the home layer over it.
     */
    public void switchMode(boolean web) {
        viewModel.isFirstLoad = !web;
        getBinding().scrollView.setVisibility(web ? View.GONE : View.VISIBLE);
    }

    public void setLoading(boolean loading) {
        getBinding().statusText.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * With the keyboard off the page's input can't take focus, and a touch on the page says why.
     */
    public void setKeyboardEnabled(boolean enabled) {
        WebView webView = agentWeb.getWebCreator().getWebView();
        keyboardResizer.enabled = enabled;
        if (enabled) {
            webView.setOnTouchListener(null);
            getBinding().webContainer.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        } else {
            webView.setOnTouchListener(new WebTouchListener(this));
            getBinding().webContainer.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mainHandler.getValue().post(new ClearFocusRunnable(this));
        }
    }

    /**
     * The nav menu: its entries are WebNavClickListener's types 0 to 5.
     */
    public void showNavMenu() {
        View menuView = LayoutInflater.from(this).inflate(R.layout.layout_web_nav, getBinding().rootLayout, false);
        popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] itemIds = {R.id.tv_nav_close, R.id.tv_nav_home, R.id.tv_nav_status, R.id.tv_nav_direct_chat,
                R.id.tv_nav_94web, R.id.tv_nav_settings};
        for (int i = 0; i < itemIds.length; i++) {
            menuView.findViewById(itemIds[i]).setOnClickListener(new WebNavClickListener(i, this));
        }
        popupWindow.showAsDropDown(getBinding().homeButton);
    }

    /**
     * A dialog of the given layout on a transparent window; back closes it.
     */
    public Dialog createDialog(int layoutId) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnKeyListener(new WebActivityDialogKeyListener(dialog, this, false));
        dialog.show();
        return dialog;
    }

    /**
     * A request code below 0 means onActivityResult is not called for that launch.
     */
    public void startActivityWithAd(Class<? extends Activity> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        // Every third launch shows an interstitial before the target screen opens
        if (++adLaunchCounter >= 3) {
            adLaunchCounter = 0;
            AdManager.getInstance().show(this, AdUnitIds.adUnitSet2, new CallbackWrapper(new StartActivityTask(this, intent, requestCode)));
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The page goes back first; on its first page the exit dialog offers the home layer, and from
     * the home layer back leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (getBinding().scrollView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (!agentWeb.back()) {
            Dialog dialog = createDialog(R.layout.layout_dialog_exit);
            dialog.findViewById(R.id.tv_ok).setOnClickListener(new WebExitRateListener(this, dialog));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissListener(dialog));
        }
    }

    @Override
    public void onStart(DownloadBean downloadInfo) {
        // The file keeps the name the page gave it.
        downloadInfo.newFileName = downloadInfo.originName;
        viewModel.download(downloadInfo);
    }

    /**
     * The first success ever offers the saved-files screen; every other result is a toast.
     */
    @Override
    public void onResult(DownloadResult result) {
        if (result.resultType == 16) {
            ToastUtil.showStringRes(R.string.download_started);
        } else if (result.resultType == 8) {
            ToastUtil.showStringRes(R.string.download_same_name);
        } else if (result.resultType != 1) {
            ToastUtil.showStringRes(R.string.download_failed);
        } else if (CoroutineUtils.getBooleanPref(this, "FIRST_DOWNLOAD_SUC", true)) {
            CoroutineUtils.putBooleanPref(this, "FIRST_DOWNLOAD_SUC", false);
            Dialog dialog = createDialog(R.layout.layout_dialog_download_suc);
            dialog.findViewById(R.id.tv_ok).setOnClickListener(new DownloadOkOpenFilesListener(this, dialog, result.fileType));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DownloadOkDismissListener(dialog));
        } else {
            ToastUtil.showStringRes(R.string.download_success);
        }
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The placeholders come off before the ad views are destroyed.
        adPlaceholders.clear();
        getBinding().viewAd.destroyAd();
        getBinding().viewAdWeb.destroyAd();
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    public static ActivityWebBinding getBinding(WebActivity activity) {
        return activity.getBinding();
    }

    public static WebChatViewModel getViewModel(WebActivity activity) {
        return activity.viewModel;
    }

    /**
     * Shows the use guide. firstUse is the show on the first visit of the page, after which
     * FIRST_TIME_USE_WEB is cleared; the more menu passes false.
     */
    public static void showUseGuide(WebActivity activity, boolean firstUse) {
        if (firstUse) {
            activity.viewModel.setFirstTimeWeb(false);
            CoroutineUtils.putBooleanPref(activity, "FIRST_TIME_USE_WEB", false);
        }
        Dialog dialog = activity.createDialog(R.layout.dialog_use_guide);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new DismissListener(dialog));
    }

    /**
     * Asks to log out: type 0 logs out, type 1 only closes the dialog.
     */
    public static void showLogoutDialog(WebActivity activity) {
        Dialog dialog = activity.createDialog(R.layout.layout_dialog_logout);
        dialog.findViewById(R.id.tv_ok).setOnClickListener(new WebLogoutClickListener(0, activity, dialog));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new WebLogoutClickListener(1, activity, dialog));
    }

    public static void toggleTheme(WebActivity activity) {
        activity.agentWeb.getJsAccessEntrace().callJs(TOGGLE_THEME_SCRIPT, IgnoreValueCallback.INSTANCE);
    }

    /**
     * Reads the page's theme; ThemeValueCallback toggles it when it differs from dark mode.
     */
    public static void checkThemeStyle(WebActivity activity) {
        activity.agentWeb.getJsAccessEntrace().callJs(THEME_SCRIPT, new ThemeValueCallback(activity));
    }

    public static void setAdVisible(WebActivity activity, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        activity.getBinding().viewAd.setVisibility(visibility);
        activity.getBinding().viewAdWeb.setVisibility(visibility);
    }

    /**
     * Falls back to request code -1 when bit 2 of the mask is set.
     */
    public static void launchActivityDefault(WebActivity activity, Class cls, int requestCode, int mask) {
        activity.startActivityWithAd(cls, (mask & 2) != 0 ? -1 : requestCode);
    }

    /**
     * The "94web" entries: the promotion served for the entry point named by source.
     */
    public static void openFrom(WebActivity activity, String source) {
        PromoteHelper.openFrom(activity, source);
    }

    /**
     * With write access StatusActivity opens at once; otherwise PermissionX asks for read and
     * write storage, as MainActivity does.
     */
    public static void checkStoragePermission(WebActivity activity) {
        if (PermissionX.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.startActivityWithAd(StatusActivity.class, -1);
        } else {
            HashSet<String> requested = new HashSet<>(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"));
            PermissionBuilder builder = new PermissionBuilder(activity, null, requested, new HashSet<String>());
            builder.onExplainRequestReason(new WebStoragePermissionListener(activity));
            builder.onForwardToSettings(new WebStorageDeniedListener(activity));
            builder.request(new WebPermissionResultListener(activity));
        }
    }

    public static void dismissPopup(WebActivity activity) {
        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }
}
