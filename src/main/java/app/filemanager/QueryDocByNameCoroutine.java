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

/**
 * Looks up one FileData row by exact file name within fileType 4, the value LoadDocsCoroutine
 * lists.
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$queryDocByName$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class QueryDocByNameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super FileData>, Object> {
    public final String fileName;

    public QueryDocByNameCoroutine(String str, Continuation dVar) {
        super(2, dVar);
        this.fileName = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        return (Continuation<Unit>) (Continuation) new QueryDocByNameCoroutine(this.fileName, dVar);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super FileData> obj2) {
        Continuation dVar = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(dVar, "completion");
        return new QueryDocByNameCoroutine(this.fileName, dVar).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.fileName;
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str, "fileName");
        List<FileData> find = LitePal.where("fileName = ? and fileType = ?", str, String.valueOf(4)).find(FileData.class);
        // No matching row returns null.
        if (find == null || find.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder("queryFileDataByNameAndType fileData: ");
        builder.append(find);
        builder.toString();
        // When several rows share the name, only the first returned is used. The query sets no
        // order.
        return find.get(0);
    }
}
