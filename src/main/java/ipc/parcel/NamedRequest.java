/*
 * Holds a result registry, a string name and a presenter callback as final fields, all set once in
 * the constructor.
 */
package ipc.parcel;

import base.Units;

import activity.ResultRegistry;

public final class NamedRequest extends Units {
    public final ResultRegistry source;
    public final String name;
    public final presenter.MapPresenterKt callback;

    public NamedRequest(ResultRegistry resultRegistry, String str, presenter.MapPresenterKt mapPresenterKt) {
        this.source = resultRegistry;
        this.name = str;
        this.callback = mapPresenterKt;
    }
}
