package app.ui;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.util.res.ResHelper;

import com.renbevex.common.core.view.common.dialog.LoadingDialog;
import com.renbevex.common.core.viewmodel.common.component.LoadingDialogVModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加载等待对话框管理器
 */
public final class LoadingDialogManager {

    public static final LoadingDialogManager instance=new LoadingDialogManager();

    /**
     * One dialog is shared through this static field. Every show from the same context reuses it
     * until dismiss clears it.
     */
    private static LoadingDialog dialog;

    /**
     * The context the current dialog was built for.
     */
    private static Context dialogContext;

    private LoadingDialogManager(){

    }

    /**
     * When no dialog exists, this only clears the field. Afterwards the next show builds a new
     * dialog for its own context.
     */
    public static void dismiss(){
        Dialog current=dialog;
        if(current!=null){
            if(current!=null){
                current.dismiss();
            }
            Dialog detached=dialog;
            if(detached!=null){
                detached.onDetachedFromWindow();
            }
        }
        dialog=null;
        dialogContext=null;
    }

    /**显示等待对话框
     * @param context Activity上下文
     * @param stringResId 对话框内文字显示内容
     */
    public static void show(Context context, int stringResId){
        Intrinsics.checkParameterIsNotNull(context,"context");
        show(context,stringResId,null);
    }

    /**显示等待对话框
     * @param context Activity上下文
     * @param stringResId 对话框内文字显示内容
     * @param lifecycleOwner 生命周期处理器
     */
    public static void show(Context context, int stringResId, LifecycleOwner lifecycleOwner){
        Intrinsics.checkParameterIsNotNull(context,"context");
        // The resource id is resolved to text here, then handled like a plain hint.
        String hint=ResHelper.getString(stringResId);
        show(context,hint,lifecycleOwner);
    }

    /**显示等待对话框
     * @param context Activity上下文
     * @param hint 对话框内文字显示内容
     */
    public static void show(Context context, String hint){
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(hint,"message");
        show(context,hint,null);
    }

    /**显示等待对话框
     * @param context Activity上下文
     * @param lifecycleOwner 生命周期处理器
     * @param hint 对话框内文字显示的内容
     */
    public static void show(Context context, String hint, LifecycleOwner lifecycleOwner){
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(hint,"message");
        // The context is used only when no dialog exists yet. A later call with another context
        // drops the old dialog and builds a new one.
        if(dialog!=null&&dialogContext!=context){
            try{
                dismiss();
            }catch(IllegalArgumentException ignored){
                dialog=null;
                dialogContext=null;
            }
        }
        if(dialog==null){
            dialog=new LoadingDialog(context);
            dialogContext=context;
        }
        if(lifecycleOwner!=null){
            if(dialog!=null){
                dialog.bindLifecycle(lifecycleOwner);
            }
        }
        if(dialog!=null){
            // The hint is set before show, so each call replaces the previous text.
            LoadingDialogVModel model=(LoadingDialogVModel) dialog.getViewModel2();
            if(model!=null){
                model.setHint(hint);
            }
        }
        if(dialog!=null){
            dialog.show();
        }
    }

}
