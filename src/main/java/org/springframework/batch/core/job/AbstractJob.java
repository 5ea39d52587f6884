package org.springframework.batch.core.job;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;

import valvadex.agent.api.trace.TxMethod;
import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public abstract class AbstractJob implements Job {
	// trace context of the launching thread, handed over by SimpleJobLauncher
	public TraceContext ctx;
	public final void execute(JobExecution execution) {
		// Binds the launching thread's context here, since the job may run on another thread; null
		// if launched outside SimpleJobLauncher.
		TraceContext prev = TraceContextManager.getLocalContext();
		TraceContextManager.attach(ctx);
		
		TxMethodCtx stat = null;
		try {
			// Each job run is timed as a child method named "job:" plus the job name.
			stat = TxMethod.start( "job:"+getName());

			// The end call in finally closes the step even when the job throws.
			OriginMethod.call();
		} finally {
			TxMethod.end( stat, null);
			// a pooled thread goes on to other work
			TraceContextManager.attach(prev);
		}
	}
}
