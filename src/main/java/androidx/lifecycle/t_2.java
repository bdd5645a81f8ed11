package androidx.lifecycle;

// Stands for androidx.lifecycle.LifecycleOwner; c() is getLifecycle() seen through androidx.lifecycle.m_2.
public interface t_2 extends LifecycleOwner {
    default m_2 c() {
        Lifecycle lifecycle = getLifecycle();
        return lifecycle instanceof m_2 ? (m_2) lifecycle : new m_2(lifecycle);
    }
}
