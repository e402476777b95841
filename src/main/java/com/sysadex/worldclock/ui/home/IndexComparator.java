/*
 * Orders WishlistCity objects ascending by orderId by subtracting one id from the other; any other
 * element type fails the cast.
 */
package com.sysadex.worldclock.ui.home;

import java.util.Comparator;

import model.WishlistCity;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((WishlistCity) obj).orderId - ((WishlistCity) obj2).orderId;
    }
}
