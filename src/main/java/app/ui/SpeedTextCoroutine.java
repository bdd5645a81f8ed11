/*
 * Combines GPS state, settings and charge state into the speed text, smoothing the speed over a
 * window of recent speeds kept in MainViewModel. Each emission builds a new instance through d
 * that holds the three inputs and then runs r. Accepted fixes feed recentSpeeds and lastSpeed.
 * Between fixes the last value is shown for up to 5 s, after which the window is cleared and "--"
 * is shown.
 */
package app.ui;

import android.os.SystemClock;

import app.battery.ChargeState;
import app.settings.Settings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import location.GpsState;

import java.io.Serializable;
import java.util.ArrayDeque;

public final class SpeedTextCoroutine extends N1.i_2 implements U1.h_2 {
   public final MainViewModel viewModel;

   public GpsState gpsState;
   public Settings settings;
   public ChargeState chargeState;

   public SpeedTextCoroutine(MainViewModel viewModel, Continuation completion) {
      super(5, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object d(Object gpsState, Object settings, Object chargeState, Object unit, Serializable completion) {
      SpeedTextCoroutine coroutine = new SpeedTextCoroutine(this.viewModel, (Continuation) completion);
      coroutine.gpsState = (GpsState) gpsState;
      coroutine.settings = (Settings) settings;
      coroutine.chargeState = (ChargeState) chargeState;
      return coroutine.r(Unit.INSTANCE);
   }

   @Override
   public final Object r(Object result) {
      X1.a.C(result);
      GpsState gps = this.gpsState;
      Settings settings = this.settings;
      String text;
      // While charging, the text is always "--" and the smoothing state is left as it is.
      if (this.chargeState.charging) {
         text = "--";
      } else {
         MainViewModel viewModel = this.viewModel;
         text = "--";
         viewModel.getClass();
         Float speed = gps.speedMs;
         long now = SystemClock.elapsedRealtimeNanos();
         ArrayDeque recentSpeeds = viewModel.recentSpeeds;
         Long fixNanos = gps.fixNanos;
         // Nur frische Fixes (höchstens 5 s alt) mit ausreichender Genauigkeit fließen in den gleitenden Mittelwert ein
         if (fixNanos != null) {
            // fixNanos is compared with elapsedRealtimeNanos, so it must come from that same
            // clock.
            if (now - fixNanos <= 5000000000L) {
               if (speed != null) {
                  Float accuracy = gps.accuracyM;
                  if (accuracy == null || accuracy <= 25.0F) {
                     viewModel.startTime = fixNanos;
                     // A fix that was already appended is not added twice, so a re-emission caused
                     // only by a settings or charge change does not weight it again. With
                     // sampleCount 3 and a window of [4, 5, 6], a new speed of 7 gives [4, 5, 6,
                     // 7], which is trimmed to [5, 6, 7].
                     if (!fixNanos.equals(viewModel.endTime)) {
                        viewModel.endTime = fixNanos;
                        int sampleCount = settings.smoothing.sampleCount;
                        recentSpeeds.addLast(speed);

                        while (recentSpeeds.size() > sampleCount) {
                           recentSpeeds.removeFirst();
                        }
                     }

                     float average = (float) I1.l_2.R(recentSpeeds);
                     viewModel.lastSpeed = average;
                     return MainViewModel.formatSpeed(average, settings);
                  }
               }
            }
         }

         Number lastFix = viewModel.startTime;
         Long age;
         if (lastFix != null) {
            age = now - lastFix.longValue();
         } else {
            age = null;
         }

         // If there is no accepted fix yet, or the last one is older than 5 s, the window and
         // lastSpeed are reset.
         if (age == null || age > 5000000000L) {
            recentSpeeds.clear();
            viewModel.lastSpeed = null;
            return text;
         }

         Number lastSpeed = viewModel.lastSpeed;
         if (lastSpeed != null) {
            String formatted = MainViewModel.formatSpeed(lastSpeed.floatValue(), settings);
            text = formatted;
            if (formatted == null) {
               text = "--";
            }
         }
      }

      return text;
   }
}
