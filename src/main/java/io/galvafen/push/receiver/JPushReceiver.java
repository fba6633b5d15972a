/*
 * Handles results of push alias operations. Each result is logged and its alias reported to the
 * push manager. A failure on sequence 9 with error code 6022 schedules a delayed retry of setting
 * the alias, while the shared count is below five. Any success resets that count.
 */
package io.galvafen.push.receiver;

import android.content.Context;
import android.text.format.DateUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.logging.Logger;
import app.profile.push.PushManager;
import app.util.MainThreadKt;

import kotlin.jvm.internal.Ref;

public final class JPushReceiver extends JPushMessageReceiver {
  private static final long DELAY_MILLIS = 25 * DateUtils.SECOND_IN_MILLIS;
  private static final int MAX_RETRY_TIME_FOR_SPECIFIC_ERROR = 5;
  /**
   * Static, so the count is kept across receiver instances until a successful result resets it.
   */
  private static final Ref.IntRef retryCounter = new Ref.IntRef();

  @Override
  public void onAliasOperatorResult(Context context, JPushMessage p1) {
    super.onAliasOperatorResult(context, p1);
    PushManager.Companion.getInstance().addLog(String.valueOf(p1));
    Logger.INSTANCE.printVerbose("onAliasOperatorResult " + p1);
    PushManager.Companion.getInstance().onAliasResult(p1.getAlias());
    if (p1.getErrorCode() == 0) {
      retryCounter.element = 0;
    } else if (p1.getSequence() == 9) {
      // retry setting the alias after a delay on error 6022
      if (p1.getErrorCode() == 6022 && retryCounter.element < MAX_RETRY_TIME_FOR_SPECIFIC_ERROR) {
        // Schedules AliasRetryAction after 25 seconds (25 * 1000 ms); the count rises only when
        // the retry actually runs.
        MainThreadKt.runDelayed(DELAY_MILLIS, new AliasRetryAction(retryCounter, p1));
      }
    } else {
      p1.getSequence();
    }
  }
}
