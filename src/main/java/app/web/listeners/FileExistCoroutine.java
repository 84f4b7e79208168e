package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

import app.scan.helper.CoroutineUtils;

import java.util.List;

import org.litepal.LitePal;

@q.p.k.a.e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$isFileExist$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class FileExistCoroutine extends q.p.k.a.h implements q.r.a.p_2<o.a.y, q.p.d<? super Boolean>, Object> {
    public final String $originFileName;

    public FileExistCoroutine(String originFileName, q.p.d completion) {
        super(2, completion);
        this.$originFileName = originFileName;
    }

    @Override
    public final q.p.d<q.m> create(Object obj, q.p.d<?> completion) {
        q.r.b.g.e(completion, "completion");
        FileExistCoroutine fileExistCoroutine = new FileExistCoroutine(this.$originFileName, completion);
        return (q.p.d<q.m>) (q.p.d) fileExistCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q.p.d completion = (q.p.d) obj2;
        q.r.b.g.e(completion, "completion");
        return new FileExistCoroutine(this.$originFileName, completion).invokeSuspend(q.m.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String originFileName = this.$originFileName;
        q.r.b.g.e(originFileName, "originFileName");
        // The name is passed as a bound ? argument, so quotes inside it cannot change the query.
        List results = LitePal.where("originFileName = ?", originFileName).find(FileData.class);
        String queryLog = "queryByOriginName fileData: " + results;
        // A null or empty result means no record. If there are duplicate rows, only the first is
        // checked and the rest are ignored.
        FileData fileData = (results == null || results.size() == 0) ? null : (FileData) results.get(0);
        String existLog = "isFileExist existFileData: " + fileData;
        // A record that exists but is not marked downloaded still answers false, so an unfinished
        // download can be fetched again.
        return Boolean.valueOf(fileData != null && fileData.getDownloadSuc());
    }
}
