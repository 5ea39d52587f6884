/*
 * Wraps the launcher's run in a trace span named "launch:" plus the job name and runs the woven
 * original through OriginMethod.call. Any of the four declared batch exceptions it throws is
 * recorded as the span's error and then rethrown. Before the span starts, the caller's trace
 * context is stored on an AbstractJob, so its execute can reattach that context, possibly on a
 * pooled thread.
 */
package org.springframework.batch.core.launch.support;

import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersInvalidException;
import org.springframework.batch.core.job.AbstractJob;
import org.springframework.batch.core.repository.JobExecutionAlreadyRunningException;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;
import org.springframework.batch.core.repository.JobRestartException;

import valvadex.agent.api.trace.TxMethod;
import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public class SimpleJobLauncher {
	public JobExecution run(Job job, JobParameters jobParameters) throws JobExecutionAlreadyRunningException,
			JobRestartException, JobInstanceAlreadyCompleteException, JobParametersInvalidException {
		// Only AbstractJob instances carry the context; other Job types get nothing.
		if(job instanceof AbstractJob) {
			((AbstractJob)job).ctx= TraceContextManager.getLocalContext();
		}

		// Stays null on a normal return, so end records no error.
		Throwable thr = null;
		TxMethodCtx stat = null;
		try {
			stat = TxMethod.start( "launch:"+job.getName());
			// Runs the original run body and casts its result.
			return (JobExecution) OriginMethod.call();
		} catch (JobParametersInvalidException err) {
			// Each catch records the error, then rethrows the same object.
			thr = err;
			throw err;
		} catch (JobInstanceAlreadyCompleteException err) {
			thr = err;
			throw err;
		} catch (JobRestartException err) {
			thr = err;
			throw err;
		} catch (JobExecutionAlreadyRunningException err) {
			thr = err;
			throw err;
		} finally {
			// Ends the span on both the return and the throw paths.
			TxMethod.end( stat, thr);
		}
	}

}
