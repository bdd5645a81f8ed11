package app.route;

/**
 * A saved route as the list code sees it (SortComparator mode 1 orders by order, newest first; TaskDispatcher reads
 * the id): SavedRoute extends it with order = createdAt and id = routeId.
 */
public abstract class ComposeContentBlock {
    public final long order;
    public final Long id;

    protected ComposeContentBlock(long order, long id) {
        this.order = order;
        this.id = id;
    }
}
