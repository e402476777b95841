/*
 * Reuses ClockTask's loop and changes only the step and the work. A 60000 ms period wakes it on
 * whole minutes of the system clock, and each wake rebuilds the city list.
 */
package home;

import android.os.Handler;
import android.view.View;

import com.sysadex.worldclock.ui.home.HomeFragment;

/**
 * Rebuilds the home list of city times at every minute, through the handler, for as long as the
 * fragment is added.
 */
public final class CityListTask extends ClockTask {

    public CityListTask(HomeFragment fragment, Handler handler, View rootView) {
        super(fragment, handler, rootView);
    }

    @Override
    public long period() {
        return 60000;
    }

    @Override
    public void update() {
        fragment.refreshCityList(rootView);
    }
}
