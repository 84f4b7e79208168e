package app.scan.ui.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.analytics.EventTracker;
import app.scan.bean.FlagHolder;
import app.scan.bean.MediaFile2;
import app.scan.helper.CoroutineUtils;
import app.media.util.ToastUtil;

import com.lanvedor.web.scanner.dual.app.scan.R;
import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;

import java.util.ArrayList;

import o.a.q0;
import o.a.y;

import q.m;
import q.p.d;
import q.p.k.a.e_2;
import q.p.k.a.h;
import q.r.a.p_2;
import q.r.b.g;
import q.r.b.i;

/**
 * Carries the dialog's actions back to the fragment that launched it. Delete and download index
 * into getUnsavedFiles, while share and repost read mediaFiles.
 */
public final class MediaActionCallback extends MediaActionListener {
	public final FragmentManager fragmentManager;
	public final PlayMediaCoroutine coroutine;
	
	public MediaActionCallback(FragmentManager fragmentManager, PlayMediaCoroutine coroutine, ArrayList mediaItems1, i selectedPos) {
		this.fragmentManager = fragmentManager;
		this.coroutine = coroutine;
	}

	/**
	 * The analytics label is always "saved_fullscreen" here, whichever page is shown.
	 */
	@Override
	public void onDelete(final int position) {
		EventTracker.track("click_delete_status", "saved_fullscreen");
		
		@e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment$playMedia$1$3$1$onDelete$1", f = "BaseStatusFragment.kt", l = {}, m = "invokeSuspend")
        final class DeleteStatusJob extends h implements p_2<y, d<? super m>, Object> {

            public DeleteStatusJob(int index, d completion) {
                super(2, completion);
            }

            @Override
            public final d<m> create(Object value, d<?> completion) {
                g.e(completion, "completion");
                return (d<m>) (d) new DeleteStatusJob(position, completion);
            }

            @Override
            public final Object invoke(y scope, d<? super m> continuation) {
                d<? super m> completion = continuation;
                g.e(completion, "completion");
                return new DeleteStatusJob(position, completion).invokeSuspend(m.a);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                CoroutineUtils.throwOnFailure($result);
                // The bounds check skips the delete if the list shrank below the position before
                // the job ran.
                if (BaseStatusFragment.getAdapter(coroutine.fragment).getUnsavedFiles().size() > position) {
                    final BaseStatusFragment baseStatusFragment = coroutine.fragment;
                    final MediaFile2[] files = new MediaFile2[1];
                    RvMediaAdapter adapter = BaseStatusFragment.getAdapter(baseStatusFragment);
                    Object item = (adapter != null ? adapter.getUnsavedFiles() : null).get(position);
                    g.d(item, "mAdapter?.getDataNoTitleList()[position]");
                    files[0] = (MediaFile2) item;
                    baseStatusFragment.deleteFiles(q.o.c.a(files));
                }
                return m.a;
            }
        }

        // The deletion runs as a launched job, not on the caller's stack.
        CoroutineUtils.launch(q0.a, null, null, new DeleteStatusJob(position, null), 3, null);
	}

	@Override
	public void onDownload(int position) {
		EventTracker.track("click_download_status", "recent_fullscreen");
		// Does nothing if the position is past the end of the current list.
		if (BaseStatusFragment.getAdapter(coroutine.fragment).getUnsavedFiles().size() > position) {
			final BaseStatusFragment baseStatusFragment = coroutine.fragment;
			final MediaFile2[] files = new MediaFile2[1];
			RvMediaAdapter adapter = BaseStatusFragment.getAdapter(baseStatusFragment);
			Object item = (adapter != null ? adapter.getUnsavedFiles() : null).get(position);
			g.d(item, "mAdapter?.getDataNoTitleList()[position]");
			files[0] = (MediaFile2) item;
			baseStatusFragment.downloadFiles(q.o.c.a(files));
			// Refreshes the list after 500 ms so that rows reflect the download.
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
		if (!coroutine.fragment.isRecentPage()) {
			EventTracker.track("click_repost_status", "saved_fullscreen");
		} else {
			EventTracker.track("click_repost_status", "recent_fullscreen");
		}
		Context context = coroutine.fragment.requireActivity();
		MediaFile2 file2 = BaseStatusFragment.getAdapter(coroutine.fragment).mediaFiles.get(position);

		try {
			Uri uri = Uri.fromFile(file2);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("video/*;image/*");
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			// Restricts the share to one target package. If that app is missing, startActivity
			// throws and the catch shows the not-installed toast.
			intent.setPackage("com.lanvedor");
			context.startActivity(intent);
		} catch (Exception error1) {
			error1.printStackTrace();
			ToastUtil.showToast(context.getString(R.string.toast_not_installed), 0);
		}
	}

	@Override
	public void onShare(int position) {
		if (!coroutine.fragment.isRecentPage()) {
			EventTracker.track("click_share_status", "saved_fullscreen");
		} else {
			EventTracker.track("click_share_status", "recent_fullscreen");
		}

		Context context1 = coroutine.fragment.requireActivity();
		g.d(context1, "requireActivity()");

		Object item = BaseStatusFragment.getAdapter(coroutine.fragment).mediaFiles.get(position);
		g.d(item, "mAdapter.getDataList()[position]");
		MediaFile2 file = (MediaFile2) item;

		g.e(context1, "context");
		g.e(file, "file");
		Uri uri = Uri.fromFile(file);
		g.d(uri, "Uri.fromFile(file)");
		g.e(context1, "context");
		g.e(uri, "uri");
		ArrayList uriList = new ArrayList();
		uriList.add(uri);
		g.e(context1, "context");
		g.e(uriList, "uriList");
		// The list always holds exactly one URI here, so the chooser always opens.
		if (uriList.size() != 0) {
			Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			intent.setType("*/*");
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
			context1.startActivity(Intent.createChooser(intent, "Share"));
		}
	}

	@Override
	public void onClose() {
		// Removes the dialog entry added to the back stack when it was shown, then posts the
		// closing flag.
		fragmentManager.popBackStack();
		t.a.a.c.b().f(new FlagHolder(false));
	}

}
