// Stands in for the agent's API, which no registry serves.
package valvadex.agent.api.trace;

import valvadex.agent.trace.TraceContextManager;

public class TxMethod {
	// null where the thread has no trace, so the method goes untraced
	public static TxMethodCtx start(String name) {
		return TraceContextManager.getLocalContext() == null ? null : new TxMethodCtx(name);
	}

	public static void end(TxMethodCtx stat, Throwable thr) {
		if (stat == null) {
			return;
		}
		stat.elapsed = System.currentTimeMillis() - stat.start;
		stat.error = thr;
		TraceContextManager.getLocalContext().methods.add(stat);
	}
}
