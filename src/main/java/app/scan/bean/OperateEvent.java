/*
 * Mutable event describing a toolbar action together with a count, a total count, whether it
 * concerns the recent layout and whether data should be updated.
 */
package app.scan.bean;

import com.lanvedor.web.scanner.dual.app.scan.ui.view.ToolBarView;

import kotlin.jvm.internal.Intrinsics;

public final class OperateEvent {
    /**操作类型*/
    public ToolBarView.ToolBarAction type;
    public boolean isRecentLayout;
    public int count;
    public int totalCount;
    /**更新数据*/
    public boolean updateData;

    /**
     * Only bit 0x10 of defaults is read; with defaults 0 every field comes from the arguments, and
     * with 0x10 updateData is true whatever was passed.
     */
    public OperateEvent(ToolBarView.ToolBarAction type, boolean isRecentLayout, int count, int totalCount, boolean updateData, int defaults) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.isRecentLayout = isRecentLayout;
        this.count = count;
        this.totalCount = totalCount;
        // bit 0x10 of defaults selects the default value of updateData
        this.updateData = (defaults & 0x10) != 0 ? true : updateData;
    }

    /** updateData takes its default, true (the Kotlin callers' form). */
    public OperateEvent(ToolBarView.ToolBarAction type, boolean isRecentLayout, int count, int totalCount) {
        this(type, isRecentLayout, count, totalCount, false, 0x10);
    }

    /**
     * No equals or hashCode is defined, so two events compare by identity.
     */
    @Override
    public String toString() {
        return "OperateEvent(type=" + this.type + ", isRecentLayout=" + this.isRecentLayout + ", count="
                + this.count + ", totalCount=" + this.totalCount + ", updateData=" 
                + this.updateData + ')';
    }

}
