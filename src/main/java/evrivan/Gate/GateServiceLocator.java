/*
 * Acts as an Axis client Service that builds SOAP stubs for two ports, the GridService binding and
 * GatePortType. The no-argument getters parse a fixed default address and delegate to the URL
 * overloads. Those overloads create the stub and give it the current WSDD service name. The two
 * getPort methods pick one of these stubs by endpoint interface or by port name. The interface
 * classes that getPort compares against are loaded once by name and cached in static fields.
 */
package evrivan.Gate;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class GateServiceLocator extends org.apache.axis.client.Service implements GateService {

    // where to obtain service
    private final String GridServiceSOAPBindingPort_address =
            "http://localhost/ogsa/services/GateService";
    /**
     * Not final, unlike the address; the setter can change it, and each stub reads the value only
     * when it is created, so a change affects later stubs only.
     */
    private String GridServiceSOAPBindingPortWSDDServiceName =
            "GridServiceSOAPBindingPort";
    /**
     * Holds the same string as the GridService address, so by default both ports point to one
     * endpoint.
     */
    private final String GateService_address =
            "http://localhost/ogsa/services/GateService";
    private String GateServiceWSDDServiceName = "GateService";

    public GateServiceLocator() {
    }

    public java.lang.String getGridServiceSOAPBindingPortAddress() {
        return GridServiceSOAPBindingPort_address;
    }

    // The WSDD service name defaults to the port name.
    public java.lang.String getGridServiceSOAPBindingPortWSDDServiceName() {
        return GridServiceSOAPBindingPortWSDDServiceName;
    }

    public void setGridServiceSOAPBindingPortWSDDServiceName(
            java.lang.String name) {
        // Stubs already handed out keep their old port name; only stubs created afterwards pick up
        // this value.
        GridServiceSOAPBindingPortWSDDServiceName = name;
    }

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort()
            throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // The constant address is parsed on every call; a MalformedURLException is wrapped in
            // ServiceException, so callers deal with one checked exception type.
            endpoint = new java.net.URL(GridServiceSOAPBindingPort_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getGridServiceSOAPBindingPort(endpoint);
    }

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort(
            URL portAddress)
            throws ServiceException {
        try {
            org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub _stub =
                    new org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub(
                    portAddress, this);
            // The port name is taken from the mutable WSDD name rather than the constant, so
            // setGridServiceSOAPBindingPortWSDDServiceName controls it.
            _stub.setPortName(getGridServiceSOAPBindingPortWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault during stub creation is rethrown as a ServiceException.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public java.lang.String getGateServiceAddress() {
        return GateService_address;
    }

    // The WSDD service name defaults to the port name.
    public java.lang.String getGateServiceWSDDServiceName() {
        return GateServiceWSDDServiceName;
    }

    public void setGateServiceWSDDServiceName(
            java.lang.String name) {
        GateServiceWSDDServiceName = name;
    }

    public GatePortType getGateService()
            throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(GateService_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getGateService(endpoint);
    }

    public GatePortType getGateService(
            URL portAddress)
            throws ServiceException {
        try {
            GateServiceSoapBindingStub _stub =
                    new GateServiceSoapBindingStub(
                    portAddress, this);
            _stub.setPortName(getGateServiceWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // As for the GridService port, a fault here is rethrown.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * For the given interface, get the stub implementation. If this service has
     * no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(
            java.lang.Class serviceEndpointInterface)
            throws javax.xml.rpc.ServiceException {
        try {
            // GridService is checked first, so an interface that is assignable to both types
            // receives the GridService stub. The class is loaded and cached on first use, as in
            // the locator's stub caches.
            if ((gridServiceClass == null ?
                 (gridServiceClass = classForName("org.gridforum.ogsi.GridService")) :
                 gridServiceClass).isAssignableFrom(serviceEndpointInterface)) {
                org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub _stub =
                        new org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub(
                        new java.net.URL(GridServiceSOAPBindingPort_address), this);
                _stub.setPortName(getGridServiceSOAPBindingPortWSDDServiceName());
                return _stub;
            } else if ((gatePortTypeClass == null ?
                        (gatePortTypeClass = classForName("evrivan.Gate.GatePortType")) :
                        gatePortTypeClass).isAssignableFrom(serviceEndpointInterface)) {
                GateServiceSoapBindingStub _stub =
                        new GateServiceSoapBindingStub(
                        new java.net.URL(GateService_address), this);
                _stub.setPortName(getGateServiceWSDDServiceName());
                return _stub;
            }
        } catch (java.lang.Throwable t) {
            // Any Throwable in the block is wrapped, including a malformed address URL, a
            // NoClassDefFoundError from classForName and an AxisFault from stub creation.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached only when the interface matches neither port type; the message then carries the
        // interface name.
        throw new javax.xml.rpc.ServiceException(
                "There is no stub implementation for the interface:  "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given port name, get the stub implementation. Unknown port names
     * fall back to the lookup by interface.
     */
    public java.rmi.Remote getPort(
            javax.xml.namespace.QName portName,
            java.lang.Class serviceEndpointInterface)
            throws javax.xml.rpc.ServiceException {
        // Without a port name, the choice falls back entirely to the interface.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared and the namespace is ignored, so QName("urn:any",
        // "GateService") still returns the default-address Gate stub. That stub keeps its WSDD
        // name, not the QName that was passed in.
        if ("GridServiceSOAPBindingPort".equals(inputPortName)) {
            return getGridServiceSOAPBindingPort();
        } else if ("GateService".equals(inputPortName)) {
            return getGateService();
        } else {
            // For an unknown name, the stub is chosen by interface and then renamed with the full
            // QName. The cast assumes that every stub getPort returns is an Axis Stub.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // The service name is namespace-qualified, while the port QNames from getPorts have no
        // namespace.
        return new javax.xml.namespace.QName("http://evrivan/Gate", "GateService");
    }

    private java.util.HashSet ports = null;

    public java.util.Iterator getPorts() {
        // The set is built lazily on the first call and then reused, so every iterator walks the
        // same two entries.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("GridServiceSOAPBindingPort"));
            ports.add(new javax.xml.namespace.QName("GateService"));
        }
        return ports.iterator();
    }

    // Cached interface classes used by getPort
    static Class gridServiceClass;
    static Class gatePortTypeClass;

    /**
     * This duplicates the locator's helper, so a missing interface class raises
     * NoClassDefFoundError, which getPort then wraps.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
