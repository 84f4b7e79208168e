// Stand-in for the guide library's builder (a NewbieGuide-like library, not served here; its names
// stay scrambled): the activity, the guide's label and its pages.
package e.f.a.a.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class a {

    public final Activity a;
    /** Label the shown count is kept under. */
    public String b;
    public final List<e.f.a.a.d.a> d = new ArrayList<>();

    public a(Activity activity) {
        this.a = activity;
    }
}
