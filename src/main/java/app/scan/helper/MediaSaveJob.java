/*
 * Coroutine body that copies each StatusFile in the list into one target directory, in list order,
 * through StatusFileSaver.copyAndScan. It runs in one step, and create and invoke build a new job
 * around the same list, context and target.
 */
package app.scan.helper;

import android.content.Context;

import app.scan.bean.StatusFile;

import java.util.ArrayList;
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
 * 保存
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.helper.StatusSaverHelper$saveMedias$2", f = "StatusSaverHelper.kt", l = {}, m = "invokeSuspend")
public final class MediaSaveJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    
    public final ArrayList files;
    public final Context context;
    // Used as the destination directory; copyAndScan creates it if it is missing.
    public final StatusFile targetDir;
    
    public MediaSaveJob(ArrayList<StatusFile> files, Context context, StatusFile targetDir, Continuation completion) {
        super(2, completion);
        this.files = files;
        this.context = context;
        this.targetDir = targetDir;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new MediaSaveJob(files, context, targetDir, completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new MediaSaveJob(files, context, targetDir, continuation)
                .invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The loop holds the wrapper's own lock, as iterating a synchronized list requires.
        List fileList = Collections.synchronizedList(this.files);
        Intrinsics.checkNotNullExpressionValue(fileList, "fileList");
        synchronized (fileList) {
            Iterator iterator = fileList.iterator();
            while (iterator.hasNext()) {
                // Elements must be StatusFile. Any other type throws ClassCastException, which
                // ends the job and leaves the later files unsaved.
                StatusFile file = (StatusFile) iterator.next();
                // The singleton is passed as the first argument because copyAndScan is static.
                StatusFileSaver statusFileSaver = StatusFileSaver.INSTANCE;
                // Copy errors are logged inside copyAndScan, so one failed file does not stop the
                // rest; if the directory cannot be created, every file is skipped.
                StatusFileSaver.copyAndScan(statusFileSaver, this.context, file, this.targetDir);
            }
        }
        // An empty list returns at once with nothing copied.
        return Unit.INSTANCE;
    }
    
}
