/*
 * Lists four ramp kinds; each ordinal follows declaration order.
 */
package app.route;

public enum RampType {
    SLIPWAY,
    PUT_IN,
    EGRESS,
    PUT_IN_EGRESS
}
