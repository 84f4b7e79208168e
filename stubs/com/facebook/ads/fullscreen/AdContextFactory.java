// Stand-in for the ad SDK's ad context factory (only passed through); plain stand-in, serves no
// ads.
package com.facebook.ads.fullscreen;

public interface AdContextFactory {}
