/*
 * Coroutine body that deletes a list of StatusFiles: for each one it removes the matching
 * MediaStore row and then the file on disk. It runs in one step with no suspension point, and
 * create and invoke wrap the same list and context in a new job.
 */
package app.scan.helper;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import app.scan.bean.StatusFile;
import app.media.util.MediaTypes;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * 删除
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.helper.StatusSaverHelper$deleteMedias$2", f = "StatusSaverHelper.kt", l = {}, m = "invokeSuspend")
public final class MediaDeleteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final List files;
    public final Context context;

    public MediaDeleteJob(List files, Context context, Continuation completion) {
        super(2, completion);
        this.files = files;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new MediaDeleteJob(files, context, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new MediaDeleteJob(files, context, continuation)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        this.files.size();
        // Iterating a synchronized list needs its lock held by hand; for this wrapper the lock is
        // the wrapper itself, held for the whole loop.
        List deleteFileList = Collections.synchronizedList(this.files);
        Intrinsics.checkNotNullExpressionValue(deleteFileList, "deleteFileList");
        synchronized (deleteFileList) {
            Iterator iterator = deleteFileList.iterator();
            while (iterator.hasNext()) {
                // Elements must be StatusFile. Any other type throws ClassCastException, which
                // ends the job and leaves the later files undeleted.
                StatusFile file = (StatusFile) iterator.next();
                Context context = this.context;
                try {
                    Uri uri;
                    // Videos use the video collection and every other file the image collection,
                    // so a file of any other kind is looked up among images.
                    if (MediaTypes.isVideoFile(file)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(uri, "MediaStore.Video.Media.EXTERNAL_CONTENT_URI");
                    } else {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        Intrinsics.checkNotNullExpressionValue(uri, "MediaStore.Images.Media.EXTERNAL_CONTENT_URI");
                    }
                    // The row is matched by its _data column against the absolute path, passed as
                    // a bound argument; no match deletes nothing and throws nothing.
                    context.getContentResolver().delete(uri, "_data=?", new String[]{file.getAbsolutePath()});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the MediaStore delete threw, and its boolean result is not read.
                file.delete();
            }
        }
        // An empty list skips the loop and returns at once.
        return Unit.INSTANCE;
    }

}
