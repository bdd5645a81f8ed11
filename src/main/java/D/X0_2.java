package D;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * The global-layout listener of material3's ExposedDropdownMenu (a private class of
 * ExposedDropdownMenu_androidKt) under the name D.X0_2: while e is attached it listens to its
 * layouts (d says whether it is registered) and runs the callback f on each. The files' dispose
 * step removes it.
 */
public class X0_2 implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public boolean d;
    public final View e;
    public final kotlin.jvm.functions.Function0<?> f;

    public X0_2(View view, kotlin.jvm.functions.Function0<?> onGlobalLayout) {
        this.e = view;
        this.f = onGlobalLayout;
        view.addOnAttachStateChangeListener(this);
        if (!d && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            d = true;
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!d) {
            e.getViewTreeObserver().addOnGlobalLayoutListener(this);
            d = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (d) {
            e.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            d = false;
        }
    }

    @Override
    public void onGlobalLayout() {
        f.invoke();
    }
}
