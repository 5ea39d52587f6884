// Stands in for the agent's API, which no registry serves.
package valvadex.agent.api.trace;

public class TxMethodCtx {
	public final String name;
	final long start = System.currentTimeMillis();
	public long elapsed;
	public Throwable error;

	TxMethodCtx(String name) {
		this.name = name;
	}
}
