/*
 * Value object that pairs an original file name with a new one plus an int state, with field-wise
 * equals, hashCode and toString. The constructor requires both names to be non-null. state is the
 * only mutable field, so changing it changes the equality and hash of an existing instance.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;

public final class DocRenameData {
    public final String originFileName;
    public final String newFileName;
    public int state;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocRenameData) {
                DocRenameData docRenameData = (DocRenameData) obj;
                // Two instances are equal only when both names and the state all match.
                if (Intrinsics.areEqual(this.originFileName, docRenameData.originFileName) && Intrinsics.areEqual(this.newFileName, docRenameData.newFileName) && this.state == docRenameData.state) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String originName = this.originFileName;
        int newNameHash = 0;
        // The hash uses the 31-multiplier pattern (hash(a)*31 + hash(b))*31 + state. For example,
        // name hashes 1 and 2 with state 3 give (31+2)*31+3 = 1026.
        int hashCode = (originName != null ? originName.hashCode() : 0) * 31;
        String newName = this.newFileName;
        if (newName != null) {
            newNameHash = newName.hashCode();
        }
        return ((hashCode + newNameHash) * 31) + this.state;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocRenameData(originFileName=");
        builder.append(this.originFileName);
        builder.append(", newFileName=");
        builder.append(this.newFileName);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(")");
        return builder.toString();
    }

    public DocRenameData(String originFileName, String newFileName, int state) {
        Intrinsics.checkNotNullParameter(originFileName, "originFileName");
        Intrinsics.checkNotNullParameter(newFileName, "newFileName");
        this.originFileName = originFileName;
        this.newFileName = newFileName;
        this.state = state;
    }
}
