/*
 * Process-wide singleton that registers one PhoneStateListener for call-state changes with the
 * system TelephonyManager. It passes each change to every registered CallStateListener. Callers
 * get it through getInstance and then add or remove listeners. Listeners receive the raw
 * TelephonyManager state constant and the number unchanged.
 */
package app.call;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 通话状态监听
 */
public class PhoneStateMonitor {

    private static PhoneStateMonitor instance;

    private TelephonyManager telephonyManager;
    /**
     * The copy-on-write list lets onCallStateChanged iterate while listeners are added or removed,
     * without a ConcurrentModificationException.
     */
    private List<CallStateListener> listeners = new CopyOnWriteArrayList<>();

    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            for (CallStateListener listener : listeners) {
                listener.onCallStateChanged2(state,incomingNumber);
            }
        }
    };

    private PhoneStateMonitor(Context context){
        // The service is looked up from the application context. When it is unavailable nothing is
        // registered, so added listeners never fire.
        telephonyManager= (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager!=null){
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        listeners=new CopyOnWriteArrayList<>();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static PhoneStateMonitor getInstance(Context context){
        if(instance==null){
            synchronized (PhoneStateMonitor.class){
                if(instance==null){
                    instance=new PhoneStateMonitor(context);
                }
            }
        }
        return instance;
    }

    /**增加监听*/
    public void addListener(final CallStateListener listener){
        // Duplicates are detected by equals, so adding the same listener twice still gives one
        // callback per change.
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    /**移除监听*/
    public void removeListener(CallStateListener listener){
        if(listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if(telephonyManager!=null){
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        }
        super.finalize();
    }

    /**通话状态监听*/
    public interface CallStateListener{
        void onCallStateChanged2(int state,String incomingNumber);
    }

}
