package app.promote;

import android.app.Application;

/**
 * The Application base of the app (WhatsAppWebApplication extends it).
 */
public class PromoteApplication extends Application {
}
