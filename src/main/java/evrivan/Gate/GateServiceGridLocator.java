/*
 * Builds Globus-side client proxies for the GridService and GatePortType ports from an OGSI
 * handle, an OGSI locator or a plain URL. Each of the six lookup methods first passes a binding
 * stub class to the inherited setStubClass and then casts the result of the inherited
 * getServicePort. The stub class is set again on every call, because one locator instance serves
 * both port types and the last class set is the one in effect. Each stub class is loaded by name
 * once and then kept in a static field shared by all instances.
 */
package evrivan.Gate;

public class GateServiceGridLocator extends org.globus.ogsa.impl.core.service.ServiceLocator
        implements org.globus.ogsa.GridLocator {

    // Use to get a proxy class for GridServiceSOAPBindingPort
    static Class gridServiceSOAPBindingStubClass;
    /**
     * Cache for the GatePortType stub class; it stays null until the first getGateService call
     * loads it through classForName.
     */
    static Class gateServiceSoapBindingStubClass;

    public GateServiceGridLocator() {
    }

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort(
            org.gridforum.ogsi.HandleType handle)
            throws org.gridforum.ogsi.FaultType, org.globus.ogsa.GridServiceException {
        // On the first call the conditional loads the class and assigns it to the field inside the
        // expression, so later calls reuse the cached class without another lookup.
        setStubClass(
                gridServiceSOAPBindingStubClass == null ?
                (gridServiceSOAPBindingStubClass =
                 classForName("org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub")) :
                gridServiceSOAPBindingStubClass);
        // The returned object is cast to GridService; a port of another type would fail here with
        // ClassCastException.
        return (org.gridforum.ogsi.GridService) getServicePort(handle);
    }

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort(
            org.gridforum.ogsi.LocatorType locator)
            throws org.gridforum.ogsi.FaultType, org.globus.ogsa.GridServiceException {
        setStubClass(
                gridServiceSOAPBindingStubClass == null ?
                (gridServiceSOAPBindingStubClass =
                 classForName("org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub")) :
                gridServiceSOAPBindingStubClass);
        return (org.gridforum.ogsi.GridService) getServicePort(locator);
    }

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort(
            java.net.URL endpoint)
            throws org.globus.ogsa.GridServiceException {
        setStubClass(
                gridServiceSOAPBindingStubClass == null ?
                (gridServiceSOAPBindingStubClass =
                 classForName("org.gridforum.ogsi.bindings.GridServiceSOAPBindingStub")) :
                gridServiceSOAPBindingStubClass);
        return (org.gridforum.ogsi.GridService) getServicePort(endpoint);
    }

    public GatePortType getGateService(org.gridforum.ogsi.HandleType handle)
            throws org.gridforum.ogsi.FaultType, org.globus.ogsa.GridServiceException {
        // Same pattern as the GridService lookups, but with the Gate binding stub and its own
        // cache field, so the two caches never overwrite each other.
        setStubClass(
                gateServiceSoapBindingStubClass == null ?
                (gateServiceSoapBindingStubClass =
                 classForName("evrivan.Gate.GateServiceSoapBindingStub")) :
                gateServiceSoapBindingStubClass);
        return (GatePortType) getServicePort(handle);
    }

    public GatePortType getGateService(org.gridforum.ogsi.LocatorType locator)
            throws org.gridforum.ogsi.FaultType, org.globus.ogsa.GridServiceException {
        setStubClass(
                gateServiceSoapBindingStubClass == null ?
                (gateServiceSoapBindingStubClass =
                 classForName("evrivan.Gate.GateServiceSoapBindingStub")) :
                gateServiceSoapBindingStubClass);
        return (GatePortType) getServicePort(locator);
    }

    public GatePortType getGateService(java.net.URL endpoint)
            throws org.globus.ogsa.GridServiceException {
        setStubClass(
                gateServiceSoapBindingStubClass == null ?
                (gateServiceSoapBindingStubClass =
                 classForName("evrivan.Gate.GateServiceSoapBindingStub")) :
                gateServiceSoapBindingStubClass);
        return (GatePortType) getServicePort(endpoint);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
     * the lookup methods need not declare it and a missing stub class surfaces on first use.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
