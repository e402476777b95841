package home;

import android.os.Handler;
import android.view.View;

import com.sysadex.worldclock.ui.home.HomeFragment;

/**
 * Redraws the home clock at every second, through the handler, for as long as the fragment is
 * added.
 */
public final class ClockTask implements Runnable {
    public final HomeFragment fragment;
    public final Handler handler;
    public final View rootView;

    public ClockTask(HomeFragment fragment, Handler handler, View rootView) {
        this.fragment = fragment;
        this.handler = handler;
        this.rootView = rootView;
    }

    @Override
    public final void run() {
        try {
            while (fragment.isAdded()) {
                Thread.sleep(1000 - System.currentTimeMillis() % 1000);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment.isAdded()) {
                            fragment.updateDigitalClock(rootView);
                        }
                    }
                });
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
