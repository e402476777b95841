/*
 * Stand-in for the Google Mobile Ads banner size, which is not rebuilt here.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height, unlike the library's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
