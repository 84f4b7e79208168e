package app.scan.ui.media;

/** Actions reported by the file details dialog for the item at the given position. */
public abstract class MediaActionListener {
    /**
     * Positions index the dialog's current list.
     */
    public abstract void onDownload(int index);
    public abstract void onRepost(int index);
    public abstract void onShare(int index);
    public abstract void onDelete(int index);
    public abstract void onClose();
}
