/*
 * Empty unchecked exception type, naming one error the launcher records.
 */
package org.springframework.batch.core.repository;

import valvadex.agent.api.weaving.SkipLoad;

@SkipLoad
public class JobExecutionAlreadyRunningException extends RuntimeException {
}
