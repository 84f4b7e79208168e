/*
 * Mutable event holding a single flag, shown, set when built.
 */
package app.scan.bean;

/**
 * 标志
 */
public final class ViewerShownEvent {

    public boolean shown;

    public ViewerShownEvent(boolean shown) {
        this.shown = shown;
    }

}
