/*
 * Coroutine body that tells whether a file with a given original name has already been downloaded.
 * It queries LitePal for FileData rows whose originFileName equals the captured name, takes the
 * first match, and returns true only when that row exists and its download flag is set. create and
 * invoke each make a new instance for the same name. The query runs directly in invokeSuspend
 * without suspending, on whatever dispatcher the caller uses.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import kotlin.ResultKt;

import java.util.List;

import org.litepal.LitePal;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$isFileExist$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class FileExistCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final String queriedName;

    public FileExistCoroutine(String originFileName, Continuation completion) {
        super(2, completion);
        this.queriedName = originFileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FileExistCoroutine fileExistCoroutine = new FileExistCoroutine(this.queriedName, completion);
        return (Continuation<Unit>) (Continuation) fileExistCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new FileExistCoroutine(this.queriedName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String originFileName = this.queriedName;
        Intrinsics.checkNotNullParameter(originFileName, "originFileName");
        // The name is passed as a bound ? argument rather than spliced into the condition, so
        // quotes in a file name do not change the query.
        List results = LitePal.where("originFileName = ?", originFileName).find(FileData.class);
        // Only the first row is checked. For example, if two rows share the name and the first has
        // downloadSuc false, the result is false even when the second is finished.
        FileData fileData = (results == null || results.size() == 0) ? null : (FileData) results.get(0);
        // A missing row and an unfinished row both give false.
        return Boolean.valueOf(fileData != null && fileData.getDownloadSuc());
    }
}
