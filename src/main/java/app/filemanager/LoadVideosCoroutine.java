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

/**
 * Loads every stored FileData row whose fileType is 2. The other loaders differ only in this
 * value.
 */
@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$getAllVideos$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class LoadVideosCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends WebMediaData>>, Object> {
    public final WebFileManagerViewModel viewModel;

    public LoadVideosCoroutine(WebFileManagerViewModel webFileManagerViewModel, Continuation dVar) {
        super(2, dVar);
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        return (Continuation<Unit>) (Continuation) new LoadVideosCoroutine(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super List<? extends WebMediaData>> obj2) {
        Continuation dVar = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(dVar, "completion");
        // Each call builds a fresh instance, so no state carries over from an earlier run.
        return new LoadVideosCoroutine(this.viewModel, dVar).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<FileData> find = LitePal.where("fileType = ?", String.valueOf(2)).find(FileData.class);
        StringBuilder builder = new StringBuilder("queryFilesByType filesData: ");
        builder.append(find);
        builder.toString();
        // No rows yields null rather than an empty list, so callers must handle null.
        if (find == null || find.isEmpty()) {
            return null;
        }
        // Rows reach the view model for conversion only when at least one exists.
        return WebFileManagerViewModel.toWebMediaList(this.viewModel, find);
    }
}
