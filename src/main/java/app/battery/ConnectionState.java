/*
 * The three phases of the battery link, from disconnected through connecting to connected.
 */
package app.battery;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
