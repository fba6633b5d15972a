package app.service.base;

/**
 * <pre>
 *     desc   : 可代理的服务提供类
 * </pre>
 */
public abstract class BaseApiHolder<S> {

}
