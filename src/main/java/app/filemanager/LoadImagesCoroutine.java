package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.data.WebMediaData;
import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel;

import java.util.List;

import o.a.y;

import org.litepal.LitePal;

import q.m;
import q.p.d;
import q.p.k.a.e_2;
import q.p.k.a.h;
import q.r.a.p_2;
import q.r.b.g;

import app.scan.helper.CoroutineUtils;

/**
 * Loads every stored FileData row whose fileType is 1. The other loaders differ only in this
 * value.
 */
@e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$getAllImages$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class LoadImagesCoroutine extends h implements p_2<y, d<? super List<? extends WebMediaData>>, Object> {
    public final WebFileManagerViewModel viewModel;

    public LoadImagesCoroutine(WebFileManagerViewModel webFileManagerViewModel, d dVar) {
        super(2, dVar);
        this.viewModel = webFileManagerViewModel;
    }

    @Override
    public final d<m> create(Object obj, d<?> dVar) {
        g.e(dVar, "completion");
        return (d<m>) (d) new LoadImagesCoroutine(this.viewModel, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d dVar = (d) obj2;
        g.e(dVar, "completion");
        // Each call builds a fresh instance, so no state carries over from an earlier run.
        return new LoadImagesCoroutine(this.viewModel, dVar).invokeSuspend(m.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List<FileData> find = LitePal.where("fileType = ?", String.valueOf(1)).find(FileData.class);
        StringBuilder builder = new StringBuilder("queryFilesByType filesData: ");
        builder.append(find);
        builder.toString();
        // No rows yields null rather than an empty list, so callers must handle null.
        if (find == null || find.isEmpty()) {
            return null;
        }
        // Rows reach the view model for conversion only when at least one exists.
        return WebFileManagerViewModel.access$toWebMediaList(this.viewModel, find);
    }
}
