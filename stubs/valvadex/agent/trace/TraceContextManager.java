// Stands in for the agent's API, which no registry serves.
package valvadex.agent.trace;

public class TraceContextManager {
	private static final ThreadLocal<TraceContext> LOCAL = new ThreadLocal<>();

	public static TraceContext getLocalContext() {
		return LOCAL.get();
	}

	// null unbinds
	public static void attach(TraceContext ctx) {
		LOCAL.set(ctx);
	}
}
