/*
 * Holds the result of a fetch step: the missing list, the outdated list and the target point, with
 * both lists also handed to UploadPlan's constructor. equals, hashCode and toString all go over
 * these three fields in the same order.
 */
package app.ui;

import app.route.LatLon;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FetchResult extends UploadPlan {
   public final ArrayList fehlend;
   public final List veraltet;
   public final LatLon ziel;

   public FetchResult(ArrayList fehlend, List veraltet, LatLon ziel) {
      // The base class receives the same two lists, and veraltet is null-checked only after that
      // call.
      super(fehlend, veraltet);
      Intrinsics.checkNotNullParameter(veraltet, "veraltet");
      this.fehlend = fehlend;
      this.veraltet = veraltet;
      this.ziel = ziel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FetchResult)) {
         return false;
      } else {
         FetchResult result = (FetchResult) other;
         if (!this.fehlend.equals(result.fehlend)) {
            return false;
         } else if (!Intrinsics.areEqual(this.veraltet, result.veraltet)) {
            return false;
         } else {
            return this.ziel.equals(result.ziel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-multiplier fold: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      return (this.fehlend.hashCode() * 31 + this.veraltet.hashCode()) * 31 + this.ziel.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Holen(fehlend=");
      builder.append(this.fehlend);
      builder.append(", veraltet=");
      builder.append(this.veraltet);
      builder.append(", ziel=");
      builder.append(this.ziel);
      builder.append(')');
      return builder.toString();
   }
}
