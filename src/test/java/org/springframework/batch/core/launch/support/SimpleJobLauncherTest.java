/*
 * Checks that launching a job records the job's entry and then the launch's, and that relaunching
 * the same name fails and is recorded with that same exception.
 */
package org.springframework.batch.core.launch.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;
import org.springframework.batch.core.repository.JobInstanceAlreadyCompleteException;

import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

public class SimpleJobLauncherTest {
	@Test
	public void tracesJobOnItsThreadThenLaunchThenRefusedRelaunch() {
		TraceContext trace = new TraceContext();
		TraceContextManager.attach(trace);
		LaunchExample.launch("nightly");
		// LaunchExample's static done set still holds this name, so any later launch of it in the
		// same run is refused.
		Throwable refused = assertThrows(JobInstanceAlreadyCompleteException.class, () -> LaunchExample.launch("nightly"));

		List<TxMethodCtx> m = trace.methods;
		assertEquals(3, m.size());
		assertEquals("job:nightly", m.get(0).name);
		assertEquals("launch:nightly", m.get(1).name);
		assertNull(m.get(1).error);
		assertEquals("launch:nightly", m.get(2).name);
		assertSame(refused, m.get(2).error);
	}
}
