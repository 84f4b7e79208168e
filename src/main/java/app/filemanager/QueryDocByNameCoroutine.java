package app.filemanager;

import com.lanvedor.web.scanner.dual.app.scan.data.db.FileData;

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
 * Looks up one FileData row by exact file name within fileType 4, the value LoadDocsCoroutine
 * lists.
 */
@e_2(c = "com.lanvedor.web.scanner.dual.app.scan.ui.activity.webfilemanager.WebFileManagerViewModel$queryDocByName$2", f = "WebFileManagerViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: WebFileManagerViewModel.kt */
public final class QueryDocByNameCoroutine extends h implements p_2<y, d<? super FileData>, Object> {
    public final String fileName;

    public QueryDocByNameCoroutine(String str, d dVar) {
        super(2, dVar);
        this.fileName = str;
    }

    @Override
    public final d<m> create(Object obj, d<?> dVar) {
        g.e(dVar, "completion");
        return (d<m>) (d) new QueryDocByNameCoroutine(this.fileName, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d dVar = (d) obj2;
        g.e(dVar, "completion");
        return new QueryDocByNameCoroutine(this.fileName, dVar).invokeSuspend(m.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        String str = this.fileName;
        g.e(str, "fileName");
        g.e(str, "fileName");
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
