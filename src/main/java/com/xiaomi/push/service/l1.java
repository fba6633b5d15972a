package com.xiaomi.push.service;

import g.l.c.c7;
import g.l.c.x6;

import java.util.List;

public class l1 implements x6 {
    final XMPushService a;

    public l1(XMPushService xMPushService) {
        this.a = xMPushService;
    }

    // The xmsf package maps to a fixed value; other packages are looked up in the registered names.
    final String a(String packageName) {
        // A package with no stored entry yields null.
        return "com.xiaomi.xmsf".equals(packageName) ? "1000271" : a.getSharedPreferences("pref_registered_pkg_names", 0).getString(packageName, null);
    }

    @Override
    public void a(List<c7> messages, String chid, String connid) {
        // The message list and both ids go to the service unchanged, wrapped in an m1 built with
        // the value 4.
        a.a(new m1(this, 4, chid, messages, connid));
    }
}
