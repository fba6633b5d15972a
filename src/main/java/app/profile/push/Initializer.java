package app.profile.push;

import l.c0.d.l_2;

final class Initializer extends l_2<PushManager> implements l.c0.c.a<PushManager> {
    public static final Initializer INSTANCE = new Initializer();

    Initializer() {
        super(0);
    }

    /**
     * Each call builds a new PushManager; sharing comes from lazyInstance.
     */
    @Override
    public final PushManager invoke() {
        return new PushManager(null);
    }
}
