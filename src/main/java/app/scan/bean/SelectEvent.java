/*
 * Mutable event holding a selection count and whether it concerns the recent layout; toString
 * prints both.
 */
package app.scan.bean;

public final class SelectEvent {

    public int count;
    public boolean isRecentLayout;

    public SelectEvent(int count, boolean isRecentLayout) {
        this.count = count;
        this.isRecentLayout = isRecentLayout;
    }

    @Override
    public String toString() {
        return "SelectEvent(count=" + this.count + ", isRecentLayout=" + this.isRecentLayout + ')';
    }

}
