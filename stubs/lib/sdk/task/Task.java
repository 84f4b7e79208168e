// Stand-in for the ad SDK's task: work the splash runs once its wait is over.
package lib.sdk.task;

public abstract class Task implements Runnable {

    @Override
    public abstract void run();
}
