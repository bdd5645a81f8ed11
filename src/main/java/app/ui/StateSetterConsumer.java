/*
 * One-argument callback whose variant decides how the incoming value becomes the new value of a
 * shared G.b0_2 state. Most variants store the value, sometimes after passing it through a helper
 * first. Others toggle a Boolean, toggle an id's membership in a Set, or read a map of Boolean
 * results. The last variant may also run a pending Function0 held in the state.
 */
package app.ui;

import app.route.Obstacle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class StateSetterConsumer implements U1.c_2 {
   /**
    * Picks the branch in invoke; any value from 10 up takes the map-checking default.
    */
   public final int variant;
   public final G.b0_2 state;

   public StateSetterConsumer(G.b0_2 state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0: {
            ((Boolean) value).booleanValue();
            // The argument is only unboxed; the stored Boolean is negated, so each call flips it.
            this.state.setValue(!((Boolean) this.state.getValue()));
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            // Variants 1 and 4 differ only in the number, 24 or 60, passed to d2.k_2.W0 together
            // with the text.
            text = d2.k_2.W0(24, text);
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 2: {
            Obstacle obstacle = (Obstacle) value;
            Intrinsics.checkNotNullParameter(obstacle, "it");
            this.state.setValue(obstacle);
            return Unit.INSTANCE;
         }
         case 3: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return Unit.INSTANCE;
         }
         case 4: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            text = d2.k_2.W0(60, text);
            this.state.setValue(text);
            return Unit.INSTANCE;
         }
         case 5: {
            o0.p_2 coordinates = (o0.p_2) value;
            Intrinsics.checkNotNullParameter(coordinates, "it");
            this.state.setValue(coordinates);
            return Unit.INSTANCE;
         }
         case 6: {
            // the pair as its reader (DashboardContent's drag preview) takes it: a kotlin.Pair
            this.state.setValue(value);
            return Unit.INSTANCE;
         }
         case 7: {
            long offset = 0L;
            o0.p_2 coordinates = (o0.p_2) value;
            Intrinsics.checkNotNullParameter(coordinates, "it");
            // Without a y() result the offset stays 0 before it goes through L.r_2.J.
            o0.p_2 parent = coordinates.y();
            if (parent != null) {
               offset = parent.z(coordinates, offset);
            }

            offset = L.r_2.J(offset);
            L0.i_2 position = new L0.i_2(offset);
            this.state.setValue(position);
            return Unit.INSTANCE;
         }
         case 8: {
            Long id = (Long) value;
            id.longValue();
            G.b0_2 state = this.state;
            // An id already in the set goes through I1.y_2.C, a new one through I1.y_2.D, and the
            // state receives whichever set is returned.
            state.setValue(((Set) state.getValue()).contains(id) ? I1.y_2.C((Set) state.getValue(), id)
                  : I1.y_2.D((Set) state.getValue(), id));
            return Unit.INSTANCE;
         }
         case 9: {
            Map result = (Map) value;
            Intrinsics.checkNotNullParameter(result, "result");
            // A missing key, or any value other than Boolean.TRUE, stores false.
            Boolean granted = Intrinsics.areEqual(result.get("android.permission.ACCESS_FINE_LOCATION"), Boolean.TRUE);
            this.state.setValue(granted);
            return Unit.INSTANCE;
         }
         default: {
            Map result = (Map) value;
            Intrinsics.checkNotNullParameter(result, "result");
            Iterable values = result.values();
            boolean isCollection = values instanceof Collection;
            boolean allGranted = true;
            // An empty map counts as all granted, and the loop stops at the first false value.
            if (!isCollection || !((Collection) values).isEmpty()) {
               Iterator iterator = values.iterator();
               while (iterator.hasNext()) {
                  if (!((Boolean) iterator.next())) {
                     allGranted = false;
                     break;
                  }
               }
            }

            // The state ends null either way, and the pending Function0 runs only when every value
            // was true; for example, {a: true, b: false} drops the pending action without running
            // it.
            if (!allGranted) {
               this.state.setValue(null);
            } else {
               Function0 pending = (Function0) this.state.getValue();
               if (pending != null) {
                  pending.invoke();
               }

               this.state.setValue(null);
            }

            return Unit.INSTANCE;
         }
      }
   }

   /** U1.c_2's name of invoke (ScreenContent hands it on as a U1.c_2). */
   @Override
   public final Object o(Object value) {
      return invoke(value);
   }
}
