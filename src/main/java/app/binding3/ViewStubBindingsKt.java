package app.binding3;

import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStubBindingsKt {
    /**
     * Sets the layout of the {@code ViewStub} from binding expressions to
     * properly configure what the {@code ViewStub} points to.
     */
    public static final ViewStubProxy bindLayoutResource(ViewStubProxy $this$bindLayoutResource, int attrValue) {
        Intrinsics.checkNotNullParameter($this$bindLayoutResource, "$this$bindLayoutResource");
        // A resource id of 0 leaves the stub's layout unchanged.
        if (attrValue == 0) {
            return $this$bindLayoutResource;
        } else {
            ViewStub stub = $this$bindLayoutResource.getViewStub();
            // A null stub is skipped. The proxy is returned in every case, so calls can chain.
            if (stub != null) {
                stub.setLayoutResource(attrValue);
            }

            return $this$bindLayoutResource;
        }
    }
}
