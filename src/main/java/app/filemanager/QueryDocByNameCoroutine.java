/*
 * Suspend body that looks up FileData rows whose fileName equals the given name and whose fileType
 * is 4, and returns the first match or null when there is none. create and invoke rebuild the
 * lambda with the captured fileName and a new completion. invoke runs invokeSuspend at once, so
 * the query executes on the caller's dispatcher without suspending.
 */
package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.litepal.LitePal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$queryDocByName$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class QueryDocByNameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super FileData>, Object> {
    // The name is matched exactly against the fileName column and is checked for null when the
    // query runs.
    public final String fileName;

    public QueryDocByNameCoroutine(String fileName, Continuation completion) {
        super(2, completion);
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new QueryDocByNameCoroutine(this.fileName, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super FileData> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new QueryDocByNameCoroutine(this.fileName, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the lookup runs.
        ResultKt.throwOnFailure(result);
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Both placeholders are bound as strings, and the type is converted with String.valueOf.
        List<FileData> rows = LitePal.where("fileName = ? and fileType = ?", fileName, String.valueOf(4)).find(FileData.class);
        if (rows == null || rows.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder("queryFileDataByNameAndType fileData: ");
        builder.append(rows);
        builder.toString();
        // When several rows share the name, only the first in LitePal's result order is returned.
        // For example, two matches give rows.get(0).
        return rows.get(0);
    }
}
