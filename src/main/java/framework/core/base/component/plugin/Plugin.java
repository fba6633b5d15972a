package framework.core.base.component.plugin;

/**
 * A plugin that PluginRegistry keeps for its application.
 */
public interface Plugin {
}
