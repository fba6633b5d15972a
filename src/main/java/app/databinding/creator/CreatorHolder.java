package app.databinding.creator;

/**
 * 持有{@link ViewCreatorRegistry}的容器
 *
 * @see ViewCreator
 * @see ViewCreatorRegistry
 */
public interface CreatorHolder {
    /**
     * 返回注册表
     *
     * @return 注册表
     * @see ViewCreatorRegistry
     */
    ViewCreatorRegistry getRegistry();

    final class CreatorHelper {
        /**
         * Both helpers go through getRegistry() on every call, so a null registry throws
         * NullPointerException.
         */
        public static void addCreator(CreatorHolder $this, ViewCreator creator) {
            $this.getRegistry().add(creator);
        }

        public static void removeCreator(CreatorHolder $this, ViewCreator creator) {
            $this.getRegistry().remove(creator);
        }
    }
}
