/*
 * Inflates a data-binding ViewStub on demand and returns its root view or its binding, reusing the
 * existing root once the stub is inflated. getBinding passes the stub's own layout resource to
 * bindStub, which inflates through inflateStub and binds the resulting view with DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStubHelper {

    public static final ViewStubHelper instance=new ViewStubHelper();

    private ViewStubHelper(){

    }

    public View inflateStub(ViewStubProxy stubProxy, int stubLayoutResId){
        Intrinsics.checkNotNullParameter(stubProxy,"stubProxy");
        View result;
        // Once the stub is inflated, the proxy's root is returned and stubLayoutResId is ignored.
        if(stubProxy.isInflated()){
            result=stubProxy.getRoot();
        }else {
            ViewStub viewStub=stubProxy.getViewStub();
            if(viewStub!=null){
                // The layout must be set before inflate. Inflation replaces the stub in the
                // hierarchy, so it cannot be inflated a second time.
                viewStub.setLayoutResource(stubLayoutResId);
                //填充视图
                result=viewStub.inflate();
            }else {
                result=stubProxy.getRoot();
            }
        }
        return result;
    }

    public ViewDataBinding getBinding(ViewStubProxy stubProxy){
        Intrinsics.checkNotNullParameter(stubProxy,"stubProxy");
        ViewDataBinding result;
        // While the proxy still holds a stub, the stub's own layout resource is used for
        // inflation; otherwise the proxy's stored binding is returned.
        if(stubProxy.getViewStub()!=null){
            ViewStub viewStub=stubProxy.getViewStub();
            int layoutResId=0;
            if(viewStub!=null){
                 layoutResId=viewStub.getLayoutResource();
            }
            result=bindStub(stubProxy,layoutResId);
        }else {
            result=stubProxy.getBinding();
        }
        return result;
    }

    public ViewDataBinding bindStub(ViewStubProxy stubProxy,int layoutResId){
        Intrinsics.checkNotNullParameter(stubProxy,"stubProxy");
        View view=inflateStub(stubProxy,layoutResId);
        return view!=null? DataBindingUtil.bind(view):null;
    }
}
