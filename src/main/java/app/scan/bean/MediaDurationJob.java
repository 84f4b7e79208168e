/*
 * Coroutine body that reads a video's playing time from its metadata and stores it on the shared
 * StatusFile held in fileRef. The element is changed in place and also returned, so the caller
 * sees the new duration either way. create and invoke build a fresh job around the same fileRef,
 * and invokeSuspend does all the work in one step with no suspension point.
 */
package app.scan.bean;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

/**
 * 获取文件时长
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.bean.MediaFile$Companion$generateMediaFile$2", f = "MediaFile.kt", l = {}, m = "invokeSuspend")
public final class MediaDurationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super StatusFile>, Object> {
    // The StatusFile is read and written through this reference, and every job built by create or
    // invoke shares it.
    public final Ref.ObjectRef<StatusFile> fileRef;
    
    public MediaDurationJob(Ref.ObjectRef<StatusFile> fileRef, Continuation completion) {
        super(2, completion);
        this.fileRef = fileRef;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new MediaDurationJob(fileRef, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super StatusFile> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return new MediaDurationJob(fileRef, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            // Rethrows at once if the resume value carries a failure, before any probing.
            ResultKt.throwOnFailure(value);
            // Only videos are probed. Others are returned with duration untouched.
            if (this.fileRef.element.isVideo) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
    
                    mmr.setDataSource(this.fileRef.element.getAbsolutePath());
            
                    String tempDuration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    StatusFile file = this.fileRef.element;
                
                    // The duration is in milliseconds. An empty or
                    // non-numeric value stores -1.
                    long duration = !TextUtils.isEmpty(tempDuration) && TextUtils.isDigitsOnly(tempDuration)
                            ? Long.parseLong(tempDuration) : -1L;
                    // Example: a reading of "12500" stores 12500 and "12.5" stores -1; a digit
                    // string too long for a long makes parseLong throw, so this line is skipped
                    // and the catch below runs.
                    file.duration = duration;
        
                } catch (Exception e) {
                    // If setDataSource or extraction throws, the error is only logged and duration
                    // keeps its earlier value.
                    e.printStackTrace();
                } finally {
                    // release runs on success and on failure, so the retriever is freed on every
                    // path.
                    mmr.release();
                }
            }
            return this.fileRef.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions, such as the one declared by release(), without wrapping them. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
