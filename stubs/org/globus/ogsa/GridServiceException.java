package org.globus.ogsa;

/**
 * Stand-in for the grid toolkit's service exception, which no registry serves.
 */
public class GridServiceException extends Exception {

    public GridServiceException(Throwable cause) {
        super(cause);
    }
}
