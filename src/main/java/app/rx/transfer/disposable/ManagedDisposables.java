package app.rx.transfer.disposable;

import j.b.a.c.CompositeDisposable;
import j.b.a.c.Disposable;

import l.Lazy;
import l.LazyKt;
import l.c0.d.DefaultConstructorMarker;

/**
 * Holds one CompositeDisposable, created on first use and reused by every later call.
 */
public final class ManagedDisposables implements DisposableManager {
   public static final Factory FACTORY = new Factory(null);
   private final Lazy lazyDisposables;

   @Override
   public CompositeDisposable getCompositeDisposable() {
      return (CompositeDisposable) this.lazyDisposables.getValue();
   }

   @Override
   public void release() {
      this.dispose();
   }

   private ManagedDisposables() {
      this.lazyDisposables = LazyKt.lazy(ManagedDisposablesInitializer.INSTANCE);
   }

   public ManagedDisposables(DefaultConstructorMarker marker) {
      this();
   }

   /**
    * A null argument returns false without creating the composite.
    */
   @Override
   public boolean a(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().a(disposable);
   }

   @Override
   public boolean b(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().b(disposable);
   }

   @Override
   public boolean c(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().c(disposable);
   }

   /**
    * If the composite was never used, this call creates it first.
    */
   @Override
   public void dispose() {
      this.getCompositeDisposable().dispose();
      this.getCompositeDisposable().a();
   }

   /**
    * create returns a new, separate manager on every call.
    */
   public static final class Factory {
      public final DisposableManager create() {
         return new ManagedDisposables(null);
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
