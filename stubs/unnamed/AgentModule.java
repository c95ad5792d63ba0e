// Stand-in for the analytics service's module type.
package unnamed;

public interface AgentModule {
}
