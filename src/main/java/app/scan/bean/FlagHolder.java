package app.scan.bean;

/**
 * 标志
 */
public final class FlagHolder {

    /**
     * Mutable, so every holder of this object sees the same changing flag.
     */
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }

}
