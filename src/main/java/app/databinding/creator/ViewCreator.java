package app.databinding.creator;

import android.view.View;
import android.view.ViewGroup;

/**
 * View的创建者
 *
 * @see CreatorHolder
 * @see ViewCreatorRegistry
 */
public interface ViewCreator {
    /**
     * 创建view的方法
     *
     * @param parent 父容器
     */
    View createView(ViewGroup parent);
}
