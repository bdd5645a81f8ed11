/*
 * Wraps a Lifecycle and forwards observer registration and state queries to it. The final a and f
 * are aliases of addObserver and removeObserver, so either route reaches the same wrapped
 * lifecycle.
 */
package androidx.lifecycle;

// Stands for androidx.lifecycle.Lifecycle (and its LifecycleRegistry): hands every call on to the real lifecycle.
public class m_2 extends Lifecycle {
    /**
     * Every call reads this field, and the constructor takes it unchecked, so a null lifecycle
     * fails on first use.
     */
    public final Lifecycle lifecycle;

    public m_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    // addObserver
    public final void a(LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    // removeObserver
    public final void f(LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        this.lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.lifecycle.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        // The wrapper keeps no state of its own, so this always reflects the wrapped lifecycle.
        return this.lifecycle.getCurrentState();
    }
}
