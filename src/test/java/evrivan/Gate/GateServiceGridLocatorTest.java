/*
 * Checks that the grid locator turns a handle, a one-handle locator and a URL into GridService
 * stubs bound to the same endpoint, and that a locator with no handle fails instead of giving a
 * stub.
 */
package evrivan.Gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.gridforum.ogsi.FaultType;
import org.gridforum.ogsi.HandleType;
import org.gridforum.ogsi.LocatorType;
import org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub;
import org.junit.Test;

public class GateServiceGridLocatorTest {

    /**
     * No server listens here; stubs are only built and inspected, never called, so the port number
     * does not matter.
     */
    private static final String ADDRESS = "http://localhost:8181/ogsa/services/GateService";

    private final GateServiceGridLocator locator = new GateServiceGridLocator();

    @Test
    public void gridServicePortFromHandleLocatorOrUrl() throws Exception {
        HandleType handle = new HandleType(ADDRESS);
        Object[] stubs = {
            locator.getGridServiceSOAPBindingPort(handle),
            locator.getGridServiceSOAPBindingPort(new LocatorType(new HandleType[] {handle})),
            locator.getGridServiceSOAPBindingPort(new URL(ADDRESS))
        };
        for (Object stub : stubs) {
            assertTrue(stub instanceof GridServiceSOAPBindingStub);
            assertEquals(ADDRESS, ((org.apache.axis.client.Stub) stub)._getProperty(
                    org.apache.axis.client.Stub.ENDPOINT_ADDRESS_PROPERTY));
        }
    }

    @Test(expected = FaultType.class)
    public void locatorWithNoHandleIsAFault() throws Exception {
        // An empty handle array has no first handle to resolve, so the call must throw FaultType
        // rather than build a stub.
        locator.getGateService(new LocatorType(new HandleType[0]));
    }
}
