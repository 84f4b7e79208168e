/*
 * Handles the file details dialog's actions for a status list, reaching the BaseStatusFragment
 * through the PlayMediaCoroutine that opened the dialog. Each action logs an analytics event
 * first. Delete runs its work on a GlobalScope coroutine, while download runs at once and
 * schedules a full adapter redraw half a second later. Close pops the back stack entry that the
 * coroutine added and posts ViewerShownEvent(false), which pairs with the true event posted when
 * the dialog opened.
 */
package app.scan.ui.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import lib.sdk.analytics.EventTracker;
import app.scan.bean.ViewerShownEvent;
import app.scan.bean.StatusFile;
import app.media.util.ToastUtil;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;

import java.util.ArrayList;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;

/**
 * Carries the dialog's actions back to the fragment that launched it. Delete and download index
 * into getFilesWithoutHeaders, the viewer's list; share and repost only log.
 */
public final class MediaActionCallback extends MediaActionListener {
	/**
	 * The manager whose back stack holds the dialog's transaction, popped again in onClose.
	 */
	public final FragmentManager fragmentManager;
	/**
	 * Gives access to the launching fragment through its fragment field.
	 */
	public final PlayMediaCoroutine coroutine;
	
	public MediaActionCallback(FragmentManager fragmentManager, PlayMediaCoroutine coroutine, ArrayList mediaItems, Ref.IntRef selectedPos) {
		this.fragmentManager = fragmentManager;
		this.coroutine = coroutine;
	}

	@Override
	public void onDelete(final int position) {
		// Always logged with the saved_fullscreen label, whatever the layout.
		EventTracker.logEvent("click_delete_status", "saved_fullscreen");
		
		// Suspend body for the delete; create and invoke each build a fresh job, and the body
		// reads the enclosing method's position rather than the index parameter.
		@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment$playMedia$1$3$1$onDelete$1", f = "BaseStatusFragment.kt", l = {}, m = "invokeSuspend")
        final class DeleteStatusJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            public DeleteStatusJob(int index, Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new DeleteStatusJob(position, completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                Continuation<? super Unit> completion = continuation;
                Intrinsics.checkNotNullParameter(completion, "completion");
                return new DeleteStatusJob(position, completion).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The size check runs when the job executes, not at click time: with 5 entries,
                // position 5 is skipped and nothing is deleted.
                if (BaseStatusFragment.getAdapter(coroutine.fragment).getFilesWithoutHeaders().size() > position) {
                    final BaseStatusFragment baseStatusFragment = coroutine.fragment;
                    final StatusFile[] files = new StatusFile[1];
                    RvMediaAdapter adapter = BaseStatusFragment.getAdapter(baseStatusFragment);
                    Object item = (adapter != null ? adapter.getFilesWithoutHeaders() : null).get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "mAdapter?.getDataNoTitleList()[position]");
                    files[0] = (StatusFile) item;
                    // deleteList takes a list, so the single file is wrapped in a one-element
                    // list.
                    baseStatusFragment.deleteList(CollectionsKt.arrayListOf(files));
                }
                return Unit.INSTANCE;
            }
        }

        // With an empty context GlobalScope runs this on the default dispatcher, and the job is
        // not tied to the fragment's lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteStatusJob(position, null));
	}

	@Override
	public void onDownload(int position) {
		// Always logged with the recent_fullscreen label.
		EventTracker.logEvent("click_download_status", "recent_fullscreen");
		// Same bounds rule as delete: an index at or past the list size only logs.
		if (BaseStatusFragment.getAdapter(coroutine.fragment).getFilesWithoutHeaders().size() > position) {
			final BaseStatusFragment baseStatusFragment = coroutine.fragment;
			final StatusFile[] files = new StatusFile[1];
			RvMediaAdapter adapter = BaseStatusFragment.getAdapter(baseStatusFragment);
			Object item = (adapter != null ? adapter.getFilesWithoutHeaders() : null).get(position);
			Intrinsics.checkNotNullExpressionValue(item, "mAdapter?.getDataNoTitleList()[position]");
			files[0] = (StatusFile) item;
			baseStatusFragment.downloadList(CollectionsKt.arrayListOf(files));
			// The whole list is redrawn 500 ms after downloadList is called, on the fragment's
			// handler.
			coroutine.fragment.handler.postDelayed(new Runnable() {
			    @Override
			    public final void run() {
			    	BaseStatusFragment.getAdapter(MediaActionCallback.this.coroutine.fragment).notifyDataSetChanged();
			    }
			}, 500L);
		}
	}

	@Override
	public void onRepost(int position) {
		// The label follows the layout: recent layout logs recent_fullscreen, otherwise
		// saved_fullscreen; onShare below follows the same rule.
		if (!coroutine.fragment.getIsRecentLayout()) {
			EventTracker.logEvent("click_repost_status", "saved_fullscreen");
		} else {
			EventTracker.logEvent("click_repost_status", "recent_fullscreen");
		}
		// The viewer's click listener starts the repost itself; this only logs it.
	}

	@Override
	public void onShare(int position) {
		if (!coroutine.fragment.getIsRecentLayout()) {
			EventTracker.logEvent("click_share_status", "saved_fullscreen");
		} else {
			EventTracker.logEvent("click_share_status", "recent_fullscreen");
		}

		// The viewer's click listener starts the share itself; this only logs it.
	}

	@Override
	public void onClose() {
		// Undoes the add-to-back-stack transaction, removing the dialog.
		fragmentManager.popBackStack();
		EventBus.getDefault().post(new ViewerShownEvent(false));
	}

}
