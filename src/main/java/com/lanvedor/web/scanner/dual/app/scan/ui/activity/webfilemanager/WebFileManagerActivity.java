/*
 * Shows saved files on three tabbed pager pages (images, videos, documents), with a toolbar that
 * can switch into a multi-select editing mode. Page indices 0, 1 and 2 map to the file type codes
 * 1, 2 and 4. That mapping is used for the FILE_TYPE intent extra, for the view model's select and
 * deleteFiles calls, and in getCurrentType. The static helpers take the activity and act on
 * whichever page is showing, either logging events or deleting and checking selections. initView
 * must run first, because the fragment fields stay null until then and every accessor throws on
 * null. Back presses are handled in order: first the details dialog, then leaving selection mode,
 * then an exit ad before finishing.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.ads.ids.AdConfig;
import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebDocsAdapter;
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebFileManagerFragmentAdapter;
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebImageAdapter;
import com.lanvedor.web.scanner.dual.app.scan.adapter.WebVideoAdapter;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseActivity;
import com.lanvedor.web.scanner.dual.app.scan.base.BaseFragment;
import app.scan.bean.MediaFile;
import com.lanvedor.web.scanner.dual.app.scan.databinding.ActivityFileManagerBinding;
import com.lanvedor.web.scanner.dual.app.scan.databinding.LayoutToolBarBinding;
import app.scan.helper.CallbackWrapper;
import kotlin.LazyKt;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebActivity;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebDocsFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebImageFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.WebVideoFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.CanBanScrollViewPager;
import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import app.filemanager.FinishObserver;
import app.filemanager.ToolBarClickListener;

import com.adsdk.core.lib.ad.AdManager;
import app.ads.config.AdUnit;
import lib.sdk.analytics.EventTracker;
import lib.sdk.task.TaskCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WebFileManagerActivity extends BaseActivity {

    /**
     * A one-element list holding WebActivity's class.
     */
    public static final List<Class<?>> webActivityClasses =
            CollectionsKt.listOf(WebActivity.class);
    /**
     * A one-element list of the exit interstitial unit; onBackPressed passes the same unit to
     * AdManager directly.
     */
    public static final List<AdUnit> exitAdConfigs =
            CollectionsKt.listOf(AdConfig.WHATSAPPWEB_INTER_EXIT_SAVEFILES);
    /**
     * May be null. onBackPressed treats null the same as a dialog that isn't showing.
     */
    public FileDetailsDialogFragment<MediaFile> detailsFragment;
    public WebFileManagerFragmentAdapter mAdapter;
    /**
     * The three page fragments below are created in initView. Each one is read through a null
     * check that throws an uninitialized-property exception.
     */
    public WebImageFragment mImageFragment;
    public WebVideoFragment mVideoFragment;
    public WebDocsFragment mDocsFragment;
    /**
     * Holds a Function0 that builds the view model on the first getValue call. Creation waits
     * until then because ViewModelProvider needs the constructed activity as its owner.
     */
    public final Lazy viewModelLazy;

    public WebFileManagerActivity() {
        // Creates the view model on first access
        final class ViewModelCreator extends Lambda<WebFileManagerViewModel> implements Function0<WebFileManagerViewModel> {
            @Override
            public WebFileManagerViewModel invoke() {
                return new ViewModelProvider(WebFileManagerActivity.this)
                        .get(WebFileManagerViewModel.class);
            }

            public ViewModelCreator() {
                // Arity 0 matches Function0, since invoke takes no arguments.
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelCreator());
    }

    /**
     * Static access to the binding, cast to the concrete layout type, for callers that hold only
     * the activity.
     */
    public static final ActivityFileManagerBinding bindingOf(
            WebFileManagerActivity activity) {
        return (ActivityFileManagerBinding) activity.getBinding();
    }

    /**
     * Static form of setAllSelected for callers that hold only the activity reference.
     */
    public static final void setAllChecked(
            WebFileManagerActivity activity, boolean isSelectAll) {
        activity.setAllSelected(isSelectAll);
    }

    /**
     * Selects or clears every item on the visible page. The fragment's selectedCount, the toolbar
     * counter and the view model's selection are all kept in step. Any page index outside 0..2
     * does nothing.
     */
    public final void setAllSelected(boolean isSelectAll) {
        int count;
        ViewPager scrollPager = ((ActivityFileManagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(scrollPager, "binding.pager");
        // Stays 0 when clearing, so the toolbar shows 0 without reading any list.
        int toolBarCount = 0;
        // Page 0 uses type 1, page 1 uses type 2, page 2 uses type 4, the same as
        // getCurrentType.
        switch (scrollPager.getCurrentItem()) {
            case 0:
                WebImageFragment imgPage = this.mImageFragment;
                if (imgPage == null) {
                    // throwUninitializedPropertyAccessException always throws. The following throw
                    // null is never reached and only lets the branch end without assigning
                    // imgPage.
                    Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                    throw null;
                }
                if (isSelectAll) {
                    List pageItems = imgPage.mediaList;
                    if (pageItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaList");
                        throw null;
                    }
                    count = pageItems.size();
                } else {
                    count = 0;
                }
                // selectedCount holds the fragment's number of selected items. Select-all
                // sets it to the fragment's list size; clearing sets it to 0.
                // hasCheckedItems reads it back.
                imgPage.selectedCount = count;
                ToolBarView toolBar = ((ActivityFileManagerBinding) getBinding()).toolBar;
                // The toolbar number comes from the view model's images list, while selectedCount
                // above came from the fragment's mediaList, so the two figures have separate
                // sources.
                if (isSelectAll) toolBarCount = getViewModel().images.getValue().size();
                toolBar.setSelectedCount(toolBarCount);
                // Type code 1 (images) tells the view model which list to select or clear.
                getViewModel().select(1, isSelectAll);
                break;
            case 1:
                WebVideoFragment videoPage = this.mVideoFragment;
                if (videoPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                    throw null;
                }
                if (isSelectAll) {
                    List pageItems = videoPage.mediaList;
                    if (pageItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaList");
                        throw null;
                    }
                    count = pageItems.size();
                } else {
                    count = 0;
                }
                videoPage.selectedCount = count;
                ToolBarView toolBar2 = ((ActivityFileManagerBinding) getBinding()).toolBar;
                if (isSelectAll) toolBarCount = getViewModel().videos.getValue().size();
                toolBar2.setSelectedCount(toolBarCount);
                // Type code 2 selects or clears the videos list.
                getViewModel().select(2, isSelectAll);
                break;
            case 2:
                WebDocsFragment docsPage = this.mDocsFragment;
                if (docsPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                    throw null;
                }
                if (isSelectAll) {
                    List pageItems = docsPage.mediaList;
                    if (pageItems == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaList");
                        throw null;
                    }
                    count = pageItems.size();
                } else {
                    count = 0;
                }
                docsPage.selectedCount = count;
                ToolBarView toolBar3 = ((ActivityFileManagerBinding) getBinding()).toolBar;
                if (isSelectAll) toolBarCount = getViewModel().docs.getValue().size();
                toolBar3.setSelectedCount(toolBarCount);
                // Type code 4 selects or clears the documents list.
                getViewModel().select(4, isSelectAll);
                break;
        }
    }

    /**
     * The first call builds the view model through viewModelLazy, and later calls return that same
     * instance.
     */
    public final WebFileManagerViewModel getViewModel() {
        return (WebFileManagerViewModel) viewModelLazy.getValue();
    }

    @Override
    public ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_file_manager, null, false);
        int id = R.id.pager;
        CanBanScrollViewPager scrollViewPager =
                (CanBanScrollViewPager) inflate.findViewById(R.id.pager);
        if (scrollViewPager != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) inflate.findViewById(R.id.tab_layout);
            if (tabLayout != null) {
                id = R.id.tool_bar;
                ToolBarView toolBarView = (ToolBarView) inflate.findViewById(R.id.tool_bar);
                if (toolBarView != null) {
                    ActivityFileManagerBinding binding =
                            new ActivityFileManagerBinding((ConstraintLayout) inflate,
                                    scrollViewPager, tabLayout, toolBarView);
                    Intrinsics.checkNotNullExpressionValue(binding, "ActivityFileManagerBinding.inflate(layoutInflater)");

                    return binding;
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void initView() {
        ToolBarView.setTitle(((ActivityFileManagerBinding) getBinding()).toolBar, getString(R.string.save_files), null, false, 6);
        ((ActivityFileManagerBinding) getBinding()).toolBar.setDownloadDeleteChecked(true);
        // A new fragment of each type is created on every initView call, replacing any earlier
        // references.
        this.mImageFragment = new WebImageFragment();
        this.mVideoFragment = new WebVideoFragment();
        this.mDocsFragment = new WebDocsFragment();
        WebImageFragment webImageFragment = this.mImageFragment;
        if (webImageFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
            throw null;
        }
        WebVideoFragment webVideoFragment = this.mVideoFragment;
        if (webVideoFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
            throw null;
        }
        WebDocsFragment webDocsFragment = this.mDocsFragment;
        if (webDocsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
            throw null;
        }
        // The order of this list fixes the page indices the whole class relies on: 0 is images, 1
        // is videos, 2 is documents. The titles below must keep the same order.
        ArrayList dataList = CollectionsKt.arrayListOf(new BaseFragment[]{webImageFragment, webVideoFragment, webDocsFragment});
        ArrayList titleList =
                CollectionsKt.arrayListOf(new String[]{getString(R.string.images), getString(R.string.videos), getString(R.string.documents)});
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        this.mAdapter = new WebFileManagerFragmentAdapter(supportFragmentManager, dataList, titleList);
        ViewPager viewPager = ((ActivityFileManagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
        WebFileManagerFragmentAdapter mAdapter = this.mAdapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        viewPager.setAdapter(mAdapter);
        // A missing extra reads as 0. Values map as 1 to page 0, 2 to page 1 and 4 to page 2; any
        // other value, 0 included, also opens page 0. For example, FILE_TYPE 4 opens the documents
        // page.
        int fileType = getIntent().getIntExtra("FILE_TYPE", 0);
        CanBanScrollViewPager canBanScrollViewPager = ((ActivityFileManagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(canBanScrollViewPager, "binding.pager");
        int page = 0;
        if (fileType != 1) {
            if (fileType == 2) {
                page = 1;
            } else if (fileType == 4) {
                page = 2;
            }
        }
        canBanScrollViewPager.setCurrentItem(page);
        ViewPager viewPager2 = ((ActivityFileManagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.pager");
        // With three pages, a limit of 2 keeps every page attached from any position, so switching
        // tabs doesn't tear down a fragment's list or adapter.
        viewPager2.setOffscreenPageLimit(2);
        ((ActivityFileManagerBinding) getBinding()).tabLayout.setupWithViewPager(((ActivityFileManagerBinding) getBinding()).pager);
        // The observer is tied to this activity's lifecycle, so LiveData stops delivering once the
        // activity is destroyed.
        getViewModel().deleteDone.observe(this, new FinishObserver<>(this));
        ((ActivityFileManagerBinding) getBinding()).toolBar.listener = new ToolBarClickListener(this);
    }

    @Override
    public void onBackPressed() {
        FileDetailsDialogFragment<MediaFile> fileDetailsDialogFragment = this.detailsFragment;
        if (fileDetailsDialogFragment != null && fileDetailsDialogFragment.isVisible()) {
            super.onBackPressed();
        } else if (((ActivityFileManagerBinding) getBinding()).toolBar.editing) {
            setSelectionMode(false);
        } else {
            // The activity closes only when the wrapped callback runs, not right after show
            // returns.
            AdManager.getInstance().show(this, AdConfig.WHATSAPPWEB_INTER_EXIT_SAVEFILES,
                    new CallbackWrapper(new TaskCallback() {
                        @Override
                        public void run() {
                            WebFileManagerActivity.this.finish();
                        }
                    }));
        }
    }

    /**
     * Action codes 1, 2 and 4 log the share, repost and delete events, tagged with the current
     * page's category. Any other code logs nothing.
     */
    public static final void logToolBarAction(WebFileManagerActivity activity, int actionType) {
        String eventName;
        String category;
        String event;
        switch (actionType) {
            case 1:
                ViewPager sharePager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(sharePager, "binding.pager");
                switch (sharePager.getCurrentItem()) {
                    case 0:
                        category = "image";
                        break;
                    case 1:
                        category = "video";
                        break;
                    // Every page index other than 0 or 1 is tagged "doc".
                    default:
                        category = "doc";
                        break;
                }
                EventTracker.logEvent("click_share_file", category);
                break;
            case 2:
                ViewPager repostPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(repostPager, "binding.pager");
                switch (repostPager.getCurrentItem()) {
                    case 0:
                        event = "image";
                        break;
                    case 1:
                        event = "video";
                        break;
                    // Same page mapping as the share case: any index other than 0 or 1 becomes
                    // "doc".
                    default:
                        event = "doc";
                        break;
                }
                EventTracker.logEvent("click_repost_file", event);
                break;
            case 4:
                ViewPager deletePager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(deletePager, "binding.pager");
                switch (deletePager.getCurrentItem()) {
                    case 0:
                        eventName = "image";
                        break;
                    case 1:
                        eventName = "video";
                        break;
                    // Delete uses the same mapping again, with the documents page and any other
                    // index tagged "doc".
                    default:
                        eventName = "doc";
                        break;
                }
                EventTracker.logEvent("click_delete_file", eventName);
                break;
        }
    }

    /**
     * Same action codes as logToolBarAction. Only the image and video pages log an event; the
     * documents page and any other action log nothing.
     */
    public static final void logViewerAction(WebFileManagerActivity activity, int actionType) {
        switch (actionType) {
            case 1: {
                ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        EventTracker.logEvent("click_share_file", "image_fullscreen");
                        return;
                    case 1:
                        EventTracker.logEvent("click_share_file", "video_fullscreen");
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        EventTracker.logEvent("click_repost_file", "image_fullscreen");
                        return;
                    case 1:
                        EventTracker.logEvent("click_repost_file", "video_fullscreen");
                        return;
                    default:
                        return;
                }
            }
            case 4: {
                ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        EventTracker.logEvent("click_delete_file", "image_fullscreen");
                        return;
                    case 1:
                        EventTracker.logEvent("click_delete_file", "video_fullscreen");
                        return;
                    default:
                        return;
                }
            }
            // Action codes other than 1, 2 and 4 log nothing.
            default:
        }
    }

    /**
     * Turns the current page into its file type code. For example, page 1 gives 2, and every index
     * other than 0 or 1 gives 4.
     */
    public static final int getCurrentType(WebFileManagerActivity activity) {
        ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
        switch (viewPager.getCurrentItem()) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 4;
        }
    }

    /**
     * This is true when the visible page has at least one selected item, meaning its selectedCount is
     * above 0. An unknown page index gives false.
     */
    public static final boolean hasCheckedItems(WebFileManagerActivity activity) {
        ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
        switch (viewPager.getCurrentItem()) {
            case 0:
                WebImageFragment webImageFragment = activity.mImageFragment;
                if (webImageFragment != null) {
                    return webImageFragment.selectedCount > 0;
                } else {
                    // Reached only if initView hasn't run yet.
                    Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                    throw null;
                }
            case 1:
                WebVideoFragment webVideoFragment = activity.mVideoFragment;
                if (webVideoFragment != null) {
                    return webVideoFragment.selectedCount > 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                    throw null;
                }
            case 2:
                WebDocsFragment webDocsFragment = activity.mDocsFragment;
                if (webDocsFragment != null) {
                    return webDocsFragment.selectedCount > 0;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                    throw null;
                }
            default:
                return false;
        }
    }

    /**
     * Deletes the selected files of the current page through the view model. Page 0 maps to type
     * 1, page 1 to type 2 (the else branch) and page 2 to type 4. Any other index deletes nothing.
     */
    public static final void deleteChecked(WebFileManagerActivity activity) {
        ViewPager viewPager = ((ActivityFileManagerBinding) activity.getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
             activity.getViewModel().deleteFiles(1);
        } else if (currentItem != 1) {
            if (currentItem == 2) {
                activity.getViewModel().deleteFiles(4);
            }
        } else {
            activity.getViewModel().deleteFiles(2);
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * The toolbar's editing flag is the only record of selection mode.
     */
    public final boolean isSelectionMode() {
        return ((ActivityFileManagerBinding) getBinding()).toolBar.editing;
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    /**
     * Entering selection mode shows the editing toolbar, zeroes its counter and locks both pager
     * swiping and tab clicks, so the page can't change while items are selected. Leaving it undoes
     * those locks and resets the select icon, the counter, the current fragment's selectedCount
     * and its adapter's edit mode. It then clears the view model's selection for that page. Only
     * the current page is reset; the other pages keep their state.
     */
    public final void setSelectionMode(boolean selected) {
        if (selected) {
            ((ActivityFileManagerBinding) getBinding()).toolBar.showEditing();
            ((ActivityFileManagerBinding) getBinding()).toolBar.setSelectedCount(0);
            ((ActivityFileManagerBinding) getBinding()).pager.scrollEnabled = false;
            // With tabs unclickable, the visible page stays fixed, which every page-index-based
            // helper relies on.
            setTabsClickable(false);
            return;
        }
        ((ActivityFileManagerBinding) getBinding()).toolBar.showUnedit();
        ((ActivityFileManagerBinding) getBinding()).pager.scrollEnabled = true;
        setTabsClickable(true);
        LayoutToolBarBinding toolBarBinding = ((ActivityFileManagerBinding) getBinding()).toolBar.mBinding;
        if (toolBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ImageView imageView = toolBarBinding.ivSelect;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivSelect");
        // Clears the select-all icon's selected state so the next editing session starts
        // unselected.
        imageView.setSelected(false);
        ((ActivityFileManagerBinding) getBinding()).toolBar.setSelectedCount(0);
        ViewPager viewPager = ((ActivityFileManagerBinding) getBinding()).pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.pager");
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
            WebImageFragment webImageFragment = this.mImageFragment;
            if (webImageFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mImageFragment");
                throw null;
            }
            webImageFragment.selectedCount = 0;
            WebImageAdapter webImageAdapter = webImageFragment.adapter;
            if (webImageAdapter != null) {
                webImageAdapter.editMode = false;
                // Redraws every row so they all leave edit mode together.
                webImageAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (currentItem == 1) {
            WebVideoFragment webVideoFragment = this.mVideoFragment;
            if (webVideoFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoFragment");
                throw null;
            }
            webVideoFragment.selectedCount = 0;
            WebVideoAdapter webVideoAdapter = webVideoFragment.adapter;
            if (webVideoAdapter != null) {
                webVideoAdapter.editMode = false;
                webVideoAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else if (currentItem == 2) {
            WebDocsFragment webDocsFragment = this.mDocsFragment;
            if (webDocsFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDocsFragment");
                throw null;
            }
            webDocsFragment.selectedCount = 0;
            WebDocsAdapter webDocsAdapter = webDocsFragment.adapter;
            if (webDocsAdapter != null) {
                webDocsAdapter.editMode = false;
                webDocsAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        // Also tells the view model to deselect the current page's type and sets the toolbar
        // counter to 0 again.
        setAllSelected(false);
    }

    /**
     * Returns the class name as a fixed string.
     */
    public static final String tag() {
        return "WebFileManagerActivity";
    }

    /**
     * A count of 0 takes the unselectAllChecked branch; any count above 0, even one item out of
     * many, takes selectAllChecked. The counter always shows the given number.
     */
    public final void updateToolBar(int selectedCount) {
        if (selectedCount == 0) {
            ((ActivityFileManagerBinding) getBinding()).toolBar.unselectAllChecked();
        } else {
            ((ActivityFileManagerBinding) getBinding()).toolBar.selectAllChecked();
        }
        ((ActivityFileManagerBinding) getBinding()).toolBar.setSelectedCount(selectedCount);
    }

    public final void setTabsClickable(boolean isClickable) {
        // The tab views are the children of the TabLayout's first child
        View tabStrip = ((ActivityFileManagerBinding) getBinding()).tabLayout.getChildAt(0);
        // If the first child is not a LinearLayout, tabRow is null and the loop changes nothing.
        LinearLayout tabRow = (LinearLayout) (!(tabStrip instanceof LinearLayout) ? null : tabStrip);
        // Covers indices 0 to 2, one per page. Missing children are skipped.
        for (int i = 0; i <= 2; i++) {
            View childAt = null;
            if (tabRow != null) {
                childAt = tabRow.getChildAt(i);
            }
            if (childAt != null) {
                childAt.setClickable(isClickable);
            }
        }
    }
}
