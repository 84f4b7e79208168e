// Stand-in for the ad SDK's callback run once an ad has been shown (or there was none to show).
package lib.sdk.task;

public abstract class TaskCallback {

    public abstract void run();
}
