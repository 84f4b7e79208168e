/*
 * Suspend body that reads every FileData row with fileType 2 through LitePal and turns the rows
 * into WebMediaData with WebFileManagerViewModel.toWebMediaList. create and invoke both rebuild
 * the lambda with the same view model and a fresh completion. invoke then runs invokeSuspend
 * directly, so the query blocks on whichever dispatcher calls it and has no suspension point.
 */
package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;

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

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$getAllVideos$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class LoadVideosCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends WebMediaData>>, Object> {
    // The view model serves only as the argument to the row conversion.
    public final WebFileManagerViewModel viewModel;

    public LoadVideosCoroutine(WebFileManagerViewModel webFileManagerViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new LoadVideosCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<? extends WebMediaData>> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new LoadVideosCoroutine(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that exception is thrown here before any
        // database work.
        ResultKt.throwOnFailure(result);
        // The type is bound as the string "2", since LitePal's where arguments are strings.
        List<FileData> rows = LitePal.where("fileType = ?", String.valueOf(2)).find(FileData.class);
        StringBuilder builder = new StringBuilder("queryFilesByType filesData: ");
        builder.append(rows);
        builder.toString();
        // A null or empty query result returns null instead of an empty list, so callers must
        // check for null.
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        return WebFileManagerViewModel.toWebMediaList(this.viewModel, rows);
    }
}
