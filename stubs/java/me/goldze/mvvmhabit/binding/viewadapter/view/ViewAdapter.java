// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (the
// library is not served); written from this app's callers, the generated *BindingImpl classes, which call
// it directly for the layouts' onClickCommand attribute.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /**
     * With isThrottleFirst, clicks closer than this to the last accepted one are dropped.
     */
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * A click on the view executes the command; a null command leaves the view without a click
     * action.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        if (!isThrottleFirst) {
            view.setOnClickListener(v -> clickCommand.execute());
            return;
        }
        final long[] lastClick = {-CLICK_INTERVAL_MS};
        view.setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            if (now - lastClick[0] >= CLICK_INTERVAL_MS) {
                lastClick[0] = now;
                clickCommand.execute();
            }
        });
    }
}
