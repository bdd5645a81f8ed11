package app.ui;

/**
 * Done listener of a diagnostics run (ConnectTask sets it on GattDiagnostics): the run is no longer
 * running, and it has finished, so the log can be shared.
 */
public final class DiagnosticsDoneCallback implements U1.a {
    public final G.b0_2 running;
    public final G.b0_2 finished;

    public DiagnosticsDoneCallback(G.b0_2 running, G.b0_2 finished) {
        this.running = running;
        this.finished = finished;
    }

    @Override
    public final Object c() {
        running.setValue(Boolean.FALSE);
        finished.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
