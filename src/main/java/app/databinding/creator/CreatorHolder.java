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

    /**
     * Both go through getRegistry() on every call, so a null registry throws
     * NullPointerException.
     */
    default void addCreator(ViewCreator creator) {
        getRegistry().add(creator);
    }

    default void removeCreator(ViewCreator creator) {
        getRegistry().remove(creator);
    }
}
