/*
 * Zero-argument action whose variant picks one of five tasks. These are handing on a scanned
 * device, sending a saved battery's address with a key chosen by format, passing a diagnostics
 * Callback on, resetting three states, or starting a speed fetch. first, second and third are cast
 * per variant, and state is the G.b0_2 that a branch may write.
 */
package app.ui;

import android.content.Context;

import app.battery.BmsType;
import app.battery.GattDiagnostics;
import app.battery.Keys;
import app.battery.ScanDevice;
import app.settings.SavedBattery;
import app.trip.Config;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskAction implements U1.a {
   public final int variant;
   public final Object first;
   public final G.b0_2 state;
   public final Object second;
   public final Object third;

   /**
    * Fixes variant 1; the argument order differs from the field order, so second gets the
    * Function2 and third the Format.
    */
   public TaskAction(Function2 second, SavedBattery first, Format third, G.b0_2 state) {
      this.variant = 1;
      this.second = second;
      this.first = first;
      this.third = third;
      this.state = state;
   }

   public TaskAction(Object first, Object second, Object third, G.b0_2 state, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.state = state;
   }

   public TaskAction(Function1 first, G.b0_2 state, G.b0_2 second, G.b0_2 third) {
      this.variant = 3;
      this.first = first;
      this.state = state;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            ScanDevice device = (ScanDevice) this.first;
            BmsType bms = device.bms;
            // A device with a known BMS type goes straight to the handler in second and then third
            // runs; a device with no type is stored in state instead.
            if (bms != null) {
               ((Function2) this.second).invoke(device, bms);
               ((Function0) this.third).invoke();
            } else {
               this.state.setValue(device);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            String address = ((SavedBattery) this.first).address;
            byte[] key;
            // Format ordinals 0, 1 and 2 map to the three Keys arrays, and any other ordinal
            // throws H1.d_2.
            switch (((Format) this.third).ordinal()) {
               case 0:
                  key = Keys.firstModeKey;
                  break;
               case 1:
                  key = Keys.secondModeKey;
                  break;
               case 2:
                  key = Keys.thirdModeKey;
                  break;
               default:
                  throw new H1.d_2(0);
            }

            ((Function2) this.second).invoke(address, key);
            // state is cleared only after the handler has received the address and key.
            this.state.setValue(null);
            return Unit.INSTANCE;
         }
         case 2: {
            Callback callback = new Callback((Q.t_2) this.second, (GattDiagnostics) this.third, this.state, 2);
            ((Function1) this.first).invoke(callback);
            return Unit.INSTANCE;
         }
         case 3: {
            // Sets state to a fixed string, second to false and third to null, then hands first an
            // empty string.
            this.state.setValue("https://boatspeedy.example/mapdata/");
            ((G.b0_2) this.second).setValue(Boolean.FALSE);
            ((G.b0_2) this.third).setValue(null);
            ((Function1) this.first).invoke("");
            return Unit.INSTANCE;
         }
         default: {
            Config config = (Config) this.second;
            Context context = (Context) this.third;
            // The SpeedFetch for the config's id is handed to f2.x_2.q together with the view
            // model's scope, and invoke returns at once; the SpeedAction it carries receives the
            // context and state.
            SpeedAction action = new SpeedAction(context, this.state, 1);
            MainViewModel viewModel = (MainViewModel) this.first;
            o1.a scope = androidx.lifecycle.N_2.g(viewModel);
            long id = config.id;
            f2.x_2.q(scope, null, 0, new SpeedFetch(viewModel, id, action, null), 3);
            return Unit.INSTANCE;
         }
      }
   }

   /** U1.a's name of invoke (the scaffold hands it on as a U1.a). */
   @Override
   public final Object c() {
      return invoke();
   }
}
