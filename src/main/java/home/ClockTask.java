/*
 * A blocking Runnable that has to run off the handler's thread, because it sleeps between updates.
 * It posts each update to the handler, so the view work runs on the handler's thread. Subclasses
 * override period and update to change the step and the work.
 */
package home;

import android.os.Handler;
import android.view.View;

import com.sysadex.worldclock.ui.home.HomeFragment;

/**
 * Redraws the home clock at every second, through the handler, for as long as the fragment is
 * added.
 */
public class ClockTask implements Runnable {
    public final HomeFragment fragment;
    public final Handler handler;
    public final View rootView;

    public ClockTask(HomeFragment fragment, Handler handler, View rootView) {
        this.fragment = fragment;
        this.handler = handler;
        this.rootView = rootView;
    }

    public long period() {
        return 1000;
    }

    public void update() {
        fragment.updateDigitalClock(rootView);
    }

    @Override
    public final void run() {
        try {
            while (fragment.isAdded()) {
                // Sleeps until the next whole multiple of the period: at 12:00:07.300 with a 1000
                // ms period, it sleeps 700 ms.
                Thread.sleep(period() - System.currentTimeMillis() % period());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment may be removed between posting and
                        // running.
                        if (fragment.isAdded()) {
                            update();
                        }
                    }
                });
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the owning thread, and the loop ends here.
            Thread.currentThread().interrupt();
        }
    }
}
