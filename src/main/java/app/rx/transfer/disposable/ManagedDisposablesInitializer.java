/*
 * Stateless zero-argument function that makes a new CompositeDisposable. Its single instance
 * serves as the lazy initializer in ManagedDisposables.
 */
package app.rx.transfer.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManagedDisposablesInitializer extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
   public static final ManagedDisposablesInitializer INSTANCE = new ManagedDisposablesInitializer();

   @Override
   public final CompositeDisposable invoke() {
      return new CompositeDisposable();
   }

   ManagedDisposablesInitializer() {
      // 0 is the function's arity.
      super(0);
   }
}
