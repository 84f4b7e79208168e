/*
 * Accepts a file only when MediaTypes counts it as an image and its name exactly equals the name
 * of the given StatusFile, so a directory listing keeps just matching images.
 */
package app.scan.ui.media;

import java.io.File;
import java.io.FileFilter;

import app.scan.bean.StatusFile;
import app.media.util.MediaTypes;
import kotlin.jvm.internal.Intrinsics;

public final class MediaFileFilter implements FileFilter {
    public final StatusFile mediaFile;

    public MediaFileFilter(StatusFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    @Override
    public final boolean accept(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return MediaTypes.isImageFile(file) && Intrinsics.areEqual(this.mediaFile.getName(), file.getName());
    }
}
