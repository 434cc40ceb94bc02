/*
 * Simulates download progress on a timer. Each tick runs on the UI thread and adds a fixed
 * increment to a shared percentage while the result stays below 100. Otherwise it marks the state
 * downloaded, cancels itself and its timer, and passes the file index and state to the shared view
 * model's addFakeFile.
 */
package app.info.flow;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;

import app.ui.items.AdActivityHolder;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
    public final InformationFragment fragment;
    /**
     * One-element array so the running value persists across ticks and can be shared with the
     * creator; only index 0 is used.
     */
    public final double[] progress;
    public final int increment;
    public final AdActivityHolder downloadState;
    public final int fileIndex;
    /**
     * The timer this task runs on: the fragment's progressTimer when the task is created, before a
     * later download replaces it.
     */
    public final Timer timer;

    public ProgressTimerTask(InformationFragment fragment, double[] progress, int increment, AdActivityHolder downloadState, int fileIndex) {
        this.fragment = fragment;
        this.progress = progress;
        this.increment = increment;
        this.downloadState = downloadState;
        this.fileIndex = fileIndex;
        this.timer = fragment.progressTimer;
    }

    @Override
    public void run() {
        // A tick while the fragment has no activity does nothing and does not advance progress.
        if(fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: increment 30 from 0 gives 30, 60 and 90; at 90, 120 is not below
                    // 100, so the next tick finishes without ever showing 100.
                    if (progress[0] + increment < 100d) {
                        progress[0] += increment;
                        downloadState.downloading = true;
                        downloadState.progressText = String.format("%.0f", progress[0]);
                    } else {
                        downloadState.downloaded = true;
                        downloadState.downloading = false;
                        // Stops this task and its own timer; other downloads keep theirs.
                        cancel();
                        if (timer != null) timer.cancel();
                        InformationModel model = fragment.presenter.model;
                        if (model != null && model.getSharedViewModel() != null) {
                            model.getSharedViewModel().addFakeFile(fileIndex, downloadState);
                        }
                    }
                    // Runs in both branches so the final tick's downloaded state is drawn too.
                    fragment.downloadButtonAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
