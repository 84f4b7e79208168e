// Stand-in for the guide library's guide page (a NewbieGuide-like library, not served here; its
// names stay scrambled): the highlighted views, the page's layout and the ids that close it.
package e.f.a.a.d;

import java.util.ArrayList;
import java.util.List;

public class a {

    /** Highlighted views. */
    public final List<d> a = new ArrayList<>();
    /** Layout shown over the dimmed activity. */
    public int c;
    /** Views of that layout that close the page; a tap anywhere else does too. */
    public int[] d;
}
