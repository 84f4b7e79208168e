/*
 * Copies a file into a directory under the same name and, when the copy ends without error and the
 * source still exists, asks the media scanner to index the new file.
 */
package app.scan.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 状态下载
 */
public final class StatusFileSaver {
    
    public static final StatusFileSaver INSTANCE = new StatusFileSaver();
    
    public static final void copyAndScan(StatusFileSaver saver, Context context, File source, File targetDir) {
        // If the directory is missing and cannot be made, nothing is copied and no broadcast is
        // sent.
        if (targetDir.exists() || targetDir.mkdirs()) {
            File targetFile = new File(targetDir, source.getName());
            String fromPath = source.getAbsolutePath();
            String destPath = targetFile.getAbsolutePath();
            
            boolean copied;
            // The output is opened with truncation, so a file of the same name is overwritten; a
            // missing source throws on open and lands in the catch.
            try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(fromPath));
                 BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(destPath))) {

                File sourceFile = new File(fromPath);
                if (sourceFile.exists()) {
                    // Bytes are moved one read at a time through the buffered streams until read
                    // returns -1.
                    while (true) {
                        int value = input.read();
                        if (value == -1) {
                            break;
                        }
                        output.write(value);
                    }
                    output.flush();
                }
                copied = sourceFile.exists();
            } catch (Exception exception) {
                exception.printStackTrace();
                copied = false;
            }
            
            if (copied) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile)));
            }
        }
    }

}
