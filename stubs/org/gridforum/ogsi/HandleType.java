package org.gridforum.ogsi;

/**
 * Stand-in for the OGSI grid service handle, which no registry serves: it names a service by its
 * address.
 */
public class HandleType {

    private final String value;

    public HandleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
