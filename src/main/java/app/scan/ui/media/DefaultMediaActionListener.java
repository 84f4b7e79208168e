package app.scan.ui.media;

/** Listener whose download and close actions do nothing. */
public abstract class DefaultMediaActionListener extends MediaActionListener {
    /**
     * Subclasses only need to supply repost, share and delete.
     */
    @Override
    public void onDownload(int index) {

    }

    @Override
    public void onClose() {

    }
}
