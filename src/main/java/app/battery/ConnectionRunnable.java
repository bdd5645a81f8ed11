/*
 * Small Runnable that GattDiagnostics schedules on its handler; kind, fixed at construction,
 * selects which step of the diagnostics run it performs.
 */
package app.battery;

public final class ConnectionRunnable implements Runnable {
    public final GattDiagnostics connection;
    public final int kind;

    public ConnectionRunnable(GattDiagnostics connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    // kind 0 and 1 move to the next service, 2 is the connect timeout, 3 cancels the pending action.
    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                this.connection.nextService();
                break;

            case 1:
                this.connection.nextService();
                break;

            case 2:
                GattDiagnostics connection = this.connection;
                // A timeout that fires after the run has already finished does nothing and logs no
                // error.
                if (!connection.finished) {
                    connection.log("FEHLER: Zeitüberschreitung beim Verbinden.");
                    connection.finish();
                }
                break;

            case 3:
                this.connection.pendingAction.cancel();
                break;

            default:
                // Any kind outside 0 to 3 ends the run unconditionally.
                this.connection.finish();
                break;
        }

    }
}
