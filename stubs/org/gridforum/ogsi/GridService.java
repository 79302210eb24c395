package org.gridforum.ogsi;

/**
 * Stand-in for the OGSI GridService port interface, which no registry serves. It holds no
 * operation, since the project calls none.
 */
public interface GridService extends java.rmi.Remote {
}
