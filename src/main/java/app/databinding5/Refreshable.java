/*
 * Declares refresh(); RefreshableHelper.refreshTarget simply invokes it on the instance passed in.
 */
package app.databinding5;

/**
 * 具有刷新能力的接口
 */
public interface Refreshable {
    /**
     * 刷新
     */
    void refresh();

    final class RefreshableHelper {
        public static void refreshTarget(Refreshable $this) {
            $this.refresh();
        }
    }

}
