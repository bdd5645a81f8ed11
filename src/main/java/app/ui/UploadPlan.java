package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The map-data tiles a plan has to fetch (the planner's map-data dialog, ComposableBlock kind 2): missing and outdated. */
public abstract class UploadPlan {
    public final ArrayList missing;
    public final List outdated;

    protected UploadPlan(ArrayList missing, List outdated) {
        this.missing = missing;
        this.outdated = outdated;
    }
}
