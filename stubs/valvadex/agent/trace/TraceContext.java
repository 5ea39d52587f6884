// Stands in for the agent's API, which no registry serves.
package valvadex.agent.trace;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import valvadex.agent.api.trace.TxMethodCtx;

public class TraceContext {
	// in the order they ended; a job's thread adds to its launcher's trace
	public final List<TxMethodCtx> methods = new CopyOnWriteArrayList<>();
}
