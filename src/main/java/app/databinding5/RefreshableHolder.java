/*
 * Extends Refreshable with a ViewCreatorRegistry accessor; the static helpers forward refresh,
 * clear or reset to the registry, fetched afresh on each call, or call the holder's own refresh.
 */
package app.databinding5;

import app.databinding.creator.ViewCreatorRegistry;

/**
 * 具有刷新能力的容器,注册表一起刷新
 */
public interface RefreshableHolder extends Refreshable {
    /**
     * 提供注册表
     *
     * @return registry
     */
    ViewCreatorRegistry getRegistry();


    final class RefreshableHolderHelper {
        public static void refreshRegistry(RefreshableHolder $this) {
            $this.getRegistry().refresh();
        }

        /**
         * Calls the holder's own refresh(), not the registry's.
         */
        public static void refreshBase(RefreshableHolder $this) {
            RefreshableHelper.refreshTarget($this);
        }

        public static void clearRegistry(RefreshableHolder $this) {
            $this.getRegistry().clear();
        }

        public static void resetRegistry(RefreshableHolder $this) {
            $this.getRegistry().reset();
        }
    }
}
