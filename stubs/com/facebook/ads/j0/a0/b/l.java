// Stand-in for an ad SDK's internal class (the background executor); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.b;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class l {
    public static final Executor d = AsyncTask.THREAD_POOL_EXECUTOR;
}
