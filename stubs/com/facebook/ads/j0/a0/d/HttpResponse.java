// Stand-in for an ad SDK's internal class (an HTTP response); plain stand-in, serves no ads.
package com.facebook.ads.j0.a0.d;

public class HttpResponse {
    public int statusCode;
}
