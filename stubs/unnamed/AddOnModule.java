// Stand-in for the analytics service's add-on module type.
package unnamed;

public interface AddOnModule extends AgentModule {
}
