package org.gridforum.ogsi;

/**
 * Stand-in for the OGSI fault, which no registry serves.
 */
public class FaultType extends Exception {

    public FaultType(String message) {
        super(message);
    }
}
