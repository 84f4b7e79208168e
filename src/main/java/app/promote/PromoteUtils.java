/*
 * Static helpers for promotion assets: one builds a folder path under the app's private data
 * directory, one checks whether a name matches a drawable resource in this package, and one checks
 * whether a file exists by joining a folder and a file name as plain strings.
 */
package app.promote;

import android.content.Context;

import java.io.File;

public class PromoteUtils {

  public static String getPromoteFilesDir(Context context) {
    return context.getApplicationInfo().dataDir + "/promote_files/";
  }

  /**
   * Returns false for a null or empty name; otherwise a nonzero identifier from getIdentifier
   * means the drawable exists.
   */
  public static boolean isDrawableResource(Context context,String iconName) {
    if(iconName==null ||"".equals(iconName)){
      return false;
    }
    // drawables are looked up by the name without its extension
    String drawableName = iconName.split("\\.")[0];
    int resID = context.getResources().getIdentifier(drawableName, "drawable",
        context.getPackageName());
    if (resID == 0) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * The folder and name are concatenated with no separator added, so the folder must end with one,
   * as the path from getPromoteFilesDir does.
   */
  public static boolean fileExists(String folder, String filename) {
    File file = new File(folder + filename);
    return file.exists();
  }
}
