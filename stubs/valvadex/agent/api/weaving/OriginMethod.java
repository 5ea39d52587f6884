// Stands in for the agent's API, which no registry serves.
package valvadex.agent.api.weaving;

import java.util.function.Supplier;

public class OriginMethod {
	// The stand-in cannot weave, so the host sets the original method for its thread.
	public static final ThreadLocal<Supplier<Object>> ORIGINAL = new ThreadLocal<>();

	public static Object call() {
		return ORIGINAL.get().get();
	}
}
