/*
 * Tests GateServiceLocator's port factories without any server: every check only inspects a stub's
 * class, endpoint property and port name, and never calls it.
 */
package evrivan.Gate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.gridforum.ogsi.GridService;
import org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub;
import org.junit.Test;

public class GateServiceLocatorTest {

    private static final String BUILT_IN = "http://localhost/ogsa/services/GateService";

    /**
     * JUnit creates a new test object for each test method, so the renames in
     * renamedPortsNameOnlyLaterStubs cannot affect the other tests.
     */
    private final GateServiceLocator locator = new GateServiceLocator();

    /**
     * Only the local part of the port name is compared; the full QName, namespace included, is
     * checked separately at the end of portByName.
     */
    static void assertStub(Class type, String endpoint, String portName, Object stub) {
        assertTrue(type.isInstance(stub));
        assertEquals(endpoint, ((Stub) stub)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(portName, ((Stub) stub).getPortName().getLocalPart());
    }

    @Test
    public void gridServicePortIsBoundToTheBuiltInOrGivenAddress() throws Exception {
        assertStub(GridServiceSOAPBindingStub.class, BUILT_IN, "GridServiceSOAPBindingPort",
                locator.getGridServiceSOAPBindingPort());
        // A given URL replaces the built-in address, while the port name stays the default.
        assertStub(GridServiceSOAPBindingStub.class, "http://other:81/grid",
                "GridServiceSOAPBindingPort",
                locator.getGridServiceSOAPBindingPort(new URL("http://other:81/grid")));
    }

    @Test
    public void renamedPortsNameOnlyLaterStubs() throws Exception {
        GatePortType before = locator.getGateService();
        GridService gridBefore = locator.getGridServiceSOAPBindingPort();
        // Renaming affects only stubs made afterwards: before and gridBefore keep the names they
        // had when built, which shows the name is fixed in each stub when it is created.
        locator.setGateServiceWSDDServiceName("GateRenamed");
        locator.setGridServiceSOAPBindingPortWSDDServiceName("GridRenamed");
        assertStub(GateServiceSoapBindingStub.class, BUILT_IN, "GateRenamed",
                locator.getGateService());
        assertStub(GridServiceSOAPBindingStub.class, BUILT_IN, "GridRenamed",
                locator.getGridServiceSOAPBindingPort());
        assertStub(GateServiceSoapBindingStub.class, BUILT_IN, "GateService", before);
        assertStub(GridServiceSOAPBindingStub.class, BUILT_IN, "GridServiceSOAPBindingPort",
                gridBefore);
    }

    @Test
    public void portByInterface() throws Exception {
        assertStub(GridServiceSOAPBindingStub.class, BUILT_IN, "GridServiceSOAPBindingPort",
                locator.getPort(GridService.class));
        assertStub(GateServiceSoapBindingStub.class, BUILT_IN, "GateService",
                locator.getPort(GatePortType.class));
    }

    @Test(expected = ServiceException.class)
    public void interfaceWithNoStubIsRefused() throws Exception {
        // Runnable matches neither GatePortType nor GridService, so getPort is expected to throw
        // ServiceException.
        locator.getPort(Runnable.class);
    }

    @Test(expected = ServiceException.class)
    public void nullInterfaceIsRefused() throws Exception {
        locator.getPort(null);
    }

    @Test
    public void portByName() throws Exception {
        assertEquals(new QName("http://evrivan/Gate", "GateService"), locator.getServiceName());
        assertEquals(BUILT_IN, locator.getGateServiceAddress());
        assertEquals(BUILT_IN, locator.getGridServiceSOAPBindingPortAddress());
        int ports = 0;
        // getPorts must yield exactly two names, and each name passed with a null interface must
        // give a stub of the matching class whose port name equals that name.
        for (Iterator names = locator.getPorts(); names.hasNext(); ports++) {
            QName name = (QName) names.next();
            Object stub = locator.getPort(name, null);
            assertStub(name.getLocalPart().equals("GateService") ?
                    GateServiceSoapBindingStub.class : GridServiceSOAPBindingStub.class,
                    BUILT_IN, name.getLocalPart(), stub);
        }
        assertEquals(2, ports);
        assertStub(GateServiceSoapBindingStub.class, BUILT_IN, "GateService",
                locator.getPort((QName) null, GatePortType.class));
        QName other = new QName("urn:other", "OtherPort");
        // An unknown name with GridService picks the stub by interface but keeps the whole given
        // QName, namespace included, as its port name.
        Stub renamed = (Stub) locator.getPort(other, GridService.class);
        assertStub(GridServiceSOAPBindingStub.class, BUILT_IN, "OtherPort", renamed);
        assertEquals(other, renamed.getPortName());
    }
}
