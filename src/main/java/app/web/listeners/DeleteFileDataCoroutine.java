/*
 * Deletes one FileData record inside a coroutine and returns the int result of delete, boxed as an
 * Integer. invoke runs create and then invokeSuspend, and neither step suspends.
 */
package app.web.listeners;

import kotlin.ResultKt;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$downloadFailed$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteFileDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final FileData fileData;

    // Arity 2 matches Function2; the record is kept so that each copy made by create deletes the
    // same row.
    public DeleteFileDataCoroutine(FileData fileData, Continuation continuation) {
        super(2, continuation);
        this.fileData = fileData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteFileDataCoroutine coroutine = new DeleteFileDataCoroutine(this.fileData, completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Integer> completion) {
        return ((DeleteFileDataCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // delete's int result is boxed to fit the Integer type parameter and is otherwise passed
        // through unchanged.
        return new Integer(this.fileData.delete());
    }
}
