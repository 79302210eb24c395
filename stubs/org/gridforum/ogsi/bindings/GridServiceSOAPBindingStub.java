package org.gridforum.ogsi.bindings;

/**
 * Stand-in for the Axis client stub of the OGSI GridService port, which no registry serves. It
 * is bound to an endpoint and carries a port name.
 */
public class GridServiceSOAPBindingStub extends org.apache.axis.client.Stub
        implements org.gridforum.ogsi.GridService {

    /**
     * Only stores the endpoint and service: unlike the Axis client stub of the OGSI port, a null
     * service stays null here instead of being replaced by a new Service, and no GridService
     * operations exist.
     */
    public GridServiceSOAPBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
            throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }
}
