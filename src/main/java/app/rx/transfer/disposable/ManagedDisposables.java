/*
 * Tracks subscriptions in one CompositeDisposable that is made on first use and disposes them all
 * at once. Null arguments are ignored and return false. After dispose or release, RxJava's
 * composite disposes any newly added disposable at once and reports false.
 */
package app.rx.transfer.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ManagedDisposables implements DisposableManager {
   public static final Factory FACTORY = new Factory(null);
   /**
    * Kotlin lazy, which by default is synchronized, so concurrent first calls share one composite.
    */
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
      // The initializer runs once, on the first getCompositeDisposable call.
      this.lazyDisposables = LazyKt.lazy(ManagedDisposablesInitializer.INSTANCE);
   }

   public ManagedDisposables(DefaultConstructorMarker marker) {
      this();
   }

   @Override
   public boolean add(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().add(disposable);
   }

   @Override
   public boolean remove(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().remove(disposable);
   }

   @Override
   public boolean delete(Disposable disposable) {
      return disposable != null && this.getCompositeDisposable().delete(disposable);
   }

   @Override
   public void dispose() {
      // Both calls reach the same cached composite; dispose marks it ended and clear then empties
      // it.
      this.getCompositeDisposable().dispose();
      this.getCompositeDisposable().clear();
   }

   @Override
   public boolean isDisposed() {
      return this.getCompositeDisposable().isDisposed();
   }

   /**
    * Sole public way to get an instance; each create call returns a new manager with its own
    * composite.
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
