package app.scan.ui.media;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.scan.bean.FlagHolder;
import app.scan.bean.MediaFile;
import app.scan.bean.MediaFile2;
import app.scan.helper.CoroutineUtils;
import app.media.status.StatusPaths;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;

import java.io.File;
import java.util.ArrayList;

import o.a.y;

import q.m;
import q.p.d;
import q.p.k.a.e_2;
import q.p.k.a.h;
import q.r.a.p_2;
import q.r.b.g;
import q.r.b.i;

/** Coroutine body of BaseStatusFragment's playMedia: opens the file details dialog on the chosen status. */
@e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment$playMedia$1", f = "BaseStatusFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayMediaCoroutine extends h implements p_2<y, d<? super m>, Object> {
    // Fragment whose adapter supplies the files and which receives the dialog's delete, download,
    // share and repost actions.
    public final BaseStatusFragment fragment;
    // The status the user tapped; its path picks the page the dialog opens on.
    public final MediaFile2 selectedFile;

    public PlayMediaCoroutine(BaseStatusFragment baseStatusFragment, MediaFile2 mediaFile2, d completion) {
        super(2, completion);
        this.fragment = baseStatusFragment;
        this.selectedFile = mediaFile2;
    }

    @Override
    public final d<m> create(Object value, d<?> completion) {
        g.e(completion, "completion");
        return (d<m>) (d) new PlayMediaCoroutine(fragment, selectedFile, completion);
    }

    @Override
    public final Object invoke(y scope, d<? super m> continuation) {
        d<? super m> completion = continuation;
        g.e(completion, "completion");
        return new PlayMediaCoroutine(fragment, selectedFile, completion).invokeSuspend(m.a);
    }

    // Builds one MediaFile per entry of the adapter's getUnsavedFiles, then opens the dialog on
    // the entry whose path matches selectedFile.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        ArrayList mediaItems1 = new ArrayList();
        i selectedPos = new i();
        selectedPos.a = 0;
        RvMediaAdapter adapter = BaseStatusFragment.getAdapter(fragment);
        for (MediaFile2 it : adapter != null ? adapter.getUnsavedFiles() : null) {
            boolean isSaved;
            MediaFile2 it2 = it;
            // On the recent page, a file counts as saved when the pictures status directory holds
            // a match for MediaFileFilter. On any other page every file counts as saved.
            if (fragment.isRecentPage()) {
                BaseStatusFragment baseStatusFragment = fragment;
                if (baseStatusFragment == null) {
                    throw null;
                }
                g.e(it2, "mediaFile");
                try {
                    File downDir2 = new File(StatusPaths.picturesStatusDir);
                    if (downDir2.exists() && downDir2.isDirectory()) {
                        File[] files = downDir2.listFiles(new MediaFileFilter(it2));
                        isSaved = files != null && !(files.length == 0);
                    } else {
                        isSaved = false;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    isSaved = false;
                }
            } else {
                isSaved = true;
            }
            // The first argument is 2 for checked files and 1 otherwise.
            mediaItems1.add(new MediaFile(it2.checked ? 2 : 1, it2.getName(), it2.getAbsolutePath(), it2.size, isSaved, it2.lastModified(), false, 64));
        }
        ArrayList mediaItems2 = new ArrayList();
        int index = 0;
        for (Object item : mediaItems1) {
            // Stops once the running index wraps negative, rather than storing a negative
            // position.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Number position = new Integer(index);
            MediaFile mediaFile = (MediaFile) item;
            boolean result = false;
            // If no entry matches, selectedPos keeps 0, so the dialog opens on the first item. If
            // several match, the last one wins.
            if (g.a(selectedFile.getAbsolutePath(), mediaFile.filePath)) {
                selectedPos.a = position.intValue();
                result = true;
            }
            if (Boolean.valueOf(result)) {
                mediaItems2.add(item);
            }
            index += 1;
        }
        FragmentActivity requireActivity = fragment.getActivity();
        if (requireActivity != null) {
            final FragmentManager fragmentManager = requireActivity.getSupportFragmentManager();
            // No dialog is shown for an empty list, since there would be no page to open.
            if (fragmentManager != null && (!mediaItems1.isEmpty())) {
                FileDetailsDialogFragment dialog = new FileDetailsDialogFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                g.d(transaction, "beginTransaction()");
                dialog.setData(mediaItems1, selectedPos.a);
                dialog.setListener(new MediaActionCallback(fragmentManager, this, mediaItems1, selectedPos));
                // Uses the standard fragment open transition.
                transaction.setTransition(4097);
                // Added over the activity's content view and pushed on the back stack, so the
                // popBackStack in onClose removes it.
                transaction.add(android.R.id.content, dialog).addToBackStack(null).commit();
                // Paired with the FlagHolder(false) posted in onClose.
                t.a.a.c.b().f(new FlagHolder(true));
            }
        }
        return m.a;
    }
}
