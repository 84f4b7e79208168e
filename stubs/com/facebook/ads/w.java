// Stand-in for the ad SDK's internal ad request options; plain stand-in, serves no ads.
package com.facebook.ads;

public class w {}
