/*
 * Empty unchecked exception type, giving the launcher's catch clause a type to name.
 */
package org.springframework.batch.core;

import valvadex.agent.api.weaving.SkipLoad;

@SkipLoad
public class JobParametersInvalidException extends RuntimeException {

}
