package app.ui;

import composables.ComposableLambda;

/**
 * The title of the top bar of ComposableBlock kind 1 (ScopeHolder: of kind 0). No file names those pages or
 * creates those kinds, so no title is known: the field stays empty.
 */
public final class SecondaryScopeHolder {
    public static final ComposableLambda titleContent = null;

    private SecondaryScopeHolder() {
    }
}
