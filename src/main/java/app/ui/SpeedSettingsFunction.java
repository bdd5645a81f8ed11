/*
 * Recomposition entry that calls AppActions.speedPanel again with the captured value and factor,
 * passing changed with bit 1 set through G.d_2.Y; the flags argument is unboxed and otherwise
 * unused.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpeedSettingsFunction implements Function2 {
   public final long value;
   public final float factor;
   public final int changed;

   public SpeedSettingsFunction(long value, float factor, int changed) {
      this.value = value;
      this.factor = factor;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      ((Integer) flags).intValue();
      int updated = G.d_2.Y(this.changed | 1);
      AppActions.speedPanel(this.value, this.factor, (Composer) composer, updated);
      return Unit.INSTANCE;
   }
}
