/*
 * Stand-in for the Google Mobile Ads request, which is not rebuilt here: an empty request that
 * its Builder makes.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            // Empty request; the library's carries targeting options.
            return new AdRequest();
        }
    }
}
