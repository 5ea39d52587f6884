package org.springframework.batch.core.launch.support;

import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.job.AbstractJob;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;

import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

/**
 * Plays the agent and Spring Batch around the two woven methods, since neither can be had here.
 */
public class LaunchExample {
	// names already run, which Spring's launcher refuses to run again
	static final Set<String> done = ConcurrentHashMap.newKeySet();

	public static void main(String[] args) {
		TraceContext trace = new TraceContext();
		// Attached before any launch, so the list printed below is this same trace.
		TraceContextManager.attach(trace);
		for (String name : args) {
			try {
				launch(name);
			} catch (JobInstanceAlreadyCompleteException err) {
				// the trace keeps it; go on with the next name
			}
		}
		for (TxMethodCtx m : trace.methods) {
			System.out.println(m.name + " " + m.elapsed + " ms" + (m.error == null ? "" : " " + m.error));
		}
	}

	static JobExecution launch(String name) {
		AbstractJob job = new AbstractJob() {
			public String getName() {
				return name;
			}
		};
		JobParameters params = new JobParameters();
		// run's original, as with an asynchronous task executor: the job runs on a thread of its own
		OriginMethod.ORIGINAL.set(() -> {
			// done is never cleared, so each name runs at most once per JVM, tests included.
			if (!done.add(name)) {
				throw new JobInstanceAlreadyCompleteException();
			}
			JobExecution execution = new JobExecution(0L, params);
			CompletableFuture.runAsync(() -> {
				// execute's original has nothing to add
				OriginMethod.ORIGINAL.set(() -> null);
				job.execute(execution);
			}, r -> new Thread(r).start()).join();
			return execution;
		});
		return new SimpleJobLauncher().run(job, params);
	}
}
