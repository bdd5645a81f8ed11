package app.ui;

/**
 * The three mode keys a saved battery can be sent (ResetAction kinds 5..7 pick one, TaskAction sends
 * Keys.firstModeKey / secondModeKey / thirdModeKey by ordinal).
 */
public enum ResetMode {
    ZERO,
    FULL,
    CLEAR
}
