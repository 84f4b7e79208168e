/*
 * Coroutine body that marks a FileData record as downloaded and saves it. create and invoke each
 * build a fresh instance bound to the same fileData and a new continuation. invokeSuspend then
 * does all the work in one step with no suspension point: it rethrows a failed resume result, sets
 * the download flag, calls save() and returns Unit.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$downloadSuc$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadSucCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FileData fileData;

    public DownloadSucCoroutine(FileData fileData, Continuation completion) {
        super(2, completion);
        this.fileData = fileData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance per start keeps each run's continuation separate while they share the
        // captured fileData.
        DownloadSucCoroutine downloadSucCoroutine = new DownloadSucCoroutine(this.fileData, completion);
        return (Continuation<Unit>) (Continuation) downloadSucCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new DownloadSucCoroutine(this.fileData, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so in that case the record is
        // neither changed nor saved.
        ResultKt.throwOnFailure(result);
        // The flag must be set before save(); otherwise the stored row would keep its old download
        // state.
        this.fileData.setDownloadSuc(true);
        FileData fileData = this.fileData;
        Intrinsics.checkNotNullParameter(fileData, "entity");
        fileData.save();
        return Unit.INSTANCE;
    }
}
