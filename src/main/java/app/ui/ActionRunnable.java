/*
 * Runs the cleanup half of a Compose disposable effect: the variant fixed at construction decides
 * what target is cast to and how it is torn down when dispose is called. Each variant expects one
 * target type, so a mismatched pair fails with a ClassCastException only once dispose runs. The
 * teardowns are ending a GATT diagnostics scan, detaching view listeners, closing a dialog or
 * popup together with its composition, unregistering a result launcher, cancelling callbacks and
 * clearing a window flag.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import app.battery.GattDiagnostics;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable implements DisposableEffectResult {
   /**
    * Selects the dispose branch; any value from 8 up takes the default branch.
    */
   public final int variant;
   public final Object target;

   public ActionRunnable(int variant, Object target) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.variant) {
         case 0: {
            GattDiagnostics diagnostics = (GattDiagnostics) this.target;
            diagnostics.stopScan();
            // Only an unfinished run gets the cancellation log entry and the finish call, so
            // disposing after a normal finish neither logs nor finishes a second time.
            if (!diagnostics.finished) {
               diagnostics.log("Abgebrochen.");
               diagnostics.finish();
            }

            return;
         }
         case 1: {
            D.X0_2 listener = (D.X0_2) this.target;
            boolean registered = listener.d;
            View view = listener.e;
            // The global-layout listener is removed only while d is true, and d is set false so a
            // repeated dispose does not remove it again; the attach-state listener is removed in
            // every case.
            if (registered) {
               view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
               listener.d = false;
            }

            view.removeOnAttachStateChangeListener(listener);
            return;
         }
         case 2: {
            P0.w_2 dialog = (P0.w_2) this.target;
            dialog.dismiss();
            P0.t_2 layout = dialog.j;
            // The composition held in f is disposed through e() when present, and f is nulled
            // before requestLayout so the next layout pass finds no composition.
            r0.g1_2 composition = layout.f;
            if (composition != null) {
               composition.e();
            }

            layout.f = null;
            layout.requestLayout();
            return;
         }
         case 3: {
            P0.z_2 popup = (P0.z_2) this.target;
            r0.g1_2 composition = popup.f;
            if (composition != null) {
               composition.e();
            }

            popup.f = null;
            popup.requestLayout();
            androidx.lifecycle.N_2.h(popup, null);
            // Detaches the popup view from its window manager synchronously, after its composition
            // has already been released.
            popup.q.removeViewImmediate(popup);
            return;
         }
         case 4: {
            e.e_2 launcher = ((c.a) this.target).a;
            // result stays null only when the launcher is null, because every non-null path ends
            // by setting it to Unit; the check after the block therefore throws only for a missing
            // launcher.
            Object result = null;
            if (launcher != null) {
               b.k_2 registry = launcher.a;
               String key = launcher.b;
               Intrinsics.checkNotNullParameter(key, "key");
               // The request-code mapping for key is dropped only when key is not contained in d.
               if (!registry.d.contains(key)) {
                  Integer requestCode = (Integer) registry.b.remove(key);
                  if (requestCode != null) {
                     registry.a_2.remove(requestCode);
                  }
               }

               registry.e.remove(key);
               LinkedHashMap pendingResults = registry.f;
               if (pendingResults.containsKey(key)) {
                  StringBuilder message = new StringBuilder("Dropping pending result for request ");
                  message.append(key);
                  message.append(": ");
                  message.append(pendingResults.get(key));
                  Log.w("ActivityResultRegistry", message.toString());
                  pendingResults.remove(key);
               }

               // A saved result is read only so it can be logged before removal; API 34 and later
               // use the typed X0.b_2.a lookup, and earlier versions check the Parcelable's class
               // by hand, leaving result null for any other type.
               Bundle savedResults = registry.g;
               if (savedResults.containsKey(key)) {
                  if (Build.VERSION.SDK_INT >= 34) {
                     result = X0.b_2.a(savedResults, key, e.b_2.class);
                  } else {
                     Parcelable parcelable = savedResults.getParcelable(key);
                     if (e.b_2.class.isInstance(parcelable)) {
                        result = parcelable;
                     }
                  }

                  StringBuilder message = new StringBuilder("Dropping pending result for request ");
                  message.append(key);
                  message.append(": ");
                  message.append((e.b_2) result);
                  Log.w("ActivityResultRegistry", message.toString());
                  savedResults.remove(key);
               }

               if (registry.c.get(key) != null) {
                  throw new ClassCastException();
               }

               result = Unit.INSTANCE;
            }

            if (result == null) {
               throw new IllegalStateException("Launcher has not been initialized");
            }

            return;
         }
         case 5:
            // CopyOnWriteArrayList iterates a snapshot, so a callback that removes itself from the
            // list while cancelling does not disturb the loop.
            for (b.c_2 callback : (CopyOnWriteArrayList<b.c_2>) ((c.d_2) this.target).b) {
               callback.cancel();
            }

            return;
         case 6:
            ((r0.k0_2) this.target).a.c();
            return;
         case 7:
            // Flag 128 is cleared only when a window was supplied.
            if (((Window) this.target) != null) {
               ((Window) this.target).clearFlags(128);
            }

            return;
         default:
            ((z.I_2) this.target).k();
      }
   }
}
