package app.service.factory2;

/**
 * <pre>
 *     desc   : 服务工厂
 * </pre>
 */
public interface ServiceFactory {
    <S> S create(Class<S> clz);
}
