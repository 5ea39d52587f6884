// Stands in for the agent's API, which no registry serves.
package valvadex.agent.api.weaving;

public @interface Weaving {
}
