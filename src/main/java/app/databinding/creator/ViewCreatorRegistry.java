package app.databinding.creator;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册表: the creators of a container's state views (empty page, ...). refresh shows their views in
 * the container, clear takes them away again.
 *
 * @see ViewCreator
 * @see CreatorHolder
 */
public final class ViewCreatorRegistry {
    private final List<ViewCreator> creators = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private ViewGroup container;

    public void attachTo(ViewGroup container) {
        this.container = container;
    }

    public void add(ViewCreator creator) {
        if (!creators.contains(creator)) {
            creators.add(creator);
        }
    }

    public void remove(ViewCreator creator) {
        creators.remove(creator);
    }

    /**
     * Replaces the shown views with fresh ones from every creator. A creator may add its view to
     * the container itself; otherwise it is added here.
     */
    public void refresh() {
        clear();
        if (container == null) {
            return;
        }
        for (ViewCreator creator : creators) {
            View view = creator.createView(container);
            if (view == null) {
                continue;
            }
            if (view.getParent() == null) {
                container.addView(view);
            }
            views.add(view);
        }
    }

    public void clear() {
        if (container != null) {
            for (View view : views) {
                container.removeView(view);
            }
        }
        views.clear();
    }

    public void reset() {
        clear();
        creators.clear();
    }
}
