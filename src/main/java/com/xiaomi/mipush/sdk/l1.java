package com.xiaomi.mipush.sdk;

/**
 * Flushes queued items, or cancels the scheduled task when nothing is queued.
 */
class l1 implements Runnable {
    final q_2.a.a_2 a_4;

    l1(q_2.a.a_2 owner) {
        a_4 = owner;
    }

    @Override
    public void run() {
        // A non-empty queue is flushed. An empty one cancels the scheduled task without
        // interrupting it and drops the reference.
        if (a_4.b.size() != 0) {
            a_4.b();
        } else if (a_4.c_3 != null) {
            a_4.c_3.cancel(false);
            a_4.c_3 = null;
        }
    }
}
