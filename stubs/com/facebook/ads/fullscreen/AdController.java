// Stand-in for the ad SDK's fullscreen ad controller interface; plain stand-in, serves no ads.
package com.facebook.ads.fullscreen;

public interface AdController {
    void destroy();
}
