/*
 * Completes a finished Firebase Storage download. It marks the shared state as downloaded,
 * refreshes the buttons and removes the task from the presenter. It then hands the file to the
 * shared view model.
 */
package app.info.flow;

import com.talledex.minemodconstructor.fragment.screens.info.InformationFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

import app.ui.items.AdActivityHolder;

import java.io.File;

public class DownloadSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {

    public final InformationFragment fragment;
    public final AdActivityHolder downloadState;
    public final File file;

    public DownloadSuccessListener(InformationFragment fragment, AdActivityHolder downloadState, File file) {
        this.fragment = fragment;
        this.downloadState = downloadState;
        this.file = file;
    }

    @Override
    public void onSuccess(FileDownloadTask.TaskSnapshot snapshots) {
        downloadState.downloaded = true;
        downloadState.downloading = false;
        fragment.downloadButtonAdapter.notifyDataSetChanged();

        // The task entry is removed before the file is registered, so the presenter stops tracking
        // it even when no model is available.
        fragment.presenter.removeDownload(file);

        InformationModel model = fragment.presenter.model;
        // initialize builds the model without a shared view model, so either may be null here; the
        // file is then not added.
        if (model != null && model.getSharedViewModel() != null) {
            model.getSharedViewModel().addModFile(file);
        }
    }
}
