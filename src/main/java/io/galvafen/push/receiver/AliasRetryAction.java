/*
 * Zero-argument callback that, when run, raises a shared retry count by one and asks the push
 * manager to set the alias carried by the failed message again.
 */
package io.galvafen.push.receiver;

import cn.jpush.android.api.JPushMessage;

import app.profile.push.PushManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class AliasRetryAction extends Lambda<Unit> implements Function0<Unit> {

  final Ref.IntRef retryCounter;
  final JPushMessage message;

  AliasRetryAction(Ref.IntRef retryCounter, JPushMessage message) {
    super(0);
    this.retryCounter = retryCounter;
    this.message = message;
  }

  @Override
  public Unit invoke() {
    retrySetAlias();
    return Unit.INSTANCE;
  }

  public final void retrySetAlias() {
    // The counter is the receiver's static one, which it checks before scheduling another retry,
    // so this increment counts toward the limit.
    retryCounter.element++;
    PushManager.Companion.getInstance().setAlias(message.getAlias());
  }
}
