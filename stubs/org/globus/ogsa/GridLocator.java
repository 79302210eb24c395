package org.globus.ogsa;

/**
 * Stand-in for the grid toolkit's marker interface of service locators, which no registry serves.
 */
public interface GridLocator {
}
