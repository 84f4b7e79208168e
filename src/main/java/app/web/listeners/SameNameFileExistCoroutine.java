package app.web.listeners;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;
import com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel;

import app.scan.bean.DownloadBean;
import app.scan.helper.CoroutineUtils;

import java.util.List;

import org.litepal.LitePal;

@q.p.k.a.e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.web.WebChatViewModel$isSameNameFileExist$2", f = "WebChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SameNameFileExistCoroutine extends q.p.k.a.h implements q.r.a.p_2<o.a.y, q.p.d<? super Boolean>, Object> {
    public final DownloadBean $fileInfo;
    public final WebChatViewModel this$0;

    public SameNameFileExistCoroutine(WebChatViewModel webChatViewModel, DownloadBean downloadBean, q.p.d completion) {
        super(2, completion);
        this.this$0 = webChatViewModel;
        this.$fileInfo = downloadBean;
    }

    @Override
    public final q.p.d<q.m> create(Object obj, q.p.d<?> completion) {
        q.r.b.g.e(completion, "completion");
        SameNameFileExistCoroutine sameNameFileExistCoroutine = new SameNameFileExistCoroutine(this.this$0, this.$fileInfo, completion);
        return (q.p.d<q.m>) (q.p.d) sameNameFileExistCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q.p.d completion = (q.p.d) obj2;
        q.r.b.g.e(completion, "completion");
        return new SameNameFileExistCoroutine(this.this$0, this.$fileInfo, completion).invokeSuspend(q.m.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String name = this.$fileInfo.fileName;
        // The raw media type from the download is parsed first, because the stored fileType is
        // that parsed number.
        int mediaType = WebChatViewModel.access$parseMediaType(this.this$0, this.$fileInfo.mediaType);
        String fileName = this.$fileInfo.fileName;
        q.r.b.g.e(fileName, "fileName");
        // fileType is bound as the decimal text of the parsed number. For example, a parsed type
        // of 2 is matched as "2".
        List results = LitePal.where("fileName = ? and fileType = ?", fileName, String.valueOf(mediaType)).find(FileData.class);
        FileData fileData = null;
        // A null or empty result leaves fileData null, so the answer is false. Only the first of
        // any duplicates is checked.
        if (results != null && results.size() != 0) {
            String queryLog = "queryFileDataByNameAndType fileData: " + results;
            fileData = (FileData) results.get(0);
        }
        // A match counts only when it is marked downloaded. A half-finished file with the same
        // name does not block a new download.
        return Boolean.valueOf(fileData != null && fileData.getDownloadSuc());
    }
}
