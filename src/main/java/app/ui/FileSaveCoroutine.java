package app.ui;

import app.route.AppConfig;
import app.route.MapDataTile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.File;

/**
 * Coroutine body that writes the given MapDataTile to file through AppConfig.saveRoute. invoke
 * creates a fresh instance through b, so the captured file and settings carry over to each run.
 */
public final class FileSaveCoroutine extends N1.i_2 implements Function2 {
   public final File file;
   public final MapDataTile settings;

   public FileSaveCoroutine(File file, MapDataTile settings, Continuation completion) {
      super(2, completion);
      this.file = file;
      this.settings = settings;
   }

   @Override
   public final Continuation b(Continuation completion, Object value) {
      return new FileSaveCoroutine(this.file, this.settings, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FileSaveCoroutine) this.b((Continuation) completion, scope)).r(Unit.INSTANCE);
   }

   @Override
   public final Object r(Object result) {
      X1.a.C(result);
      // The value returned by saveRoute becomes the coroutine result. Failures are not caught
      // here.
      return AppConfig.saveRoute(this.file, this.settings);
   }
}
