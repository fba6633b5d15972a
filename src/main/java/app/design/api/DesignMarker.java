package app.design.api;

/**
 * 标记接口
 */
public interface DesignMarker {
}
