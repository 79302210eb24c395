/*
 * Sends real SOAP calls to the loopback GateServer started once for the whole class, at the port
 * that server actually bound.
 */
package evrivan.Gate;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.client.Stub;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.gridforum.ogsi.HandleType;
import org.gridforum.ogsi.LocatorType;
import org.junit.BeforeClass;
import org.junit.Test;

import evrivan.Gate.standin.GateServer;

public class GateSendTest {

    private static URL address;

    @BeforeClass
    public static void startGate() throws Exception {
        // Port 0 lets the system choose a free port, and a daemon server thread does not keep the
        // JVM alive after the tests end.
        SimpleAxisServer server = GateServer.start(0, true);
        address = new URL("http://localhost:" + server.getServerSocket().getLocalPort()
                + "/ogsa/services/GateService");
    }

    @Test
    public void builtInAddressIsTheLocatorDefault() throws Exception {
        assertEquals("http://localhost/ogsa/services/GateService",
                ((Stub) new GateServiceLocator().getGateService())
                        ._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
    }

    @Test
    public void sendToGivenAddress() throws Exception {
        GatePortType gate = new GateServiceLocator().getGateService(address);
        // The server numbers events per topic and keeps its count for the whole run, so each test
        // uses its own topics to keep the expected numbers independent of test order.
        assertEquals("event 1 on alerts: disk full", gate.send("disk full", "alerts"));
        assertEquals("event 2 on alerts: disk freed", gate.send("disk freed", "alerts"));
        assertEquals("event 1 on jobs: job 7 done", gate.send("job 7 done", "jobs"));
    }

    @Test
    public void sendThroughGridLocator() throws Exception {
        GateServiceGridLocator locator = new GateServiceGridLocator();
        HandleType handle = new HandleType(address.toString());
        // Three different stubs send to topic grid, so a count reaching 3 shows the numbering is
        // held by the server, with the handle and the locator both leading to the same address.
        assertEquals("event 1 on grid: a", locator.getGateService(handle).send("a", "grid"));
        assertEquals("event 2 on grid: b", locator.getGateService(
                new LocatorType(new HandleType[] {handle})).send("b", "grid"));
        assertEquals("event 3 on grid: c", locator.getGateService(address).send("c", "grid"));
    }

    @Test(expected = RemoteException.class)
    public void sendWhereNothingListens() throws Exception {
        int port;
        // Opening and then closing a socket on port 0 yields a port that was free a moment ago, so
        // nothing should listen there and the call fails with a connection error.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        new GateServiceLocator().getGateService(
                new URL("http://localhost:" + port + "/ogsa/services/GateService")).send("x", "y");
    }
}
