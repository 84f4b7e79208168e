/*
 * Builds and saves a database record for a download that is about to start, as a suspend block
 * that never actually suspends. invoke calls create to get a fresh copy bound to the caller's
 * completion, then runs invokeSuspend on it straight away. invokeSuspend derives the stored path
 * from the app files directory and the new file name, and copies the names and MIME type from the
 * download info. It asks the view model for the file type and marks the record as not yet
 * downloaded. The record is saved before it is returned.
 */
package app.web.listeners;

import app.media.status.StatusPaths;
import app.scan.bean.DownloadBean;
import kotlin.ResultKt;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$createFileData$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateFileDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super FileData>, Object> {
    // Captured at construction and passed on to each copy that create makes, so every run reads
    // the same view model and download info.
    public final WebChatViewModel viewModel;
    public final DownloadBean downloadInfo;

    public CreateFileDataCoroutine(WebChatViewModel webChatViewModel, DownloadBean downloadBean, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, continuation);
        this.viewModel = webChatViewModel;
        this.downloadInfo = downloadBean;
    }

    // The scope value is ignored; the double cast only changes the static type of the new
    // instance.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CreateFileDataCoroutine coroutine = new CreateFileDataCoroutine(this.viewModel, this.downloadInfo, completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super FileData> completion) {
        return ((CreateFileDataCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure result; with no suspension points, this
        // is the only result check.
        ResultKt.throwOnFailure(result);
        // Joins with the platform separator, so a directory "dir" and a new file name "a.jpg" give
        // "dir/a.jpg" on Android.
        String path = StatusPaths.appFilesDirPath + File.separator + this.downloadInfo.newFileName;
        FileData fileData = new FileData();
        fileData.setFileName(this.downloadInfo.newFileName);
        fileData.setFilePath(path);
        fileData.setOriginFileName(this.downloadInfo.originName);
        fileData.setMimeType(this.downloadInfo.mimeType);
        fileData.setLastModifiedTime(System.currentTimeMillis());
        WebChatViewModel webChatViewModel = this.viewModel;
        String mimeType = this.downloadInfo.mimeType;
        // The file type is whatever the view model maps this MIME type to.
        fileData.setFileType(WebChatViewModel.parseMediaType(webChatViewModel, mimeType));
        fileData.setDuration(0L);
        fileData.setDownloadSuc(false);
        // save runs before the return, so callers get a record that has already been stored.
        fileData.save();
        return fileData;
    }
}
