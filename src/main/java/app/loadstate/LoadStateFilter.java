/*
 * Answers true for any listener, including null, so this check never blocks.
 */
package app.loadstate;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

// Always allows trailing loading.
public final class LoadStateFilter {
    public static boolean accept(TrailingLoadStateAdapter.OnTrailingListener listener) {
        return true;
    }
}
