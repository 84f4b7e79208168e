// Stand-in for the guide library's controller (a NewbieGuide-like library, not served here; its
// names stay scrambled): where the guide is shown and how often, counted in preferences.
package e.f.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import java.util.List;

public class c {

    /** Label the shown count is kept under in m. */
    public final String f;
    /** Show whatever the count. */
    public final boolean g;
    /** How many times the guide is shown. */
    public final int h;
    /** The activity's decor view, the guide's parent. */
    public final FrameLayout l;
    public final SharedPreferences m;
    public final List<e.f.a.a.d.a> pages;

    public c(a builder) {
        this.f = builder.b;
        this.g = false;
        this.h = 1;
        this.l = (FrameLayout) builder.a.getWindow().getDecorView();
        this.m = builder.a.getSharedPreferences("guide", Context.MODE_PRIVATE);
        this.pages = builder.d;
    }
}
