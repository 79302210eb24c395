package org.gridforum.ogsi;

/**
 * Stand-in for the OGSI service locator, which no registry serves: it holds the handles of a
 * service.
 */
public class LocatorType {

    private final HandleType[] handle;

    public LocatorType(HandleType[] handle) {
        this.handle = handle;
    }

    public HandleType[] getHandle() {
        return handle;
    }
}
