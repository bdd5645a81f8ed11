/*
 * Recomposition entry shared by several composables. invoke calls the AppActions function chosen
 * by variant, with the captured arguments cast to that function's parameter types and changed with
 * bit 1 set through G.d_2.Y. Wrong argument types for a variant fail only when invoke runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.battery.BatteryData;
import app.settings.SavedBattery;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
   /**
    * 0 is editBattery, 1 nameDialog, 2 tagDialog and 3 iconButton; 4 and any other value is
    * settingsRow.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Function callback;
   public final int changed;

   public SwitchLambda(Object first, Object second, Object third, Function callback, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Fixes variant 4. The second constructor argument is stored in third and the third in second,
    * and settingsRow is passed third before second, so the arguments reach it in constructor
    * order.
    */
   public SwitchLambda(S.q_2 first, Function1 third, Function1 second, Function0 callback, int changed) {
      this.variant = 4;
      this.first = first;
      this.third = third;
      this.second = second;
      this.callback = callback;
      this.changed = changed;
   }

   /**
    * Fixes variant 1; the Function0 is kept in callback and the Function1 in third, which is where
    * nameDialog's branch reads them.
    */
   public SwitchLambda(String first, String second, Function0 callback, Function1 third, int changed) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.third = third;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // In every branch the flags argument is only unboxed and its value is ignored.
      switch (this.variant) {
         case 0: {
            ((Integer) flags).intValue();
            int updated = G.d_2.Y(this.changed | 1);
            AppActions.editBattery((SavedBattery) this.first, (BatteryData) this.second, (Function1) this.third, (Function2) this.callback, (Composer) composer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            ((Integer) flags).intValue();
            int updated = G.d_2.Y(this.changed | 1);
            AppActions.nameDialog((String) this.first, (String) this.second, (Function0) this.callback, (Function1) this.third, (Composer) composer, updated);
            return Unit.INSTANCE;
         }
         case 2: {
            ((Integer) flags).intValue();
            int updated = G.d_2.Y(this.changed | 1);
            // Here third holds the Function0 and callback holds the O.a, unlike in the other
            // branches.
            AppActions.tagDialog((String) this.first, (e0.f_2) this.second, (Function0) this.third, (O.a) this.callback, (Composer) composer, updated);
            return Unit.INSTANCE;
         }
         case 3: {
            ((Integer) flags).intValue();
            int updated = G.d_2.Y(this.changed | 1);
            AppActions.iconButton((e0.f_2) this.first, (String) this.second, (String) this.third, (Function0) this.callback, (Composer) composer, updated);
            return Unit.INSTANCE;
         }
         default: {
            ((Integer) flags).intValue();
            int updated = G.d_2.Y(this.changed | 1);
            AppActions.settingsRow((S.q_2) this.first, (Function1) this.third, (Function1) this.second, (Function0) this.callback, (Composer) composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
