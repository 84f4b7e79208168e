/*
 * Holds fixed storage locations, a date pattern and a shared ready flag for the status media code.
 * The paths are built once, when the class is first initialised, from the application's external
 * files directory and the device's external storage roots.
 */
package app.media.status;

import android.os.Environment;

import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;

import java.io.File;

public final class StatusPaths {

    public final static String appFilesDirPath;

    static {
        File externalFilesDir = WhatsAppWebApplication.getInstance().getExternalFilesDir("");
        // Stays null when the application's external files directory cannot be obtained, so
        // callers must check it before building paths on it.
        appFilesDirPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
    }

    /**
     * Built under the public Pictures directory rather than the storage root, unlike the two
     * status folders below.
     */
    public final static String picturesStatusDir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/WhatsAppWeb/WhatsAppStatus";

    public final static String whatsAppStatusDir= Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses";

    public final static String androidMediaStatusDir= Environment.getExternalStorageDirectory().toString() + "/Android/media/com.lanvedor/WhatsApp/Media/.Statuses";

    public final static String monthYearPattern = "MMM, yyyy";

    public static boolean statusReady;
}
