package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.MainViewModel;

/**
 * The main screen's lifecycle observer (ActionCallbacks kind 8 adds it to the screen's lifecycle while the
 * location permission state is known): the live position is followed only while the screen is in the foreground
 * and the permission is granted. ON_START starts the view model's tracking job when permission holds TRUE,
 * ON_STOP stops it. kind 1 is the only kind the app builds: one of the observers R8 merged into b.f_2, whose
 * remover (ResourceReleaser kind 8) takes it under that name.
 */
public final class LifecycleHandler extends b.f_2 {
    public final MainViewModel viewModel;
    public final G.b0_2 permission;

    public LifecycleHandler(MainViewModel viewModel, int kind, G.b0_2 permission) {
        super(viewModel, kind, permission);
        this.viewModel = viewModel;
        this.permission = permission;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.viewModel.setForegroundMode(true);
            this.viewModel.setShouldTrack(Boolean.TRUE.equals(this.permission.getValue()));
            this.viewModel.updateTrackingJob();
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.viewModel.setForegroundMode(false);
            this.viewModel.setShouldTrack(false);
            this.viewModel.updateTrackingJob();
        }
    }
}
