package app.rx.transfer.disposable;

import j.b.a.c.CompositeDisposable;

import l.c0.c.Function0;
import l.c0.d.Lambda;

/**
 * One instance is shared, but each invoke returns a fresh composite, so managers never share one.
 */
final class ManagedDisposablesInitializer extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
   public static final ManagedDisposablesInitializer INSTANCE = new ManagedDisposablesInitializer();

   @Override
   public final CompositeDisposable invoke() {
      return new CompositeDisposable();
   }

   ManagedDisposablesInitializer() {
      super(0);
   }
}
