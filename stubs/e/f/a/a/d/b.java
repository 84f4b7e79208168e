// Stand-in for the guide library's highlight (a NewbieGuide-like library, not served here; its
// names stay scrambled): the shape cut out of the dimmed guide around a highlighted view.
package e.f.a.a.d;

public interface b {

    enum a {
        RECTANGLE
    }
}
