package com.lanvedor.web.scanner.dual.app.scan.common;

/**
 * Process-wide state of the app start.
 */
public final class AppState {

    /**
     * Set by the splash just before it opens the web screen.
     */
    public static boolean splashFinished;
}
