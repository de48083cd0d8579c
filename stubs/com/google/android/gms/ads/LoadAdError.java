// Stand-in for Google Mobile Ads (play-services-ads, not served here): there is no ad server, so no ad is ever served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
