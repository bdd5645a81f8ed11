/*
 * Coroutine body that folds one location fix into a shared GpsSample, which keeps an anchor point
 * plus the offset of the latest fix from that anchor. A fix missing latitude or longitude leaves
 * the sample untouched. Otherwise accuracy, timestamp and, when given, speed are written first.
 * The offset is then recomputed, and the anchor moves to the fix on the first fix or once the
 * offset exceeds 50 m.
 */
package app.ui;

import app.route.GpsSample;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LocationUpdateCoroutine extends N1.i_2 implements Function2 {
   public final Double latitude;
   public final Double longitude;
   public final GpsSample sample;
   public final Float speed;
   public final Float accuracy;

   public LocationUpdateCoroutine(Double latitude, Double longitude, GpsSample sample, Float speed, Float accuracy, Continuation completion) {
      super(2, completion);
      this.latitude = latitude;
      this.longitude = longitude;
      this.sample = sample;
      this.speed = speed;
      this.accuracy = accuracy;
   }

   @Override
   public final Continuation b(Continuation completion, Object value) {
      Float speed = this.speed;
      Float accuracy = this.accuracy;
      return new LocationUpdateCoroutine(this.latitude, this.longitude, this.sample, speed, accuracy, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LocationUpdateCoroutine) this.b((Continuation) completion, scope)).r(Unit.INSTANCE);
   }

   @Override
   public final Object r(Object result) {
      X1.a.C(result);
      Unit unit = Unit.INSTANCE;
      Double latitude = this.latitude;
      if (latitude != null) {
         Double longitude = this.longitude;
         if (longitude != null) {
            double lat = latitude;
            double lon = longitude;
            long now = System.currentTimeMillis();
            GpsSample sample = this.sample;
            Float accuracy = this.accuracy;
            float accuracyValue;
            // A missing accuracy is written as 0, while a missing speed keeps the sample's
            // previous speed.
            if (accuracy != null) {
               accuracyValue = accuracy;
            } else {
               accuracyValue = 0.0F;
            }

            sample.accuracy = accuracyValue;
            // The timestamp is wall-clock milliseconds, not elapsed-realtime time.
            sample.timestamp = now;
            Float speed = this.speed;
            if (speed != null) {
               sample.speed = speed.floatValue();
            }

            Double anchorLat = sample.latitude;
            Double anchorLon = sample.longitude;
            if (anchorLat != null && anchorLon != null) {
               // Offsets are raw degree differences: an anchor latitude of 54.0 and a fix at
               // 54.0003 give a deltaLat of 0.0003.
               sample.deltaLat = lat - anchorLat;
               sample.deltaLon = lon - anchorLon;
               // Bezugspunkt neu setzen, wenn die Abweichung 50 m übersteigt
               if (sample.distanceMeters() > 50.0) {
                  sample.latitude = latitude;
                  sample.longitude = longitude;
                  sample.confidence = sample.speed;
                  sample.deltaLat = 0.0;
                  sample.deltaLon = 0.0;
               }
            } else {
               // With no anchor yet, the first usable fix becomes the anchor, with zero offset and
               // its speed as confidence.
               sample.latitude = latitude;
               sample.longitude = longitude;
               sample.confidence = sample.speed;
               sample.deltaLat = 0.0;
               sample.deltaLon = 0.0;
            }
         }
      }

      return unit;
   }
}
