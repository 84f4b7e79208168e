// Stand-in for the cross-promotion service (ad content fetched from a server, not had here): it
// would hand the promotion for an entry point of the app; this one serves none.
package app.promote;

import android.content.Context;

public final class PromoteServer {

    public static PromoteInfo getPromote(Context context, String source) {
        return null;
    }
}
