// Stand-in for the cross-promotion service (ad content fetched from a server, not had here): it
// hands the promotion for an entry point of the app from what the service would have left on the
// device, the file <source>.json in the promote files folder (title, desc, icon, url); none without it.
package app.promote;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class PromoteServer {

    public static PromoteInfo getPromote(Context context, String source) {
        File file = new File(PromoteUtils.getPromoteFilesDir(context) + source + ".json");
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            JSONObject json = new JSONObject(new String(bytes, "UTF-8"));
            PromoteInfo info = new PromoteInfo();
            info.title = json.optString("title", null);
            info.desc = json.optString("desc", null);
            info.icon = json.optString("icon", null);
            info.url = json.optString("url", null);
            return info;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
