package app.databinding3;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.databinding.r;

import l.c0.d.Intrinsics;

public final class ViewStubHelper {

    public static final ViewStubHelper instance=new ViewStubHelper();

    private ViewStubHelper(){

    }

    /**
     * When d() is true, or c() gives no stub, b() is returned and the layout id is not used.
     */
    public View inflateStub(r stubProxy, int stubLayoutResId){
        Intrinsics.b(stubProxy,"stubProxy");
        View result;
        if(stubProxy.d()){
            result=stubProxy.b();
        }else {
            ViewStub viewStub=stubProxy.c();
            if(viewStub!=null){
                // The layout must be set before inflate, and a ViewStub can be inflated only once.
                viewStub.setLayoutResource(stubLayoutResId);
                //填充视图
                result=viewStub.inflate();
            }else {
                result=stubProxy.b();
            }
        }
        return result;
    }

    public ViewDataBinding getBinding(r stubProxy){
        Intrinsics.b(stubProxy,"stubProxy");
        ViewDataBinding result;
        // While a stub is present, its own layout id is applied again and inflated. Otherwise a()
        // is returned.
        if(stubProxy.c()!=null){
            ViewStub viewStub=stubProxy.c();
            int layoutResId=0;
            if(viewStub!=null){
                 layoutResId=viewStub.getLayoutResource();
            }
            result=bindStub(stubProxy,layoutResId);
        }else {
            result=stubProxy.a();
        }
        return result;
    }

    public ViewDataBinding bindStub(r stubProxy,int layoutResId){
        Intrinsics.b(stubProxy,"stubProxy");
        View view=inflateStub(stubProxy,layoutResId);
        // Yields null when inflation returned no view.
        return view!=null? g_2.a(view):null;
    }
}
