/*
 * TimerTask that, on each tick, posts the adapter's timerRunnable to the adapter's Handler, unless
 * the adapter is paused or has no handler.
 */
package app.ui.items;

import android.os.Handler;

import com.talledex.minemodconstructor.fragment.components.ItemViewPagerAdapter;

import java.util.TimerTask;

public class ScrollTask extends TimerTask {
    public final ItemViewPagerAdapter adapter;

    public ScrollTask(ItemViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (adapter.paused) return;

        Handler handler = adapter.handler;
        if (handler != null) {
            // Posting moves the work off the Timer thread and onto the handler's thread.
            handler.post(adapter.timerRunnable);
        }
    }
}
