/*
 * Holds typed references to the named views of R.layout.activity_web. inflate builds the layout
 * with no parent and resolves each child through find, which throws at once when an id is missing.
 * It passes the results to the constructor in the same order as the parameters. The constructor
 * copies each argument into a final field, renaming several on the way, and getRoot returns the
 * root layout. Nothing is looked up again later, so the fields stay bound to the views found at
 * inflate time.
 */
package com.lanvedor.web.scanner.dual.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.scanner.dual.app.scan.R;

public final class ActivityWebBinding implements ViewBinding {

    /**
     * This is the inflated layout itself, cast to ConstraintLayout in inflate and returned by
     * getRoot.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bound to select_all_check_box; this class never reads or sets its checked state.
     */
    @NonNull
    public final android.widget.CheckBox selectAllCheckBox;

    /**
     * Filled from the headerLayout argument, which inflate takes from id cl_title.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    /**
     * The blocks from input_layout to ad_layout are ConstraintLayouts bound under their own names;
     * only cl_title is renamed on the way in.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout urlLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolsLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout historyLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scanLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout adLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText urlEditText;

    @NonNull
    public final android.widget.FrameLayout webContainer;

    /**
     * This is a ConstraintLayout Group: setting its visibility also sets it on the views it
     * references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;

    /**
     * backButton, forwardButton, homeButton, menuButton, ivQuitFullScreen and clearButton are
     * ImageButtons, and the other icons are plain ImageViews. find casts to whichever type the
     * parameter names, so changing a view's class in the layout breaks inflate.
     */
    @NonNull
    public final android.widget.ImageButton backButton;

    @NonNull
    public final android.widget.ImageView logoImage;

    @NonNull
    public final android.widget.ImageView searchIcon;

    @NonNull
    public final android.widget.ImageButton forwardButton;

    @NonNull
    public final android.widget.ImageView refreshIcon;

    @NonNull
    public final android.widget.ImageButton homeButton;

    @NonNull
    public final android.widget.ImageButton menuButton;

    /**
     * Filled from the closeButton argument, found by id iv_quit_full_screen.
     */
    @NonNull
    public final android.widget.ImageButton ivQuitFullScreen;

    @NonNull
    public final android.widget.ImageView cameraIcon;

    @NonNull
    public final android.widget.ImageView galleryIcon;

    @NonNull
    public final android.widget.ImageButton clearButton;

    @NonNull
    public final android.widget.ImageView favoriteIcon;

    @NonNull
    public final android.widget.ImageView shareIcon;

    @NonNull
    public final android.widget.ImageView downloadIcon;

    @NonNull
    public final android.widget.ImageView copyIcon;

    @NonNull
    public final android.widget.FrameLayout bannerContainer;

    /**
     * A Lottie animation view bound to scan_animation.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView scanAnimation;

    /**
     * Filled from the contentScroll argument, found by id scroll_view.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.StatusBarView statusBar;

    /**
     * A plain View filled from the argument named divider and found by id status_bar_land. It is
     * separate from the three divider fields below.
     */
    @NonNull
    public final android.view.View statusBarLand;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView historyTitleText;

    @NonNull
    public final android.widget.TextView historyEmptyText;

    @NonNull
    public final android.widget.TextView scanTipText;

    @NonNull
    public final android.widget.TextView urlTipText;

    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView hintText;

    /**
     * Filled from the bottomAdView argument, found by id view_ad.
     */
    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView viewAd;

    /**
     * Filled from the nativeAdView argument, found by id view_ad_web.
     */
    @NonNull
    public final com.lanvedor.web.scanner.dual.app.scan.ui.view.WebNativeADView viewAdWeb;

    /**
     * topDivider, middleDivider and bottomDivider keep their argument names and their ids
     * top_divider, middle_divider and bottom_divider.
     */
    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.view.View middleDivider;

    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Arguments are positional and many share a type, such as nine ConstraintLayouts and ten
     * TextViews, so swapping two of them compiles and binds the wrong view. Only the order ties a
     * view to its field, not the names, so keep it matching inflate.
     */
    public ActivityWebBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        @NonNull android.widget.CheckBox selectAllCheckBox,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout inputLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout urlLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout toolsLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout historyLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout scanLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout adLayout,
        @NonNull androidx.appcompat.widget.AppCompatEditText urlEditText,
        @NonNull android.widget.FrameLayout webContainer,
        @NonNull androidx.constraintlayout.widget.Group contentGroup,
        @NonNull android.widget.ImageButton backButton,
        @NonNull android.widget.ImageView logoImage,
        @NonNull android.widget.ImageView searchIcon,
        @NonNull android.widget.ImageButton forwardButton,
        @NonNull android.widget.ImageView refreshIcon,
        @NonNull android.widget.ImageButton homeButton,
        @NonNull android.widget.ImageButton menuButton,
        @NonNull android.widget.ImageButton closeButton,
        @NonNull android.widget.ImageView cameraIcon,
        @NonNull android.widget.ImageView galleryIcon,
        @NonNull android.widget.ImageButton clearButton,
        @NonNull android.widget.ImageView favoriteIcon,
        @NonNull android.widget.ImageView shareIcon,
        @NonNull android.widget.ImageView downloadIcon,
        @NonNull android.widget.ImageView copyIcon,
        @NonNull android.widget.FrameLayout bannerContainer,
        @NonNull com.airbnb.lottie.LottieAnimationView scanAnimation,
        @NonNull androidx.core.widget.NestedScrollView contentScroll,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.StatusBarView statusBar,
        @NonNull android.view.View divider,
        @NonNull android.widget.TextView titleText,
        @NonNull android.widget.TextView subtitleText,
        @NonNull android.widget.TextView historyTitleText,
        @NonNull android.widget.TextView historyEmptyText,
        @NonNull android.widget.TextView scanTipText,
        @NonNull android.widget.TextView urlTipText,
        @NonNull android.widget.TextView actionText,
        @NonNull android.widget.TextView countText,
        @NonNull android.widget.TextView statusText,
        @NonNull android.widget.TextView hintText,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.HomeBottomADView bottomAdView,
        @NonNull com.lanvedor.web.scanner.dual.app.scan.ui.view.WebNativeADView nativeAdView,
        @NonNull android.view.View topDivider,
        @NonNull android.view.View middleDivider,
        @NonNull android.view.View bottomDivider
    ) {
        // Each argument is stored as given; @NonNull is not enforced at run time, so a direct
        // caller passing null gets a null field.
        this.rootLayout = rootLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.clTitle = headerLayout;
        this.inputLayout = inputLayout;
        this.urlLayout = urlLayout;
        this.toolsLayout = toolsLayout;
        this.bottomLayout = bottomLayout;
        this.historyLayout = historyLayout;
        this.scanLayout = scanLayout;
        this.adLayout = adLayout;
        this.urlEditText = urlEditText;
        this.webContainer = webContainer;
        this.contentGroup = contentGroup;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.searchIcon = searchIcon;
        this.forwardButton = forwardButton;
        this.refreshIcon = refreshIcon;
        this.homeButton = homeButton;
        this.menuButton = menuButton;
        this.ivQuitFullScreen = closeButton;
        this.cameraIcon = cameraIcon;
        this.galleryIcon = galleryIcon;
        this.clearButton = clearButton;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.downloadIcon = downloadIcon;
        this.copyIcon = copyIcon;
        this.bannerContainer = bannerContainer;
        this.scanAnimation = scanAnimation;
        this.scrollView = contentScroll;
        this.statusBar = statusBar;
        this.statusBarLand = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.historyTitleText = historyTitleText;
        this.historyEmptyText = historyEmptyText;
        this.scanTipText = scanTipText;
        this.urlTipText = urlTipText;
        this.actionText = actionText;
        this.countText = countText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.viewAd = bottomAdView;
        this.viewAdWeb = nativeAdView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        // The root is the first constructor argument, the inflated layout itself.
        return rootLayout;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes do not become layout params until
        // it is attached.
        View root = inflater.inflate(R.layout.activity_web, null, false);
        // Each find call lines up with one constructor parameter. For example, the 21st argument,
        // iv_quit_full_screen, lands in closeButton and then in ivQuitFullScreen. Adding a view
        // means adding a field, a parameter and a find call at the same position.
        return new ActivityWebBinding(
            (androidx.constraintlayout.widget.ConstraintLayout) root,
            find(root, R.id.select_all_check_box),
            find(root, R.id.cl_title),
            find(root, R.id.input_layout),
            find(root, R.id.url_layout),
            find(root, R.id.tools_layout),
            find(root, R.id.bottom_layout),
            find(root, R.id.history_layout),
            find(root, R.id.scan_layout),
            find(root, R.id.ad_layout),
            find(root, R.id.url_edit_text),
            find(root, R.id.web_container),
            find(root, R.id.content_group),
            find(root, R.id.back_button),
            find(root, R.id.logo_image),
            find(root, R.id.search_icon),
            find(root, R.id.forward_button),
            find(root, R.id.refresh_icon),
            find(root, R.id.home_button),
            find(root, R.id.menu_button),
            find(root, R.id.iv_quit_full_screen),
            find(root, R.id.camera_icon),
            find(root, R.id.gallery_icon),
            find(root, R.id.clear_button),
            find(root, R.id.favorite_icon),
            find(root, R.id.share_icon),
            find(root, R.id.download_icon),
            find(root, R.id.copy_icon),
            find(root, R.id.banner_container),
            find(root, R.id.scan_animation),
            find(root, R.id.scroll_view),
            find(root, R.id.status_bar),
            find(root, R.id.status_bar_land),
            find(root, R.id.title_text),
            find(root, R.id.subtitle_text),
            find(root, R.id.history_title_text),
            find(root, R.id.history_empty_text),
            find(root, R.id.scan_tip_text),
            find(root, R.id.url_tip_text),
            find(root, R.id.action_text),
            find(root, R.id.count_text),
            find(root, R.id.status_text),
            find(root, R.id.hint_text),
            find(root, R.id.view_ad),
            find(root, R.id.view_ad_web),
            find(root, R.id.top_divider),
            find(root, R.id.middle_divider),
            find(root, R.id.bottom_divider)
        );
    }

    /**
     * A view missing from the layout fails fast here rather than leaving a null field.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, int id) {
        // Searches the root and its descendants for a view carrying this id.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName returns the full resource name, so for a missing view_ad the message
            // ends in id/view_ad.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The unchecked cast costs nothing at run time. The real type check happens where the
        // result meets the constructor parameter, so a view of the wrong class throws
        // ClassCastException inside inflate.
        return (V) view;
    }
}
