package app.ui;

import composables.ComposableLambda;

/**
 * The title of the top bar of ComposableBlock kind 0 (SecondaryScopeHolder: of kind 1). No file names those pages or
 * creates those kinds, so no title is known: the field stays empty.
 */
public final class ScopeHolder {
    public static final ComposableLambda titleContent = null;

    private ScopeHolder() {
    }
}
