/*
 * Handles taps on four settings rows, and each branch logs an enter_Settings_click event naming
 * its row before it acts. The share branch sends plain text through a chooser, with the app name
 * as subject and a store link built from the package name. The feedback branch passes the activity
 * and package name to CoroutineUtils.sendFeedback. The privacy branch shows a white MaterialDialog
 * wrapping a CompatWebView. The more-apps branch opens a market search and falls back to a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import lib.sdk.analytics.EventTracker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.promote.ui.CompatWebView;
import com.lanvedor.web.scanner.dual.app.scan.R;
import app.scan.helper.CoroutineUtils;
import app.scan.helper.DialogDismissHandler;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.SettingsActivity;

/**
 * One listener serves four settings rows. The action code picks the row (0 share, 1 feedback, 2
 * privacy policy, 3 more apps) of the target SettingsActivity.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes outside 0 to 3 reach throw null, which raises a NullPointerException on click.
     */
    public final int action;
    public final SettingsActivity target;

    public SettingsClickListener(int action, SettingsActivity target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        throw null;
                    } else {
                        EventTracker.logEvent("enter_Settings_click", "more_our_apps");
                        Context context = this.target;
                        try {
                            // If no app handles the market URI, startActivity throws
                            // ActivityNotFoundException and a long toast is shown instead; a
                            // NullPointerException is caught and nothing is shown.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Video Downloader - Download Videos - Video Player")));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(context, context.getString(R.string.play_uninstalled), Toast.LENGTH_LONG).show();
                        } catch (NullPointerException ex) {
                        }
                    }
                } else {
                    EventTracker.logEvent("enter_Settings_click", "privacy_policy");
                    SettingsActivity activity = this.target;
                    // One web view instance goes to the dialog body, the show listener and the
                    // dismiss handler, so both hooks act on the view the dialog displays.
                    CompatWebView compatWebView = new CompatWebView(activity);
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                    builder.customView(compatWebView, false);
                    builder.positiveText(R.string.close);
                    // Runs once the dialog is shown and receives the web view together with the
                    // dialog interface.
                    builder.showListener(dialogInterface -> CoroutineUtils.onPrivacyDialogEvent(compatWebView, dialogInterface));
                    builder.dismissListener(new DialogDismissHandler(compatWebView));
                    // With these flags set, neither the back key nor a tap outside the dialog
                    // closes it.
                    builder.cancelable(false);
                    builder.canceledOnTouchOutside(false);
                    builder.canceledOnTouchOutside(false);
                    MaterialDialog dialog = builder.build();
                    // Button colour and window background are set after build() and before show(),
                    // because getActionButton and getWindow need the built dialog.
                    dialog.getActionButton(DialogAction.POSITIVE).setTextColor(Color.BLACK);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    dialog.show();
                }
            } else {
                EventTracker.logEvent("enter_Settings_click", "feedback");
                Activity feedbackActivity = this.target;
                CoroutineUtils.sendFeedback(feedbackActivity, feedbackActivity.getPackageName());
            }
        } else {
            EventTracker.logEvent("enter_Settings_click", "share");
            Activity shareActivity = this.target;
            String shareTips = shareActivity.getString(R.string.share_tips);
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shareActivity.getResources().getString(R.string.app_name));
                // The text is a newline, the share tips, a blank line, the store URL, then a space
                // and two newlines. For package a.b, the URL ends in id=a.b.
                StringBuilder text = new StringBuilder("\n").append(shareTips).append("\n\n");
                text.append("https://play.google.com/store/apps/details?id=").append(shareActivity.getPackageName());
                text.append(" \n\n");
                intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                // The chooser title is the literal string "Share to", not a string resource.
                shareActivity.startActivity(Intent.createChooser(intent, "Share to"));
            } catch (Exception e) {
                // Any exception raised while building or launching the share intent is printed,
                // and the tap then does nothing more.
                e.printStackTrace();
            }
        }
    }
}
