package home;

import android.os.Handler;
import android.view.View;

import com.sysadex.worldclock.ui.home.HomeFragment;

/**
 * Rebuilds the home list of city times at every minute, through the handler, for as long as the
 * fragment is added.
 */
public final class CityListTask implements Runnable {
    public final HomeFragment fragment;
    public final Handler handler;
    public final View rootView;

    public CityListTask(HomeFragment fragment, Handler handler, View rootView) {
        this.fragment = fragment;
        this.handler = handler;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        try {
            while (fragment.isAdded()) {
                Thread.sleep(60000 - System.currentTimeMillis() % 60000);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.isAdded()) {
                            fragment.refreshCityList(rootView);
                        }
                    }
                });
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
