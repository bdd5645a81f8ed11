/*
 * Coroutine body that reads a route from the captured file through AppConfig.readRoute and returns
 * it as the result.
 */
package app.ui;

import app.route.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileLoadCoroutine extends N1.i_2 implements Function2 {
   public final File file;

   public FileLoadCoroutine(File file, Continuation completion) {
      super(2, completion);
      this.file = file;
   }

   @Override
   public final Continuation b(Continuation completion, Object value) {
      return new FileLoadCoroutine(this.file, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance through b with the new completion and runs it at once,
      // so runs share only the file.
      return ((FileLoadCoroutine) this.b((Continuation) completion, scope)).r(Unit.INSTANCE);
   }

   @Override
   public final Object r(Object result) {
      X1.a.C(result);
      return AppConfig.readRoute(this.file);
   }
}
