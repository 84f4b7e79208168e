package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import app.scan.helper.CoroutineUtils;

@q.p.k.a.e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$downloadSuc$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DownloadSucCoroutine extends q.p.k.a.h implements q.r.a.p_2<o.a.y, q.p.d<? super q.m>, Object> {
    public final FileData $fileData;

    public DownloadSucCoroutine(FileData fileData, q.p.d completion) {
        super(2, completion);
        this.$fileData = fileData;
    }

    // create and invoke each build a fresh instance around the same FileData, so a single instance
    // is never reused across runs.
    @Override
    public final q.p.d<q.m> create(Object obj, q.p.d<?> completion) {
        q.r.b.g.e(completion, "completion");
        DownloadSucCoroutine downloadSucCoroutine = new DownloadSucCoroutine(this.$fileData, completion);
        return (q.p.d<q.m>) (q.p.d) downloadSucCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q.p.d completion = (q.p.d) obj2;
        q.r.b.g.e(completion, "completion");
        return new DownloadSucCoroutine(this.$fileData, completion).invokeSuspend(q.m.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The flag must be saved before the lookups in FileExistCoroutine and
        // SameNameFileExistCoroutine can see it, because they read it back from the database.
        this.$fileData.setDownloadSuc(true);
        FileData fileData = this.$fileData;
        q.r.b.g.e(fileData, "entity");
        fileData.save();
        return q.m.a;
    }
}
