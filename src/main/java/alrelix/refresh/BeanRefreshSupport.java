package alrelix.refresh;

/**
 * Marks the policy resolver beans that a web app defines in its root context.
 */
public interface BeanRefreshSupport {
}
