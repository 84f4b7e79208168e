/*
 * Turns the status adapter's header-free list into MediaFile entries and opens
 * FileDetailsDialogFragment on it. In the recent layout an entry counts as saved when the pictures
 * status folder holds a matching file, and in any other layout it is always saved. The selected
 * file is found by absolute path, and the dialog is added over android.R.id.content on the back
 * stack. Its MediaActionCallback holds this coroutine to reach the fragment, and a
 * ViewerShownEvent(true) is posted once the dialog is committed.
 */
package app.scan.ui.media;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.scan.bean.ViewerShownEvent;
import app.scan.bean.MediaFile;
import app.scan.bean.StatusFile;
import kotlin.ResultKt;
import app.media.status.StatusPaths;

import com.lanvedor.web.scanner.dual.app.scan.adapter.RvMediaAdapter;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment;
import com.lanvedor.web.scanner.dual.app.scan.ui.fragment.FileDetailsDialogFragment;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;

/** Coroutine body of BaseStatusFragment's playMedia: opens the file details dialog on the chosen status. */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.fragment.BaseStatusFragment$playMedia$1", f = "BaseStatusFragment.kt", l = {}, m = "invokeSuspend")
public final class PlayMediaCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Read by MediaActionCallback through this coroutine to reach the fragment's adapter and
    // handler.
    public final BaseStatusFragment fragment;
    public final StatusFile selectedFile;

    public PlayMediaCoroutine(BaseStatusFragment fragment, StatusFile selectedFile, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.selectedFile = selectedFile;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PlayMediaCoroutine(fragment, selectedFile, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new PlayMediaCoroutine(fragment, selectedFile, completion).invokeSuspend(Unit.INSTANCE);
    }

    // Builds one MediaFile per entry of the adapter's getFilesWithoutHeaders, then opens the dialog on
    // the entry whose path matches selectedFile.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList mediaItems = new ArrayList();
        // Starts at 0, so when no path matches the dialog opens on the first entry.
        Ref.IntRef selectedPos = new Ref.IntRef();
        selectedPos.element = 0;
        RvMediaAdapter adapter = BaseStatusFragment.getAdapter(fragment);
        for (StatusFile statusFile : adapter != null ? adapter.getFilesWithoutHeaders() : null) {
            boolean isSaved;
            StatusFile file = statusFile;
            // Only the recent layout checks the disk; saved-layout entries are treated as saved.
            if (fragment.getIsRecentLayout()) {
                BaseStatusFragment baseStatusFragment = fragment;
                if (baseStatusFragment == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(file, "mediaFile");
                try {
                    File savedDir = new File(StatusPaths.picturesStatusDir);
                    if (savedDir.exists() && savedDir.isDirectory()) {
                        // isSaved is true when the filter keeps at least one file in that folder;
                        // a null result from listFiles counts as not saved.
                        File[] files = savedDir.listFiles(new MediaFileFilter(file));
                        isSaved = files != null && !(files.length == 0);
                    } else {
                        isSaved = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isSaved = false;
                }
            } else {
                isSaved = true;
            }
            // The first argument is 2 for videos and 1 otherwise.
            mediaItems.add(new MediaFile(file.isVideo ? 2 : 1, file.getName(), file.getAbsolutePath(), file.duration, isSaved, file.lastModified(), false, 64));
        }
        ArrayList matchedItems = new ArrayList();
        int index = 0;
        for (Object item : mediaItems) {
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            Number position = new Integer(index);
            MediaFile mediaFile = (MediaFile) item;
            boolean matched = false;
            // Matched by absolute path; if several entries share the path, the last one wins,
            // since selectedPos is overwritten each time. With paths a, b, c and b selected, the
            // dialog opens at 1.
            if (Intrinsics.areEqual(selectedFile.getAbsolutePath(), mediaFile.filePath)) {
                selectedPos.element = position.intValue();
                matched = true;
            }
            if (Boolean.valueOf(matched)) {
                matchedItems.add(item);
            }
            index += 1;
        }
        FragmentActivity requireActivity = fragment.getActivity();
        if (requireActivity != null) {
            final FragmentManager fragmentManager = requireActivity.getSupportFragmentManager();
            // An empty list opens no dialog and posts no event.
            if (fragmentManager != null && (!mediaItems.isEmpty())) {
                FileDetailsDialogFragment dialog = new FileDetailsDialogFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                // Data and listener are set before the commit, so the dialog has both when it is
                // attached.
                dialog.setData(mediaItems, selectedPos.element);
                dialog.setListener(new MediaActionCallback(fragmentManager, this, mediaItems, selectedPos));
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Kept on the back stack so that onClose's popBackStack, or a back press, removes
                // it.
                transaction.add(android.R.id.content, dialog).addToBackStack(null).commit();
                // Paired with the ViewerShownEvent(false) posted in onClose.
                EventBus.getDefault().post(new ViewerShownEvent(true));
            }
        }
        return Unit.INSTANCE;
    }
}
