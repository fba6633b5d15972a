/*
 * Styles pull-to-refresh layouts. The Module initialize, run at start-up, makes this object
 * SmartRefreshLayout's global default initializer. After that, the Context-and-layout initialize
 * runs for each refresh layout that SmartRefreshLayout sets up. Each such call gives the layout
 * colorPrimaryDark colours, a dp_50 footer height, its own load-more footer and its own Material
 * header. The styling reads colours and dimensions through ResHelper, so ResHelper must already be
 * initialised, which AppModule does.
 */
package app.module.builtin;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.renbevex.common.core.viewmodel.common.component.LoadMoreLoadingVModel;

import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

import java.util.Map;

import app.core.common.module.ColorRes;
import app.binding.DimenRes;
import app.core.module.base.Module;
import app.core.module.base.ModuleFactory;
import app.util.res.ResHelper;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshModule implements Module, DefaultRefreshInitializer {
    public static final Factory FACTORY = new Factory(null);

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The setter is static and global, so layouts set up before this call do not get these
        // defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer(this);
    }

    // Default colours, height, load-more footer and header for every refresh layout.
    @Override
    public void initialize(Context context, RefreshLayout layout) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        // Resolved through ResHelper on each call, so the value follows the current resources.
        layout.setPrimaryColors(ResHelper.getColor(ColorRes.colorPrimaryDark));
        // Footer height comes from the dp_50 dimension resource, converted by ResHelper.
        layout.setFooterHeight(ResHelper.getDimension(DimenRes.dp_50));
        // A new footer view model is attached to the layout's context through ViewModelBinder, and
        // the attach result is cast back so it can serve as the footer; layouts never share a
        // footer.
        layout.setRefreshFooter((LoadMoreLoadingVModel) ViewModelBinder.INSTANCE.attach(context, new LoadMoreLoadingVModel(0, 1, null)));
        // A new header per layout, with its spinner set to the same primary colour as the layout.
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(ResHelper.getColor(ColorRes.colorPrimaryDark));
        layout.setRefreshHeader(header);
    }

    public static final class Factory implements ModuleFactory<RefreshModule> {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public Pair<String, RefreshModule> toPair(Map<String, ? extends Object> map) {
            Intrinsics.checkParameterIsNotNull(map, "parameter");
            return ModuleFactory.DefaultImpls.toPair(this, map);
        }

        public Pair<String, RefreshModule> asMap() {
            return ModuleFactory.DefaultImpls.asMap(this);
        }

        @Override
        public RefreshModule create(Map<String, ? extends Object> parameter) {
            Intrinsics.checkParameterIsNotNull(parameter, "parameter");
            // Parameters are unused; each call returns a new module.
            return new RefreshModule();
        }
    }
}
