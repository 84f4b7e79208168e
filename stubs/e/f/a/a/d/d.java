// Stand-in for the guide library's highlighted view (a NewbieGuide-like library, not served here;
// its names stay scrambled): a view left visible through the guide, with its shape, corner radius
// and padding.
package e.f.a.a.d;

import android.view.View;

public class d {

    public final View a;
    public final b.a b;
    public final int c;
    public final int d;

    public d(View view, b.a shape, int round, int padding) {
        this.a = view;
        this.b = shape;
        this.c = round;
        this.d = padding;
    }
}
