/*
 * Coroutine body that checks whether a downloaded file with the same new name and media type
 * already exists. It maps the DownloadBean's mimeType to a numeric type through
 * WebChatViewModel.parseMediaType. It then queries LitePal for FileData rows matching both
 * newFileName and that type, and returns true only if the first match has its download flag set.
 * create and invoke each construct a new instance that captures the same view model and
 * DownloadBean.
 */
package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel;

import app.scan.bean.DownloadBean;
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

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$isSameNameFileExist$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SameNameFileExistCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final DownloadBean fileInfo;
    public final WebChatViewModel viewModel;

    public SameNameFileExistCoroutine(WebChatViewModel webChatViewModel, DownloadBean downloadBean, Continuation completion) {
        super(2, completion);
        this.viewModel = webChatViewModel;
        this.fileInfo = downloadBean;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SameNameFileExistCoroutine sameNameFileExistCoroutine = new SameNameFileExistCoroutine(this.viewModel, this.fileInfo, completion);
        return (Continuation<Unit>) (Continuation) sameNameFileExistCoroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new SameNameFileExistCoroutine(this.viewModel, this.fileInfo, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String name = this.fileInfo.newFileName;
        // The type is computed before the query because both columns must match. A row with the
        // same file name but a different media type is not found, so that case counts as not
        // existing.
        int mediaType = WebChatViewModel.parseMediaType(this.viewModel, this.fileInfo.mimeType);
        String fileName = this.fileInfo.newFileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // where() takes string arguments, so the numeric type is turned into its decimal text for
        // comparison with fileType.
        List results = LitePal.where("fileName = ? and fileType = ?", fileName, String.valueOf(mediaType)).find(FileData.class);
        FileData fileData = null;
        // A null or empty result leaves fileData null, which makes the answer false.
        if (results != null && results.size() != 0) {
            fileData = (FileData) results.get(0);
        }
        return Boolean.valueOf(fileData != null && fileData.getDownloadSuc());
    }
}
