/*
 * Rx error consumer that discards every Throwable, so a failed subscription neither crashes nor
 * reports anything.
 */
package com.android.doctorwang.patient.viewmodel.account;

import io.reactivex.rxjava3.functions.Consumer;

final class ErrorIgnorer<T> implements Consumer<Throwable> {
  public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();
  
  @Override
  public final void accept(Throwable throwable) {}
}
