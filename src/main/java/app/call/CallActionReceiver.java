/*
 * Starts a call through ImManager from a broadcast carrying the caller id and call type. It does
 * nothing unless a user is logged in and both extras are present.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.ImManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通话操作广播接收器
 */
public final class CallActionReceiver extends BroadcastReceiver {

    private final void dispatchCallAction(Context context, String from, String type){
        // Only the exact type "video" starts a video call; any other non-null type, including an
        // empty string, starts a voice call.
        if(Intrinsics.areEqual((Object) "video",(Object) type)){
            ImManager.INSTANCE.startVideoCall(context,from);
        }else {
            ImManager.INSTANCE.startVoiceCall(context,from);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(!ImManager.INSTANCE.isLoggedIn()){
            return;
        }
        if(context==null||intent==null){
            return;
        }
        String from=intent.getStringExtra("from");
        String type=intent.getStringExtra("type");
        if(from==null||type==null){
            return;
        }
        dispatchCallAction(context,from,type);
    }

}
